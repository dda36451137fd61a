/*
 * Callback given to the new-object dialog. It ignores the row it receives and reloads the owning
 * panel's table through the action's owner.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenRefreshListener;

final class NeuObjektRefreshListener implements TabellenRefreshListener {

    private NeuObjektAction parent;

    NeuObjektRefreshListener(NeuObjektAction parent) {
        this.parent = parent;
    }

    @Override
    public final void refreshTabelle(DataboxZeile dz) {
        parent.owner.refreshTable();
    }

}
