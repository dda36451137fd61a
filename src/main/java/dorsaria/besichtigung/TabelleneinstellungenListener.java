package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 Actionlistener für den Buton "Tabelleneinstellungen"
 */
final class TabelleneinstellungenListener implements ActionListener {


    /**
     Actionlistener für den Buton "Tabelleneinstellungen"
     */
    TabelleneinstellungenListener(ImmobilienListePanel panel) {
        this.panel = panel;
    }


    /**
     * Does nothing here; the same button is also passed to TmTabelle.initEinstPopup in
     * ImmobilienListePanel.initTabelle.
     */
    @Override
    public final void actionPerformed(final ActionEvent e) {
        //nichts tun
    } //actionPerformed


    private ImmobilienListePanel panel;
} //class
