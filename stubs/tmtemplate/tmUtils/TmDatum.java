// Stand-in for the unavailable tmtemplate framework: dates; stored as "yyyy.MM.dd", shown as "dd.MM.yyyy".
package tmtemplate.tmUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import tmtemplate.Controller;

public class TmDatum {

	private static final String DB = "yyyy.MM.dd";
	private static final String GUI = "dd.MM.yyyy";

	/** Display pattern: setting "format.datum", else "dd.MM.yyyy". */
	private static String gui(Controller c) {
		String f = c == null ? null : c.getEinstellung("format.datum");
		return f == null || f.isEmpty() ? GUI : f;
	}

	private static Date parse(String s, String pattern) {
		if (s == null || s.trim().isEmpty()) {
			return null;
		}
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		f.setLenient(false);
		try {
			return f.parse(s.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	private static String format(Date d, String pattern) {
		return new SimpleDateFormat(pattern, Locale.GERMAN).format(d);
	}

	private static Calendar cal(Date d) {
		Calendar c = Calendar.getInstance(Locale.GERMANY);
		c.setTime(d);
		return c;
	}

	public static String dateToDb(Date d) {
		return d == null ? "" : format(d, DB);
	}

	public static String dateToGui(Controller c, Date d) {
		return d == null ? "" : format(d, gui(c));
	}

	/** Stored date → Date; null when empty or invalid. */
	public static Date dbToDate(String s) {
		return parse(s, DB);
	}

	/** Stored date → display; "" when empty or invalid. */
	public static String dbToGui(Controller c, String s) {
		return dateToGui(c, dbToDate(s));
	}

	/** Today, 00:00. */
	public static Date getCurDatum() {
		return getDatum_Plus(new Date(), Calendar.DATE, 0);
	}

	public static String getCurDatum(Controller c) {
		return dateToGui(c, new Date());
	}

	public static int getDD_int_ausDate(Date d) {
		return cal(d).get(Calendar.DAY_OF_MONTH);
	}

	public static Date getDateFrom_String(String dd, String mm, String yyyy) {
		return parse(dd + "." + mm + "." + yyyy, GUI);
	}

	/** d plus amount units of the Calendar field, at 00:00 of the resulting day. */
	public static Date getDatum_Plus(Date d, int calendarField, int amount) {
		Calendar c = cal(d);
		c.add(calendarField, amount);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** Date part of a stored timestamp for display; "" when it is none. */
	public static String getGuiDatumAusTS(Controller c, String ts) {
		return dateToGui(c, TmTimestamp.getDateFromTimeStamp(ts, TmTimestamp.FORMAT));
	}

	/** Calendar-week label, e.g. "KW 5". */
	public static String getKw(Controller c, Date d) {
		return c.s("kw") + " " + cal(d).get(Calendar.WEEK_OF_YEAR);
	}

	public static String getMM_ausDate(Date d) {
		return format(d, "MM");
	}

	/** Month 1..12. */
	public static int getMM_int_ausDate(Date d) {
		return cal(d).get(Calendar.MONTH) + 1;
	}

	public static String getMonat_Jahr_ausDate(Controller c, Date d) {
		return format(d, "MMMM yyyy");
	}

	public static String getWochentagKurz_ausDate(Controller c, Date d) {
		return format(d, "EE");
	}

	/** Weekday 1 = Monday .. 7 = Sunday. */
	public static int getWochentag_int_ausDate(Date d) {
		int w = cal(d).get(Calendar.DAY_OF_WEEK);
		return w == Calendar.SUNDAY ? 7 : w - 1;
	}

	public static String getYYYY_ausDate(Date d) {
		return format(d, "yyyy");
	}

	/** Display → Date; null when invalid. */
	public static Date guiToDate(Controller c, String s) {
		return parse(s, gui(c));
	}

	/** Display → stored; "" when empty, null when invalid. */
	public static String guiToDb(Controller c, String s) {
		if (s == null || s.trim().isEmpty()) {
			return "";
		}
		Date d = guiToDate(c, s);
		return d == null ? null : dateToDb(d);
	}

	/** Display → stored; "" when empty or invalid. */
	public static String guiToDb_onheNull(Controller c, String s) {
		String db = guiToDb(c, s);
		return db == null ? "" : db;
	}

	/** Date written out, e.g. "Montag, 5. Januar 2026". */
	public static String toDatumAusgeschrieben(Controller c, Date d) {
		return format(d, "EEEE, d. MMMM yyyy");
	}
}
