/*
 * Deletes the selected table rows after a yes/no confirmation. It looks up the row object for each
 * selected index and lists field 7 of each in the dialog. It then removes each row from the data
 * store and calls save once on the owner's edit panel. Last, it refreshes the table and the
 * row-count label.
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

final class LoeschAction implements ActionListener {

    private JTable table;
    private JLabel countLabel;
    private TenantViewingPanel owner;

    LoeschAction(TenantViewingPanel owner, JTable table, JLabel countLabel) {
        this.owner = owner;
        this.table = table;
        this.countLabel = countLabel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // hole Zeilen aus Tabelle
        final int[] rows = table.getSelectedRows();

        // Liste aufbauen
        List<DataboxZeile> rowsToDelete = new ArrayList<>();
        // The confirmation text gets one line per row. Indices the model resolves to null are
        // neither listed nor deleted.
        String inhalt = "";
        for (int row : rows) {
            DataboxZeile dz = owner.tableModel.getObjNachIndex(row);
            if (dz != null) {
                rowsToDelete.add(dz);
                inhalt += "\n" + dz.get(7);
            }
        }

        // Dialog erstellen, um zu bestätigen ob zu löschen ist
        String s = owner.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
        // Closing the dialog without choosing also returns a value other than YES_OPTION, so it
        // cancels just like No.
        int i = JOptionPane.showConfirmDialog(null, s + "\n" + inhalt, owner.controller.s("bestaetigung"),
            JOptionPane.YES_NO_OPTION);

        // wenn nein wurde gedrückt ist man hier schon fertig
        if (i != JOptionPane.YES_OPTION) {
            return;
        }

        // ansonsten werden nun die ausgewaehlten Objekte entfernt
        for (DataboxZeile dz : rowsToDelete) {
            TmDatum.dbToDate(dz.get(8));

            owner.controller.getData().remove(2841, dz);

        }

        // save runs once, after every selected row has been removed, rather than once per row.
        ObjectEditPanel oep = (ObjectEditPanel) owner.editPanel;
        oep.save();
        // Tabelle aktualisiren
        TmTabelle.refreshTabelle(owner.tableModel, null, table);
        // Anzahl ermittelt und anzeigen
        if (countLabel != null) {
            // Runs only when a label was supplied. The remaining row count is formatted by TmZahl
            // and shown in square brackets, for example [3] after deleting two of five rows.
            countLabel.setText("[" + TmZahl.getZahlToString(owner.controller, table.getRowCount()) + "]");
        }
    }

}
