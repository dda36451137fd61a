package dorsaria.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static dorsaria.SwingHilfe.*;

import java.awt.Component;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmUtils;

/** The dictionary editors of the settings inside PE_TAB, and the list model/filter/export they run on. */
class EinstellungenListenTest {

	@TempDir
	Path dir;

	@AfterEach
	void fensterZu() throws Exception {
		allesZu();
	}

	@Test
	void bezirkAnlegenAendernLoeschen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile ort = c.newDto();
		ort.set(2, "Berlin");
		c.getData().add(2804, ort);
		PE_TAB tab = auf(() -> new PE_TAB(c, new DistrictListPanel(c, ""), null));
		JTable table = finde(tab, JTable.class).get(0);

		klick(tab, "hinzufuegen");
		JDialog d = dialog(DialogEinstellung_Edit.class);
		edt(() -> {
			TmUtils.setComboItem("Berlin", finde(d, JComboBox.class).get(0));
			finde(d, JTextField.class).get(0).setText("Mitte");
		});
		klick(d, "ok");
		warte(() -> !d.isShowing());
		DataboxZeile z = TestSupport.controller(dir).getData().getTabelle(2805, 0).suchen(1, "Mitte");
		assertEquals("Berlin", z.get(0));
		assertEquals(1, table.getRowCount());

		edt(() -> table.setRowSelectionInterval(0, 0));
		klick(tab, "aendern");
		JDialog d2 = dialog(DialogEinstellung_Edit.class);
		edt(() -> finde(d2, JTextField.class).get(0).setText("Kreuzberg"));
		klick(d2, "ok");
		warte(() -> !d2.isShowing());
		assertEquals(1, c.getData().getTabelle(2805, 0).getZeilen().size());
		assertEquals("Kreuzberg", c.getData().getTabelle(2805, 0).getZeilen().get(0).get(1));
		assertEquals("Kreuzberg", table.getValueAt(0, 1));

		edt(() -> table.setRowSelectionInterval(0, 0));
		klick(tab, "loeschen");
		assertTrue(antworte(JOptionPane.YES_OPTION).contains("Kreuzberg"));
		warte(() -> table.getRowCount() == 0);
		assertTrue(TestSupport.controller(dir).getData().getTabelle(2805, 0).getZeilen().isEmpty());
	}

	@Test
	void plzOrtMitEnterAnlegenAendernLoeschen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		PE_TAB tab = auf(() -> new PE_TAB(c, new ZipCityListPanel(c, ""), null));
		JTable table = finde(tab, JTable.class).get(0);

		klick(tab, "hinzufuegen");
		JDialog d = dialog(DialogEinstellung_Edit.class);
		PlzOrtEditPanel p = finde(d, PlzOrtEditPanel.class).get(0);
		edt(() -> {
			((JTextField) feld(p, "plzField")).setText("10115");
			((JTextField) feld(p, "ortField")).setText("Berlin");
		});
		SwingUtilities.invokeLater(() -> ((JTextField) feld(p, "ortField")).postActionEvent());
		warte(() -> !d.isShowing());
		assertEquals("Berlin", c.getData().getTabelle(2840, 0).suchen(0, "10115").get(1));

		edt(() -> table.setRowSelectionInterval(0, 0));
		klick(tab, "aendern");
		JDialog d2 = dialog(DialogEinstellung_Edit.class);
		PlzOrtEditPanel p2 = finde(d2, PlzOrtEditPanel.class).get(0);
		assertEquals("10115", ((JTextField) feld(p2, "plzField")).getText());
		edt(() -> ((JTextField) feld(p2, "ortField")).setText("Berlin-Mitte"));
		klick(d2, "ok");
		warte(() -> !d2.isShowing());
		assertEquals("Berlin-Mitte", TestSupport.controller(dir).getData().getTabelle(2840, 0).suchen(0, "10115").get(1));

		edt(() -> table.setRowSelectionInterval(0, 0));
		klick(tab, "loeschen");
		antworte(JOptionPane.YES_OPTION);
		warte(() -> table.getRowCount() == 0);
		assertTrue(c.getData().getTabelle(2840, 0).getZeilen().isEmpty());
	}

	@Test
	void subkategorieFehlerLaesstDialogOffenUndSpeichertNichts() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		int vorher = c.getData().getTabelle(2802, 0).getZeilen().size();
		String wohnung = c.getData().getTabelle(2801, 0).suchen(1, "wohnung").get(2);
		PE_TAB tab = auf(() -> new PE_TAB(c, new SubkategorieDetailPanel(c, ""), null));

		klick(tab, "hinzufuegen");
		JDialog d = dialog(DialogEinstellung_Edit.class);
		KategorieEditPanel p = finde(d, KategorieEditPanel.class).get(0);
		JComboBox<?> kategorie = finde(p, JComboBox.class).get(0);
		// the categories offered are the texts (column 2) of 2801
		List<Object> kategorien = new ArrayList<>();
		for (int i = 0; i < kategorie.getItemCount(); i++) {
			kategorien.add(kategorie.getItemAt(i));
		}
		assertTrue(kategorien.contains(wohnung), kategorien.toString());
		edt(() -> TmUtils.setComboItem(wohnung, kategorie));

		klick(d, "ok");
		antworte(JOptionPane.OK_OPTION);
		assertTrue(d.isShowing());
		assertEquals(vorher, c.getData().getTabelle(2802, 0).getZeilen().size());

		edt(() -> finde(p, JTextField.class).get(0).setText("Loft"));
		klick(d, "ok");
		warte(() -> !d.isShowing());
		DataboxZeile z = TestSupport.controller(dir).getData().getTabelle(2802, 0).suchen(4, "Loft");
		assertEquals(wohnung, z.get(2));
	}

	@Test
	void filterBedingungen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile a = zeile(c, 2840, "10115", "Berlin");
		zeile(c, 2840, "80331", "München");
		zeile(c, 2840, "13055", "Berlin");
		PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(c);
		JTable table = new JTable();
		TabellenModell model = auf(() -> TmTabelle.setTabMod(c, 2840, 0, table, filter));

		assertEquals(List.of("10115", "13055", "80331"), spalte(model, table, 0));
		filter.addBedingung(1, "Berlin");
		assertEquals(List.of("10115", "13055"), spalte(model, table, 0));
		filter.addBedingung(-1, List.of(a.getId() + ""));
		assertEquals(List.of("10115"), spalte(model, table, 0));
		filter.removeAllBedingungen();
		filter.addBedingung(List.of(0, 1), "MÜN", 6);
		assertEquals(List.of("80331"), spalte(model, table, 0));
		filter.removeAllBedingungen();
		filter.addBedingung(List.of(0, 1), "3", 6);
		filter.addBedingung(1, "Berlin", 0);
		assertEquals(List.of("13055"), spalte(model, table, 0));
	}

	@Test
	void modellZeigtSpaltenNachPositionSortiertUndMerktEingeblendeteSpalte() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		zeile(c, 2806, "Berlin", "Mitte", "Alpha");
		zeile(c, 2806, "Aachen", "Zentrum", "Gamma");
		zeile(c, 2806, "Berlin", "Mitte", "Beta");
		JTable t0 = new JTable();
		TabellenModell m0 = auf(() -> TmTabelle.setTabMod(c, 2806, 0, t0, null));
		assertEquals(List.of(c.s("ort"), c.s("bezirk"), c.s("strasse")), List.of(m0.getColumnName(0), m0.getColumnName(1), m0.getColumnName(2)));
		// variant 0 sorts descending by ort, bezirk, strasse
		assertEquals(List.of("Beta", "Alpha", "Gamma"), spalte(m0, t0, 2));

		JTable t1 = new JTable();
		TabellenModell m1 = auf(() -> TmTabelle.setTabMod(c, 2806, 1, t1, null));
		assertEquals(1, m1.getColumnCount());
		assertEquals(List.of("Alpha", "Beta", "Gamma"), spalte(m1, t1, 0));

		// settings popup: show the hidden column "ort"; it is stored in the column definition
		javax.swing.JPopupMenu popup = auf(() -> TmTabelle.initEinstPopup(c, null, 2806, 1, m1, t1));
		edt(() -> {
			javax.swing.JFrame f = new javax.swing.JFrame();
			f.add(new javax.swing.JScrollPane(t1));
			f.pack();
			f.setVisible(true);
			popup.show(t1, 0, 0);
			for (Component k : popup.getComponents()) {
				if (((AbstractButton) k).getText().equals(c.s("ort"))) {
					((AbstractButton) k).doClick();
				}
			}
			popup.setVisible(false);
		});
		assertEquals(2, m1.getColumnCount());
		JTable t2 = new JTable();
		TabellenModell m2 = auf(() -> TmTabelle.setTabMod(TestSupport.controller(dir), 2806, 1, t2, null));
		assertEquals(List.of(c.s("strasse"), c.s("ort")), List.of(m2.getColumnName(0), m2.getColumnName(1)));

		// numbers sort by value: plz 9000 before 10115
		zeile(c, 2840, "10115", "Berlin");
		zeile(c, 2840, "9000", "St. Gallen");
		JTable t3 = new JTable();
		TabellenModell m3 = auf(() -> TmTabelle.setTabMod(c, 2840, 0, t3, null));
		assertEquals(List.of("9000", "10115"), spalte(m3, t3, 0));
	}

	@Test
	void csvExportSchreibtDieGefiltertenZeilen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		zeile(c, 2807, "", "", "Nordost");
		zeile(c, 2807, "", "", "Süd");
		zeile(c, 2807, "", "", "Nord");
		PE_TAB tab = auf(() -> new PE_TAB(c, new PE_TAB_Dict_Combo_Detail(c, "Regionen", 2807, 0, null), null));
		edt(() -> finde(tab, JTextField.class).get(0).setText("nord"));
		Path csv = dir.resolve("regionen.csv");

		klick(tab, "tabelle_in_csv-format_exportieren");
		JFileChooser chooser = inFenster(JFileChooser.class);
		edt(() -> {
			chooser.setSelectedFile(csv.toFile());
			chooser.approveSelection();
		});
		warte(() -> Files.exists(csv) && !chooser.isShowing());
		List<String> zeilen = Files.readAllLines(csv, StandardCharsets.UTF_8);
		assertEquals(List.of("\ufeff" + c.s("bezeichnung"), "Nord", "Nordost"), zeilen);
	}

	// ---- helpers ----

	private static DataboxZeile zeile(ImmoController c, int tabNr, String... werte) {
		DataboxZeile z = c.newDto();
		for (int i = 0; i < werte.length; i++) {
			z.set(i, werte[i]);
		}
		c.getData().add(tabNr, z);
		return z;
	}

	private static List<String> spalte(TabellenModell model, JTable table, int col) throws Exception {
		List<String> l = new ArrayList<>();
		edt(() -> {
			TmTabelle.refreshTabelle(model, null, table);
			for (int r = 0; r < model.getRowCount(); r++) {
				l.add(String.valueOf(model.getValueAt(r, col)));
			}
		});
		return l;
	}
}
