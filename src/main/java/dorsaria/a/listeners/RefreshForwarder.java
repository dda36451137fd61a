/*
 * Forwards each table-refresh callback and its row directly to refreshTable on the owning
 * SearchOrderPanel.
 */
package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class RefreshForwarder implements TabellenRefreshListener
{

	private SearchOrderPanel owner;

	RefreshForwarder(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void refreshTabelle(DataboxZeile row) {
	  owner.refreshTable(row);
	}

}
