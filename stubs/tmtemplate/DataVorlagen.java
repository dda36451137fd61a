// Stand-in for the unavailable tmtemplate framework: document templates, one file per template in <data>/vorlagen.
package tmtemplate;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import tmtemplate.tmUtils.TmString;

public class DataVorlagen {

	private final File verz;

	DataVorlagen(File verz) {
		this.verz = verz;
	}

	/** Register the built-in templates; a template already in the data folder (maybe edited) is kept. */
	public void initVorlagen(Controller c, List<TmString> vorlagen) {
		verz.mkdirs();
		for (TmString v : vorlagen) {
			File f = new File(verz, v.getS1());
			if (!f.exists()) {
				try {
					Files.write(f.toPath(), v.getS2().getBytes(StandardCharsets.UTF_8));
				} catch (IOException e) {
					c.showFehler(e);
				}
			}
		}
	}
}
