// Stand-in for the unavailable tmtemplate framework: start-up helpers (arguments, language, edition, translation).
package tmtemplate;

import java.io.File;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmLog;

public class TmTemplate {

	public static String ARGS_LANG = "de";
	public static String DEMO_PRO;

	private static File dataVerz;

	/** Data folder = first program argument, else <user home>/appDataPath. */
	public static void parseArgs(String[] args, String appDataPath) {
		if (args != null && args.length > 0 && !args[0].isEmpty()) {
			dataVerz = new File(args[0]);
		} else {
			dataVerz = new File(System.getProperty("user.home"), appDataPath);
		}
	}

	static File getDataVerz() {
		if (dataVerz == null) {
			parseArgs(null, "Beispielfirma" + File.separator + "immo");
		}
		return dataVerz;
	}

	public static void initStandard(String appKey) {
		Locale.setDefault(Locale.forLanguageTag(ARGS_LANG));
		getDataVerz().mkdirs();
		TmLog.log("Start " + appKey + ", Daten: " + dataVerz.getAbsolutePath());
	}

	/** Not a Windows-Store start. */
	public static boolean isUwpStart() {
		return false;
	}

	public static void selectLang(List<String> langs) {
		Object l = JOptionPane.showInputDialog(null, "Language", "DorsaRia", JOptionPane.QUESTION_MESSAGE, null,
				langs.toArray(), ARGS_LANG);
		if (l != null) {
			ARGS_LANG = l.toString();
		}
	}

	/** This build is the demo edition; no licence key exists, so it is always the test version. */
	public static boolean istTestVersion(Controller c) {
		return true;
	}

	/** For every row write the text of the key in keyCol into textCol. */
	public static void translateDataboxTabelle(Controller c, int tabNr, int variante, int keyCol, int textCol) {
		DataboxTabelle t = c.getData().getTabelle(tabNr, variante);
		for (DataboxZeile z : t.getZeilen()) {
			z.set(textCol, c.s(z.get(keyCol)));
		}
		c.getData().speichern(t);
	}
}
