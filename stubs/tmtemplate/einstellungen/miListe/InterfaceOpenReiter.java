// Stand-in for the unavailable tmtemplate framework: host of a journal list plus one tab per opened record.
package tmtemplate.einstellungen.miListe;

import java.awt.Component;

import tmtemplate.databox.DataboxZeile;

public interface InterfaceOpenReiter {
	void openTab(DataboxZeile zeile);

	void deleteObjGui(DataboxZeile zeile);

	void refreshTabName(Component panel, String titel);

	void refreshTabelle(DataboxZeile zeile);

	void tabClose(int tabIndex);
}
