package dorsaria.dialogs;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class ImmobilieSelectionListener implements IListener
{
  private AnfrageDialog owner;

  @Override
  public final void updateListener( Object zeile_param)
  {
    DataboxZeile tmp_Zeile = (DataboxZeile) zeile_param;
    owner.setImmobilie( tmp_Zeile);

    return;
  }

  ImmobilieSelectionListener( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
