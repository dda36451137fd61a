// Stand-in for the unavailable tmtemplate framework: colour-status dictionaries
// (row: column 1 key, column 2 text, column 3 colour "#RRGGBB", column 4 "J"/"N", column 5 sort number).
package tmtemplate.gui.standard;

import java.util.List;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.tmUtils.TmString;

public class Databox_FarbStatus {

	/** Define the list (tabNr, variante) once and seed the statuses that are not there yet. */
	public static void init(Controller c, int tabNr, int variante, List<TmString> status) {
		if (c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante) != null) {
			return;
		}
		TabellenColumns cols = new TabellenColumns(tabNr, variante, "1.00");
		cols.addColumn(3, "farbe", 0, 60, 2, 8);
		cols.addColumn(2, "bezeichnung", 1, 250, 2, 0);
		c.getData().getTabellenSpalten().set(cols);
		TabellenSortierungsFeld[] sfs = {new TabellenSortierungsFeld(5, 6)};
		c.getData().getTabellenSortierungen().set(new TabellenSortierung(tabNr, variante, "1.00", true, sfs));
		DataboxTabelle t = c.getData().getTabelle(tabNr, variante);
		for (TmString s : status) {
			if (t.suchen(1, s.getS1()) == null) {
				DataboxZeile z = c.newDto();
				z.set(1, s.getS1());
				z.set(2, c.s(s.getS1()));
				z.set(3, s.getS2());
				z.set(4, s.getS3());
				z.set(5, s.getS4());
				c.getData().add(tabNr, z);
			}
		}
	}
}
