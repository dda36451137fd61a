/*
 * IListener that calls runSearch on every notification and ignores the object passed in;
 * StatisticsPanel registers one instance on both date fields.
 */
package dorsaria.a.panels;

import tmtemplate.einstellungen.IListener;

final class EnterKeyListener implements IListener {
    private StatisticsPanel panel;

    EnterKeyListener(StatisticsPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public final void updateListener(Object object) {
        panel.runSearch();
    }
}
