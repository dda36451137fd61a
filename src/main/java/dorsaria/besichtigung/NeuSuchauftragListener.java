/*
 * Opens a DialogEinstellung_Edit around a new ObjektEditPanel whose customer is preset from
 * panel.filterId, so the new search order starts with the panel's customer; the dialog's row
 * callback reloads the panel's table.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorsaria.a.listeners.ObjektEditPanel;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

/** Neuer Suchauftrag für den Kunden des Panels */
final class NeuSuchauftragListener implements ActionListener
{
  private SuchauftragPanel panel;

  NeuSuchauftragListener(SuchauftragPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    ObjektEditPanel editPanel = new ObjektEditPanel(panel.controller);
    // Kunde vorbelegen, bevor der Dialog setObjToGui(null) aufruft
    editPanel.showKundeById(panel.filterId);
    // The wait cursor covers only the construction of the dialog, and the callback ignores the row
    // it receives and reloads the whole table.
    panel.setCursorWait();
    new DialogEinstellung_Edit(panel.controller, editPanel, 2860, 0, zeile -> panel.reloadTable(), null, null);
    panel.setCursorDefault();
  }
}
