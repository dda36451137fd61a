/*
 * Writes an edited row back: a DataboxZeile result replaces the stored row through updateTabelle
 * and the owning panel is redrawn; any other result shows an error box.
 */
package dorsaria.dialogs;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class EditResultListener implements IListener
{
  private EditRowAction owner;

  @Override
  public final void updateListener( Object obj_param)
  {
    // Objekt vom Dialog holen und speichern
    if (obj_param instanceof DataboxZeile)
    {
      DataboxZeile localZeile = (DataboxZeile) obj_param;
      // Panel and table id both come from the EditRowAction that created this listener.
      owner.owner.controller.getData().updateTabelle( owner.tableId, localZeile);
      owner.owner.refresh();
    } else
    {
      JOptionPane.showMessageDialog( owner.owner.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
    }

    return;
  }

  EditResultListener( EditRowAction owner)
  {
    this.owner = owner;
  }

}
