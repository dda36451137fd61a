// Stand-in for the unavailable tmtemplate framework: one row of a data table (id + sparse String cells).
package tmtemplate.databox;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;

public class DataboxZeile implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private final Map<Integer, String> werte = new TreeMap<Integer, String>();

	public DataboxZeile(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/** Cell value, never null ("" when unset). */
	public String get(int col) {
		String s = werte.get(col);
		return s == null ? "" : s;
	}

	public void set(int col, String value) {
		if (value == null || value.isEmpty()) {
			werte.remove(col);
		} else {
			werte.put(col, value);
		}
	}

	/** All values of the row as the list (tabNr, variante) shows them, separated by blanks; for full-text search. */
	public String getAlleWerte(Controller c, int tabNr, int variante) {
		StringBuilder sb = new StringBuilder();
		TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
		if (cols == null) {
			for (String s : werte.values()) {
				sb.append(s).append(' ');
			}
			return sb.toString();
		}
		List<TabellenColumns.Column> liste = cols.getColumns();
		for (TabellenColumns.Column col : liste) {
			String v = get(col.spalte);
			if (col.typ == 3 || col.typ == 1) {
				String g = col.typ == 3 ? TmDatum.dbToGui(c, v) : TmDatum.getGuiDatumAusTS(c, v);
				if (!g.isEmpty()) {
					v = g;
				}
			} else if (col.typ == 7) {
				v = TmBetrag.dbToGui(c, v);
			}
			sb.append(v).append(' ');
		}
		return sb.toString();
	}
}
