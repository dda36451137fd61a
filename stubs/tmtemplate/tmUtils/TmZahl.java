// Stand-in for the unavailable tmtemplate framework: number display ("1.234").
package tmtemplate.tmUtils;

import java.text.NumberFormat;
import java.util.Locale;

import tmtemplate.Controller;

public class TmZahl {

	public static String getZahlToString(Controller c, int zahl) {
		return NumberFormat.getIntegerInstance(Locale.GERMANY).format(zahl);
	}
}
