// Stand-in for the unavailable tmtemplate framework: installation record with the start counter.
package tmtemplate;

import java.io.File;
import java.util.Properties;

public class Installation {

	/** Start counter before the first start has been completed (the program then shows the first-start wizard). */
	public static final int ERSTER_START = -10000;

	private static final String STARTS = "starts";

	private final Properties zaehler;
	private final File datei;

	Installation(Properties zaehler, File datei) {
		this.zaehler = zaehler;
		this.datei = datei;
	}

	public synchronized int getStarts() {
		return Integer.parseInt(zaehler.getProperty(STARTS, "" + ERSTER_START));
	}

	/** Record the start counter (the first-start wizard sets it when it is finished). */
	public synchronized void setStarts(int starts) {
		zaehler.setProperty(STARTS, "" + starts);
		Speicher.schreibenProperties(datei, zaehler);
	}
}
