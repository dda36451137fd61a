/*
 * Forwards every action event it receives, unchanged, to its ViewingPanel's
 * choosePropertyActionPerformed method.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FolderFilterListener implements ActionListener {

	private ViewingPanel parentPanel;

	FolderFilterListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.parentPanel.choosePropertyActionPerformed(e);
	}
}
