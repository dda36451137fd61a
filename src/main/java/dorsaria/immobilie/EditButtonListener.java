/*
 * Action listener that keeps a ViewingPanel reference; its actionPerformed body is empty, so
 * clicks have no effect.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditButtonListener implements ActionListener {

	private ViewingPanel parentPanel;

	EditButtonListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
	}
}
