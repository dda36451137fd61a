/*
 * Checks RentalEditPanel as the body of a DialogEinstellung_Edit for rent periods in table 2841.
 * One test covers a new period whose tenant is created in place; the other covers an existing
 * period whose tenant is swapped for a customer chosen in the picker. Components are built and
 * filled through auf and edt, and the dialog is opened with invokeLater because it blocks. After
 * OK, the rows are read back from the controller's tables.
 */
package dorsaria.viewing;

import static dorsaria.SwingHilfe.allesZu;
import static dorsaria.SwingHilfe.auf;
import static dorsaria.SwingHilfe.dialog;
import static dorsaria.SwingHilfe.edt;
import static dorsaria.SwingHilfe.feld;
import static dorsaria.SwingHilfe.finde;
import static dorsaria.SwingHilfe.klick;
import static dorsaria.TestSupport.zeile;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import dorsaria.besichtigung.ImmoPanel;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

/** Rent periods (table 2841) edited with RentalEditPanel in DialogEinstellung_Edit. */
class RentalEditPanelTest {

	@TempDir
	Path dir;

	@AfterEach
	void fensterZu() throws Exception {
		allesZu();
	}

	@Test
	void neuerMietzeitraumMitNeuemMieterGehoertZurImmobilie() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		// A missing prefix setting counts as empty, so the expected numbers are built the same way
		// with or without a prefix.
		String praefix = c.getEinstellung(ImmoPanel.praefixSetting) == null ? "" : c.getEinstellung(ImmoPanel.praefixSetting);
		// naechste is the number after the current counter, and the row created below already
		// takes it.
		int naechste = c.getEinstellungInt(ImmoPanel.nummerSetting) + 1;
		zeile(c, 2880, 4, praefix + naechste, 6, "Belegt"); // the next free number is skipped

		// 7 is the id of the object the period belongs to, and it ends up in column 0.
		RentalEditPanel p = auf(() -> new RentalEditPanel(c, 7));
		// invokeLater is needed because the dialog blocks its caller until closed; dialog then
		// waits until it shows.
		SwingUtilities.invokeLater(() -> new DialogEinstellung_Edit(c, p, 2841, 0, null, null, null));
		JDialog d = dialog(DialogEinstellung_Edit.class);
		// Dates are typed as dd.MM.yyyy and the price in German format; their stored, converted
		// forms are checked after OK.
		edt(() -> {
			((JTextField) feld(p, "startField")).setText("01.03.2026");
			((JTextField) feld(p, "endField")).setText("28.02.2027");
			((JTextField) feld(p, "priceField")).setText("850,00");
			((JTextArea) feld(p, "remarkArea")).setText("Staffelmiete");
			p.name1Field.setText("Huber");
			// Add must already be enabled once a name is typed.
			assertTrue(p.addButton.isEnabled());
			p.addButton.doClick();
		});
		// Add stores the tenant at once in customer table 2880, with its name in column 6.
		DataboxZeile mieter = c.getData().getTabelle(2880, 0).suchen(6, "Huber");
		// The number skips the taken one: with counter 4 and no prefix, 5 is already used, so the
		// tenant gets 6 and the counter becomes 6.
		assertEquals(praefix + (naechste + 1), mieter.get(4));
		assertEquals("J", mieter.get(15));
		assertEquals("", mieter.get(13));
		assertEquals(naechste + 1, c.getEinstellungInt(ImmoPanel.nummerSetting));

		// Only OK writes the period, while the tenant was already stored by Add.
		klick(d, "ok");
		List<DataboxZeile> perioden = zeilen(c, 2841);
		assertEquals(1, perioden.size());
		DataboxZeile z = perioden.get(0);
		assertEquals("7", z.get(0));
		// 01.03.2026 is stored as 2026.03.01, and 850,00 as 850.00.
		assertEquals("2026.03.01", z.get(1));
		assertEquals("2027.02.28", z.get(2));
		assertEquals("850.00", z.get(3));
		assertEquals("Staffelmiete", z.get(4));
		// The period refers to the tenant twice, by number in column 5 and by row id in column 10,
		// with the name in column 7.
		assertEquals(mieter.get(4), z.get(5));
		assertEquals("Huber", z.get(7));
		assertEquals(String.valueOf(mieter.getId()), z.get(10));
	}

	@Test
	void mieterAusDenKundenWaehlenAendertDenZeitraum() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile alt = zeile(c, 2880, 4, "K-1", 6, "Alt");
		DataboxZeile neu = zeile(c, 2880, 4, "K-2", 6, "Meier");
		DataboxZeile periode = c.newDto();
		periode.set(0, "7");
		periode.set(1, "2026.01.01");
		periode.set(5, "K-1");
		periode.set(7, "Alt");
		periode.set(10, String.valueOf(alt.getId()));
		// An existing period of object 7 whose tenant is K-1.
		c.getData().add(2841, periode);

		RentalEditPanel p = auf(() -> new RentalEditPanel(c, 7));
		// Passing the row opens it for editing, and its stored 2026.01.01 is shown as 01.01.2026.
		SwingUtilities.invokeLater(() -> new DialogEinstellung_Edit(c, p, 2841, 0, null, periode, null));
		JDialog d = dialog(DialogEinstellung_Edit.class);
		assertEquals("01.01.2026", auf(() -> ((JTextField) feld(p, "startField")).getText()));
		// The search button opens the customer picker, which blocks, so it is clicked later on the
		// event thread.
		SwingUtilities.invokeLater(() -> ((AbstractButton) feld(p, "searchButton")).doClick());
		waehle(neu);
		assertEquals("K-2", auf(() -> p.numberField.getText()));
		klick(d, "ok");

		List<DataboxZeile> perioden = zeilen(c, 2841);
		// There is still one row, so the period was changed in place and not added.
		assertEquals(1, perioden.size());
		assertEquals("7", perioden.get(0).get(0));
		assertEquals("Meier", perioden.get(0).get(7));
		assertEquals(String.valueOf(neu.getId()), perioden.get(0).get(10));
	}

	// ---- helpers (also used by AuftragPanelTest) ----

	@SuppressWarnings("unchecked")
	static List<DataboxZeile> zeilen(ImmoController c, int tabNr) {
		// Returns a copy, so the list stays as read even if the table changes later; the cast
		// through List<?> only adapts the element type.
		return new ArrayList<>((List<DataboxZeile>) (List<?>) c.getData().getTabelle(tabNr, 0).getZeilen());
	}

	/** Chooses this row in the picker that is showing. */
	static void waehle(DataboxZeile zeile) throws Exception {
		DialogEinstellungenDict auswahl = dialog(DialogEinstellungenDict.class);
		edt(() -> {
			JTable t = finde(auswahl, JTable.class).get(0);
			TabellenModell m = (TabellenModell) t.getModel();
			// The row is matched by id because the picker's order is not fixed.
			for (int i = 0; i < m.getRowCount(); i++) {
				if (m.getObjNachIndex(i).getId() == zeile.getId()) {
					t.setRowSelectionInterval(i, i);
				}
			}
		});
		// The click on auswaehlen follows the selection task, outside the edt block.
		klick(auswahl, "auswaehlen");
	}
}
