// Stand-in for the unavailable tmtemplate framework: detail/config part of a PE_TAB list page.
package tmtemplate.einstellungen.miListe;

import java.util.List;

import javax.swing.JPanel;

public interface InterfacePanelEinstellungen_Detail {
	PanelEinstellungListeConfig getConfig();

	JPanel getPanel();

	InterfacePanel_Edit getPanelEinstellung_Edit();

	void setPanelTabelle(PanelEinstellungListe panelTabelle);

	@SuppressWarnings("rawtypes")
	void showDataboxZeile(List zeilen);
}
