/*
 * Action listener registered first on the delete button; its handler returns at once, so it adds
 * nothing to a click.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteActionListener implements ActionListener
{
	private CustomerListPanel panel;

	DeleteActionListener(CustomerListPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Keine Aktion; das Löschen erledigt DeleteRowsListener
	}
}
