/*
 * Receives a row notification, casts it to a DataboxZeile and passes it to the owning
 * TenantViewingPanel's showRecord method.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowUpdateListener implements IListener
{
  private TenantViewingPanel owner;
  
  RowUpdateListener(TenantViewingPanel owner)
  {
    this.owner = owner;
  }

  @Override
  public final void updateListener(Object obj)
  {
    // Any other object type throws ClassCastException; null passes the cast unchanged.
    DataboxZeile zeile = (DataboxZeile)obj;
    owner.showRecord(zeile);
  }
  
}
