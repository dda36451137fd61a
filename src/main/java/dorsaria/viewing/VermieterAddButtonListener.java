/*
 * Passes each button event and the owning panel to TenantViewingPanel.addLandlord, keeping no
 * state beyond that panel reference.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VermieterAddButtonListener implements ActionListener {

    private TenantViewingPanel owner;

    VermieterAddButtonListener(TenantViewingPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        TenantViewingPanel.addLandlord(owner, e);
    }

}
