/*
 * Menu action bound to F8; each click runs MainFrame.dialogOpenSuchauftrag, which selects the
 * search tab and opens its edit dialog.
 */
package dorsaria.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenSearchListener implements ActionListener {
	private MainFrame frame;

	OpenSearchListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		frame.dialogOpenSuchauftrag();
	}
}
