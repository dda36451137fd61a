/*
 * Reruns the StatisticsPanel search whenever the status combo fires an action event, but only
 * after the panel has set its ready flag.
 */
package dorsaria.a.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboChangeListener implements ActionListener {
    private StatisticsPanel panel;

    ComboChangeListener(StatisticsPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // ready stays false until the constructor has created every tab, so events raised while
        // the combo is filled never reach runSearch with null tabs.
        if (panel.ready) {
            panel.runSearch();
        }
    }
}
