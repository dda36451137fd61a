/*
 * On each click, exports the panel's table through TmExportTabelle, under a title that combines
 * the shared list title with the current date.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

/**
 Action-Listener für Button "Exportieren"
 */
final class ExportierenListener implements ActionListener {


    /**
     Action-Listener für Button "Exportieren"
     */
    ExportierenListener(ImmobilienListePanel panel) {
        this.panel = panel;
    } //constructor


    @Override
    public final void actionPerformed(final ActionEvent evt) {
        // With a list title T, the export title becomes T, a space, then the text that
        // TmDatum.getCurDatum returns for the controller.
        String titel = ImmobilienListePanel.titel + " " + TmDatum.getCurDatum(panel.controller);
        TmExportTabelle.export(panel.controller, panel.tabelle, titel);
    } //actionPerformed()
    private ImmobilienListePanel panel;
} //class
