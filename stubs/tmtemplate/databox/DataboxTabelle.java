// Stand-in for the unavailable tmtemplate framework: the rows of one numbered data table.
package tmtemplate.databox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataboxTabelle implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int tabNr;
	private final List<DataboxZeile> zeilen = new ArrayList<DataboxZeile>();

	public DataboxTabelle(int tabNr) {
		this.tabNr = tabNr;
	}

	public int getTabNr() {
		return tabNr;
	}

	/** Snapshot of all rows (the row objects themselves are the stored ones). */
	public List<DataboxZeile> getZeilen() {
		return new ArrayList<DataboxZeile>(zeilen);
	}

	/** The stored list itself, for the data layer. */
	public List<DataboxZeile> getZeilenIntern() {
		return zeilen;
	}

	public DataboxZeile getObjById(int id) {
		for (DataboxZeile z : zeilen) {
			if (z.getId() == id) {
				return z;
			}
		}
		return null;
	}

	public DataboxZeile getObjById(String id) {
		try {
			return getObjById(Integer.parseInt(id.trim()));
		} catch (RuntimeException e) {
			return null;
		}
	}

	public DataboxZeile suchen(int col, String value) {
		return suchen(new int[] {col}, new String[] {value});
	}

	public DataboxZeile suchen(int c1, String v1, int c2, String v2) {
		return suchen(new int[] {c1, c2}, new String[] {v1, v2});
	}

	public DataboxZeile suchen(int c1, String v1, int c2, String v2, int c3, String v3) {
		return suchen(new int[] {c1, c2, c3}, new String[] {v1, v2, v3});
	}

	private DataboxZeile suchen(int[] cols, String[] values) {
		for (DataboxZeile z : zeilen) {
			boolean passt = true;
			for (int i = 0; i < cols.length && passt; i++) {
				passt = z.get(cols[i]).equals(values[i] == null ? "" : values[i]);
			}
			if (passt) {
				return z;
			}
		}
		return null;
	}
}
