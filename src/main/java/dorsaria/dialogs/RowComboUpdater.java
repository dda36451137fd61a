/*
 * Takes a chosen row and copies two of its values into the owning dialog: column 2 selects the
 * entry in the category combo box, and column 3 is stored in the dialog's kategorie field.
 */
package dorsaria.dialogs;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class RowComboUpdater implements IListener
{
  private AnfrageDialog owner;

  @Override
  public final void updateListener( Object zeile_param)
  {
    // The cast expects a DataboxZeile; any other argument throws ClassCastException.
    DataboxZeile tmp_Zeile = (DataboxZeile) zeile_param;
    TmUtils.setComboItem( tmp_Zeile.get( 2), owner.anfrageKategorieCombo);
    owner.kategorie = tmp_Zeile.get( 3);

    return;
  }

  RowComboUpdater( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
