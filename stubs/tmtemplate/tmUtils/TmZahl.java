// Stand-in for the unavailable tmtemplate framework: number display ("1.234").
package tmtemplate.tmUtils;

import java.text.NumberFormat;
import java.util.Locale;

import tmtemplate.Controller;

public class TmZahl {

	/** Number locale: setting "format.zahl" (language tag), else de-DE. */
	static Locale locale(Controller c) {
		String tag = c == null ? null : c.getEinstellung("format.zahl");
		return tag == null || tag.isEmpty() ? Locale.GERMANY : Locale.forLanguageTag(tag);
	}

	public static String getZahlToString(Controller c, int zahl) {
		return NumberFormat.getIntegerInstance(locale(c)).format(zahl);
	}
}
