/*
 * Given to the settings panel so it can open a settings page: it first selects the settings tab in
 * the frame, then the given tree entry.
 */
package dorsaria.gui;

import tmtemplate.einstellungen.InterfaceOpenEinstellungenTab;

final class SettingsTabOpener implements InterfaceOpenEinstellungenTab {
	private MainFrame frame;

	SettingsTabOpener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public void showEinstellungenTab(int tab) {
		frame.tabMain.setSelectedComponent(frame.panelSettings);
		frame.einstellungenTabOeffnen(tab);
	}
}
