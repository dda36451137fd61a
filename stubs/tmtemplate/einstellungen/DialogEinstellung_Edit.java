// Stand-in for the unavailable tmtemplate framework: modal dialog that edits one row with an InterfacePanel_Edit
// (OK: check, write form into the row, add or update it in its table, tell the refresh listener; Cancel: close).
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public class DialogEinstellung_Edit extends JDialog {
	private static final long serialVersionUID = 1L;

	private final Controller controller;
	private final InterfacePanel_Edit panel;
	private final int tabNr;
	private final TabellenRefreshListener refresh;
	private final DataboxZeile zeile;

	/** Opens the modal dialog; returns when it is closed. zeile null = new row; parent may be null (main window). */
	public DialogEinstellung_Edit(Controller c, InterfacePanel_Edit panel, int tabNr, int variante, TabellenRefreshListener refresh,
			DataboxZeile zeile, Component parent) {
		super(parent == null ? c.getGui() : SwingUtilities.getWindowAncestor(parent), ModalityType.APPLICATION_MODAL);
		this.controller = c;
		this.panel = panel;
		this.tabNr = tabNr;
		this.refresh = refresh;
		this.zeile = zeile;
		String titel = zeile == null ? panel.getPanelTitelNew() : panel.getPanelTitelEdit();
		setTitle(titel == null || titel.isEmpty() ? c.s(zeile == null ? "anlegen" : "aendern") : titel);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		panel.setObjToGui(zeile);
		panel.setEnterKeyListener(o -> ok());

		JButton ok = new JButton(c.s("ok"));
		ok.setName("ok");
		ok.addActionListener(e -> ok());
		JButton abbrechen = new JButton(c.s("abbrechen"));
		abbrechen.setName("abbrechen");
		abbrechen.addActionListener(e -> dispose());
		JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		knoepfe.add(ok);
		knoepfe.add(abbrechen);
		getRootPane().setDefaultButton(ok);
		getRootPane().registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke("ESCAPE"), JComponent.WHEN_IN_FOCUSED_WINDOW);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel.getPanel(), BorderLayout.CENTER);
		getContentPane().add(knoepfe, BorderLayout.SOUTH);
		pack();
		setSize(Math.max(getWidth(), 450), getHeight());
		Window owner = getOwner();
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	private void ok() {
		if (!isDisplayable() || !panel.sindEingabenKorrekt()) {
			return;
		}
		DataboxZeile row = zeile == null ? controller.newDto() : zeile;
		panel.setGuiToObj(row);
		if (zeile == null) {
			controller.getData().add(tabNr, row);
		} else {
			controller.getData().updateTabelle(tabNr, row);
		}
		dispose();
		if (refresh != null) {
			refresh.refreshTabelle(row);
		}
	}
}
