package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class KundeSelectCallback implements IListener
{

	private ObjektEditPanel owner;

	KundeSelectCallback(ObjektEditPanel owner) {
		this.owner = owner;
	}
/**
* Das uebergebene Objekt "o" ist die gewaehlte Zeile als DataboxZeile Objekt.
*/ 
public final void updateListener(Object o)
  {
	DataboxZeile zeile = (DataboxZeile) o;
 // The picked row is passed on unchanged; showKunde also receives rows from KundeEditCallback.
 owner.showKunde(zeile);
  }


}
