package dorsaria.ui.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class MieterComboUpdater implements IListener
{
  private EditDialog owner;

  @Override
  public final void updateListener( Object mieter_param)
  {
    DataboxZeile tmp_Zeile = (DataboxZeile) mieter_param;
    TmUtils.setComboItem( tmp_Zeile.get( 1), owner.mieterCombo);

    return;
  }

  MieterComboUpdater( EditDialog owner)
  {
    this.owner = owner;
  }

}
