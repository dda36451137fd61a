/*
 * A mouse listener for the property table, built with its panel, whose mouse release handler does
 * nothing.
 */
package dorsaria.besichtigung;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TabellenMausListener extends MouseAdapter {


    TabellenMausListener(ImmobilienListePanel panel) {
        super();
        this.panel = panel;
    }


    @Override
    public final void mouseReleased(MouseEvent evt) {
        //nichts tun
    } //mouseReleased


    private ImmobilienListePanel panel;
} //class
