/*
 * Menu action bound to F6; each click runs MainFrame.dialogOpenBesichtigung, which selects, resets
 * and refreshes the reservation tab.
 */
package dorsaria.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenViewingListener implements ActionListener {
	private MainFrame frame;

	OpenViewingListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		frame.dialogOpenBesichtigung();
	}
}
