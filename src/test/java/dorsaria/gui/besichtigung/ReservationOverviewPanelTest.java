/*
 * Checks the reservation overview grid. buildGrid fills a list of rows, each a list of cells, for
 * a start date and a number of days. ReservationTable turns that grid and its spans into a table.
 * A one-day grid has a column per quarter hour and stacks overlapping viewings in extra rows,
 * while a longer range has one block per day. Viewings are rows of table 2810, tied to a property
 * by its number in column 29.
 */
package dorsaria.gui.besichtigung;

import static dorsaria.SwingHilfe.auf;
import static dorsaria.SwingHilfe.dialog;
import static dorsaria.SwingHilfe.edt;
import static dorsaria.SwingHilfe.finde;
import static dorsaria.TestSupport.zeile;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import dorsaria.immobilie.ImmobilieDialog;
import dorsaria.immobilie.calendar.grid.Cell;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmDatum;

class ReservationOverviewPanelTest {

	@Test
	void tagesrasterLegtUeberlappendeBesichtigungenInZweiZeilenDerImmobilie(@TempDir Path dir) {
		ImmoController c = TestSupport.controller(dir);
		zeile(c, 2800, 4, "I-1", 5, "Villa", 6, "Haus");
		// The two viewings overlap from 10:30 to 11:00, so the property needs two rows.
		int v1 = besichtigung(c, "2026.03.02", "10", "00", "2026.03.02", "11", "00");
		int v2 = besichtigung(c, "2026.03.02", "10", "30", "2026.03.02", "11", "30");
		List<List<Object>> grid = new ArrayList<>();
		List spans = new ArrayList();
		// Builds one day starting 2 March 2026 with empty filter strings; spans collects the
		// merged cell ranges for the table.
		new ReservationOverviewPanel(c, null).buildGrid(spans, grid, TmDatum.dbToDate("2026.03.02"), 1, "", "");

		// rows: date, hours, viewings without property, then the two rows of I-1
		assertEquals(5, grid.size());
		assertEquals(" I-1", ((Cell) grid.get(3).get(1)).getText());
		// After three leading columns each hour takes four quarter-hour columns, so 10:00 is
		// column 3 + 10*4 = 43 and 10:30 is column 45.
		Cell erste = (Cell) grid.get(3).get(3 + 10 * 4);
		Cell zweite = (Cell) grid.get(4).get(3 + 10 * 4 + 2);
		assertEquals(v1 + "|100|" + v2 + "|100", erste.getId() + "|" + erste.getType() + "|" + zweite.getId() + "|" + zweite.getType());
		// The later quarters of a block hold the marker "B" instead of a cell; for v1 these are
		// columns 44 to 46.
		assertEquals("B", grid.get(3).get(3 + 10 * 4 + 3));
		// 10:15 on the second row is free, and free quarters have type 1403.
		assertEquals(1403, ((Cell) grid.get(4).get(3 + 10 * 4 + 1)).getType());

		// the table shows each block as one span with the viewing in all its quarter hours
		ReservationTable t = new ReservationTable();
		t.setGrid(grid, spans);
		assertEquals(erste, t.getValueAt(3, 3 + 10 * 4 + 3));
		// Columns 43 and 46 share one rectangle, so the hour from 10:00 to 11:00 is drawn as a
		// single span.
		assertEquals(t.getCellRect(3, 43, false), t.getCellRect(3, 46, false));
	}

	@Test
	void zeitraumrasterMarkiertDieTageDerBesichtigung(@TempDir Path dir) {
		ImmoController c = TestSupport.controller(dir);
		zeile(c, 2800, 4, "I-1", 5, "Villa", 6, "Haus");
		besichtigung(c, "2026.03.04", "10", "00", "2026.03.05", "09", "00");
		zeile(c, 2800, 4, "I-2", 5, "Wohnung", 6, "Haus");
		zeile(c, 2810, 29, "I-2", 6, "2026.02.27", 7, "10", 8, "00", 10, "2026.03.03", 11, "09", 12, "00");
		List<List<Object>> grid = new ArrayList<>();
		Date start = TmDatum.dbToDate("2026.03.02");
		// Builds seven days from Monday 2 March; each day takes five columns after the three
		// leading ones.
		new ReservationOverviewPanel(c, null).buildGrid(new ArrayList(), grid, start, 7, "", "");

		// rows: month, week, weekday, day, viewings without property, I-1, I-2
		assertEquals(7, grid.size());
		List<Object> immo = grid.get(5);
		for (int tag = 0; tag < 7; tag++) {
			Cell cell = (Cell) immo.get(3 + tag * 5);
			// The viewing runs from 4 March 10:00 to 5 March 09:00, so days 2 and 3 get type 27
			// and the free days get type 23.
			assertEquals(tag == 2 || tag == 3 ? 27 : 23, cell.getType(), "Tag " + tag);
		}
		assertTrue(((Cell) immo.get(3 + 2 * 5)).getToolTip().contains(c.s("reserviert")));
		// a viewing that began before the first shown day marks the shown days with their own dates
		assertEquals(start, ((Cell) grid.get(6).get(3)).getDate());
		assertEquals(TmDatum.dbToDate("2026.03.03"), ((Cell) grid.get(6).get(3 + 5)).getDate());
		assertEquals(27, ((Cell) grid.get(6).get(3 + 5)).getType());
	}

	@Test
	void doppelklickAufFreieViertelstundeLegtBesichtigungDortAnUndZeigtSieInBeidenAnsichten(@TempDir Path dir)
			throws Exception {
		ImmoController c = TestSupport.controller(dir);
		int immoId = zeile(c, 2800, 4, "I-1", 5, "Villa", 6, "Haus").getId();
		// A viewing today from 9:00 to 10:00 gives the panel a busy slot, since the panel opens on
		// the current date.
		int v1 = besichtigung(c, TmDatum.dateToDb(TmDatum.getCurDatum()), "09", "00", TmDatum.dateToDb(TmDatum.getCurDatum()), "10", "00");
		PanelOrderReservation p = auf(() -> new PanelOrderReservation(c));
		ReservationTable t = p.overview().table;
		// 14:30 is column 3 + 14*4 + 2 = 61, a free quarter.
		int spalte = 3 + 14 * 4 + 2;
		assertEquals(1403, ((Cell) t.getValueAt(3, spalte)).getType());

		SwingUtilities.invokeLater(() -> p.overview().doppelklick(3, spalte));
		ImmobilieDialog neuDialog = dialog(ImmobilieDialog.class);
		edt(() -> finde(neuDialog, JButton.class).stream().filter(b -> "OK".equals(b.getText())).findFirst().get().doClick());

		DataboxZeile neu = c.getData().getTabelle(2810, 0).suchen(7, "14");
		// The new viewing belongs to the property of the clicked row and starts at the clicked
		// 14:30, with the hour in column 7 and the minutes in column 8.
		assertEquals(immoId + "|30", neu.get(34) + "|" + neu.get(8));
		assertEquals(neu.getId() + "", ((Cell) t.getValueAt(3, spalte)).getId());
		// The edit view's table now lists both viewings.
		assertEquals(2, finde(p.edit(), JTable.class).get(0).getRowCount());

		// double click on a viewing opens it
		SwingUtilities.invokeLater(() -> p.overview().doppelklick(3, 3 + 9 * 4 + 1));
		ImmobilieDialog d = dialog(ImmobilieDialog.class);
		assertEquals(c.getData().getTabelle(2810, 0).getObjById(v1).get(4), auf(() -> finde(d, JTextField.class).get(0).getText()));
		edt(d::dispose);
	}

	@Test
	void anlegenBesichtigungSetztDieUebersichtAufHeute(@TempDir Path dir) throws Exception {
		ImmoController c = TestSupport.controller(dir);
		PanelOrderReservation p = auf(() -> new PanelOrderReservation(c));
		edt(() -> p.overview().datumField.setText("01.01.2020"));
		edt(p::reset);
		// reset moves the date field from a past day back to today.
		assertEquals(TmDatum.dateToGui(c, TmDatum.getCurDatum()), auf(() -> p.overview().datumField.getText()));
	}

	/**
	 * Adds a viewing of I-1 and returns its id. It stores the start date in column 6, the hour and
	 * minute in 7 and 8, the minute again in 9, the end date, hour and minute in 10 to 12, a name
	 * in 16, the status in 21 and the colour in 22.
	 */
	private static int besichtigung(ImmoController c, String datum, String hh, String mm, String bis, String bisHH,
			String bisMM) {
		return zeile(c, 2810, 29, "I-1", 6, datum, 7, hh, 8, mm, 9, mm, 10, bis, 11, bisHH, 12, bisMM, 16, "Muster",
				21, c.s("reserviert"), 22, "#FFFF00").getId();
	}
}
