/*
 * Passes each action event, with the SearchOrderPanel given at construction, to the static
 * SearchOrderPanel.clearFilterAction; the panel is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearFilterListener implements ActionListener
{

	private SearchOrderPanel owner;

	ClearFilterListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  SearchOrderPanel.clearFilterAction(owner, e);
	}

}
