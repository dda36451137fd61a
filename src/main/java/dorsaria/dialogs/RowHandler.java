/*
 * Passes the row it is notified with to the owning dialog's setKunde; the cast means any argument
 * that is not a DataboxZeile throws ClassCastException.
 */
package dorsaria.dialogs;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowHandler implements IListener
{
  private AnfrageDialog owner;

  @Override
  public final void updateListener( Object zeileKunde_param)
  {
    DataboxZeile tmp_Zeile = (DataboxZeile) zeileKunde_param;

    owner.setKunde( tmp_Zeile);

    return;
  }

  RowHandler( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
