// Stand-in for the unavailable tmtemplate framework: file helpers: copy a file into the program's image folder.
package tmtemplate.gui.fileDialogs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import tmtemplate.Controller;

public class TmFileDialog {

	/** Copies the file into the image folder under a new unique name and returns that name ("" on failure). */
	public static String kopieInDataboxVerz(Controller c, String pfad) {
		File quelle = new File(pfad);
		File verz = new File(c.getImageVerz());
		verz.mkdirs();
		String name = quelle.getName();
		int punkt = name.lastIndexOf('.');
		String endung = punkt >= 0 ? name.substring(punkt) : "";
		File ziel = new File(verz, System.currentTimeMillis() + endung);
		for (int i = 1; ziel.exists(); i++) {
			ziel = new File(verz, System.currentTimeMillis() + "_" + i + endung);
		}
		try {
			Files.copy(quelle.toPath(), ziel.toPath());
			return ziel.getName();
		} catch (IOException e) {
			c.showFehler(e);
			return "";
		}
	}
}
