package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionForwarder5 implements ActionListener {
    private EditDialog form;

    ButtonActionForwarder5(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.handleAction5(form, evt);
    }
}
