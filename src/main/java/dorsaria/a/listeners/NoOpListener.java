/*
 * Action listener that ignores every event, so triggering the control it is attached to has no
 * effect.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NoOpListener implements ActionListener
{

	private SearchOrderPanel owner;

	NoOpListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	}

}
