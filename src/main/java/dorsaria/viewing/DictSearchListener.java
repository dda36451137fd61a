/*
 * Opens a selection dialog over EinstellungDetailPanel so the user can link an existing tenant
 * entry to RentalEditPanel. The list is set to table variant 1 and shown in a 700 by 600 dialog.
 * Its detail pane, refresh, PDF, export and print buttons and second filter are hidden.
 */
package dorsaria.viewing;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import dorsaria.besichtigung.EinstellungDetailPanel;

/** Eintrag manuell verknüpfen */
  final class DictSearchListener implements ActionListener {
  private RentalEditPanel panel;
    DictSearchListener(RentalEditPanel o) {
      panel  = o;      
    }
    
    public final void actionPerformed(ActionEvent e) {
      InterfacePanelEinstellungen_Detail pan =  new EinstellungDetailPanel(panel.controller);
      PanelEinstellungListeConfig conf = pan.getConfig();
      conf.setPanelDetailHide(true);
      conf.setTabellenVariante(1);
      conf.setButtonRefreshHide(true);      
      conf.setButtonPDFHide(true);      
      conf.setButtonExportHide(true); 
      conf.setButtonPrintHide(true);      
      conf.setFilter2Hide(true);
      
      conf.setDialogSize(new Dimension(700, 600));
      // The MieterUpdateListener passed in receives the picked row and copies its tenant data into
      // the panel.
      DialogEinstellungenDict dlg = new DialogEinstellungenDict(panel.controller, new PE_TAB(panel.controller, pan, null), new MieterUpdateListener(panel));
      dlg.setVisible(true);
    }
  }
