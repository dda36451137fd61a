// Stand-in for the unavailable tmtemplate framework: settings page detail of a simple dictionary (combo) table: one text column 2.
package tmtemplate.einstellungen;

import java.awt.GridLayout;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;

public class PE_TAB_Dict_Combo_Detail extends JPanel implements InterfacePanelEinstellungen_Detail {
	private static final long serialVersionUID = 1L;

	private final Controller controller;
	private final String titel;
	private final PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

	public PE_TAB_Dict_Combo_Detail(Controller c, String titel, int tabNr, int variante, String icon) {
		this.controller = c;
		this.titel = titel;
		config.setJtreeName(titel);
		config.setJtreeIcon(icon);
		config.setTabelleNummer(tabNr);
		config.setTabellenVariante(variante);
		config.setPanelDetailHide(true);
		config.setFilter2Hide(true);
		config.setButtonDublHide(true);
		config.setFeldNoDel(2);
		config.setDialogSize(new java.awt.Dimension(450, 500));
	}

	@Override
	public PanelEinstellungListeConfig getConfig() {
		return config;
	}

	@Override
	public JPanel getPanel() {
		return this;
	}

	@Override
	public InterfacePanel_Edit getPanelEinstellung_Edit() {
		return new TextEdit(controller, titel, titel);
	}

	@Override
	public void setPanelTabelle(PanelEinstellungListe panelTabelle) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void showDataboxZeile(List zeilen) {
	}

	/** Edit form of one dictionary entry: its text (column 2); the colour-status form adds its fields to it. */
	public static class TextEdit extends JPanel implements InterfacePanel_Edit {
		private static final long serialVersionUID = 1L;
		protected final Controller controller;
		private final String titel;
		private final String label;
		protected final JTextField text = new JTextField(25);
		private DataboxZeile zeile;

		protected TextEdit(Controller c, String titel, String label) {
			this.controller = c;
			this.titel = titel;
			this.label = label;
			setLayout(new GridLayout(0, 2, 8, 8));
			add(new JLabel(label + ":"));
			add(text);
			setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
		}

		@Override
		public String getPanelTitelEdit() {
			return titel + ": " + controller.s("aendern");
		}

		@Override
		public String getPanelTitelNew() {
			return titel + ": " + controller.s("hinzufuegen");
		}

		@Override
		public void setObjToGui(DataboxZeile z) {
			zeile = z;
			text.setText(z == null ? "" : z.get(2));
		}

		@Override
		public DataboxZeile getObj() {
			return zeile;
		}

		@Override
		public void setGuiToObj(DataboxZeile z) {
			z.set(2, text.getText().trim());
		}

		@Override
		public boolean sindEingabenKorrekt() {
			FehlerMeldungController fm = new FehlerMeldungController(controller);
			if (text.getText().trim().isEmpty()) {
				fm.addFehlerLeeresFeld(label);
			}
			if (fm.istFehlerhaft()) {
				fm.showFehlermeldung();
				return false;
			}
			return true;
		}

		@Override
		public JPanel getPanel() {
			return this;
		}

		@Override
		public boolean tabEscFragen() {
			return true;
		}

		@Override
		public String tabFrageTitle() {
			return controller.s("bestaetigung");
		}

		@Override
		public String tabFrageMess() {
			return controller.s("moechten_sie_die_vorgenommenen_aenderungen_speichern");
		}

		@Override
		public boolean tabEscClickSave() {
			return false;
		}

		@Override
		public void tabEscClickCancel() {
		}

		@Override
		public void setEnterKeyListener(IListener listener) {
			TmListeners.initEnterListener(listener, text);
		}

		@Override
		public void tabClose(int tab) {
		}

		@Override
		public void feldeGeaendert(int feldNr) {
		}

		@Override
		public boolean isFormInitialisiert() {
			return false;
		}
	}
}
