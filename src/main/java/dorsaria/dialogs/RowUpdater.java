/*
 * Hands the notified row to the owning dialog's setImmobilie after casting it to DataboxZeile, so
 * other argument types fail with ClassCastException.
 */
package dorsaria.dialogs;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowUpdater implements IListener
{
  private AnfrageDialog owner;

  @Override
  public final void updateListener( Object zeile_param)
  {
    DataboxZeile tmp_Zeile = (DataboxZeile) zeile_param;
    owner.setImmobilie( tmp_Zeile);

    return;
  }

  RowUpdater( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
