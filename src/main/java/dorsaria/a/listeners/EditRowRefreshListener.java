/*
 * Forwards the edit dialog's table-refresh callback, with its row, to refreshTable on the search
 * panel that owns the EditRowListener.
 */
package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class EditRowRefreshListener implements TabellenRefreshListener
{

	private EditRowListener editor;

	EditRowRefreshListener(EditRowListener editor) {
		this.editor = editor;
	}
  public final void refreshTabelle(DataboxZeile row) {
	  editor.owner.refreshTable(row);
	}

}
