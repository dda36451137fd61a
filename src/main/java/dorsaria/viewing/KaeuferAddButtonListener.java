/*
 * Passes a click on the add-buyer button on to PartiesPanel.kaeuferAddButton, together with its
 * event.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KaeuferAddButtonListener implements ActionListener {
	private PartiesPanel panel;

	KaeuferAddButtonListener(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.kaeuferAddButton(e);
	}
}
