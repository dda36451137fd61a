/*
 * Selects, in the owning dialog's statusCombo, the item for the value at index 2 of the
 * DataboxZeile row passed as the update argument.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StatusComboUpdater implements IListener
{
  private EditDialog owner;

  @Override
  public final void updateListener( Object status_param)
  {
    // Any argument that is not a DataboxZeile fails here with a ClassCastException before the
    // combo is touched.
    DataboxZeile tmp_Zeile = (DataboxZeile) status_param;
    TmUtils.setComboItem( tmp_Zeile.get( 2), owner.statusCombo);

    return;
  }

  StatusComboUpdater( EditDialog owner)
  {
    this.owner = owner;
  }

}
