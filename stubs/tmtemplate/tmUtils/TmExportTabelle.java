// Stand-in for the unavailable tmtemplate framework: CSV export of the visible columns and rows of a list to a file the user chooses.
package tmtemplate.tmUtils;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.filechooser.FileNameExtensionFilter;

import tmtemplate.Controller;

public class TmExportTabelle {

	/** Asks for the file (suggested: dateiname.csv) and writes the table as CSV (";", UTF-8). */
	public static void export(Controller c, JTable table, String dateiname) {
		File datei = waehleDatei(c, table, dateiname, "csv");
		if (datei == null) {
			return;
		}
		try (PrintWriter out = new PrintWriter(datei, StandardCharsets.UTF_8)) {
			out.print('\ufeff');
			StringBuilder kopf = new StringBuilder();
			for (int col = 0; col < table.getColumnCount(); col++) {
				kopf.append(col > 0 ? ";" : "").append(csv(table.getColumnName(col)));
			}
			out.print(kopf.append("\r\n"));
			for (int row = 0; row < table.getRowCount(); row++) {
				StringBuilder zeile = new StringBuilder();
				for (int col = 0; col < table.getColumnCount(); col++) {
					zeile.append(col > 0 ? ";" : "").append(csv(text(table.getValueAt(row, col))));
				}
				out.print(zeile.append("\r\n"));
			}
		} catch (IOException e) {
			c.showFehler(e);
		}
	}

	/** Save dialog with a suggested name; adds the extension if missing; null if cancelled. */
	public static File waehleDatei(Controller c, JTable table, String dateiname, String endung) {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new FileNameExtensionFilter(endung.toUpperCase(), endung));
		chooser.setSelectedFile(new File(dateiname.replaceAll("[\\\\/:*?\"<>|]", "_") + "." + endung));
		if (chooser.showSaveDialog(table) != JFileChooser.APPROVE_OPTION || chooser.getSelectedFile() == null) {
			return null;
		}
		File f = chooser.getSelectedFile();
		return f.getName().toLowerCase().endsWith("." + endung) ? f : new File(f.getPath() + "." + endung);
	}

	/** Text of a cell value as the list shows it (J/N for check boxes, #RRGGBB for colours). */
	public static String text(Object wert) {
		if (wert == null) {
			return "";
		}
		if (wert instanceof Boolean) {
			return ((Boolean) wert) ? "J" : "N";
		}
		if (wert instanceof Color) {
			Color f = (Color) wert;
			return String.format("#%02X%02X%02X", f.getRed(), f.getGreen(), f.getBlue());
		}
		return wert.toString();
	}

	private static String csv(String s) {
		if (s.contains(";") || s.contains("\"") || s.contains("\n") || s.contains("\r")) {
			return "\"" + s.replace("\"", "\"\"") + "\"";
		}
		return s;
	}
}
