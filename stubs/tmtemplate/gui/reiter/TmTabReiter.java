// Stand-in for the unavailable tmtemplate framework: one tab per opened record (focus if open, close control that asks to save).
package tmtemplate.gui.reiter;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public class TmTabReiter {

	/** Focuses the tab of the row if open; else loads the row into the panel and adds it as a new tab. */
	public static void openTab(Controller c, DataboxZeile zeile, List<InterfacePanel_Edit> openTabs, JTabbedPane pane, InterfacePanel_Edit panel,
			int tabOffset) {
		if (zeile != null) {
			for (InterfacePanel_Edit offen : openTabs) {
				if (offen.getObj() != null && offen.getObj().getId() == zeile.getId()) {
					int i = pane.indexOfComponent(offen.getPanel());
					if (i >= 0) {
						pane.setSelectedIndex(i);
						return;
					}
				}
			}
		}
		panel.setObjToGui(zeile);
		String titel = zeile == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit();
		openTabs.add(panel);
		pane.addTab(titel, panel.getPanel());
		int i = pane.indexOfComponent(panel.getPanel());
		pane.setTabComponentAt(i, reiter(c, pane, panel));
		pane.setSelectedIndex(i);
	}

	/** Tab header: title (follows the tab's title) and a close button. */
	private static JPanel reiter(Controller c, JTabbedPane pane, InterfacePanel_Edit panel) {
		JPanel kopf = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		kopf.setOpaque(false);
		kopf.add(new JLabel() {
			private static final long serialVersionUID = 1L;

			@Override
			public String getText() {
				int i = pane == null ? -1 : pane.indexOfComponent(panel.getPanel());
				return i >= 0 ? pane.getTitleAt(i) : "";
			}
		});
		JButton schliessen = new JButton("x");
		schliessen.setName("schliessen");
		schliessen.setToolTipText(c.s("schliessen"));
		schliessen.setBorder(BorderFactory.createEmptyBorder(0, 3, 0, 3));
		schliessen.setContentAreaFilled(false);
		schliessen.setFocusable(false);
		schliessen.addActionListener(e -> schliessen(pane, panel));
		kopf.add(schliessen);
		return kopf;
	}

	/** Close control: ask to save if the panel wants it, then close the tab. */
	static void schliessen(JTabbedPane pane, InterfacePanel_Edit panel) {
		if (!panel.tabEscFragen()) {
			int antwort = JOptionPane.showConfirmDialog(pane, panel.tabFrageMess(), panel.tabFrageTitle(), JOptionPane.YES_NO_CANCEL_OPTION);
			if (antwort == JOptionPane.YES_OPTION) {
				if (!panel.tabEscClickSave()) {
					return;
				}
			} else if (antwort == JOptionPane.NO_OPTION) {
				panel.tabEscClickCancel();
			} else {
				return;
			}
		}
		int i = pane.indexOfComponent(panel.getPanel());
		if (i >= 0) {
			panel.tabClose(i);
			pane.remove(i);
		}
	}

	public static void refreshTabName(Component panel, String titel, JTabbedPane pane) {
		int i = pane.indexOfComponent(panel);
		if (i >= 0) {
			pane.setTitleAt(i, titel);
			pane.revalidate();
			pane.repaint();
		}
	}

	/** Closes the tabs that show the deleted row. */
	public static void deleteObjGui(DataboxZeile zeile, List<InterfacePanel_Edit> openTabs, JTabbedPane pane, int tabOffset) {
		for (InterfacePanel_Edit offen : List.copyOf(openTabs)) {
			if (offen.getObj() != null && offen.getObj().getId() == zeile.getId()) {
				openTabs.remove(offen);
				int i = pane.indexOfComponent(offen.getPanel());
				if (i >= 0) {
					pane.remove(i);
				}
			}
		}
	}
}
