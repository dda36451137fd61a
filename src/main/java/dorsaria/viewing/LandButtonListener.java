/*
 * Delegates each action event to the static EditDialog.landButtonActionPerformed, handing over the
 * EditDialog captured when the listener was built.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LandButtonListener implements ActionListener {
    private EditDialog form;

    LandButtonListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.landButtonActionPerformed(form, evt);
    }
}
