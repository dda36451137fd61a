package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionForwarder3 implements ActionListener {
    private EditDialog form;

    ButtonActionForwarder3(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.handleAction3(form, evt);
    }
}
