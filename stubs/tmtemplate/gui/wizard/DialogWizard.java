// Stand-in for the unavailable tmtemplate framework: first-start wizard. Shows the pages of
// Controller.getWizardPanels(true) one after the other; "Fertig" records the completed first start and opens the
// main window.
package tmtemplate.gui.wizard;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import tmtemplate.Controller;

public class DialogWizard extends JDialog {
	private final CardLayout karten = new CardLayout();
	private final JPanel seiten = new JPanel(karten);
	private int seite;
	private int anzahl;

	public DialogWizard(Controller c, boolean modal) {
		super(c.getGui(), c.s(c.getAppName()) + " " + c.getVersion(), modal);
		seiten.add(new JLabel(c.s("willkommen"), SwingConstants.CENTER), "0");
		anzahl = 1;
		for (Object p : (List<?>) c.getWizardPanels(true)) {
			seiten.add((Component) p, "" + anzahl++);
		}
		JButton zurueck = new JButton(c.s("zurueck"));
		JButton weiter = new JButton(c.s("weiter"));
		JButton fertig = new JButton(c.s("fertig"));
		zurueck.addActionListener(e -> zeige(seite - 1, zurueck, weiter));
		weiter.addActionListener(e -> zeige(seite + 1, zurueck, weiter));
		fertig.addActionListener(e -> {
			c.getData().getInstallation().getInstallation().setStarts(1);
			dispose();
			c.getGui().setVisible(true);
		});
		JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		knoepfe.add(zurueck);
		knoepfe.add(weiter);
		knoepfe.add(fertig);
		getContentPane().add(seiten, BorderLayout.CENTER);
		getContentPane().add(knoepfe, BorderLayout.SOUTH);
		zeige(0, zurueck, weiter);
		setSize(500, 350);
		setLocationRelativeTo(null);
	}

	private void zeige(int neu, JButton zurueck, JButton weiter) {
		seite = neu;
		karten.show(seiten, "" + seite);
		zurueck.setEnabled(seite > 0);
		weiter.setEnabled(seite < anzahl - 1);
	}
}
