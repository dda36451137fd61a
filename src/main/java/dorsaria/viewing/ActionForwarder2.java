package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder2 implements ActionListener {
	private PartiesPanel panel;

	ActionForwarder2(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.verkaeuferZoomButton(e);
	}
}
