/*
 * Takes the row picked in the search dialog, casts it to DataboxZeile and hands it to the panel's
 * updateFromRow.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class MieterUpdateListener implements IListener {
private RentalEditPanel panel;
  MieterUpdateListener(RentalEditPanel o) {
  panel  = o;      
}

public final void updateListener(Object obj) {
DataboxZeile row = (DataboxZeile)obj;
  panel.updateFromRow(row);      
}    

}
