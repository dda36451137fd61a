package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ImmobilieSelectionCallback implements IListener
{

	private SearchOrderPanel owner;

	ImmobilieSelectionCallback(SearchOrderPanel owner) {
		this.owner = owner;
	}
/**
* Das uebergebene Objekt "o" ist die gewaehlte Zeile als DataboxZeile Objekt.
*/ 
public final void updateListener(Object o)
  {
	DataboxZeile zeile = (DataboxZeile) o;
 // The id is stored before refreshTable runs, so the reload already uses the new property; column
 // 5 is the displayed text.
 owner.immobilieId = zeile.getId();
 owner.immobilieField.setText(zeile.get(5));
 owner.refreshTable(null);
  }


}
