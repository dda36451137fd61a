// Stand-in for the unavailable tmtemplate framework: registry of the column definitions, keyed by tabNr + variante.
package tmtemplate;

import java.io.File;
import java.util.HashMap;

import tmtemplate.databox.tabelle.TabellenColumns;

public class TabellenSpalten {

	private final File datei;
	private final HashMap<String, TabellenColumns> map;

	@SuppressWarnings("unchecked")
	TabellenSpalten(File datei) {
		this.datei = datei;
		Object o = Speicher.lesen(datei);
		map = o instanceof HashMap ? (HashMap<String, TabellenColumns>) o : new HashMap<String, TabellenColumns>();
	}

	/** Stored definition or null. */
	public synchronized TabellenColumns getTabellenColumnNachTabNr(int tabNr, int variante) {
		return map.get(tabNr + "_" + variante);
	}

	/** Store or replace the definition (also after its columns were changed). */
	public synchronized void set(TabellenColumns cols) {
		map.put(cols.getTabNr() + "_" + cols.getVariante(), cols);
		Speicher.schreiben(datei, map);
	}
}
