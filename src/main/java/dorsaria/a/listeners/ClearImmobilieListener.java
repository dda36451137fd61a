/*
 * Passes each action event, with the SearchOrderPanel given at construction, to the static
 * SearchOrderPanel.clearImmobilieAction; the panel is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearImmobilieListener implements ActionListener
{

	private SearchOrderPanel owner;

	ClearImmobilieListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  SearchOrderPanel.clearImmobilieAction(owner, e);
	}

}
