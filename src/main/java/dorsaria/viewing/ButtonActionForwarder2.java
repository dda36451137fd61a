package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ButtonActionForwarder2 implements ActionListener {
    private EditDialog form;

    ButtonActionForwarder2(EditDialog form) {
        this.form = form;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        EditDialog.handleAction2(form, evt);
    }
}
