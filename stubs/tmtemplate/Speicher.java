// Stand-in for the unavailable tmtemplate framework: plain-file persistence of the data layer (package-internal).
package tmtemplate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import tmtemplate.tmUtils.TmLog;

final class Speicher {

	private Speicher() {
	}

	static Object lesen(File f) {
		if (!f.isFile()) {
			return null;
		}
		try (InputStream in = Files.newInputStream(f.toPath()); ObjectInputStream oin = new ObjectInputStream(in)) {
			return oin.readObject();
		} catch (IOException | ClassNotFoundException e) {
			TmLog.log("Datei nicht lesbar: " + f + " " + e);
			return null;
		}
	}

	static void schreiben(File f, Object o) {
		File tmp = new File(f.getPath() + ".tmp");
		try {
			f.getParentFile().mkdirs();
			try (OutputStream out = Files.newOutputStream(tmp.toPath()); ObjectOutputStream oout = new ObjectOutputStream(out)) {
				oout.writeObject(o);
			}
			Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException("Datei nicht schreibbar: " + f, e);
		}
	}

	static Properties lesenProperties(File f) {
		Properties p = new Properties();
		if (f.isFile()) {
			try (Reader r = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
				p.load(r);
			} catch (IOException e) {
				TmLog.log("Datei nicht lesbar: " + f + " " + e);
			}
		}
		return p;
	}

	static void schreibenProperties(File f, Properties p) {
		File tmp = new File(f.getPath() + ".tmp");
		try {
			f.getParentFile().mkdirs();
			try (Writer w = Files.newBufferedWriter(tmp.toPath(), StandardCharsets.UTF_8)) {
				p.store(w, null);
			}
			Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new IllegalStateException("Datei nicht schreibbar: " + f, e);
		}
	}
}
