/*
 * Table selection listener that updates the panel's detail view through showSelectedDetails on
 * every selection event, including those fired while a selection is still being adjusted.
 */
package dorsaria.viewing;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionListener implements ListSelectionListener {
	private ImmobilienPanel owner;

	SelectionListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void valueChanged(ListSelectionEvent e) {
		ImmobilienPanel.showSelectedDetails(owner);
	}
}
