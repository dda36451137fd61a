/*
 * Receives a row after import and sets its columns 0 and 2 to the current timestamp; MainFrame
 * registers it for table 2880.
 */
package dorsaria.gui;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.DialogImportInterface;
import tmtemplate.tmUtils.TmTimestamp;

final class ImportPostProcessor implements DialogImportInterface {
	ImportPostProcessor(MainFrame frame) {
	}

	@Override
	public void nachbearbeiten(DataboxZeile zeile) {
		// Zeitstempel in Spalte 0 und 2 setzen
		zeile.set(0, TmTimestamp.getCurTimeStamp());
		zeile.set(2, TmTimestamp.getCurTimeStamp());
	}
}
