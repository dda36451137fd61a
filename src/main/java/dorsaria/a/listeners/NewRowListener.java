/*
 * Action listener that hands every action event to openEditDialog on the SearchOrderPanel given at
 * construction.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewRowListener implements ActionListener
{

	private SearchOrderPanel owner;

	NewRowListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.openEditDialog();
	}

}
