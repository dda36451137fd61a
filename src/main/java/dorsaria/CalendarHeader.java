/*
 * Builds the header rows of a day-based calendar grid and registers the layout and sort setup of
 * table 2805. Each fill method appends a new row to the caller's grid, sized as three leading
 * columns plus five per day, and steps one day per five columns from the start date. It also adds
 * EintragZusammenfassung spans (row number, start column, width) to the caller's list, so month
 * and week labels stretch over several days. The hardcoded row numbers 0 to 3 match the grid only
 * when month, week, weekday and day rows are appended in that order to an empty grid.
 */
package dorsaria;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import dorsaria.immobilie.calendar.grid.Cell;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmDatum;

public class CalendarHeader {

	private Controller controller;
	
	/**
	 * The column setup is rebuilt when none is stored or its version differs from the constant, so
	 * changing the string replaces stored setups on the next call. Instances other than 0 and 1
	 * get a setup without columns. The sort setup has its own version check.
	 */
	public static void initTables(Controller c, int tabNr, int localInstance) {
		TabellenColumns tc = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2805, localInstance);
		String version = "1.01";
		if (tc == null || !tc.getVersion().equals(version)) { //neuer Eintrag nötig
			tc = new TabellenColumns(2805, localInstance, version);
			if (localInstance == 0) {
				tc.addColumn(0, "ort", 0, 200, 2, 0);
				tc.addColumn(1, "bezirk", 1, 200, 2, 0);
			}
			else if (localInstance == 1) {
				tc.addColumn(0, "ort", -1, 200, 2, 0);
				tc.addColumn(1, "bezirk", 0, 200, 2, 0);
			}
			c.getData().getTabellenSpalten().set(tc);
			
			DataboxTabelle typeTable = c.getData().getTabelle(2805, 0);
			if (typeTable.getZeilen().isEmpty()) {
			}
		}
		TabellenSortierung ts = c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2805, localInstance);
		String version2 = "1.02";
		if (ts == null || !ts.getVersion().equals(version2)) {
			if (localInstance == 0) {
				TabellenSortierungsFeld[] fl = new TabellenSortierungsFeld[2];
				fl[0] = new TabellenSortierungsFeld(0, 0);
				fl[1] = new TabellenSortierungsFeld(1, 0);
				ts = new TabellenSortierung(2805, localInstance, version2, true, fl);
			}
			else if (localInstance == 1) {
				TabellenSortierungsFeld[] fl = new TabellenSortierungsFeld[1];
				fl[0] = new TabellenSortierungsFeld(1, 0);
				ts = new TabellenSortierung(2805, localInstance, version2, true, fl);
			}
			c.getData().getTabellenSortierungen().set(ts);
		}
	}
	
	public CalendarHeader(Controller c) {
		controller = c;
	}
	
	/**
	 * A span starts at the first visible day and at each first of a month, and counts days until
	 * the month changes or start plus maxDays is reached. Example: start January 30 with maxDays 5
	 * gives 10 columns for January 30 to 31 and 15 for February 1 to 3. Neither gets a label,
	 * since the month name needs more than three days.
	 */
	public void fillMonthRow(List spans, List grid, int type, Date date, int maxDays, int size) {
		List row = newRow(grid, maxDays, 3);
		Date cursor = (Date)date.clone();
		Date end = TmDatum.getDatum_Plus(date, Calendar.DATE, maxDays);
		for (int i = 3; i < row.size(); i += 5) {
			int dayOfMonth = TmDatum.getDD_int_ausDate(cursor);
			if (dayOfMonth == 1 || cursor.equals(date)) {
				int days = 0;
				Date cursor2 = cursor;
				int currentM = TmDatum.getMM_int_ausDate(cursor2);
				while (currentM == TmDatum.getMM_int_ausDate(cursor2)) {
					days++;
					cursor2 = TmDatum.getDatum_Plus(cursor2, Calendar.DATE, 1);
					if (cursor2.equals(end)) {
						break;
					}
				}
				spans.add(new EintragZusammenfassung(0, i, days * 5));
				if (days > 3) {
					row.set(i, TmDatum.getMonat_Jahr_ausDate(controller, cursor));
				}
			}
			cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
		}
	}
	
	/**
	 * A span starts at the window start and at each day with weekday number 1, and counts days
	 * until weekday 7 or the window end. Example: starting on weekday 5 counts 5, 6 and 7, so days
	 * is 3 and the span is 15 columns wide. The week number label needs more than two days.
	 */
	public void fillWeekRow(List spans, List grid, int type, Date date, int maxDays, int size) {
		List row = newRow(grid, maxDays, 3);
		Date cursor = (Date)date.clone();
		Date end = TmDatum.getDatum_Plus(date, Calendar.DATE, maxDays);
		for (int i = 3; i < row.size(); i += 5) {
			int weekday = TmDatum.getWochentag_int_ausDate(cursor);
			if (weekday == 1 || cursor.equals(date)) {
				int days = 1;
				Date temp = cursor;
				int currentDay = TmDatum.getWochentag_int_ausDate(temp);
				while (currentDay < 7) {
					temp = TmDatum.getDatum_Plus(temp, Calendar.DATE, 1);
					currentDay = TmDatum.getWochentag_int_ausDate(temp);
					if (temp.equals(end)) break;
					days++;
				}
				spans.add(new EintragZusammenfassung(1, i, days * 5));
				if (days > 2) {
					row.set(i, TmDatum.getKw(controller, cursor));
				}
			}
			cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
		}
	}
	
	/**
	 * Each day gets a one-day span and a type 5 cell with the short weekday name and its date. The
	 * day equal to TmDatum.getCurDatum is orange with a "heute" tooltip.
	 */
	public void fillWeekdayRow(List spans, List grid, int type, Date date, int maxDays, int size) {
		List row = newRow(grid, maxDays, 3);
		Date cursor = (Date)date.clone();
		Date today = TmDatum.getCurDatum();
		for (int i = 3; i < row.size(); i += 5) {
			spans.add(new EintragZusammenfassung(2, i, 5));
			String wtName = TmDatum.getWochentagKurz_ausDate(controller, cursor);
			Cell c = new Cell(5);
			if (cursor.equals(today)) c.setBackground(Color.ORANGE);
			c.setText(wtName);
			if (cursor.equals(today)) c.setToolTip(controller.s("heute"));
			c.setDate(cursor);
			row.set(i, c);
			cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
		}
	}
	
	/**
	 * Same layout as the weekday row, with the day of month as text.
	 */
	public void fillDayOfMonthRow(List spans, List grid, int type, Date date, int maxDays, int size) {
		List row = newRow(grid, maxDays, 3);
		Date cursor = (Date)date.clone();
		Date today = TmDatum.getCurDatum();
		for (int i = 3; i < row.size(); i += 5) {
			int day = TmDatum.getDD_int_ausDate(cursor);
			spans.add(new EintragZusammenfassung(3, i, 5));
			Cell c = new Cell(5);
			if (cursor.equals(today)) c.setBackground(Color.ORANGE);
			c.setText(day + "");
			if (cursor.equals(today)) c.setToolTip(controller.s("heute"));
			c.setDate(cursor);
			row.set(i, c);
			cursor = TmDatum.getDatum_Plus(cursor, Calendar.DATE, 1);
		}
	}
	
	/**
	 * The row is appended before it is filled, so it is the grid's last row. Every slot starts as
	 * an empty string, which later steps treat as free.
	 */
	private static List newRow(List grid, int maxDays, int n) {
		List row = new ArrayList();
		grid.add(row);
		for (int i = 0; i < n + maxDays * 5; i++) {
			row.add("");
		}
		return row;
	}
	
}
