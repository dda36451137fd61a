/*
 * Receives the result of the edit dialog and writes an edited row back to data table 2810, then
 * reapplies the panel's filter so the table shows it.
 */
package dorsaria.viewing;

import javax.swing.JOptionPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class EditResultListener implements IListener
{
  private EditListener owner;
  
  EditResultListener(EditListener owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void updateListener(Object obj)
  {
    // A null or any non-row result fails this check and produces an error message instead of an
    // update.
    if (obj instanceof DataboxZeile)
    {
      DataboxZeile zeile = (DataboxZeile)obj;
      owner.panel.controller.getData().updateTabelle(2810, zeile);
      // Reapplying the filter also refreshes the table and the row count.
      owner.panel.applyFilter();
    } else
    {
      JOptionPane.showMessageDialog(owner.panel.controller.getGui(), "Error.", "Fehler", JOptionPane.ERROR_MESSAGE);
    } 
  }
}
