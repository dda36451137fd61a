package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder1 implements ActionListener {
	private PartiesPanel panel;

	ActionForwarder1(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.verkaeuferAddButton(e);
	}
}
