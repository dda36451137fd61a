package dorsaria.ui.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class MehrwertsteuerComboUpdater implements IListener
{
  private EditDialog owner;

  @Override
  public final void updateListener( Object mehrwertsteuer_param)
  {
    DataboxZeile tmp_Zeile = (DataboxZeile) mehrwertsteuer_param;
    TmUtils.setComboItem( tmp_Zeile.get( 2), owner.mehrwertsteuerCombo);

    return;
  }

  MehrwertsteuerComboUpdater( EditDialog owner)
  {
    this.owner = owner;
  }

}
