/*
 * Passes a click on the select-buyer button on to PartiesPanel.kaeuferSelectButton, together with
 * its event.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KaeuferSelectButtonListener implements ActionListener {
	private PartiesPanel panel;

	KaeuferSelectButtonListener(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.kaeuferSelectButton(e);
	}
}
