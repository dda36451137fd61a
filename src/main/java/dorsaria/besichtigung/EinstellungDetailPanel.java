/*
 * Supplies a customer list (table 2880) to the settings list framework. The constructor builds two
 * labels and a config: tree name and icon, table 2880 variant 0, both filters visible, single
 * selection, and the duplicate button hidden. The framework then passes selections to
 * showDataboxZeile, which refreshes the labels.
 */
package dorsaria.besichtigung;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * Kundenauswahl (Tabelle 2880): Liste der Kunden mit Bearbeitung über CustomerForm.
 */
public final class EinstellungDetailPanel extends JPanel implements InterfacePanelEinstellungen_Detail {
	private Controller controller;
	private PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();
	private DataboxZeile selected;
	private JLabel nummerLabel = new JLabel();
	private JLabel nameLabel = new JLabel();

	public EinstellungDetailPanel(Controller controller) {
		this.controller = controller;
		setLayout(new java.awt.GridLayout(2, 1));
		add(nummerLabel);
		add(nameLabel);
		// No row is selected yet, so both labels start empty.
		refreshForm();

		config.setJtreeName(controller.s("kunden"));
		config.setJtreeIcon("16_16/rechnungspositionen_16_16.png"); //$NON-NLS-1$
		config.setTabelleNummer(2880);
		config.setTabellenVariante(0);
		config.setFilter1Hide(false);
		config.setFilter2Hide(false);
		config.setMultiSelect(false);
		config.setFeldNoDel(4);
		config.setButtonDublHide(true);
	}

	/**
	 * A new CustomerForm is created on each call; none is cached.
	 */
	public final InterfacePanel_Edit getPanelEinstellung_Edit() {
		return new CustomerForm(controller);
	}

	/** Zeigt Nummer und Name des gewählten Kunden an. */
	private void refreshForm() {
		// Column 4 is shown as the number, and columns 6 and 7 joined by a space as the name.
		nummerLabel.setText(selected == null ? "" : controller.s("nummer") + ": " + selected.get(4));
		nameLabel.setText(selected == null ? "" : selected.get(6) + " " + selected.get(7));
	}

	public final JPanel getPanel() {
		return this;
	}

	public final PanelEinstellungListeConfig getConfig() {
		return config;
	}

	public final void setPanelTabelle(PanelEinstellungListe panel) {
	}

	public final void showDataboxZeile(List list) {
		// Only the first element of the list is used; an empty list clears the selection and
		// blanks both labels.
		selected = list.isEmpty() ? null : (DataboxZeile) list.get(0);
		refreshForm();
	}
}
