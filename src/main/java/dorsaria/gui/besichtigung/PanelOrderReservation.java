package dorsaria.gui.besichtigung;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import dorsaria.ImmoController;
import dorsaria.immobilie.ViewingPanel;

/**
 * Main tab "Besichtigungen": the calendar overview and the table of all viewings.
 */
public final class PanelOrderReservation extends JPanel {

	public static String reservationTitle;

	private JTabbedPane tabs = new JTabbedPane();

	private ReservationOverviewPanel overview;

	private ViewingPanel edit;

	public PanelOrderReservation(ImmoController controller) {
		reservationTitle = controller.s("besichtigungen");
		overview = new ReservationOverviewPanel(controller, this);
		edit = new ViewingPanel(controller);
		tabs.addTab(controller.s("uebersicht"), overview);
		tabs.addTab(ViewingPanel.tabTitle, edit);
		// each view shows the changes made in the other one
		tabs.addChangeListener(e -> refresh());
		setLayout(new BorderLayout());
		add(tabs, BorderLayout.CENTER);
	}

	public ReservationOverviewPanel overview() {
		return overview;
	}

	public ViewingPanel edit() {
		return edit;
	}

	/** Overview back to today. */
	public void reset() {
		overview.reset();
	}

	public void refresh() {
		overview.refresh();
		edit.refresh();
	}
}
