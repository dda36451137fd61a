// Stand-in for the unavailable tmtemplate framework: generic result callback (selected/saved row, Enter key).
package tmtemplate.einstellungen;

public interface IListener {
	void updateListener(Object obj);
}
