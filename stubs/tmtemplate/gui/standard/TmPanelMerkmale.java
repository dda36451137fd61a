// Stand-in for the unavailable tmtemplate framework: features (Merkmale) of a record, listed, added, changed and
// removed in its tables (shared implementation: TmPanelEintraege).
package tmtemplate.gui.standard;

import tmtemplate.Controller;

public class TmPanelMerkmale extends TmPanelEintraege {
	public TmPanelMerkmale(Controller c, int ownerId, int tab1, int var1, int tab2, int var2, int tab3, int var3) {
		super(c, ownerId, tab1, var1, tab2, var2, "merkmale");
	}
}
