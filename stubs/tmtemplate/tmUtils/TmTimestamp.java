// Stand-in for the unavailable tmtemplate framework: timestamps, stored as "yyyy.MM.dd HH:mm:ss".
package tmtemplate.tmUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TmTimestamp {

	public static final String FORMAT = "yyyy.MM.dd HH:mm:ss";

	public static String getCurTimeStamp() {
		return new SimpleDateFormat(FORMAT).format(new Date());
	}

	/** Parse ts with the pattern; null when it is no such timestamp. */
	public static Date getDateFromTimeStamp(String ts, String pattern) {
		try {
			return ts == null ? null : new SimpleDateFormat(pattern).parse(ts);
		} catch (ParseException e) {
			return null;
		}
	}
}
