// Stand-in for the unavailable tmtemplate framework: modal picker showing a PE_TAB list; the chosen row goes to the IListener.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.IListener;

public class DialogEinstellungenDict extends JDialog {
	private static final long serialVersionUID = 1L;

	public DialogEinstellungenDict(Controller c, PE_TAB tab, IListener auswahl) {
		super(c.getGui(), ModalityType.APPLICATION_MODAL);
		setTitle(tab.config.jtreeName);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		tab.auswahl = o -> {
			dispose();
			auswahl.updateListener(o);
		};
		tab.table.putClientProperty(TmTabelle.DOPPELKLICK, (Runnable) tab::auswaehlen);

		JButton ok = new JButton(c.s("auswaehlen"));
		ok.setName("auswaehlen");
		ok.addActionListener(e -> tab.auswaehlen());
		JButton abbrechen = new JButton(c.s("abbrechen"));
		abbrechen.setName("abbrechen");
		abbrechen.addActionListener(e -> dispose());
		tab.table.getSelectionModel().addListSelectionListener(e -> ok.setEnabled(tab.table.getSelectedRow() >= 0));
		ok.setEnabled(false);
		JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		knoepfe.add(ok);
		knoepfe.add(abbrechen);
		getRootPane().registerKeyboardAction(e -> dispose(), KeyStroke.getKeyStroke("ESCAPE"), JComponent.WHEN_IN_FOCUSED_WINDOW);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(tab, BorderLayout.CENTER);
		getContentPane().add(knoepfe, BorderLayout.SOUTH);
		setSize(tab.config.dialogSize);
		setLocationRelativeTo(getOwner());
		tab.filterFeld.requestFocusInWindow();
	}
}
