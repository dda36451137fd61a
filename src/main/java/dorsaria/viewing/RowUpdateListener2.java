package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowUpdateListener2 implements IListener {
private RentalEditPanel panel;
  RowUpdateListener2(RentalEditPanel o) {
  panel  = o;      
}

public final void updateListener(Object obj) {
DataboxZeile row = (DataboxZeile)obj;
  panel.updateFromRow(row);      
}    

}
