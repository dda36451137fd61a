/*
 * Action listener that keeps a ViewingPanel reference; its actionPerformed body is empty, so
 * events have no effect.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CreateButtonListener implements ActionListener {

	private ViewingPanel parentPanel;

	CreateButtonListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
	}
}
