package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionForwarder1 implements ActionListener {
    private EditDialog form;

    ButtonActionForwarder1(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.handleAction1(form, evt);
    }
}
