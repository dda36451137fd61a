/*
 * On each click, builds a dialog from the panel's controller, table, shared static title and the
 * panel itself, then saves the table as a PDF file.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PdfSpeichernListener implements ActionListener {


    PdfSpeichernListener(ImmobilienListePanel panel) {
        this.panel = panel;
    } //constructor


    @Override
    public final void actionPerformed(final ActionEvent e) {
        // A new dialog is built per click, with the panel's fields read at that moment.
        final DialogPrintPdf d = new DialogPrintPdf(panel.controller, panel.tabelle, ImmobilienListePanel.titel, panel);
        d.speichernAlsPdf();
    } //actionPerformed
    private ImmobilienListePanel panel;
    
} //class
