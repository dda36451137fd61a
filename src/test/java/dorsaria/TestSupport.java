package dorsaria;

import java.nio.file.Path;

import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;

/** A controller on a data folder, with the tables set up as DorsaRia.main does. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Opens (or re-opens) the data folder dir like a program start: controller plus TabellenInit. */
	public static ImmoController controller(Path dir) {
		// The data folder is passed as the first program argument, as on a real start.
		TmTemplate.parseArgs(new String[] {dir.toString()}, "unused");
		ImmoController controller = new ImmoController("tm18_immo", "V2.01.15");
		TabellenInit.initTabellen(controller);
		return controller;
	}

	/** Stores a row with the given column/value pairs in table tabNr. */
	public static DataboxZeile zeile(ImmoController c, int tabNr, Object... werte) {
		DataboxZeile z = c.newDto();
		for (int i = 0; i < werte.length; i += 2) {
			z.set((Integer) werte[i], (String) werte[i + 1]);
		}
		c.getData().add(tabNr, z);
		return z;
	}
}
