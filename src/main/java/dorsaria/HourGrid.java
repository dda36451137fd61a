/*
 * Builds the header rows of a single-day grid: 24 hours of four columns each after three leading
 * columns. It also registers the layout and sort setup of table 2804, using the same version check
 * as the day grids. The full-date row and the hour row use hardcoded span row numbers 0 and 1.
 * These match the grid only when the two rows are appended first, in that order.
 */
package dorsaria;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dorsaria.immobilie.calendar.grid.Cell;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmDatum;

public class HourGrid {

	private Controller controller;
	
	/**
	 * Both instances 0 and 1 get the same column and sort on field 2. Any other instance stores a
	 * column setup without columns.
	 */
	public static void initTables(Controller c, int tabNr, int localInstance) {
		TabellenColumns tc = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2804, localInstance);
		String version = "1.02";
		if (tc == null || !tc.getVersion().equals(version)) { //neuer Eintrag nötig
			tc = new TabellenColumns(2804, localInstance, version);
			if (localInstance == 0) {
				tc.addColumn(2, "ort", 0, 200, 2, 0);
			}
			else if (localInstance == 1) {
				tc.addColumn(2, "ort", 0, 200, 2, 0);
			}
			c.getData().getTabellenSpalten().set(tc);
			
			DataboxTabelle typeTable = c.getData().getTabelle(2804, 0);
			if (typeTable.getZeilen().isEmpty()) {
			}
		}
		TabellenSortierung ts = c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2804, localInstance);
		String version2 = "1.03";
		if (ts == null || !ts.getVersion().equals(version2)) {
			if (localInstance == 0) {
				TabellenSortierungsFeld[] fl = new TabellenSortierungsFeld[1];
				fl[0] = new TabellenSortierungsFeld(2, 0);
				ts = new TabellenSortierung(2804, localInstance, version2, true, fl);
			}
			else if (localInstance == 1) {
				TabellenSortierungsFeld[] fl = new TabellenSortierungsFeld[1];
				fl[0] = new TabellenSortierungsFeld(2, 0);
				ts = new TabellenSortierung(2804, localInstance, version2, true, fl);
			}
			c.getData().getTabellenSortierungen().set(ts);
		}
	}
	
	public HourGrid(Controller c) {
		controller = c;
	}
	
	/**
	 * The date text sits in the first hour column and spans all 96 hour columns.
	 */
	public void fillFullDate(List spans, List grid, int type, Date date, int maxDays) {
		List row = newRow(grid, 3);
		row.set(3, TmDatum.toDatumAusgeschrieben(controller, date));
		spans.add(new EintragZusammenfassung(0, 3, 96));
	}
	
	/**
	 * Hours are zero-padded to two digits, so 7 becomes "07". Hour i starts at column 3 plus 4
	 * times i via the shift, so hour 23 starts at 95 and its span ends at the last column, 98.
	 */
	public void fillHourRows(List spans, List grid, int type, Date date, int maxDays) {
		List row = newRow(grid, 3);
		for (int i = 0; i < 24; i++) {
			String time = i + "";
			if (i < 10) time = "0" + i;
			Cell c = new Cell(22);
			c.setText(time);
			c.setDate(date);
			row.set(3 + (i << 2), c);
			spans.add(new EintragZusammenfassung(1, 3 + (i << 2), 4));
		}
	}
	
	private static List newRow(List grid, int n) {
		List row = new ArrayList();
		grid.add(row);
		for (int i = 0; i < n + 24 * 4; i++) {
			row.add("");
		}
		return row;
	}
	
}
