/*
 * Takes a table-refresh callback and hands its row to showKunde on the owning ObjektEditPanel,
 * rather than refreshing a table.
 */
package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class KundeEditCallback implements TabellenRefreshListener
{

	private ObjektEditPanel owner;

	KundeEditCallback(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void refreshTabelle(DataboxZeile d) {
	  owner.showKunde(d);
	}

}
