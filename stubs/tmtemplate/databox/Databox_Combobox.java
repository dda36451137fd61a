// Stand-in for the unavailable tmtemplate framework: dictionary tables behind combo boxes
// (row: column 1 = translation key, column 2 = text).
package tmtemplate.databox;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public class Databox_Combobox {

	/** Define the dictionary (tabNr, variante); when the version is new, seed the keys that are not there yet. */
	public static void initTabelleCombo(Controller c, int tabNr, int variante, String version, List<String> defaults) {
		TabellenColumns cols = c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
		if (cols != null && cols.getVersion().equals(version)) {
			return;
		}
		cols = new TabellenColumns(tabNr, variante, version);
		cols.addColumn(2, "bezeichnung", 0, 250, 2, 0);
		c.getData().getTabellenSpalten().set(cols);
		TabellenSortierungsFeld[] sfs = {new TabellenSortierungsFeld(2, 0)};
		c.getData().getTabellenSortierungen().set(new TabellenSortierung(tabNr, variante, version, true, sfs));
		if (defaults != null) {
			DataboxTabelle t = c.getData().getTabelle(tabNr, variante);
			for (String key : defaults) {
				if (t.suchen(1, key) == null) {
					DataboxZeile z = c.newDto();
					z.set(1, key);
					z.set(2, c.s(key));
					c.getData().add(tabNr, z);
				}
			}
		}
	}

	/** Fill the combo with the distinct values of column col; index 0 is the empty entry. */
	@SuppressWarnings("unchecked")
	public static void fillComboAusDatabox(Controller c, JComboBox combo, int tabNr, int variante, int col) {
		List<String> werte = new ArrayList<String>();
		for (DataboxZeile z : c.getData().getTabelle(tabNr, variante).getZeilen()) {
			String w = z.get(col);
			if (!w.isEmpty() && !werte.contains(w)) {
				werte.add(w);
			}
		}
		combo.removeAllItems();
		combo.addItem("");
		for (String w : werte) {
			combo.addItem(w);
		}
	}
}
