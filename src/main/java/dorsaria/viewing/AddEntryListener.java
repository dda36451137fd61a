/*
 * Creates a new tenant entry from the names typed into RentalEditPanel. It takes the next free
 * number from a stored counter, fills a fresh row and adds it to the controller's data. It then
 * links the panel to that row through linkedId and shows the number.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import dorsaria.besichtigung.ImmoPanel;

/**
   * Legt einen neuen Eintrag mit fortlaufender Nummer und den Mieterdaten
   * an und verknüpft ihn mit dem Panel.
   */
  final class AddEntryListener implements ActionListener {
  private RentalEditPanel panel;

    AddEntryListener(RentalEditPanel o) {
      panel  = o;      
    }
    
    public final void actionPerformed(ActionEvent e) {
      DataboxZeile b = panel.controller.newDto();
      b.set(0, TmTimestamp.getCurTimeStamp());
      b.set(2, TmTimestamp.getCurTimeStamp());
      
      
      String praefix = panel.controller.getEinstellung(ImmoPanel.praefixSetting);
      if (praefix == null)
        praefix = "";
      
      // Neue Nummer ermitteln
      int nummer = panel.controller.getEinstellungInt(ImmoPanel.nummerSetting);
      // Counter plus one, skipping numbers already taken: prefix "M", stored counter 41 and an
      // existing "M42" give "M43", which is saved as the new counter.
      nummer++;
      while (ImmoPanel.nummerExists(panel.controller,  praefix + nummer, -1))
        nummer++;
      panel.controller.setEinstellung(ImmoPanel.nummerSetting, nummer+"");
      
      String kundenNummer = praefix + nummer;
      b.set(4, kundenNummer);      // Nummer
      
      b.set(5,TmUtils.getComboValue(panel.salutationCombo));// Anrede
      b.set(6, panel.name1Field.getText());
      b.set(7, panel.name2Field.getText());
      b.set(8, panel.name3Field.getText());
      
      b.set(15, "J");
      
      // einfügen
      panel.controller.getData().add(2880, b);
     
      panel.linkedId = b.getId();
      
      panel.numberField.setText(kundenNummer);
      // With the number field filled, later name edits keep this button disabled.
      panel.addButton.setEnabled(false);
    }  
  }
