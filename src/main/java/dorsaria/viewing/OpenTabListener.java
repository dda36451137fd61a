/*
 * Calls the panel's openTab helper with a null object, showing the wait cursor until the call
 * returns.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenTabListener implements ActionListener {
	private ImmobilienPanel owner;

	OpenTabListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent e) {
		owner.setCursorWait();
		owner.openTab.openTab(null);
		owner.setCursorDefault();
	}
}
