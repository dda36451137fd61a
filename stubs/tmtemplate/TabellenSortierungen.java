// Stand-in for the unavailable tmtemplate framework: registry of the default sortings, keyed by tabNr + variante.
package tmtemplate;

import java.io.File;
import java.util.HashMap;

import tmtemplate.databox.tabelle.TabellenSortierung;

public class TabellenSortierungen {

	private final File datei;
	private final HashMap<String, TabellenSortierung> map;

	@SuppressWarnings("unchecked")
	TabellenSortierungen(File datei) {
		this.datei = datei;
		Object o = Speicher.lesen(datei);
		map = o instanceof HashMap ? (HashMap<String, TabellenSortierung>) o : new HashMap<String, TabellenSortierung>();
	}

	/** Stored sorting or null. */
	public synchronized TabellenSortierung getTabellenSortierungNachTabNr(int tabNr, int variante) {
		return map.get(tabNr + "_" + variante);
	}

	public synchronized void set(TabellenSortierung sort) {
		map.put(sort.getTabNr() + "_" + sort.getVariante(), sort);
		Speicher.schreiben(datei, map);
	}
}
