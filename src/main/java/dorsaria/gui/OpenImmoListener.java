/*
 * Menu action bound to F4; each click runs MainFrame.dialogOpenImmo, which opens panelImmo's tab
 * with no row.
 */
package dorsaria.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenImmoListener implements ActionListener {
	private MainFrame frame;

	OpenImmoListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		frame.dialogOpenImmo();
	}
}
