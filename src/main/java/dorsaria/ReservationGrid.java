/*
 * Fills the reservation rows of a day-based occupancy grid and seeds table 2802 with default
 * property categories and subcategories. loadReservations must run first, because it sets the list
 * the fill methods iterate. fillReservations then appends one row for reservations without a
 * property number, and one row per property that passes the filters and has loaded reservations.
 * Each row has three header columns and five per day. markRange writes count cells into the first
 * column of each booked day, and the remaining empty day slots get plain day cells carrying the
 * row's id and date.
 */
package dorsaria;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import dorsaria.immobilie.calendar.grid.Cell;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmUtils;

public class ReservationGrid {
	
	private Controller controller;
	
	/**
	 * Spans and grid belong to the caller; the fill methods only append to them.
	 */
	private List spans;
	
	private List grid;
	
	/**
	 * Table 2810 rows overlapping the last loaded window; null until loadReservations runs.
	 */
	private List reservations;
	
	/**
	 * Leading columns per row; property rows put category, number and name there.
	 */
	private int headerSize = 3;
	
	/**
	 * The default category entries are seeded only when the column setup is rebuilt. The two
	 * translateDataboxTabelle calls at the end run on every call, for field pairs 1/2 and 3/4.
	 */
	public static void initTables(Controller c, int tabNr, int localInstance) {
		TabellenColumns tc = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2802, localInstance);
		String version = "1.02";
		if (tc == null || !tc.getVersion().equals(version)) { //neuer Eintrag nötig
			tc = new TabellenColumns(2802, localInstance, version);
			if (localInstance == 0) {
				tc.addColumn(2, "kategorie", 0, 200, 2, 0);
				tc.addColumn(4, "subkategorie", 1, 200, 2, 0);
			}
			else if (localInstance == 1) {
				tc.addColumn(2, "kategorie", -1, 200, 2, 0);
				tc.addColumn(4, "subkategorie", 0, 200, 2, 0);
			}
			c.getData().getTabellenSpalten().set(tc);
			
			//default-Elemente
			DataboxTabelle typeTable = c.getData().getTabelle(2802, localInstance);
			// initTableEntry skips subtypes already present, so a rebuild after a version change
			// adds no duplicates.
			initTableEntry(c, 2802, typeTable, "wohnung", "dachgeschoss");
			initTableEntry(c, 2802, typeTable, "wohnung", "erdgeschosswohnung");
			initTableEntry(c, 2802, typeTable, "wohnung", "etagenwohnung");
			initTableEntry(c, 2802, typeTable, "wohnung", "hochparterre");
			initTableEntry(c, 2802, typeTable, "wohnung", "loft");
			initTableEntry(c, 2802, typeTable, "wohnung", "maisonette");
			initTableEntry(c, 2802, typeTable, "wohnung", "penthouse");
			initTableEntry(c, 2802, typeTable, "wohnung", "souterrain");
			initTableEntry(c, 2802, typeTable, "wohnung", "terrassenwohnung");
			initTableEntry(c, 2802, typeTable, "wohnung", "sonstige");
			
			initTableEntry(c, 2802, typeTable, "haus", "einfamilienhaus_(freistehend)");
			initTableEntry(c, 2802, typeTable, "haus", "reihenmittelhaus");
			initTableEntry(c, 2802, typeTable, "haus", "reiheneckhaus");
			initTableEntry(c, 2802, typeTable, "haus", "mehrfamilienhaus");
			initTableEntry(c, 2802, typeTable, "haus", "bungalow");
			initTableEntry(c, 2802, typeTable, "haus", "bauernhaus");
			initTableEntry(c, 2802, typeTable, "haus", "doppelhaushaelfte");
			initTableEntry(c, 2802, typeTable, "haus", "burg/schloss");
			initTableEntry(c, 2802, typeTable, "haus", "besondere_immobilie");
			initTableEntry(c, 2802, typeTable, "haus", "wohnimmobilie_(sonstige)");
			
			initTableEntry(c, 2802, typeTable, "gewerbeobjekt", "buero/praxis");
			initTableEntry(c, 2802, typeTable, "gewerbeobjekt", "gastronomie/hotel");
			initTableEntry(c, 2802, typeTable, "gewerbeobjekt", "halle/produktion");
			initTableEntry(c, 2802, typeTable, "gewerbeobjekt", "einzelhandel");
			initTableEntry(c, 2802, typeTable, "gewerbeobjekt", "gewerbegrundstueck");
		}
		TabellenSortierung ts = c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2802, localInstance);
		String version2 = "1.03";
		if (ts == null || !ts.getVersion().equals(version2)) {
			if (localInstance == 0) {
				TabellenSortierungsFeld[] fl = new TabellenSortierungsFeld[2];
				fl[0] = new TabellenSortierungsFeld(2, 0);
				fl[1] = new TabellenSortierungsFeld(4, 0);
				ts = new TabellenSortierung(2802, localInstance, version2, true, fl);
			}
			else if (localInstance == 1) {
				TabellenSortierungsFeld[] fl = new TabellenSortierungsFeld[2];
				fl[0] = new TabellenSortierungsFeld(2, 0);
				fl[1] = new TabellenSortierungsFeld(4, 0);
				ts = new TabellenSortierung(2802, localInstance, version2, true, fl);
			}
			c.getData().getTabellenSortierungen().set(ts);
		}
		
		TmTemplate.translateDataboxTabelle(c, 2802, localInstance, 1, 2);
		TmTemplate.translateDataboxTabelle(c, 2802, localInstance, 3, 4);
	}
	
	/**
	 * The lookup matches field 3 only, so a subtype already stored under another type is not added
	 * again. New rows get "1" in field 0 and are added through the controller's data under
	 * klasseNr, not through dt.
	 */
	private static void initTableEntry(Controller c, int klasseNr, DataboxTabelle dt, String type, String subtype) {
		DataboxZeile dz = dt.suchen(3, subtype);
		if (dz == null) {
			dz = c.newDto();
			dz.set(0, "1");
			dz.set(1, type);
			dz.set(3, subtype);
			c.getData().add(klasseNr, dz);
		}
	}
	
	public ReservationGrid(Controller c, List spans, List grid) {
		controller = c;
		this.spans = spans;
		this.grid = grid;
	}
	
	/**
	 * fillDays runs first, so the unassigned row sits above all property rows in the grid.
	 */
	public void fillReservations(int type, Date startDate, int maxDays, String textFilter, String kategorieFilter) {
		fillDays(startDate, maxDays);
		fillReservationRows(startDate, maxDays, textFilter, kategorieFilter);
	}
	
	public void fillDays(Date start, int maxDays) {
		// This local row list shadows the field of the same name; the loop below reads the field.
		// Reservations with an empty field 29 are marked with id -22.
		List reservations = newRow(grid, maxDays * 5 + headerSize);
		for (Iterator iter = this.reservations.iterator(); iter.hasNext();) {
			DataboxZeile dz = (DataboxZeile)iter.next();
			String immobilieNummer = dz.get(29);
			if (immobilieNummer.isEmpty()) {
				Date begin = TmDatum.dbToDate(dz.get(6));
				Date til = TmDatum.dbToDate(dz.get(10));
				markRange(reservations, dz, start, maxDays, begin, til, -22);
			}
		}
		// Every day's first column gets a span. It also gets a type 23 cell with an empty id,
		// unless markRange already placed a count cell there. The span row grid.size() - 1 is this
		// row, since newRow appended it last.
		int cursorIndex = headerSize;
		Date cursor = start;
		while (cursorIndex < reservations.size()) {
			Cell c = new Cell(23);
			c.setId("");
			c.setDate(cursor);
			spans.add(new EintragZusammenfassung(grid.size() - 1, 1, cursorIndex, 5));
			if (reservations.get(cursorIndex).equals("")) { //und keine Reservierung
				reservations.set(cursorIndex, c);
			}
			cursorIndex += 5;
			cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
		}
	}
	
	/**
	 * The text filter is a case-insensitive substring match on category, number and name joined by
	 * "#". The category filter is exact. An empty filter passes every property; for example,
	 * "loft" matches a property whose category reads "Loft".
	 */
	public void fillReservationRows(Date start, int maxDays, String textFilter, String kategorieFilter) {
		DataboxTabelle object = controller.getData().getTabelle(2800, 0);
		List records = object.getZeilen();
		for (Iterator iter2 = records.iterator(); iter2.hasNext();) {
			DataboxZeile immobilie = (DataboxZeile)iter2.next();
			int immobilieId = immobilie.getId();
			String kategorie = immobilie.get(6);
			String nummer = immobilie.get(4);
			String bezeichnung = immobilie.get(5);
			String fulltext = kategorie + "#" + nummer + "#" + bezeichnung;
			if ((!textFilter.isEmpty() && !fulltext.toUpperCase().contains(textFilter.toUpperCase())) ||
					(!kategorieFilter.isEmpty() && !kategorie.equals(kategorieFilter))) {
				continue;
			}
			// The row is created on the first reservation whose field 29 equals the property
			// number in field 4. Properties without reservations in the window get no row at all.
			// The header cells carry the property id.
			List reservations = null;
			
			for (Iterator iter = this.reservations.iterator(); iter.hasNext();) {
				DataboxZeile dz = (DataboxZeile)iter.next();
				String immobilieNummer = dz.get(29);
				if (immobilieNummer.equals(nummer)) {
					if (reservations == null) {
						reservations = newRow(grid, maxDays * 5 + headerSize);
						
						Cell c = new Cell(1401);
						c.setText(" " + kategorie);
						c.setId(immobilieId + "");
						reservations.set(0, c);
						c = new Cell(1401);
						c.setText(" " + nummer);
						c.setId(immobilieId + "");
						reservations.set(1, c);
						c = new Cell(1401);
						c.setText(" " + bezeichnung);
						c.setId(immobilieId + "");
						reservations.set(2, c);
					}
					Date begin = TmDatum.dbToDate(dz.get(6));
					Date til = TmDatum.dbToDate(dz.get(10));
					markRange(reservations, dz, start, maxDays, begin, til, immobilie.getId());
				}
			}
			// Same day-slot pass as in fillDays, but each free day cell carries the property id.
			// Spans again point at the row just appended.
			if (reservations != null) {
				int cursorIndex = headerSize;
				Date cursor = start;
				while (cursorIndex < reservations.size()) {
					Cell c2 = new Cell(23);
					c2.setId(immobilie.getId() + "");
					c2.setDate(cursor);
					spans.add(new EintragZusammenfassung(grid.size() - 1, 1, cursorIndex, 5));
					if (reservations.get(cursorIndex).equals("")) { //und keine Reservierung
						reservations.set(cursorIndex, c2);
					}
					cursorIndex += 5;
					cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
				}
			}
		}
	}
	
	/**
	 * Writes a type 27 cell into the first column of each day from begin to til, clipped to the
	 * window. Example with headerSize 3 and maxDays 7: a stay from two days before start to day 2
	 * gives beginIndex 3 and tilIndex 13, so slots 3, 8 and 13 are written. A til after the window
	 * gives 36, so the last slot written is 33.
	 */
	private void markRange(List reservations, DataboxZeile dz, Date start, int maxDays, Date begin, Date til, int immobilieId) {
		Date end = TmDatum.getDatum_Plus(start, Calendar.DATE, maxDays - 1);
		int beginIndex = indexOfDate(start, end, begin, maxDays, -2);
		int tilIndex = indexOfDate(start, end, til, maxDays, -2);
		// Starts at the later of begin and start, so the date matches the first slot written.
		Date cursor = TmDatum.getDatum_Plus(begin.before(start) ? start : begin, Calendar.DATE, 0);
		for (int i = beginIndex; i <= tilIndex; i += 5) {
			int n = 0;
			// Slots here hold either an empty string or a type 27 cell from an earlier overlapping
			// reservation, because the plain day cells are added only after marking. The cell text
			// is read back as the running count.
			Object o = reservations.get(i);
			if (o instanceof Cell) {
				Cell cell = (Cell)o;
				n = TmUtils.pars(cell.getText(), 0);
			}
			Cell c2 = new Cell(27);
			Color clrYellow = new Color(255, 255, 0);
			Color clrGrey = new Color(229, 229, 229);
			String code = dz.get(22);
			if (!code.isEmpty()) c2.setBackground(clrYellow);
			else c2.setBackground(clrGrey);
			c2.setId(immobilieId + "");
			c2.setText((n + 1) + "");
			c2.setDate(cursor);
			// The first reservation on a day gets the detailed tooltip. Overlaps show only the
			// count: a second reservation reads 1 and writes "2" with a "reservierungen: 2"
			// tooltip. Field 22 non-empty makes the cell yellow, otherwise light grey.
			if (n == 0) ViewingScheduleBuilder.fillTooltip(controller, c2, dz);
			else {
				String tt = "<html>" + controller.s("reservierungen") + ": " + (n + 1) + "<br /></html>";
				c2.setToolTip(tt);
			}
			reservations.set(i, c2);
			cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
		}
	}
	
	/**
	 * Dates before the window clip to the first day column. Dates after it clip to the last day
	 * block, where offset -2 still lets the step-5 loop reach the last day. In between, it walks
	 * day by day using Date.equals and returns -1 if the walk passes the date. The +2 plus offset
	 * -2 lands on each day's first column.
	 */
	private int indexOfDate(Date start, Date end, Date date, int maxnCells, int offset) {
		if (date.before(start)) return headerSize;
		if (date.after(end)) return headerSize + maxnCells * 5 + offset;
		Date cursor = TmDatum.getDatum_Plus(start, Calendar.DATE, 0);
		int i = 0;
		while (true) {
			if (cursor.equals(date)) {
				return headerSize + i * 5 + 2 + offset;
			}
			i++;
			cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
			if (cursor.after(date)) break; //nicht gefunden
		}
		return -1;
	}
	
	/**
	 * Rebuilds the list on each call. Rows whose begin or til does not parse to a date are
	 * dropped, and the rest are kept when [begin, til] overlaps [start, start + maxDays - 1],
	 * bounds inclusive.
	 */
	public void loadReservations(Date start, int maxDays) {
		Date end = TmDatum.getDatum_Plus(start, Calendar.DATE, maxDays - 1);
		reservations = new ArrayList();
		DataboxTabelle reservationTable = controller.getData().getTabelle(2810, 0);
		for (Iterator iter = reservationTable.getZeilen().iterator(); iter.hasNext();) {
			DataboxZeile dz = (DataboxZeile)iter.next();
			Date begin = TmDatum.dbToDate(dz.get(6));
			Date til = TmDatum.dbToDate(dz.get(10));
			if (begin != null && til != null) {
				if (begin.after(end) || til.before(start)) {
					continue; //irrelevant
				}
				else {
					reservations.add(dz);
				}
			}
		}
	}
	
	/**
	 * Appends n empty-string slots; fill code checks them with equals("") to find free days.
	 */
	private static List newRow(List grid, int n) {
		List row = new ArrayList();
		grid.add(row);
		for (int i = 0; i < n; i++) {
			row.add("");
		}
		return row;
	}

}
