package dorsaria;

import java.nio.file.Path;

import tmtemplate.TmTemplate;

/** A controller on a data folder, with the tables set up as DorsaRia.main does. */
public final class TestSupport {

	private TestSupport() {
	}

	/** Opens (or re-opens) the data folder dir like a program start: controller plus TabellenInit. */
	public static ImmoController controller(Path dir) {
		TmTemplate.parseArgs(new String[] {dir.toString()}, "unused");
		ImmoController controller = new ImmoController("tm18_immo", "V2.01.15");
		TabellenInit.initTabellen(controller);
		return controller;
	}
}
