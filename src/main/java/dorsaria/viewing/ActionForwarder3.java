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
		panel.kaeuferSelectButton(e);
	}
}
