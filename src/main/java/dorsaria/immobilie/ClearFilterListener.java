/*
 * Clears the property filter by resetting the panel's selected id to -1 and emptying its text
 * field, then refreshes the table.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearFilterListener implements ActionListener {

	private ViewingPanel parentPanel;

	ClearFilterListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.parentPanel.selectedId = -1;
		this.parentPanel.jTextField3.setText("");
		this.parentPanel.refresh();
	}
}
