/*
 * Asks for confirmation before removing the table's selected rows from data table 2860, listing
 * each row's column 5 in the question, then reloads the panel's table.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class DeleteSelectionListener implements ActionListener
{
  private JTable table;
  private SuchauftragPanel panel;

  DeleteSelectionListener(SuchauftragPanel panel, JTable table, JLabel countLabel)
  {
    this.panel = panel;
    this.table = table;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    int[] rows = table.getSelectedRows();
    List<DataboxZeile> toDelete = new ArrayList<>();
    String frage = "";
    for (int row : rows)
    {
      // Each selected view row is resolved through the panel's table model; a null result is
      // skipped and left out of both the delete list and the question.
      DataboxZeile zeile = panel.tabellenModell.getObjNachIndex(row);
      if (zeile != null)
      {
        toDelete.add(zeile);
        frage += "\n" + zeile.get(5);
      }
    }
    String text = panel.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
    int auswahl = JOptionPane.showConfirmDialog(null, text + "\n" + frage, panel.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
    // Any answer other than yes, including closing the dialog, returns before anything is removed.
    if (auswahl != JOptionPane.YES_OPTION)
      return;
    for (DataboxZeile zeile : toDelete)
    {
      panel.controller.getData().remove(2860, zeile);
    }
    // reloadTable setzt auch die Anzahl im countLabel (= anzahlLabel des Panels) neu
    panel.reloadTable();
  }
}
