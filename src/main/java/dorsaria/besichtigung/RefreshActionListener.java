/*
 * Clears the filter text and refills the role choices before reloading, so the new filter pass
 * starts from empty criteria.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener implements ActionListener
{
	private CustomerListPanel panel;
	RefreshActionListener(CustomerListPanel panel) { this.panel = panel; }
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		this.panel.filterField.setText("");
		this.panel.fillRoles();
		this.panel.refresh();
	}
}
