/*
 * Passes every button click on to EditDialog.kategorieButtonActionPerformed along with the
 * EditDialog instance given to its constructor.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KategorieButtonListener implements ActionListener {
    private EditDialog form;

    KategorieButtonListener(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.kategorieButtonActionPerformed(form, evt);
    }
}
