package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class KaeuferUpdateListener implements IListener
{
  private PartiesPanel owner;
  
  KaeuferUpdateListener(PartiesPanel owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void updateListener(Object obj)
  {
    DataboxZeile zeile = (DataboxZeile) obj;
    owner.loadKaeufer(zeile);
  }
  
}
