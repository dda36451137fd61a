/*
 * Forwards a click on the refresh button to the panel it was built with, which resets that panel's
 * filter and reloads its table.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action-Listener für Button "Aktualisieren"
 */
final class AktualisierenListener implements ActionListener {

    AktualisierenListener(ImmobilienListePanel panel) {

        this.panel = panel;
    }


    @Override
    public final void actionPerformed(ActionEvent evt) {
        panel.aktualisieren();
    } //actionPerformed
    private ImmobilienListePanel panel;
}
