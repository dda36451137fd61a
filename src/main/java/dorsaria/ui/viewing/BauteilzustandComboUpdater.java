package dorsaria.ui.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class BauteilzustandComboUpdater implements IListener
{
  private EditDialog owner;

  @Override
  public final void updateListener( Object bauteilzustand_param)
  {
    DataboxZeile tmp_Zeile = (DataboxZeile) bauteilzustand_param;
    TmUtils.setComboItem( tmp_Zeile.get( 2), owner.bauteilzustandCombo);

    return;
  }

  BauteilzustandComboUpdater( EditDialog owner)
  {
    this.owner = owner;
  }

}
