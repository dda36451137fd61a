// Stand-in for the unavailable tmtemplate framework: documents tab of a record. Attached files are copied
// into the data folder (dateien/<record id>) and can be listed, opened and removed.
package tmtemplate.gui.standard.dateien;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;

public class PanelDateien extends JPanel {
	public static String K_NAME;
	private final Controller c;
	private final File verzeichnis;
	private final DefaultListModel<String> dateien = new DefaultListModel<>();
	private final JList<String> liste = new JList<>(dateien);
	private final TitledBorder border = BorderFactory.createTitledBorder("");

	public PanelDateien(Controller c, InterfacePanel_Edit owner, DataboxZeile zeile, int objId) {
		super(new BorderLayout());
		this.c = c;
		K_NAME = c.s("dokumente");
		verzeichnis = new File(new File(c.getDataVerz(), "dateien"), "" + objId);
		setBorder(border);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton hinzufuegen = new JButton(c.s("hinzufuegen"));
		hinzufuegen.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			if (chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				hinzufuegen(chooser.getSelectedFile());
			}
		});
		JButton oeffnen = new JButton(c.s("oeffnen"));
		oeffnen.addActionListener(e -> oeffnen());
		JButton loeschen = new JButton(c.s("loeschen"));
		loeschen.addActionListener(e -> loeschen());
		buttons.add(hinzufuegen);
		buttons.add(oeffnen);
		buttons.add(loeschen);
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(liste), BorderLayout.CENTER);
		refresh();
	}

	public void setTitel(String titel) {
		border.setTitle(titel);
		repaint();
	}

	private void refresh() {
		dateien.clear();
		String[] namen = verzeichnis.list();
		if (namen == null) {
			return;
		}
		java.util.Arrays.sort(namen);
		for (String name : namen) {
			dateien.addElement(name);
		}
	}

	/** Copies the file into the record's folder. */
	public void hinzufuegen(File datei) {
		try {
			verzeichnis.mkdirs();
			Files.copy(datei.toPath(), new File(verzeichnis, datei.getName()).toPath(),
					StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), c.s("fehler"), JOptionPane.ERROR_MESSAGE);
		}
		refresh();
	}

	private void oeffnen() {
		String name = liste.getSelectedValue();
		if (name == null) {
			return;
		}
		try {
			Desktop.getDesktop().open(new File(verzeichnis, name));
		} catch (IOException | UnsupportedOperationException ex) {
			JOptionPane.showMessageDialog(this, ex.getMessage(), c.s("fehler"), JOptionPane.ERROR_MESSAGE);
		}
	}

	private void loeschen() {
		if (liste.getSelectedValuesList().isEmpty()
				|| JOptionPane.showConfirmDialog(this, c.s("wollen_sie_wirklich_folgende_objekte_loeschen") + "\n"
						+ String.join("\n", liste.getSelectedValuesList()), c.s("bestaetigung"),
						JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		for (String name : liste.getSelectedValuesList()) {
			new File(verzeichnis, name).delete();
		}
		refresh();
	}
}
