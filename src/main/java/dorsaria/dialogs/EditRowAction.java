/*
 * Opens the edit dialog for the selected table row, filled with that row and wired to an
 * EditResultListener that saves the result.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;

final class EditRowAction
  implements ActionListener
{
  final int tableId;
  final AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {

    int[] selRows = owner.table.getSelectedRows();
    // Editing needs exactly one selected row; with none or several selected the action returns
    // without doing anything.
    if (selRows.length != 1)
    {
      return;
    }

    DataboxZeile bean = owner.tableModel.getObjNachIndex( selRows[0]);

    AnfrageDialog dialog = new AnfrageDialog( owner.controller, new EditResultListener( this), bean);
    dialog.setVisible( true);

    return;
  }

  EditRowAction( AnfragePanel owner, int tableId)
  {
    this.owner = owner;
    this.tableId = tableId;
  }

}
