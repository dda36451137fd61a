package dorsaria.immobilie;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/** Result of the dialog for a new viewing: store it and show it. */
final class FilterCallback implements IListener {

	private ViewingPanel parentPanel;

	FilterCallback(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void updateListener(Object z) {
		this.parentPanel.controller.getData().add(2810, (DataboxZeile) z);
		this.parentPanel.refresh();
	}
}
