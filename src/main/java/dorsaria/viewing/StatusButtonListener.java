/*
 * Each action event goes to EditDialog.statusButtonActionPerformed along with the EditDialog this
 * listener received when it was created.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusButtonListener implements ActionListener {
    private EditDialog form;

    StatusButtonListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.statusButtonActionPerformed(form, evt);
    }
}
