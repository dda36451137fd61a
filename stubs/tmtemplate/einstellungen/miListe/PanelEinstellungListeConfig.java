// Stand-in for the unavailable tmtemplate framework: configuration of a PE_TAB list page (table, tree node, buttons, filters, dialog size).
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;

public class PanelEinstellungListeConfig {
	int tabelleNummer;
	int tabellenVariante;
	String jtreeName = "";
	String jtreeIcon;
	boolean buttonCreateHide, buttonDeleteHide, buttonDublHide, buttonEditHide;
	boolean buttonExportHide, buttonPDFHide, buttonPrintHide, buttonRefreshHide;
	boolean filter1Hide, filter2Hide, panelDetailHide, multiSelect;
	Dimension dialogSize = new Dimension(600, 500);
	int feldNoDel = -1;

	public PanelEinstellungListeConfig() {
	}

	public void setTabelleNummer(int tabNr) {
		tabelleNummer = tabNr;
	}

	public void setTabellenVariante(int variante) {
		tabellenVariante = variante;
	}

	public void setJtreeName(String name) {
		jtreeName = name;
	}

	public void setJtreeIcon(String icon) {
		jtreeIcon = icon;
	}

	public void setButtonCreateHide(boolean b) {
		buttonCreateHide = b;
	}

	public void setButtonDeleteHide(boolean b) {
		buttonDeleteHide = b;
	}

	public void setButtonDublHide(boolean b) {
		buttonDublHide = b;
	}

	public void setButtonEditHide(boolean b) {
		buttonEditHide = b;
	}

	public void setButtonExportHide(boolean b) {
		buttonExportHide = b;
	}

	public void setButtonPDFHide(boolean b) {
		buttonPDFHide = b;
	}

	public void setButtonPrintHide(boolean b) {
		buttonPrintHide = b;
	}

	public void setButtonRefreshHide(boolean b) {
		buttonRefreshHide = b;
	}

	public void setFilter1Hide(boolean b) {
		filter1Hide = b;
	}

	public void setFilter2Hide(boolean b) {
		filter2Hide = b;
	}

	public void setPanelDetailHide(boolean b) {
		panelDetailHide = b;
	}

	public void setMultiSelect(boolean b) {
		multiSelect = b;
	}

	public void setDialogSize(Dimension d) {
		dialogSize = d;
	}

	/** Data column that names an entry in the delete question. */
	public void setFeldNoDel(int col) {
		feldNoDel = col;
	}
}
