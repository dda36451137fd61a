package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder4 implements ActionListener {
	private PartiesPanel panel;

	ActionForwarder4(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		panel.kaeuferAddButton(e);
	}
}
