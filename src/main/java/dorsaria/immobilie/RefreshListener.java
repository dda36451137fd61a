/*
 * Forwards each action event it receives, unchanged, to refreshActionPerformed of the ViewingPanel
 * given at construction.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener {

	private ViewingPanel parentPanel;

	RefreshListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.parentPanel.refreshActionPerformed(e);
	}
}
