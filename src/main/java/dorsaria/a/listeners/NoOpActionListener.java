/*
 * An ActionListener whose actionPerformed does nothing with the event, so a component it is
 * registered on gains no behaviour from it.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpActionListener implements ActionListener {
    private SearchOrderPanel parent;

    NoOpActionListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // intentionally does nothing
    }
}
