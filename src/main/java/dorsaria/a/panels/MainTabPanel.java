/*
 * Top-level panel holding a single JTabbedPane with two tabs, a StatisticsPanel and an ExtraTab,
 * both built from the same Controller.
 */
package dorsaria.a.panels;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import tmtemplate.Controller;

public final class MainTabPanel extends JPanel {
    private Controller controller;
    private JTabbedPane tabs = new JTabbedPane();
    /**
     * Static, so each new MainTabPanel overwrites the one value shared by all instances.
     */
    public static String extrasTitle;

    public MainTabPanel(Controller controller) {

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The tab pane is the only child; it starts from preferred sizes of 400 wide and 300 high
        // and stretches without limit in both directions.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(tabs, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE));

        this.controller = controller;
        extrasTitle = controller.s("extras");


        StatisticsPanel statistik = new StatisticsPanel(controller);
        // StatisticsPanel.statistikTitle is static and only assigned inside the StatisticsPanel
        // constructor, so it must be read after that constructor has run, as here.
        tabs.add(StatisticsPanel.statistikTitle, statistik);

		ExtraTab extras = new ExtraTab(controller);
	    tabs.add(ExtraTab.extraTitle, extras);
    }
    
}
