/*
 * Edits one row holding a category and a subcategory. The constructor fills the category combo
 * from 2801 and, when a category name is given, selects it and locks it. setObjToGui copies
 * columns 2 and 4 of an existing row into the combo and the text field; it always locks the combo,
 * and it also locks the text when column 0 is "1". sindEingabenKorrekt reports a blank
 * subcategory, and setGuiToObj writes both values back into the same two columns.
 */
package dorsaria.settings;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmUtils;

/**
 * Eingabemaske für eine Subkategorie mit zugehöriger Kategorie.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class KategorieEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit{
    // Needed by the combo fill in the constructor and by the error dialog in sindEingabenKorrekt.
    private Controller controller;
    private JComboBox kategorieCombo;
    private JLabel kategorieLabel;
    private JTextField subkategorieField;
    // Category name from the constructor; when it is empty there is no preselection and the combo
    // stays editable. A null argument throws NullPointerException at the isEmpty check.
    private String selectedKategorie = "";

    /**
     * Creates new form KategorieEditPanel
     * @param controller
     * @param kategorie Kategorie-Name
     */
    public KategorieEditPanel(Controller controller, String kategorie) {
        // Must run first: it creates the labels, the field and the combo, so every later line
        // would throw NullPointerException without it.
        initComponents();
        this.controller = controller;
        selectedKategorie = kategorie;
        
        kategorieLabel.setText(this.controller.s("kategorie")+":");
        subkategorieLabel.setText(this.controller.s("subkategorie")+":");
        
        // Kategorien aus dem Dictionary in die Auswahl laden
        Databox_Combobox.fillComboAusDatabox(controller, kategorieCombo, 2801, 0, 2);

        // The combo was filled just above, so the given name can be matched. Once a category is
        // fixed this way, the user can only enter the subcategory.
        if (!(selectedKategorie.isEmpty())){
            TmUtils.setComboItem(selectedKategorie, kategorieCombo);
            kategorieCombo.setEnabled(false);
        }
        
        // Clears the placeholder text that initComponents puts in the field, so a new entry starts
        // empty.
        subkategorieField.setText("");
    }

    // Both titles are empty strings, so the host gets no title text from this panel.
    @Override
    public String getPanelTitelEdit() {
        return "";
    }
    @Override
    public String getPanelTitelNew() {
        return "";
    }

    
    /**
     * Zum Anzeigen eines existierenden Eintrags
     * @param dataRow
     */
    @Override
    public void setObjToGui(DataboxZeile dataRow) {
        // A null row leaves the form as it is, including any preselection made in the constructor.
        if ( dataRow == null ) return;

        // For existing rows the category can never change, whether or not the constructor already
        // locked the combo.
        kategorieCombo.setEnabled(false);

        // Column 2 holds the category and column 4 the subcategory; setGuiToObj writes back to the
        // same two indices, so the two methods must stay in step.
        TmUtils.setComboItem(dataRow.get(2), kategorieCombo);
        subkategorieField.setText(dataRow.get(4));

        // Wenn Voreingestellter Eintrag, dann darf der Text nicht geändert werden
        if ( dataRow.get(0).equals("1")) {
            TmTextEdit.setEnabled(subkategorieField, false);
        }
      
    }

    @Override
    public void setGuiToObj(DataboxZeile dataRow) {
          // The row must not be null here. The text is stored as typed, untrimmed, because
          // sindEingabenKorrekt trims only to test for emptiness; " Altbau " is saved with its
          // spaces.
          dataRow.set(2, TmUtils.getComboValue(kategorieCombo));
          dataRow.set(4, subkategorieField.getText());
    }

    @Override
    public boolean sindEingabenKorrekt() {
        // A new error collector on each call, so errors from an earlier check never carry over.
        FehlerMeldungController ctrlFM = new FehlerMeldungController(controller);

        // Text made only of spaces trims to nothing and is reported as a missing subcategory.
        if ( subkategorieField.getText().trim().isEmpty()) ctrlFM.addFehlerLeeresFeld(controller.s("subkategorie"));

        // The message is shown here before returning false, so a caller only needs the boolean.
        if (ctrlFM.istFehlerhaft()){
            ctrlFM.showFehlermeldung();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public JPanel getPanel() {
        // The host gets this panel itself, not a wrapper.
        return this;
    }

    @Override
    public boolean tabEscFragen() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageTitle() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String tabFrageMess() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean tabEscClickSave() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabEscClickCancel() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void feldeGeaendert(int feldID0Alle) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean isFormInitialisiert() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void tabClose(int questionEscapeStatus) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public DataboxZeile getObj() {
        return null;    // Wird hier nicht gebraucht
    }
    
    @Override
    public void setEnterKeyListener(IListener iKeyListener){
        // Only the subcategory field reacts to Enter; the combo gets no such listener.
        TmListeners.initEnterListener(iKeyListener, subkategorieField);
    }    
            
   
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel subkategorieLabel;
    // End of variables declaration//GEN-END:variables

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        subkategorieLabel = new javax.swing.JLabel();
        kategorieLabel = new javax.swing.JLabel();
        subkategorieField = new javax.swing.JTextField();
        kategorieCombo = new javax.swing.JComboBox();

        // The constructor replaces both label texts right after initComponents returns.
        subkategorieLabel.setText("Subkategorie:");

        kategorieLabel.setText("Kategorie:");

        subkategorieField.setText("jTextField4");

        // Placeholder items for the designer; the constructor's fill from 2801 runs after this.
        kategorieCombo.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally the labels share one right-aligned column, and the field and the combo
        // share a second column that grows with the panel, with the field preferring 312 pixels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(subkategorieLabel)
                    .addComponent(kategorieLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(subkategorieField, javax.swing.GroupLayout.DEFAULT_SIZE, 312, Short.MAX_VALUE)
                    .addComponent(kategorieCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically the category row sits above the subcategory row, each aligned on the
        // baseline, and any extra height goes to the bottom gap.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kategorieLabel)
                    .addComponent(kategorieCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(subkategorieLabel)
                    .addComponent(subkategorieField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

}
