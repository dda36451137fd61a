/*
 * Routes each button action to the static EditDialog.regionButtonActionPerformed together with the
 * EditDialog instance this listener holds.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RegionButtonListener implements ActionListener {
    private EditDialog form;

    RegionButtonListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.regionButtonActionPerformed(form, evt);
    }
}
