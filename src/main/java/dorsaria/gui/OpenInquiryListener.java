/*
 * Menu action bound to F5; each click runs MainFrame.dialogOpenAnfrage, which opens a new inquiry
 * dialog.
 */
package dorsaria.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenInquiryListener implements ActionListener {
	private MainFrame frame;

	OpenInquiryListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		frame.dialogOpenAnfrage();
	}
}
