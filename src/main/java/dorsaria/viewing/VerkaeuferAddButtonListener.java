/*
 * Passes a click on the add-seller button on to PartiesPanel.verkaeuferAddButton, together with
 * its event.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VerkaeuferAddButtonListener implements ActionListener {
	private PartiesPanel panel;

	VerkaeuferAddButtonListener(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.verkaeuferAddButton(e);
	}
}
