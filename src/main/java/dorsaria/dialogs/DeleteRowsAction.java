/*
 * Deletes the selected table rows after a yes/no question. Row objects are collected first and
 * column 6 of each is listed in the question; only on yes are they removed from the data store,
 * after which the panel is redrawn.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;

final class DeleteRowsAction
  implements ActionListener
{
  private int tableId;
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    int selRows[] = owner.table.getSelectedRows();
    // Objekte laden
    List arrayToRemove = new ArrayList();
    String objListString = "";
    int                               IndexCount = 0;
    while (IndexCount < selRows.length)
    {
      int selectedrow_index = selRows[IndexCount];

      DataboxZeile bean = owner.tableModel.getObjNachIndex( selectedrow_index);

      // Indices without a row object are skipped, so they are neither listed in the question nor
      // deleted.
      if (bean != null)
      {
        arrayToRemove.add( bean);
        objListString = objListString + "\n" + bean.get( 6);
      }
      IndexCount++;
  }

    String deleteQuestion = owner.controller.s( "wollen_sie_wirklich_folgende_objekte_loeschen");

    //Rueckfrage
    int answer = JOptionPane.showConfirmDialog( null, deleteQuestion + "\n" + objListString, owner.controller.s( "bestaetigung"), JOptionPane.YES_NO_OPTION);

    // Any other answer, such as no or closing the box, returns with the data unchanged.
    if (answer != JOptionPane.YES_OPTION)
    {
      return;
    }
    Iterator it = arrayToRemove.iterator();
    while (it.hasNext())
  {
      DataboxZeile localZeile = (DataboxZeile) it.next();
      // Removes from the table id given to the constructor.
      owner.controller.getData().remove( tableId, localZeile);
    }
    owner.refresh();
  }

  DeleteRowsAction( AnfragePanel owner, int tableId)
  {
    this.owner = owner;
    this.tableId = tableId;
  }

}
