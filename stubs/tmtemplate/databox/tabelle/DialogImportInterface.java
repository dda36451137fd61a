// Stand-in for the unavailable tmtemplate framework: post-processing hook for each imported row.
package tmtemplate.databox.tabelle;

import tmtemplate.databox.DataboxZeile;

public interface DialogImportInterface {
	void nachbearbeiten(DataboxZeile zeile);
}
