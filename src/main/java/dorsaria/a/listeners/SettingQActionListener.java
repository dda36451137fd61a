package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingQActionListener implements ActionListener {
    private SearchOrderPanel parent;

    SettingQActionListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        parent.setSettingQ(e);
    }
}
