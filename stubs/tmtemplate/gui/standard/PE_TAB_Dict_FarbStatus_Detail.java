// Stand-in for the unavailable tmtemplate framework: settings page detail of a colour-status table
// (row: 1 key, 2 name, 3 colour "#RRGGBB", 4 active "J"/"N", 5 sort number).
package tmtemplate.gui.standard;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public class PE_TAB_Dict_FarbStatus_Detail extends JPanel implements InterfacePanelEinstellungen_Detail {
	private static final long serialVersionUID = 1L;

	private final Controller controller;
	private final String titel;
	private final int tabNr;
	private final PanelEinstellungListeConfig config = new PanelEinstellungListeConfig();

	public PE_TAB_Dict_FarbStatus_Detail(Controller c, String treeName, String titel, int tabNr, String icon) {
		this.controller = c;
		this.titel = titel;
		this.tabNr = tabNr;
		config.setJtreeName(treeName);
		config.setJtreeIcon(icon);
		config.setTabelleNummer(tabNr);
		config.setTabellenVariante(0);
		config.setPanelDetailHide(true);
		config.setFilter2Hide(true);
		config.setButtonDublHide(true);
		config.setFeldNoDel(2);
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
		return new FarbEdit();
	}

	@Override
	public void setPanelTabelle(PanelEinstellungListe panelTabelle) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void showDataboxZeile(List zeilen) {
	}

	/** Edit form of one status: name, colour, active. */
	class FarbEdit extends JPanel implements InterfacePanel_Edit {
		private static final long serialVersionUID = 1L;
		final JTextField name = new JTextField(20);
		final JButton farbe = new JButton(" ");
		final JCheckBox aktiv = new JCheckBox();
		private DataboxZeile zeile;

		FarbEdit() {
			setLayout(new GridLayout(3, 2, 8, 8));
			setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
			add(new JLabel(controller.s("bezeichnung") + ":"));
			add(name);
			add(new JLabel(controller.s("farbe") + ":"));
			add(farbe);
			add(new JLabel(controller.s("aktiv") + ":"));
			add(aktiv);
			farbe.setPreferredSize(new Dimension(60, 24));
			farbe.addActionListener(e -> {
				Color neu = JColorChooser.showDialog(this, controller.s("farbe"), farbe.getBackground());
				if (neu != null) {
					farbe.setBackground(neu);
				}
			});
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
			name.setText(z == null ? "" : z.get(2));
			farbe.setBackground(z == null ? Color.WHITE : PE_TAB_Dict_FarbStatus_Edit.hex2Rgb(z.get(3)));
			TmUtils.setCheckboxItem(z == null ? "J" : z.get(4), aktiv);
		}

		@Override
		public DataboxZeile getObj() {
			return zeile;
		}

		@Override
		public void setGuiToObj(DataboxZeile z) {
			Color c = farbe.getBackground();
			z.set(2, name.getText().trim());
			z.set(3, String.format("#%02X%02X%02X", c.getRed(), c.getGreen(), c.getBlue()));
			z.set(4, TmUtils.getCheckboxValue(aktiv));
			if (z.get(5).isEmpty()) {
				int max = 0;
				for (DataboxZeile x : controller.getData().getTabelle(tabNr, 0).getZeilen()) {
					max = Math.max(max, TmUtils.pars(x.get(5), 0));
				}
				z.set(5, String.valueOf(max + 10));
			}
		}

		@Override
		public boolean sindEingabenKorrekt() {
			FehlerMeldungController fm = new FehlerMeldungController(controller);
			if (name.getText().trim().isEmpty()) {
				fm.addFehlerLeeresFeld(controller.s("bezeichnung"));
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
			TmListeners.initEnterListener(listener, name);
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
