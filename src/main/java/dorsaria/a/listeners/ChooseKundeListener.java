/*
 * Passes each action event, together with the SearchOrderPanel given at construction, to the
 * static SearchOrderPanel.chooseKundeAction; that panel reference is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChooseKundeListener implements ActionListener {
    private SearchOrderPanel parent;

    ChooseKundeListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        SearchOrderPanel.chooseKundeAction(parent, e);
    }
}
