package dorsaria.immobilie;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/** Result of the dialog for a new viewing: store it and show it. */
final class CreateResultListener implements IListener {

	private ViewingPanel parentPanel;

	CreateResultListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void updateListener(Object z) {
		this.parentPanel.controller.getData().add(2810, (DataboxZeile) z);
		this.parentPanel.refresh();
	}
}
