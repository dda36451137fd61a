/*
 * Action listener registered first on the edit button; its handler returns immediately, so clicks
 * pass through it without effect.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditActionListener implements ActionListener
{
	private CustomerListPanel panel;

	EditActionListener(CustomerListPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Keine Aktion; das Öffnen erledigt OpenRowListener
	}
}
