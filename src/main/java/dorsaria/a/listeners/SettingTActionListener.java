package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingTActionListener implements ActionListener {
    private SearchOrderPanel parent;

    SettingTActionListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        parent.setSettingT(e);
    }
}
