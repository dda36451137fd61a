/*
 * Drives SearchOrderPanel and ObjektEditPanel through their real Swing components against a
 * controller on a temporary data folder, then checks what was stored in table 2860 and what the
 * list shows. A modal dialog blocks the thread that opens it, so every click that opens one runs
 * on a separate thread from async while the test thread polls the open windows for the dialog,
 * operates it and joins that thread. Helpers create search orders with fixed column values, read
 * the table's live rows and collect the listed numbers in sorted order, so the assertions do not
 * depend on how the panel orders its rows.
 */
package dorsaria.a.listeners;

import static dorsaria.SwingHilfe.feld;
import static dorsaria.SwingHilfe.finde;
import static dorsaria.TestSupport.zeile;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;

/** Suchaufträge (table 2860): list, filters, and the form ObjektEditPanel, driven as a user would. */
class SearchOrderPanelTest {

	@TempDir
	Path dir;

	/**
	 * Sets the text of a private JTextField of o, reached by reflection through feld.
	 */
	private static void text(Object o, String name, String value) {
		((JTextField) feld(o, name)).setText(value);
	}

	/** Runs a click that opens a modal dialog on its own thread. */
	private static Thread async(Runnable r) {
		Thread t = new Thread(r);
		t.start();
		return t;
	}

	/**
	 * Polls up to 100 times at 100 ms (about 10 s) for a showing JDialog that matches p, and waits
	 * a further 200 ms before returning the one found.
	 */
	private static JDialog dialog(Predicate<JDialog> p) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && p.test((JDialog) w)) {
					Thread.sleep(200);
					return (JDialog) w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError("dialog did not open");
	}

	private static void click(Container c, String name) {
		// Clicks on the calling thread; findFirst().get() throws NoSuchElementException when no
		// button carries the name.
		finde(c, AbstractButton.class).stream().filter(b -> name.equals(b.getName())).findFirst().get().doClick();
	}

	/** Chooses the row showing value in the picker that is open, and confirms. */
	private static void pick(String value) throws InterruptedException {
		// The picker is told apart from the edit form because it holds a JTable but no
		// ObjektEditPanel.
		JDialog picker = dialog(d -> finde(d, ObjektEditPanel.class).isEmpty() && !finde(d, JTable.class).isEmpty());
		JTable t = finde(picker, JTable.class).get(0);
		// Every cell is compared as text; setRowSelectionInterval replaces the selection, so with
		// several matching rows the last one stays selected.
		for (int r = 0; r < t.getRowCount(); r++) {
			for (int s = 0; s < t.getColumnCount(); s++) {
				if (value.equals(String.valueOf(t.getValueAt(r, s)))) {
					t.setRowSelectionInterval(r, r);
				}
			}
		}
		click(picker, "auswaehlen");
	}

	private static DataboxZeile auftrag(ImmoController c, String nr, String kundeNr, String zimmerVon, String zimmerBis) {
		DataboxZeile z = c.newDto();
		// The day part of the stamp is the current number of orders plus one with a leading 0, so
		// the first order gets day 01 and each stamp differs.
		z.set(0, "2026.01.0" + (auftraege(c).size() + 1) + " 10:00:00");
		z.set(4, nr);
		z.set(5, "Suchauftrag " + nr);
		z.set(15, zimmerVon);
		z.set(16, zimmerBis);
		z.set(49, kundeNr);
		z.set(55, "J");
		// Column 56 starts as -1 here; the new-order test expects the picked customer's id in that
		// column.
		z.set(56, "-1");
		c.getData().add(2860, z);
		return z;
	}

	@SuppressWarnings("unchecked")
	private static List<DataboxZeile> auftraege(ImmoController c) {
		return (List<DataboxZeile>) (List<?>) c.getData().getTabelle(2860, 0).getZeilen();
	}

	private static List<String> gelistet(SearchOrderPanel p) {
		List<String> nummern = new ArrayList<>();
		for (int r = 0; r < p.table.getRowCount(); r++) {
			nummern.add(p.tableModel.getObjNachIndex(r).get(4));
		}
		// Sorted so the comparison ignores the panel's display order.
		nummern.sort(null);
		return nummern;
	}

	@Test
	void neuerSuchauftragMitNummerKundeUndKriterien() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile kunde = zeile(c, 2880, 4, "K-7", 6, "Meier");
		auftrag(c, "1", "", "", "");
		SearchOrderPanel p = new SearchOrderPanel(c);

		// openEditDialog blocks while its modal dialogs are open, so it runs on its own thread;
		// first a customer picker appears, then the form.
		Thread t = async(p::openEditDialog);
		pick("Meier");
		JDialog form = dialog(d -> !finde(d, ObjektEditPanel.class).isEmpty());
		ObjektEditPanel e = finde(form, ObjektEditPanel.class).get(0);
		text(e, "zimmerField", "2");
		text(e, "zimmerBisField", "4");
		text(e, "kaltmieteBisField", "900");
		e.ortCombo.setSelectedItem("Potsdam");
		click(form, "ok");
		// join(5000) returns after at most 5 s even if the thread is still blocked, and the
		// assertions run either way.
		t.join(5000);

		assertEquals(2, auftraege(c).size());
		DataboxZeile neu = auftraege(c).get(1);
		// The number follows the existing order 1, so it is 2; the picked customer's number, name
		// and id are copied into columns 49, 51 and 56.
		assertEquals("2", neu.get(4));
		assertEquals("K-7", neu.get(49));
		assertEquals("Meier", neu.get(51));
		assertEquals(kunde.getId() + "", neu.get(56));
		assertEquals("2", neu.get(15));
		assertEquals("4", neu.get(16));
		assertEquals("900", neu.get(28));
		assertEquals("Potsdam", neu.get(10));
		// Typing a new place into ortCombo also stores it in column 2 of table 2804.
		assertNotNull(c.getData().getTabelle(2804, 0).suchen(2, "Potsdam"));
		// The number setting advances to the number just given out.
		assertEquals("2", c.getEinstellung(ObjektEditPanel.numberSetting));
		assertEquals(List.of("1", "2"), gelistet(p));
	}

	@Test
	void bearbeitenAendertDenAuftragAnOrtUndStelle() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile alt = auftrag(c, "5", "", "1", "2");
		SearchOrderPanel p = new SearchOrderPanel(c);
		p.table.setRowSelectionInterval(0, 0);

		// The edit button has no name to search by, so it is found by its tooltip, the localised
		// aendern string.
		Thread t = async(() -> finde(p, AbstractButton.class).stream()
				.filter(b -> c.s("aendern").equals(b.getToolTipText())).findFirst().get().doClick());
		JDialog form = dialog(d -> !finde(d, ObjektEditPanel.class).isEmpty());
		text(finde(form, ObjektEditPanel.class).get(0), "zimmerBisField", "6");
		click(form, "ok");
		t.join(5000);

		assertEquals(1, auftraege(c).size());
		// Same id and number with only column 16 changed: the row was changed in place, not
		// replaced.
		assertEquals(alt.getId(), auftraege(c).get(0).getId());
		assertEquals("5", auftraege(c).get(0).get(4));
		assertEquals("6", auftraege(c).get(0).get(16));
	}

	@Test
	void loeschenNachRueckfrage() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		auftrag(c, "1", "", "", "");
		auftrag(c, "2", "", "", "");
		SearchOrderPanel p = new SearchOrderPanel(c);
		p.table.setRowSelectionInterval(0, 0);
		// The number of the first shown row is read before deleting, because which of the two rows
		// goes depends on the display order.
		String weg = p.tableModel.getObjNachIndex(0).get(4);

		Thread t = async(() -> finde(p, AbstractButton.class).stream()
				.filter(b -> c.s("loeschen").equals(b.getToolTipText())).findFirst().get().doClick());
		JDialog frage = dialog(d -> !finde(d, JOptionPane.class).isEmpty());
		// Setting the option pane's value answers the confirmation as Yes and closes its dialog,
		// which lets the click thread continue.
		finde(frage, JOptionPane.class).get(0).setValue(JOptionPane.YES_OPTION);
		t.join(5000);

		assertEquals(1, auftraege(c).size());
		// With orders 1 and 2 and the first shown row deleted, the other number is the only one
		// left.
		assertEquals(List.of(weg.equals("1") ? "2" : "1"), gelistet(p));
	}

	@Test
	void filterNachImmobilieUndKunde() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile immo = c.newDto();
		immo.set(4, "I-1");
		immo.set(5, "Altbau");
		immo.set(18, "3");
		c.getData().add(2800, immo);
		zeile(c, 2880, 4, "K-1", 6, "Meier");
		zeile(c, 2880, 4, "K-2", 6, "Schulze");
		auftrag(c, "A", "K-1", "1", "2");
		auftrag(c, "B", "K-1", "2", "4");
		auftrag(c, "C", "K-2", "3", "");
		SearchOrderPanel p = new SearchOrderPanel(c);
		assertEquals(3, p.table.getRowCount());

		Thread t = async(() -> ((AbstractButton) feld(p, "immobilieButton")).doClick());
		pick("Altbau");
		t.join(5000);
		assertEquals("Altbau", p.immobilieField.getText());
		// The property has 3 in column 18: order A (1 to 2) is dropped, B (2 to 4) contains 3, and
		// C (from 3, no upper bound) stays.
		assertEquals(List.of("B", "C"), gelistet(p));

		t = async(() -> ((AbstractButton) feld(p, "kundeButton")).doClick());
		pick("Meier");
		t.join(5000);
		// Adding the customer filter keeps only orders with customer number K-1 among those left,
		// so C (K-2) goes and B remains.
		assertEquals(List.of("B"), gelistet(p));

		((AbstractButton) feld(p, "clearFilterButton")).doClick();
		// Clearing the filters lists all three orders again.
		assertEquals(3, p.table.getRowCount());

		// the property list labels the two columns that the wg_geeignet/garage filters compare (35, 36)
		List<String> namen = new ArrayList<>();
		for (TabellenColumns.Column s : c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2800, 0).getColumns()) {
			if (s.spalte == 35 || s.spalte == 36) {
				namen.add(s.name);
			}
		}
		assertEquals(List.of("wg_geeignet", "garage"), namen);
	}

	@Test
	@SuppressWarnings("rawtypes")
	void ortBezirkStrasseFuellenSichNach() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		// Only column 2 is filled for each place; the first two entries of each inner array are
		// unused.
		String[][] orte = {{"", "", "Berlin"}, {"", "", "Hamburg"}};
		for (String[] o : orte) {
			DataboxZeile z = c.newDto();
			z.set(2, o[2]);
			c.getData().add(2804, z);
		}
		String[][] bezirke = {{"Berlin", "Mitte"}, {"Hamburg", "Altona"}};
		for (String[] b : bezirke) {
			DataboxZeile z = c.newDto();
			z.set(0, b[0]);
			z.set(1, b[1]);
			c.getData().add(2805, z);
		}
		DataboxZeile s = c.newDto();
		s.set(0, "Berlin");
		s.set(1, "Mitte");
		s.set(2, "Unter den Linden");
		c.getData().add(2806, s);
		ObjektEditPanel e = new ObjektEditPanel(c);

		Thread t = async(() -> ((AbstractButton) feld(e, "ortButton")).doClick());
		pick("Berlin");
		t.join(5000);
		assertEquals("Berlin", e.ortCombo.getSelectedItem());
		// Picking a place refills bezirkCombo with a leading empty entry plus only that place's
		// districts, so the other place's district is absent.
		assertEquals(List.of("", "Mitte"), items(e.bezirkCombo));
		e.bezirkCombo.setSelectedItem("Mitte");
		// Selecting a district fills strasseCombo the same way from the streets in table 2806 that
		// match place and district.
		assertEquals(List.of("", "Unter den Linden"), items(e.strasseCombo));
	}

	/**
	 * Copies the combo's entries in order, the leading empty entry included.
	 */
	private static List<Object> items(JComboBox combo) {
		List<Object> l = new ArrayList<>();
		for (int i = 0; i < combo.getItemCount(); i++) {
			l.add(combo.getItemAt(i));
		}
		return l;
	}
}
