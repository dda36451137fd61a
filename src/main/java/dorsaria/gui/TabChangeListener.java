/*
 * Forwards every selection change of the main tab pane to MainFrame.tabMainStateChanged, whose
 * body is empty.
 */
package dorsaria.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabChangeListener implements ChangeListener {
	private MainFrame frame;

	TabChangeListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void stateChanged(ChangeEvent evt) {
		frame.tabMainStateChanged(evt);
	}
}
