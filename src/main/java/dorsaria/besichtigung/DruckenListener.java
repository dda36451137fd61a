/*
 * On each click, builds a print dialog from the panel's controller and table, the shared static
 * title and the panel itself, then starts printing.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

/**
 Action-Listener für Button "Drucken"
 */
final class DruckenListener implements ActionListener {

    DruckenListener(ImmobilienListePanel panel) {
        this.panel = panel;
    }


    @Override
    public final void actionPerformed(ActionEvent evt) {
        // Controller, table and title are read from the panel at click time, so this works even
        // though the listener is created before the panel has its controller.
        final DialogPrintPdf dialog
                = new DialogPrintPdf(panel.controller,
                        panel.tabelle, ImmobilienListePanel.titel, panel);
        dialog.drucken();
    }
    private ImmobilienListePanel panel;

} //class
