// Stand-in for the unavailable tmtemplate framework: host that shows the settings tab with a given page.
package tmtemplate.einstellungen;

public interface InterfaceOpenEinstellungenTab {
	void showEinstellungenTab(int tab);
}
