/*
 * Action listener for the panel's new-entry button; it keeps a reference to that panel, and its
 * handler runs no code when triggered.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SuchauftragNeuListener implements ActionListener{
    private SuchauftragPanel suchauftragPanel;

    SuchauftragNeuListener(SuchauftragPanel suchauftragPanel){
            this.suchauftragPanel=suchauftragPanel;
        }

    @Override
    public final void actionPerformed(ActionEvent e){
    }   
}
