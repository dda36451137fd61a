// Stand-in for the unavailable tmtemplate framework: versioned column definition of a list view (tabNr + variante).
package tmtemplate.databox.tabelle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabellenColumns implements Serializable {

	private static final long serialVersionUID = 1L;

	/** One view column: data column, header key, display position (-1 = hidden), width, alignment, type code. */
	public static class Column implements Serializable {
		private static final long serialVersionUID = 1L;
		public int spalte;
		public String name;
		public int position;
		public int breite;
		public int ausrichtung;
		public int typ;
		public boolean literal;
	}

	private final int tabNr;
	private final int variante;
	private final String version;
	private final List<Column> columns = new ArrayList<Column>();

	public TabellenColumns(int tabNr, int variante, String version) {
		this.tabNr = tabNr;
		this.variante = variante;
		this.version = version;
	}

	public void addColumn(int spalte, String name, int position, int breite, int ausrichtung, int typ) {
		addColumn(spalte, name, position, breite, ausrichtung, typ, false);
	}

	public void addColumn(int spalte, String name, int position, int breite, int ausrichtung, int typ, boolean literal) {
		Column c = new Column();
		c.spalte = spalte;
		c.name = name;
		c.position = position;
		c.breite = breite;
		c.ausrichtung = ausrichtung;
		c.typ = typ;
		c.literal = literal;
		columns.add(c);
	}

	public String getVersion() {
		return version;
	}

	public int getTabNr() {
		return tabNr;
	}

	public int getVariante() {
		return variante;
	}

	public List<Column> getColumns() {
		return columns;
	}
}
