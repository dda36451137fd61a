/*
 * Deletes the table rows selected by the user from data table 2810 after a yes/no confirmation,
 * then refreshes the table and its row counter. Rows are resolved through the panel's table model,
 * and the confirmation text lists column 4 of each resolved row, one per line.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmZahl;

final class DeleteListener implements ActionListener
{
  private JTable table;
  private JLabel countLabel;
  private ViewingPanel panel;

  DeleteListener(ViewingPanel panel, JTable table, JLabel countLabel)
  {
    this.panel = panel;
    this.table = table;
    this.countLabel = countLabel;
  }  
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    int[] rows = table.getSelectedRows();
    List<DataboxZeile> toDelete = new ArrayList<>();
    String frage = "";
    for (int i = 0; i < rows.length; i++)
    {
      int row = rows[i];
      DataboxZeile zeile = panel.tableModel.getObjNachIndex(row);
      // Indices the model cannot resolve are skipped, so they are neither listed nor deleted.
      if (zeile != null)
      {
        toDelete.add(zeile);
        // With two rows selected, frage becomes "\n" + first value + "\n" + second value.
        frage += "\n" + zeile.get(4);
      }
    }

    String text = panel.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
    int auswahl = JOptionPane.showConfirmDialog(null, text + "\n" + frage, panel.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
    // Choosing No or closing the dialog returns before anything is removed.
    if (auswahl != JOptionPane.YES_OPTION)
      return;
    for (DataboxZeile zeile : toDelete)
    {
      TmDatum.dbToDate(zeile.get(8));

      // Each confirmed row is removed from table 2810, the same table the panel's model is built
      // on.
      panel.controller.getData().remove(2810, zeile);

    } //for
    ObjectEditPanel objectEditPanel = null;
    if (objectEditPanel != null)
      objectEditPanel.save();
    // The table is redrawn through the shared model, so the removed rows vanish and the count
    // below matches what is shown.
    TmTabelle.refreshTabelle(panel.tableModel, null, table);
    if (countLabel != null)
      countLabel.setText("[" + TmZahl.getZahlToString(panel.controller, table.getRowCount()) + "]");
  }
}
