/*
 * Opens the same edit dialog as BearbeitenAction, but passes null where that action passes the
 * selected row. The refresh listener created here reloads the owner's table when the dialog calls
 * it.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class NeuObjektAction implements ActionListener {

    final TenantViewingPanel owner;

    NeuObjektAction(TenantViewingPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        RentalEditPanel p = new RentalEditPanel(owner.controller, owner.filterId);
        new DialogEinstellung_Edit(owner.controller, p, 2841, 0,
            new NeuObjektRefreshListener(this), null, null);
    }

}
