/*
 * Drives three settings list editors through PE_TAB: adding, changing and deleting districts and
 * zip code and city pairs, and adding subcategories. Each change goes through a
 * DialogEinstellung_Edit window found with dialog, and buttons are pressed by their key with
 * klick. Several checks read back through a second controller on the same folder, so only stored
 * data passes.
 */
package dorsaria.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static dorsaria.SwingHilfe.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDialog;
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
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.tmUtils.TmUtils;

/** The dictionary editors of the settings inside PE_TAB. */
class EinstellungenListenTest {

	/**
	 * JUnit gives each test a fresh temporary folder, so the tests share no data.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void fensterZu() throws Exception {
		// Closes any window a test left open, such as a dialog still showing after a failed check.
		allesZu();
	}

	@Test
	void bezirkAnlegenAendernLoeschen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile ort = c.newDto();
		ort.set(2, "Berlin");
		// The district dialog offers the city from column 2 of table 2804 in its combo.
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
		// Saving closes the dialog, so the checks wait until it is gone.
		warte(() -> !d.isShowing());
		DataboxZeile z = TestSupport.controller(dir).getData().getTabelle(2805, 0).suchen(1, "Mitte");
		// The district row keeps its city in column 0 and its name in column 1.
		assertEquals("Berlin", z.get(0));
		assertEquals(1, table.getRowCount());

		edt(() -> table.setRowSelectionInterval(0, 0));
		klick(tab, "aendern");
		JDialog d2 = dialog(DialogEinstellung_Edit.class);
		edt(() -> finde(d2, JTextField.class).get(0).setText("Kreuzberg"));
		klick(d2, "ok");
		warte(() -> !d2.isShowing());
		// Changing the district leaves the table with a single row.
		assertEquals(1, c.getData().getTabelle(2805, 0).getZeilen().size());
		assertEquals("Kreuzberg", c.getData().getTabelle(2805, 0).getZeilen().get(0).get(1));
		assertEquals("Kreuzberg", table.getValueAt(0, 1));

		edt(() -> table.setRowSelectionInterval(0, 0));
		klick(tab, "loeschen");
		// The delete question names the district being deleted.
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
		// postActionEvent fires the field's action listeners as Enter would, and that alone saves
		// and closes the dialog without the OK button.
		SwingUtilities.invokeLater(() -> ((JTextField) feld(p, "ortField")).postActionEvent());
		warte(() -> !d.isShowing());
		assertEquals("Berlin", c.getData().getTabelle(2840, 0).suchen(0, "10115").get(1));

		edt(() -> table.setRowSelectionInterval(0, 0));
		klick(tab, "aendern");
		JDialog d2 = dialog(DialogEinstellung_Edit.class);
		PlzOrtEditPanel p2 = finde(d2, PlzOrtEditPanel.class).get(0);
		// The change dialog opens filled from the selected row.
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
		// The 2801 row keyed "wohnung" in column 1 gives the text in column 2 that the combo
		// shows.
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
		// OK without a name brings up a message; after it is answered, the dialog is still open
		// and table 2802 has as many rows as before.
		antworte(JOptionPane.OK_OPTION);
		assertTrue(d.isShowing());
		assertEquals(vorher, c.getData().getTabelle(2802, 0).getZeilen().size());

		edt(() -> finde(p, JTextField.class).get(0).setText("Loft"));
		klick(d, "ok");
		warte(() -> !d.isShowing());
		DataboxZeile z = TestSupport.controller(dir).getData().getTabelle(2802, 0).suchen(4, "Loft");
		// The stored subcategory has its name in column 4 and the chosen category text in column
		// 2.
		assertEquals(wohnung, z.get(2));
	}
}
