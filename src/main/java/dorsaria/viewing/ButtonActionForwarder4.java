package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionForwarder4 implements ActionListener {
    private EditDialog form;

    ButtonActionForwarder4(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.handleAction4(form, evt);
    }
}
