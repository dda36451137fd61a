/*
 * Passes a click on the zoom-seller button on to PartiesPanel.verkaeuferZoomButton, together with
 * its event.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VerkaeuferZoomButtonListener implements ActionListener {
	private PartiesPanel panel;

	VerkaeuferZoomButtonListener(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.verkaeuferZoomButton(e);
	}
}
