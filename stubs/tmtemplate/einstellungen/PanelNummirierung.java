// Stand-in for the unavailable tmtemplate framework: settings page for the number prefixes and last numbers of new records.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.HierarchyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.gui.FehlerMeldungController;

public class PanelNummirierung extends JPanel {
	private static final long serialVersionUID = 1L;

	private final Controller controller;
	private final JPanel zeilen = new JPanel(new GridLayout(0, 3, 8, 4));
	final List<String[]> schluessel = new ArrayList<>();
	final List<JTextField[]> felder = new ArrayList<>();

	public PanelNummirierung(Controller c) {
		this.controller = c;
		setName(c.s("nummerierung"));
		zeilen.add(new JLabel());
		zeilen.add(new JLabel(c.s("praefix")));
		zeilen.add(new JLabel(c.s("letzte_nummer")));
		JButton speichern = new JButton(c.s("speichern"));
		speichern.setName("speichern");
		speichern.addActionListener(e -> speichern());
		JPanel oben = new JPanel(new BorderLayout());
		oben.setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
		oben.add(zeilen, BorderLayout.NORTH);
		JPanel knopf = new JPanel(new FlowLayout(FlowLayout.LEFT));
		knopf.add(speichern);
		oben.add(knopf, BorderLayout.CENTER);
		setLayout(new BorderLayout());
		add(oben, BorderLayout.NORTH);
		// the counters move on while the program runs: show the stored values each time the page is shown
		addHierarchyListener(e -> {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing()) {
				laden();
			}
		});
	}

	/** A row "label | prefix | last number" for the setting keys. */
	public void addItem(String label, String praefixKey, String nummerKey) {
		JTextField praefix = new JTextField(8);
		JTextField nummer = new JTextField(8);
		zeilen.add(new JLabel(label + ":"));
		zeilen.add(praefix);
		zeilen.add(nummer);
		schluessel.add(new String[] { label, praefixKey, nummerKey });
		felder.add(new JTextField[] { praefix, nummer });
		laden();
	}

	void laden() {
		for (int i = 0; i < felder.size(); i++) {
			String p = controller.getEinstellung(schluessel.get(i)[1]);
			felder.get(i)[0].setText(p == null ? "" : p);
			felder.get(i)[1].setText(String.valueOf(controller.getEinstellungInt(schluessel.get(i)[2])));
		}
	}

	void speichern() {
		FehlerMeldungController fm = new FehlerMeldungController(controller);
		for (int i = 0; i < felder.size(); i++) {
			if (!felder.get(i)[1].getText().trim().matches("[0-9]+")) {
				fm.addFehlerInkorrektesFeld(schluessel.get(i)[0]);
			}
		}
		if (fm.istFehlerhaft()) {
			fm.showFehlermeldung();
			return;
		}
		for (int i = 0; i < felder.size(); i++) {
			controller.setEinstellung(schluessel.get(i)[1], felder.get(i)[0].getText().trim());
			controller.setEinstellung(schluessel.get(i)[2], felder.get(i)[1].getText().trim());
		}
	}
}
