/*
 * Casts each update object to a DataboxZeile and passes it to PartiesPanel.loadVerkaeufer; any
 * other object type throws ClassCastException.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class SaleUpdateListener implements IListener {
	private PartiesPanel panel;

	SaleUpdateListener(PartiesPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void updateListener(Object object) {
		DataboxZeile databoxZeile = (DataboxZeile) object;
		this.panel.loadVerkaeufer(databoxZeile);
	}
}
