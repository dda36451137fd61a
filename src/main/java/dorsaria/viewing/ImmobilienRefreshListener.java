/*
 * Button listener that hands each action event, together with its owning ImmobilienPanel, to the
 * panel's static resetFilter method.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImmobilienRefreshListener implements ActionListener {
	private ImmobilienPanel owner;

	ImmobilienRefreshListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event) {
		ImmobilienPanel.resetFilter(owner, event);
	}
}
