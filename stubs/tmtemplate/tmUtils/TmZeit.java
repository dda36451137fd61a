// Stand-in for the unavailable tmtemplate framework: time display.
package tmtemplate.tmUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TmZeit {

	/** Time part of a stored timestamp in the given pattern; "" when it is no timestamp. */
	public static String getGuiZeitAusTS(String format, String timestamp) {
		Date d = TmTimestamp.getDateFromTimeStamp(timestamp, TmTimestamp.FORMAT);
		return d == null ? "" : new SimpleDateFormat(format).format(d);
	}
}
