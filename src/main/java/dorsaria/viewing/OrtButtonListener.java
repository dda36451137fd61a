/*
 * Hands every action event to EditDialog.ortButtonActionPerformed, passing the EditDialog kept
 * from construction as the first argument.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OrtButtonListener implements ActionListener {
    private EditDialog form;

    OrtButtonListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.ortButtonActionPerformed(form, evt);
    }
}
