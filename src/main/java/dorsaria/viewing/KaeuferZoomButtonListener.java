/*
 * Passes a click on the zoom-buyer button on to PartiesPanel.kaeuferZoomButton, together with its
 * event.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KaeuferZoomButtonListener implements ActionListener {
	private PartiesPanel panel;

	KaeuferZoomButtonListener(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.kaeuferZoomButton(e);
	}
}
