// Stand-in for the unavailable tmtemplate framework: base of the list pages (PE_TAB); handed to the detail panel.
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

public abstract class PanelEinstellungListe extends JPanel {
	private static final long serialVersionUID = 1L;
}
