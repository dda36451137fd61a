/*
 * Button listener that hands each action event, together with its owning ImmobilienPanel, to the
 * panel's static exportTable method.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImmobilienExportListener implements ActionListener {
	private ImmobilienPanel owner;

	ImmobilienExportListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event) {
		ImmobilienPanel.exportTable(owner, event);
	}
}
