package dorsaria.a.panels;

import javax.swing.JPanel;

import tmtemplate.Controller;

/** The "Extras" sub-tab beside the statistics. */
public final class ExtraTab extends JPanel {
    public static String extraTitle;

    public ExtraTab(Controller controller) {
        extraTitle = controller.s("extras");
    }
}
