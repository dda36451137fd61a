/*
 * Menu action bound to F7; each click runs MainFrame.dialogOpenKunde, which opens the customer tab
 * with no row.
 */
package dorsaria.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenCustomerListener implements ActionListener {
	private MainFrame frame;

	OpenCustomerListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		frame.dialogOpenKunde();
	}
}
