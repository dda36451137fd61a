package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingRActionListener implements ActionListener {
    private SearchOrderPanel parent;

    SettingRActionListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        parent.setSettingR(e);
    }
}
