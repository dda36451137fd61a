// Stand-in for the unavailable tmtemplate framework: settings page to view and edit the document templates (files in <data>/vorlagen).
package tmtemplate.gui.standard.extras;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

import tmtemplate.Controller;

public class PanelVorlagen extends JPanel {
	private static final long serialVersionUID = 1L;

	private final Controller controller;
	private final File verz;
	final JList<String> liste = new JList<>();
	final JTextArea text = new JTextArea();

	public PanelVorlagen(Controller c) {
		this.controller = c;
		this.verz = new File(c.getDataVerz(), "vorlagen");
		setName(c.s("vorlagen"));
		String[] namen = verz.list();
		if (namen != null) {
			Arrays.sort(namen);
			liste.setListData(namen);
		}
		liste.addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				laden();
			}
		});
		JButton speichern = new JButton(c.s("speichern"));
		speichern.setName("speichern");
		speichern.addActionListener(e -> speichern());
		JPanel knopf = new JPanel(new FlowLayout(FlowLayout.LEFT));
		knopf.add(speichern);
		JPanel rechts = new JPanel(new BorderLayout());
		rechts.add(new JScrollPane(text), BorderLayout.CENTER);
		rechts.add(knopf, BorderLayout.SOUTH);
		setLayout(new BorderLayout());
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(liste), rechts), BorderLayout.CENTER);
	}

	void laden() {
		String name = liste.getSelectedValue();
		try {
			text.setText(name == null ? "" : new String(Files.readAllBytes(new File(verz, name).toPath()), StandardCharsets.UTF_8));
			text.setCaretPosition(0);
		} catch (IOException e) {
			controller.showFehler(e);
		}
	}

	void speichern() {
		String name = liste.getSelectedValue();
		if (name == null) {
			return;
		}
		try {
			Files.write(new File(verz, name).toPath(), text.getText().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			controller.showFehler(e);
		}
	}
}
