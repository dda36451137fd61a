/*
 * Saves the row a dialog hands back: a DataboxZeile is added as a new row and the panel is
 * redrawn, while any other object only shows an error box.
 */
package dorsaria.dialogs;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class AddResultListener implements IListener
{
  private AnfragePanel owner;

  @Override
  public final void updateListener( Object obj_param)
  {
    // Objekt vom Dialog holen und speichern
    if (obj_param instanceof DataboxZeile)
    {
      DataboxZeile localZeile = (DataboxZeile) obj_param;
      // The target table is the static AnfragePanel.tableId, not an id held by this listener.
      owner.controller.getData().add( AnfragePanel.tableId, localZeile);
      owner.refresh();
    } else
    {
      JOptionPane.showMessageDialog( owner.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
    }

    return;
  }

  AddResultListener( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
