// Stand-in for the unavailable tmtemplate framework: settings page for the currency symbol (Controller.getWaehrungszeichen).
package tmtemplate.einstellungen;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;

public class PanelWaehrung extends JPanel {
	private static final long serialVersionUID = 1L;
	/** Setting key of the currency symbol. */
	static final String KEY = "format.waehrung";

	final JTextField zeichen = new JTextField(6);

	public PanelWaehrung(Controller c) {
		setName(c.s("waehrung"));
		setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
		zeichen.setText(c.getWaehrungszeichen());
		JButton speichern = new JButton(c.s("speichern"));
		speichern.setName("speichern");
		speichern.addActionListener(e -> c.setEinstellung(KEY, zeichen.getText().trim()));
		add(new JLabel(c.s("waehrungszeichen") + ":"));
		add(zeichen);
		add(speichern);
	}
}
