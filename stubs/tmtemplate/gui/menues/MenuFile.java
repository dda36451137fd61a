// Stand-in for the unavailable tmtemplate framework: the "Datei" menu entries (import of a table from CSV, backup of
// the data folder as a ZIP file, exit).
package tmtemplate.gui.menues;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.DialogImportInterface;
import tmtemplate.databox.tabelle.TabellenColumns;

public class MenuFile {

	public static JMenu getMenuImport(Controller c) {
		return new JMenu(c.s("einfuegen"));
	}

	public static void addTabelle(Controller c, JMenu importMenu, int tabNr, int variante, String titel,
			DialogImportInterface nachbearbeitung) {
		JMenuItem item = new JMenuItem(titel);
		item.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			if (chooser.showOpenDialog(c.getGui()) == JFileChooser.APPROVE_OPTION) {
				try {
					int n = importCsv(c, chooser.getSelectedFile(), tabNr, variante, nachbearbeitung);
					JOptionPane.showMessageDialog(c.getGui(), titel + ": " + n);
				} catch (IOException ex) {
					c.showFehler(ex);
				}
			}
		});
		importMenu.add(item);
	}

	/** Reads a CSV file (";"-separated, UTF-8) whose fields are the displayed columns of the table's layout in position
	 *  order; a first line holding the column titles (maybe after a BOM) is skipped. Each line becomes a new row. Returns the row count. */
	private static int importCsv(Controller c, File datei, int tabNr, int variante, DialogImportInterface nachbearbeitung)
			throws IOException {
		List<TabellenColumns.Column> spalten = new ArrayList<>();
		for (TabellenColumns.Column col : c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante)
				.getColumns()) {
			if (col.position >= 0) {
				spalten.add(col);
			}
		}
		spalten.sort(Comparator.comparingInt(col -> col.position));
		int n = 0;
		for (String zeile : Files.readAllLines(datei.toPath(), StandardCharsets.UTF_8)) {
			String[] felder = zeile.replace("\uFEFF", "").split(";", -1); // BOM as written by TmExportTabelle
			String kopf = felder[0].trim();
			if (zeile.isBlank() || (n == 0 && (kopf.equalsIgnoreCase(spalten.get(0).name)
					|| kopf.equalsIgnoreCase(c.s(spalten.get(0).name))))) {
				continue;
			}
			DataboxZeile dz = c.newDto();
			for (int i = 0; i < spalten.size() && i < felder.length; i++) {
				dz.set(spalten.get(i).spalte, felder[i].trim());
			}
			nachbearbeitung.nachbearbeiten(dz);
			c.getData().add(tabNr, dz);
			n++;
		}
		return n;
	}

	public static JMenuItem getMenuSicherung(Controller c) {
		JMenuItem item = new JMenuItem(c.s("sicherung"));
		item.addActionListener(e -> {
			JFileChooser chooser = new JFileChooser();
			chooser.setSelectedFile(new File("sicherung.zip"));
			if (chooser.showSaveDialog(c.getGui()) == JFileChooser.APPROVE_OPTION) {
				try {
					sichern(c.getDataVerz().toPath(), chooser.getSelectedFile());
				} catch (IOException ex) {
					c.showFehler(ex);
				}
			}
		});
		return item;
	}

	/** Writes every file of the data folder into the ZIP file ziel. */
	private static void sichern(Path verz, File ziel) throws IOException {
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ziel)); Stream<Path> dateien = Files.walk(verz)) {
			for (Path p : (Iterable<Path>) dateien.filter(Files::isRegularFile)::iterator) {
				zip.putNextEntry(new ZipEntry(verz.relativize(p).toString().replace(File.separatorChar, '/')));
				Files.copy(p, zip);
				zip.closeEntry();
			}
		}
	}

	public static JMenuItem getMenuBeenden(Controller c) {
		JMenuItem item = new JMenuItem(c.s("beenden"));
		item.addActionListener(e -> System.exit(0));
		return item;
	}
}
