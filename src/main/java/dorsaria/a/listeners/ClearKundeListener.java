/*
 * Passes each action event, together with the SearchOrderPanel given at construction, to the
 * static SearchOrderPanel.clearKundeAction; that panel reference is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearKundeListener implements ActionListener {
    private SearchOrderPanel parent;

    ClearKundeListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SearchOrderPanel.clearKundeAction(parent, e);
    }
}
