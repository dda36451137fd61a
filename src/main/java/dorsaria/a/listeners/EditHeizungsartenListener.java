/*
 * Passes each action event, with the SearchOrderPanel given at construction, to the static
 * SearchOrderPanel.editHeizungsartenAction; the panel is its only state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditHeizungsartenListener implements ActionListener
{

	private SearchOrderPanel owner;

	EditHeizungsartenListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  SearchOrderPanel.editHeizungsartenAction(owner, e);
	}

}
