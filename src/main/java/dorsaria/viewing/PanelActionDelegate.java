package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelActionDelegate implements ActionListener {
	private ImmobilienPanel owner;

	PanelActionDelegate(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent event) {
		ImmobilienPanel.printTable(owner, event);
	}
}
