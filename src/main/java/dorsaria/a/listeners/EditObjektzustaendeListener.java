/*
 * Passes each action event, with the SearchOrderPanel given at construction, to the static
 * SearchOrderPanel.editObjektzustaendeAction; the panel is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditObjektzustaendeListener implements ActionListener
{

	private SearchOrderPanel owner;

	EditObjektzustaendeListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  SearchOrderPanel.editObjektzustaendeAction(owner, e);
	}

}
