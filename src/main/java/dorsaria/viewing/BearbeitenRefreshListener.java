/*
 * Callback handed to the edit dialog. Whatever row it is given, it reloads the owning panel's
 * table through the action's owner reference.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class BearbeitenRefreshListener implements TabellenRefreshListener {

    private BearbeitenAction parent;

    BearbeitenRefreshListener(BearbeitenAction parent) {
        this.parent = parent;
    }

    @Override
    public final void refreshTabelle(DataboxZeile dz) {
        parent.owner.refreshTable();
    }

}
