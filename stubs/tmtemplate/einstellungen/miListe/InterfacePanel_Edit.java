// Stand-in for the unavailable tmtemplate framework: edit form of one row, shown in DialogEinstellung_Edit or a TmTabReiter tab.
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmListenersInterface;

public interface InterfacePanel_Edit extends TmListenersInterface {
	String getPanelTitelEdit();

	String getPanelTitelNew();

	void setObjToGui(DataboxZeile zeile);

	DataboxZeile getObj();

	void setGuiToObj(DataboxZeile zeile);

	boolean sindEingabenKorrekt();

	JPanel getPanel();

	boolean tabEscFragen();

	String tabFrageTitle();

	String tabFrageMess();

	boolean tabEscClickSave();

	void tabEscClickCancel();

	void setEnterKeyListener(IListener listener);

	void tabClose(int tab);
}
