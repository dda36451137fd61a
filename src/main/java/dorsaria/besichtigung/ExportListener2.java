package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

/**
 Action-Listener für Button "Exportieren"
 */
final class ExportListener2 implements ActionListener {


    /**
     Action-Listener für Button "Exportieren"
     */
    ExportListener2(ImmobilienListePanel panel) {
        this.panel = panel;
    } //constructor


    @Override
    public final void actionPerformed(final ActionEvent evt) {
        String payment_date = ImmobilienListePanel.titel + " " + TmDatum.getCurDatum(panel.controller);
        TmExportTabelle.export(panel.controller, panel.tabelle, payment_date);
    } //actionPerformed()
    private ImmobilienListePanel panel;
} //class
