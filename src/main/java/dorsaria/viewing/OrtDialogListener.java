/*
 * Selects the item matching field 2 of the notified row in the ortCombo of the EditDialog it was
 * built for.
 */
package dorsaria.viewing;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;
import tmtemplate.tmUtils.TmUtils;

final class OrtDialogListener implements IListener {

    private EditDialog form;

    OrtDialogListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void updateListener(Object obj) {
        // Any object other than a DataboxZeile throws ClassCastException here.
        DataboxZeile sourceRow = (DataboxZeile) obj;
        TmUtils.setComboItem(sourceRow.get(2), form.ortCombo);
    }

}
