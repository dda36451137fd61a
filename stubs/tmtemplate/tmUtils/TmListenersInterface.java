// Stand-in for the unavailable tmtemplate framework: panel that receives field-change events from TmListeners.
package tmtemplate.tmUtils;

public interface TmListenersInterface {
	void feldeGeaendert(int feldNr);

	boolean isFormInitialisiert();
}
