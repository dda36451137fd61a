/*
 * Takes a row chosen in the quality dictionary dialog and selects its column 2 text in the panel's
 * qualitaetCombo. Column 2 is the column the panel fills that combo from and writes new lookup
 * values into.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class QualitaetUpdateListener implements IListener {
	
	//~ Instance Fields ----------------------------------------------------------------------------
	
	private PropertyFeaturesPanel panel;
	
	//~ Constructors -------------------------------------------------------------------------------
	
	/**
	 * Creates a new instance of UpdateListener
	 */
	QualitaetUpdateListener(PropertyFeaturesPanel panel) {
		this.panel= panel;
	}
	
	//~ Methods ------------------------------------------------------------------------------------
	
	@Override
	public final void updateListener(Object data) {
		// Any argument other than a DataboxZeile makes this cast throw ClassCastException.
		DataboxZeile zeile= (DataboxZeile) data;
		TmUtils.setComboItem(zeile.get(2), panel.qualitaetCombo);
	}
}
