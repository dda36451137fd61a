/*
 * Opens an edit dialog for the single table row the user has selected. It passes a new
 * RentalEditPanel and a refresh listener to the dialog, and that listener reloads the owning
 * panel's table when the dialog calls it.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class BearbeitenAction implements ActionListener {

    private JTable table;
    /**
     * owner is package-visible so that BearbeitenRefreshListener can reach the panel through this
     * action.
     */
    final TenantViewingPanel owner;

    BearbeitenAction(TenantViewingPanel owner, JTable table) {
        this.owner = owner;
        this.table = table;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // hole Objekte aus Tabelle
        final int[] rows = table.getSelectedRows();

        // nur, wenn genau einer ausgewaehlt ist
        if (rows.length != 1) {
            return;
        }

        DataboxZeile dz = owner.tableModel.getObjNachIndex(rows[0]);

        // A new panel is built on every click, using the owner's current filter id.
        RentalEditPanel p = new RentalEditPanel(owner.controller, owner.filterId);
        new DialogEinstellung_Edit(owner.controller, p, 2841, 0,
            new BearbeitenRefreshListener(this), dz, null);

    }

}
