package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder3 implements ActionListener {
	private PartiesPanel panel;

	ActionForwarder3(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PartiesPanel.handleAction3(panel, e);
	}
}
