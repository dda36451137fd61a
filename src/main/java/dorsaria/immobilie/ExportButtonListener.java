/*
 * Forwards every action event it receives, unchanged, to its ViewingPanel's exportActionPerformed
 * method.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportButtonListener implements ActionListener {

	private ViewingPanel parentPanel;

	ExportButtonListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.parentPanel.exportActionPerformed(e);
	}
}
