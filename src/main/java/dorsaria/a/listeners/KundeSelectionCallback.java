package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class KundeSelectionCallback implements IListener
{

	private SearchOrderPanel owner;

	KundeSelectionCallback(SearchOrderPanel owner) {
		this.owner = owner;
	}
/**
* Das uebergebene Objekt "o" ist die gewaehlte Zeile als DataboxZeile Objekt.
*/ 
public final void updateListener(Object o)
  {
	DataboxZeile zeile = (DataboxZeile) o;
 // The id is set before refreshTable so the reload filters by this customer; column 6 holds the
 // displayed text.
 owner.kundeId = zeile.getId();
 owner.kundeField.setText(zeile.get(6));
 owner.refreshTable(null);
  }


}
