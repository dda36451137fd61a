/*
 * Opens the property dialog for the single selected viewing row and routes the dialog's result
 * back through an EditResultListener.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import dorsaria.immobilie.ImmobilieDialog;
import tmtemplate.databox.DataboxZeile;

final class EditListener implements ActionListener
{
  private JTable table;
  /**
   * Package-visible so EditResultListener can reach the panel's controller and filter.
   */
  final ViewingPanel panel;

  EditListener(ViewingPanel panel, JTable table)
  {
    this.panel = panel;
    this.table = table;
  }  
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    int[] selectedRows = table.getSelectedRows();
    // Editing needs exactly one selected row; zero or several selections do nothing.
    if (selectedRows.length != 1) 
      return;
    DataboxZeile zeile = panel.tableModel.getObjNachIndex(selectedRows[0]);
    // The dialog reports its outcome to this listener rather than returning a value.
    EditResultListener resultListener = new EditResultListener(this);
    ImmobilieDialog dialog = new ImmobilieDialog(panel.controller, resultListener, zeile);
    dialog.setVisible(true); 
  }  
}
