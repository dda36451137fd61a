/*
 * ActionListener attached to the StatisticsPanel refresh button; each click calls runSearch
 * directly, without checking the panel's ready flag.
 */
package dorsaria.a.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshButtonListener implements ActionListener {
    private StatisticsPanel panel;

    RefreshButtonListener(StatisticsPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        panel.runSearch();
    }
}
