/*
 * Button listener that hands each action event, together with its owning ImmobilienPanel, to the
 * panel's static printTable method.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImmobilienPrintListener implements ActionListener {
	private ImmobilienPanel owner;

	ImmobilienPrintListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event) {
		ImmobilienPanel.printTable(owner, event);
	}
}
