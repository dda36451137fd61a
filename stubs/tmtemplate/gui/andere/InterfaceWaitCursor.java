// Stand-in for the unavailable tmtemplate framework: panel that shows a wait cursor during print/PDF output.
package tmtemplate.gui.andere;

public interface InterfaceWaitCursor {
	void setCursorWait();

	void setCursorDefault();
}
