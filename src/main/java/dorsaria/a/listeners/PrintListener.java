/*
 * Passes each action event, together with the SearchOrderPanel given at construction, to the
 * static SearchOrderPanel.printAction; that panel reference is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintListener implements ActionListener {
    private SearchOrderPanel parent;

    PrintListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SearchOrderPanel.printAction(parent, e);
    }
}
