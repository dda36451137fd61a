package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StrasseComboUpdateListener implements IListener
{

	private SearchOrderPanel owner;

	StrasseComboUpdateListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
/**
* Das uebergebene Objekt "o" ist die gewaehlte Zeile als DataboxZeile Objekt.
*/ 
public final void updateListener(Object o)
  {
	DataboxZeile zeile = (DataboxZeile)o;
	// Column 2 picks the Strasse item on the search panel; StrasseDictCallback uses the same
	// column for the edit panel.
	TmUtils.setComboItem(zeile.get(2),owner.strasseCombo);
  }


}
