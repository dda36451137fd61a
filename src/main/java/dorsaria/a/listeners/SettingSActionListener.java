package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingSActionListener implements ActionListener {
    private SearchOrderPanel parent;

    SettingSActionListener(SearchOrderPanel parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        parent.setSettingS(e);
    }
}
