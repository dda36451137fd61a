/*
 * Forwards each action event it receives, unchanged, to printActionPerformed of the ViewingPanel
 * given at construction.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintButtonListener implements ActionListener {

	private ViewingPanel parentPanel;

	PrintButtonListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.parentPanel.printActionPerformed(e);
	}
}
