/*
 * Forwards every action event to the static EditDialog.strasseButtonActionPerformed, supplying the
 * EditDialog stored by the constructor.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StrasseButtonListener implements ActionListener {
    private EditDialog form;

    StrasseButtonListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.strasseButtonActionPerformed(form, evt);
    }
}
