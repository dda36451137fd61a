/*
 * Action listener bound to an ImmobilienPanel whose actionPerformed handler has an empty body, so
 * firing it changes nothing.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class IgnoredActionListener implements ActionListener {
	private ImmobilienPanel owner;

	IgnoredActionListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent e) {
	}
}
