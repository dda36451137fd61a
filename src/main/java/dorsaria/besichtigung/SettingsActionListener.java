/*
 * Action listener registered on the settings button; clicks reach it, but its handler changes
 * nothing.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsActionListener implements ActionListener
{
	private CustomerListPanel panel;

	SettingsActionListener(CustomerListPanel panel)
	{
		this.panel = panel;
	}	
	
	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// Keine Aktion; das Einstellungs-Popup richtet TmTabelle.initEinstPopup ein
	}

}
