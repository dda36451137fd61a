/*
 * Opens a tab for a new customer by passing null to the tab opener, showing the wait cursor around
 * the call.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AddCustomerListener implements ActionListener
{
	private CustomerListPanel panel;

	AddCustomerListener(CustomerListPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		this.panel.setCursorWait();
		this.panel.tabOpener.openTab(null);
		this.panel.setCursorDefault();
	}
}
