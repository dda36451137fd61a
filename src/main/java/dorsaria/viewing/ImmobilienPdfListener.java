/*
 * Button listener that hands each action event, together with its owning ImmobilienPanel, to the
 * panel's static saveTableAsPdf method.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImmobilienPdfListener implements ActionListener {
	private ImmobilienPanel owner;

	ImmobilienPdfListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event) {
		ImmobilienPanel.saveTableAsPdf(owner, event);
	}
}
