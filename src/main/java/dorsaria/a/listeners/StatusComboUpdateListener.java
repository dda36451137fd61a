/*
 * On each IListener callback, passes index 2 of the given DataboxZeile to TmUtils.setComboItem
 * together with the SearchOrderPanel's statusCombo.
 */
package dorsaria.a.listeners;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class StatusComboUpdateListener implements IListener {
    private SearchOrderPanel parent;

    StatusComboUpdateListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }
    
    @Override
    public final void updateListener(Object ob) {
        // A non-DataboxZeile argument throws ClassCastException.
        DataboxZeile zeile = (DataboxZeile) ob;
        TmUtils.setComboItem(zeile.get(2), parent.statusCombo);
    }
}
