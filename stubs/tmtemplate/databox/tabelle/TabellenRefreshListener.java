// Stand-in for the unavailable tmtemplate framework: called after an edit dialog saved a row.
package tmtemplate.databox.tabelle;

import tmtemplate.databox.DataboxZeile;

public interface TabellenRefreshListener {
	void refreshTabelle(DataboxZeile zeile);
}
