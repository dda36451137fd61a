/*
 * Passes a click on the select-seller button on to PartiesPanel.verkaeuferSelectButton, together
 * with its event.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VerkaeuferSelectButtonListener implements ActionListener {
	private PartiesPanel panel;

	VerkaeuferSelectButtonListener(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.verkaeuferSelectButton(e);
	}
}
