// Stand-in for the unavailable tmtemplate framework: settings page detail of a colour-status table
// (row: 1 key, 2 name, 3 colour "#RRGGBB", 4 active "J"/"N", 5 sort number).
package tmtemplate.gui.standard;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JLabel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmUtils;

public class PE_TAB_Dict_FarbStatus_Detail extends PE_TAB_Dict_Combo_Detail {
	private static final long serialVersionUID = 1L;

	private final Controller controller;
	private final String titel;
	private final int tabNr;

	public PE_TAB_Dict_FarbStatus_Detail(Controller c, String treeName, String titel, int tabNr, String icon) {
		super(c, titel, tabNr, 0, icon);
		this.controller = c;
		this.titel = titel;
		this.tabNr = tabNr;
		getConfig().setJtreeName(treeName);
		getConfig().setDialogSize(new Dimension(600, 500));
	}

	@Override
	public InterfacePanel_Edit getPanelEinstellung_Edit() {
		return new FarbEdit();
	}

	/** Edit form of one status: name, colour, active. */
	class FarbEdit extends TextEdit {
		private static final long serialVersionUID = 1L;
		final JButton farbe = new JButton(" ");
		final JCheckBox aktiv = new JCheckBox();

		FarbEdit() {
			super(PE_TAB_Dict_FarbStatus_Detail.this.controller, titel, PE_TAB_Dict_FarbStatus_Detail.this.controller.s("bezeichnung"));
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
		public void setObjToGui(DataboxZeile z) {
			super.setObjToGui(z);
			farbe.setBackground(z == null ? Color.WHITE : PE_TAB_Dict_FarbStatus_Edit.hex2Rgb(z.get(3)));
			TmUtils.setCheckboxItem(z == null ? "J" : z.get(4), aktiv);
		}

		@Override
		public void setGuiToObj(DataboxZeile z) {
			super.setGuiToObj(z);
			Color c = farbe.getBackground();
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
	}
}
