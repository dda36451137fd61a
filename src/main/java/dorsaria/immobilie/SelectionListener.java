/*
 * Takes the row chosen in the property dialog, keeps its id as the panel's property filter, shows
 * its column 5 value, and refreshes.
 */
package dorsaria.immobilie;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class SelectionListener implements IListener {

	private ViewingPanel parentPanel;

	SelectionListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void updateListener(Object z) {
		DataboxZeile zold = (DataboxZeile) z;
		this.parentPanel.selectedId = zold.getId();
		this.parentPanel.jTextField3.setText(zold.get(5));
		this.parentPanel.refresh();
	}
}
