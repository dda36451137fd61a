/*
 * Passes each action event, together with the SearchOrderPanel given at construction, to the
 * static SearchOrderPanel.refreshTableAction; that panel reference is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshTableListener implements ActionListener {
    private SearchOrderPanel parent;

    RefreshTableListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SearchOrderPanel.refreshTableAction(parent, e);
    }
}
