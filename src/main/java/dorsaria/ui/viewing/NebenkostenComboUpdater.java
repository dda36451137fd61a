package dorsaria.ui.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class NebenkostenComboUpdater implements IListener
{
  private EditDialog owner;

  @Override
  public final void updateListener( Object nebenkosten_param)
  {
    DataboxZeile tmp_Zeile = (DataboxZeile) nebenkosten_param;
    TmUtils.setComboItem( tmp_Zeile.get( 2), owner.nebenkostenCombo);

    return;
  }

  NebenkostenComboUpdater( EditDialog owner)
  {
    this.owner = owner;
  }

}
