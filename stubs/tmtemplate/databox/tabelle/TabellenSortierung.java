// Stand-in for the unavailable tmtemplate framework: versioned default sorting of a list view (tabNr + variante).
package tmtemplate.databox.tabelle;

import java.io.Serializable;

public class TabellenSortierung implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int tabNr;
	private final int variante;
	private final String version;
	private final boolean aufsteigend;
	private final TabellenSortierungsFeld[] felder;

	public TabellenSortierung(int tabNr, int variante, String version, boolean aufsteigend, TabellenSortierungsFeld[] felder) {
		this.tabNr = tabNr;
		this.variante = variante;
		this.version = version;
		this.aufsteigend = aufsteigend;
		this.felder = felder;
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

	public boolean isAufsteigend() {
		return aufsteigend;
	}

	public TabellenSortierungsFeld[] getFelder() {
		return felder;
	}
}
