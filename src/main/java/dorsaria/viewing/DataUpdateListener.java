/*
 * Receives a row update notification, casts it to a DataboxZeile and hands it to the owning
 * PartiesPanel's loadKaeufer method.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class DataUpdateListener implements IListener
{
  private PartiesPanel owner;
  
  DataUpdateListener(PartiesPanel owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void updateListener(Object obj)
  {
    // The cast throws ClassCastException for any other object type; a null passes the cast and
    // reaches loadKaeufer.
    DataboxZeile zeile = (DataboxZeile) obj;
    owner.loadKaeufer(zeile);
  }
  
}
