// Stand-in for the unavailable tmtemplate framework: money amounts; stored as "1234.50", shown as "1.234,50".
package tmtemplate.tmUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import tmtemplate.Controller;

public class TmBetrag {

	private final BigDecimal wert;

	private TmBetrag(BigDecimal wert) {
		this.wert = wert.setScale(2, RoundingMode.HALF_UP);
	}

	/** Parse a shown ("1.234,50") or stored ("1234.50") amount; throws on anything else. */
	public static TmBetrag getGuiToTmbetrag(Controller c, String gui) throws Exception {
		DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance(TmZahl.locale(c));
		String grp = String.valueOf(sym.getGroupingSeparator());
		char dec = sym.getDecimalSeparator();
		String s = gui == null ? "" : gui.trim().replace(" ", "").replace(c == null ? "€" : c.getWaehrungszeichen(), "");
		if (dec != '.' && s.indexOf(dec) >= 0) {
			s = s.replace(grp, "").replace(dec, '.');
		} else if (!s.matches("-?\\d+\\.\\d{1,2}")) {
			s = s.replace(grp, "");
		}
		if (!s.matches("-?\\d+(\\.\\d+)?")) {
			throw new NumberFormatException("Kein Betrag: " + gui);
		}
		return new TmBetrag(new BigDecimal(s));
	}

	/** Like getGuiToTmbetrag, but 0 for invalid input. */
	public static TmBetrag parseGuiToTmbetrag_OhneException(Controller c, String gui) {
		try {
			return getGuiToTmbetrag(c, gui);
		} catch (Exception e) {
			return new TmBetrag(BigDecimal.ZERO);
		}
	}

	public static TmBetrag parseDouble(double d) {
		return new TmBetrag(BigDecimal.valueOf(d));
	}

	/** Stored → shown; "" when empty, unchanged when it is no amount. */
	public static String dbToGui(Controller c, String db) {
		if (db == null || db.isEmpty()) {
			return "";
		}
		try {
			return getGuiToTmbetrag(c, db).getTmbetragToGui(c);
		} catch (Exception e) {
			return db;
		}
	}

	/** Shown → stored; "" when empty or no amount. */
	public static String guiToDb(Controller c, String gui) {
		if (gui == null || gui.trim().isEmpty()) {
			return "";
		}
		try {
			return getGuiToTmbetrag(c, gui).getTmbetragToDb();
		} catch (Exception e) {
			return "";
		}
	}

	public String getTmbetragToDb() {
		return wert.toPlainString();
	}

	public String getTmbetragToGui(Controller c) {
		return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(TmZahl.locale(c))).format(wert);
	}

	public boolean istGroesse(TmBetrag b) {
		return wert.compareTo(b.wert) > 0;
	}

	public boolean istKleiner(TmBetrag b) {
		return wert.compareTo(b.wert) < 0;
	}
}
