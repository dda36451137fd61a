/*
 * Opens the edit dialog for the single selected row, with table number 2860, under a wait cursor.
 * The panel's table is reloaded from the dialog's callback.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import dorsaria.a.listeners.ObjektEditPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class EditSelectionListener implements ActionListener
{
  private JTable table;
  private SuchauftragPanel panel;

  EditSelectionListener(SuchauftragPanel panel, JTable table)
  {
    this.panel = panel;
    this.table = table;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    int[] rows = table.getSelectedRows();
    // With no row or several rows selected, the click does nothing.
    if (rows.length != 1) return;
    DataboxZeile objekt = panel.tabellenModell.getObjNachIndex(rows[0]);
    panel.setCursorWait();
    // The lambda is the dialog's result callback and reloads the panel table after an edit; the
    // cursor is reset once the constructor returns.
    new DialogEinstellung_Edit(panel.controller, new ObjektEditPanel(panel.controller), 2860, 0,
        zeile -> panel.reloadTable(), objekt, null);
    panel.setCursorDefault();
  }
}
