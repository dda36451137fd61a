// Stand-in for the unavailable tmtemplate framework: one sort key (data column + type code).
package tmtemplate.databox.tabelle;

import java.io.Serializable;

public class TabellenSortierungsFeld implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int spalte;
	private final int typ;

	public TabellenSortierungsFeld(int spalte, int typ) {
		this.spalte = spalte;
		this.typ = typ;
	}

	public int getSpalte() {
		return spalte;
	}

	public int getTyp() {
		return typ;
	}
}
