/*
 * Sends each button action to the static EditDialog.bezirkButtonActionPerformed, together with the
 * EditDialog stored at construction.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BezirkButtonListener implements ActionListener {
    private EditDialog form;

    BezirkButtonListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.bezirkButtonActionPerformed(form, evt);
    }
}
