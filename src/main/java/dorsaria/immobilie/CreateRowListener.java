/*
 * Button listener that asks the owning viewing panel to open its dialog for creating a new
 * viewing.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CreateRowListener implements ActionListener {

	private ViewingPanel parentPanel;

	CreateRowListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.parentPanel.openNewViewingDialog();
	}
}
