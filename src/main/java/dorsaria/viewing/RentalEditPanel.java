/*
 * Form for editing one rental row: start and end dates, price, a remark and the linked tenant.
 * setObjToGui copies columns 0 to 10 of a row into the controls, and setGuiToObj writes them back
 * in the same layout. sindEingabenKorrekt checks the dates and the price. The tenant block is
 * filled either by picking an entry through DictSearchListener, whose MieterUpdateListener calls
 * updateFromRow, or by creating one with AddEntryListener. Both set linkedId, which setGuiToObj
 * stores in column 10, and the listeners work directly on the package-private controller, linkedId
 * and tenant controls.
 */
package dorsaria.viewing;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmUtils;

/** Editierpanel der Mieten mit Stammdaten, Mieterdaten und Bemerkung */
public final class RentalEditPanel extends JPanel
  implements  InterfacePanel_Edit {
 
  /**
   * Package-private so AddEntryListener can reach newDto, the settings and the data store through
   * it; it also supplies translated texts through s.
   */
  Controller controller;
  /**
   * Last row passed to setObjToGui or setGuiToObj; getObj returns it, and it stays null until one
   * of them runs.
   */
  private DataboxZeile currentRow;              // Inhalt des Panels = 1 DataboxRow
  /**
   * Taken from the constructor, replaced by column 0 in setObjToGui and written back to column 0
   * by setGuiToObj.
   */
  private int propertyId;
  /**
   * Set to true only as the last step of the constructor, after the controls are cleared and the
   * name listener is attached; isFormInitialisiert reports it.
   */
  private boolean formInitialized = false;
  /**
   * -1 stands for no link; AddEntryListener, updateFromRow and setObjToGui change it, and
   * setGuiToObj stores it as text in column 10.
   */
  int linkedId = -1;                    // ID des verknüpften Mietereintrags
  
  /** Creates new form RentalEditPanel */
  public RentalEditPanel(Controller con, int propertyId) {
   super();
    // Must come first: it creates every control that the lines below retitle, clear or register,
    // so any of them placed earlier would hit a null field.
    initComponents();
    
    this.controller      = con;
    this.propertyId        = propertyId;
    
    ((TitledBorder)masterDataPanel.getBorder()).setTitle(controller.s("stammdaten"));
    // Labels get translated texts from controller.s with a colon added; the border title just
    // above relies on initComponents having given the panel a TitledBorder, or the cast fails.
    startLabel.setText(controller.s("beginn")+":");
    endLabel.setText(controller.s("ende")+":");
    priceLabel.setText(controller.s("preis")+":");
    currencyLabel.setText(controller.getWaehrungszeichen());
    
    ((TitledBorder)tenantPanel.getBorder()).setTitle(controller.s("mieter"));
    numberLabel.setText(controller.s("nummer")+":");
    salutationLabel.setText(controller.s("anrede")+":");
    name1Label.setText(controller.s("name1")+":");
    name2Label.setText(controller.s("name2")+":");
    name3Label.setText(controller.s("name3")+":");
    
    ((TitledBorder)remarkPanel.getBorder()).setTitle(controller.s("bemerkung"));
    // Clearing is needed because initComponents leaves placeholder texts such as jTextField1 in
    // every field.
    startField.setText("");
    endField.setText("");
    priceField.setText("");
    
    remarkArea.setText("");
    TmTextArea.turnOffTabs(remarkArea); // Tabs in der Textarea abschalten
    numberField.setText("");
    // Replaces the four placeholder items set in initComponents with entries read through
    // Databox_Combobox.
    Databox_Combobox.fillComboAusDatabox(controller, salutationCombo, 10015, 0, 2);
    name1Field.setText("");
    name2Field.setText("");
    name3Field.setText("");
    
    // Tags name1Field with ID 52, the same ID feldeGeaendert checks to decide whether addButton is
    // enabled.
    TmListeners.initListener(this, name1Field, 52);
    formInitialized = true;
  }
  
  /** Übernimmt den Inhalt von dem String in den Controls */
  public final void setObjToGui(DataboxZeile b) {
    // Rental row layout: 0 property id, 1 start, 2 end, 3 price, 4 remark, 5 number, 6 salutation,
    // 7 to 9 names, 10 linked id; setGuiToObj writes the same layout.
    currentRow = b;
    // A null row only clears currentRow; the controls keep what they showed before.
    if (b== null)
      return;
    
    // Column 0 is parsed with -1 passed to pars as the fallback.
    propertyId = TmUtils.pars(b.get(0), -1);
        
    // An empty date skips the conversion, so the field keeps whatever text it already had.
    if (!b.get(1).isEmpty()) // Beginn
     startField.setText(TmDatum.dbToGui(controller, b.get(1)));
    if (!b.get(2).isEmpty()) // Ende
     endField.setText(TmDatum.dbToGui(controller, b.get(2)));
    
    // Price, remark, number and tenant columns are written even when empty.
    priceField.setText(TmBetrag.dbToGui(controller, b.get(3))); // Preis
    remarkArea.setText(b.get(4)); // Bemerkung
    numberField.setText(b.get(5)); // Nummer
        
    // Mieterdaten
    TmUtils.setComboItem(b.get(6), salutationCombo); // Salutation
    name1Field.setText(b.get(7));     // Familyname
    name2Field.setText(b.get(8));     // Prename
    name3Field.setText(b.get(9));     // Zusatz
       
    // Column 10 holds linkedId as text, as setGuiToObj writes it; -1 is passed as the fallback,
    // the same value that means no link.
    linkedId = TmUtils.pars(b.get(10), -1);
  } // setObjToGui
  
    
  
  /** Übernimmt den Inhalt von den Coontrols in den String */
  public final void setGuiToObj(DataboxZeile b) {
   // Overwrites columns 0 to 10 of the given row in place, the reverse of setObjToGui; b must not
   // be null, since set is called on it without a check.
   currentRow = b;
   
   // propertyId is the constructor value unless setObjToGui loaded another one from column 0.
   b.set(0, ""+propertyId);
   // Hauptdaten
   b.set(1, TmDatum.guiToDb_onheNull(controller, startField.getText())); //Beginn
   // Both dates are converted with guiToDb_onheNull; only sindEingabenKorrekt checks that the text
   // is a readable date.
   b.set(2, TmDatum.guiToDb_onheNull(controller, endField.getText()));
   
   // An empty price is stored as an empty string without parsing; otherwise the text is parsed
   // with the non-throwing parser and stored in its database form.
   if (! priceField.getText().isEmpty())
     b.set(3, TmBetrag.parseGuiToTmbetrag_OhneException(controller, priceField.getText()).getTmbetragToDb()); // Preis
   else
     b.set(3, "");
   
   b.set(4, remarkArea.getText()); // Bemerkung
   b.set(5, numberField.getText()); // Nummer
   b.set(6, TmUtils.getComboValue(salutationCombo)); // Salutation
   b.set(7, name1Field.getText());     // Familyname
   b.set(8, name2Field.getText());     // Prename
   b.set(9, name3Field.getText());     // Zusatz
      
   // Stored as decimal text, for example "-1" with no tenant linked or "17" after linking entry
   // 17.
   b.set(10, ""+linkedId);
  } // setGuiToObj
  
  
     
  /** Prüft obe ingaben korrektsind  */
  public final boolean sindEingabenKorrekt() {
    // Errors are collected here so that all invalid fields are reported in one message.
    FehlerMeldungController msg = new FehlerMeldungController(controller);
    
    // Empty start, end and price fields count as valid; a date is invalid when guiToDate returns
    // null.
    if (!startField.getText().isEmpty())
      if (TmDatum.guiToDate(controller, startField.getText()) == null)
        msg.addFehlerInkorrektesFeld(controller.s("beginn"));

    if (!endField.getText().isEmpty())
      if (TmDatum.guiToDate(controller, endField.getText()) == null)
        msg.addFehlerInkorrektesFeld(controller.s("ende"));
    
    // A price is invalid when getGuiToTmbetrag throws; the error names the field with the text for
    // betrag.
    if (!priceField.getText().isEmpty()) {
      try {
        TmBetrag.getGuiToTmbetrag(controller, priceField.getText());
      }
      catch (Exception e) {
        msg.addFehlerInkorrektesFeld(controller.s("betrag"));
      }
    }
        
    // The message is shown only when at least one field failed, and false is returned; with no
    // errors nothing is shown and the result is true.
    if (msg.istFehlerhaft()) {
      msg.showFehlermeldung();
      return false;
    }
    
    return true;
  }
     
  /**
   * MieterUpdateListener passes the row chosen in the search dialog here. Tenant rows use their
   * own layout, one column lower than the rental row: 4 number, 5 salutation, 6 to 8 names, the
   * same columns AddEntryListener writes.
   */
  public final void updateFromRow(DataboxZeile row) {
    // Links the rental to the chosen entry by its id; the value reaches column 10 only when
    // setGuiToObj runs.
    linkedId = row.getId();
    
    numberField.setText(row.get(4));
    
    TmUtils.setComboItem(row.get(5), salutationCombo);
    
    name1Field.setText(row.get(6));
    name2Field.setText(row.get(7));
    name3Field.setText(row.get(8));
  }
  
  //---------Interface -----------------------------------------   
  public final boolean isFormInitialisiert() {
    // True only after the constructor has finished.
    return formInitialized;
  }
  
  /** Aufgerufen wenn eine Feld geändert wurde */
  public final void feldeGeaendert(int feldID) {
    // ID 0 runs the full input check, which may open the error message; ID 52 is the one
    // registered for name1Field in the constructor; other IDs do nothing.
    if (feldID == 0) { // Eingaben prüfen, Fehler werden gemeldet
      sindEingabenKorrekt();
    }
    else if (feldID == 52) { // Feld Name wurde geändert
      // Example: name Meier with an empty number enables the button; once AddEntryListener or a
      // linked row fills the number, the next name change disables it, as does clearing the name.
      if (numberField.getText().isEmpty() && !name1Field.getText().isEmpty()) // noch keine Nummer, aber Name gesetzt
        addButton.setEnabled(true);
      else
        addButton.setEnabled(false);
    }
  }
  
  public final JPanel getPanel() {
    // The form serves as its own panel.
    return this;
  }
  
  public final String getPanelTitelEdit() {
     // Title texts for edit and new mode both come from controller.s.
     return controller.s("aendern");
  }
  
  public final String getPanelTitelNew() {
     return controller.s("hinzufuegen");
  }
  
  public final boolean  tabEscFragen() {
   // Together with the empty texts and empty handlers below, this form supplies no question title
   // or message and no action for Esc or closing.
   return false;
  } 
  
  public final String tabFrageTitle() {
    return "";
  }
  
  public final  String tabFrageMess() {
    return "";    
  }
  
  public final boolean tabEscClickSave() {    
    return false;
  }
  
  public final void tabEscClickCancel() {    
  }
  
  public final void tabClose(int closeMethode) {        
  }
  
  public final DataboxZeile getObj() {
    // The row object last passed to setObjToGui or setGuiToObj, or null before either has run.
    return currentRow;
  }
  
  public final void setEnterKeyListener(IListener fkt) {
    // Registers fkt for Enter on the single-line fields only; the remark area and the salutation
    // combo are not registered here.
    TmListeners.initEnterListener(fkt, startField);
    TmListeners.initEnterListener(fkt, endField);
    TmListeners.initEnterListener(fkt, priceField);
    TmListeners.initEnterListener(fkt, numberField);
    TmListeners.initEnterListener(fkt, name1Field);
    TmListeners.initEnterListener(fkt, name2Field);
    TmListeners.initEnterListener(fkt, name3Field);    
  }

  /** This method is called from within the constructor to
   * initialize the form.
   * WARNING: Do NOT modify this code. The content of this method is
   * always regenerated by the Form Editor.
   */
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the form: contentPanel holds the master data, tenant and remark sections side by
        // side, and the texts set here are placeholders the constructor overwrites.
        contentPanel = new javax.swing.JPanel();
        masterDataWrapper = new javax.swing.JPanel();
        masterDataPanel = new javax.swing.JPanel();
        startLabel = new javax.swing.JLabel();
        endLabel = new javax.swing.JLabel();
        priceLabel = new javax.swing.JLabel();
        startField = new javax.swing.JTextField();
        endField = new javax.swing.JTextField();
        priceField = new javax.swing.JTextField();
        currencyLabel = new javax.swing.JLabel();
        tenantWrapper = new javax.swing.JPanel();
        tenantPanel = new javax.swing.JPanel();
        salutationLabel = new javax.swing.JLabel();
        name1Label = new javax.swing.JLabel();
        numberLabel = new javax.swing.JLabel();
        numberField = new javax.swing.JTextField();
        searchButton = new javax.swing.JButton();
        addButton = new javax.swing.JButton();
        name2Label = new javax.swing.JLabel();
        name3Label = new javax.swing.JLabel();
        name1Field = new javax.swing.JTextField();
        name2Field = new javax.swing.JTextField();
        name3Field = new javax.swing.JTextField();
        salutationCombo = new javax.swing.JComboBox<>();
        remarkWrapperPanel = new javax.swing.JPanel();
        remarkPanel = new javax.swing.JPanel();
        remarkScrollPane = new javax.swing.JScrollPane();
        remarkArea = new javax.swing.JTextArea();

        // One row of three equal columns, filled in the order master data, tenant, remark.
        contentPanel.setLayout(new java.awt.GridLayout(1, 3));

        masterDataPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Stammdaten"));

        startLabel.setText("Beginn:");

        endLabel.setText("Ende:");

        priceLabel.setText("Preis:");

        // Placeholder texts like this one are cleared by the constructor right after
        // initComponents returns.
        startField.setText("jTextField1");

        endField.setText("jTextField2");

        priceField.setText("jTextField3");

        // Replaced by the controller's currency sign in the constructor.
        currencyLabel.setText("EUR");

        // Labels sit in a right-aligned column, fields in a shared column with preferred width 90,
        // and the currency label follows the price field.
        javax.swing.GroupLayout masterDataPanelLayout = new javax.swing.GroupLayout(masterDataPanel);
        masterDataPanel.setLayout(masterDataPanelLayout);
        masterDataPanelLayout.setHorizontalGroup(
            masterDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(masterDataPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(masterDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(priceLabel)
                    .addComponent(endLabel)
                    .addComponent(startLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(masterDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(startField, javax.swing.GroupLayout.DEFAULT_SIZE, 90, Short.MAX_VALUE)
                    .addComponent(endField)
                    .addComponent(priceField))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(currencyLabel)
                .addContainerGap(115, Short.MAX_VALUE))
        );
        masterDataPanelLayout.setVerticalGroup(
            masterDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(masterDataPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(masterDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(startLabel)
                    .addComponent(startField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(masterDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(endLabel)
                    .addComponent(endField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(masterDataPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(priceLabel)
                    .addComponent(priceField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(currencyLabel))
                .addContainerGap(74, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout masterDataWrapperLayout = new javax.swing.GroupLayout(masterDataWrapper);
        masterDataWrapper.setLayout(masterDataWrapperLayout);
        masterDataWrapperLayout.setHorizontalGroup(
            masterDataWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(masterDataWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(masterDataPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        masterDataWrapperLayout.setVerticalGroup(
            masterDataWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(masterDataWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(masterDataPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        contentPanel.add(masterDataWrapper);

        tenantPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Mieter"));

        salutationLabel.setText("Anrede:");

        name1Label.setText("Name:");

        numberLabel.setText("Nummer:");

        // Read-only: the number is set only by code, from AddEntryListener, updateFromRow or
        // setObjToGui.
        numberField.setEditable(false);
        numberField.setText("jTextField6");

        // Opens the selection dialog through DictSearchListener to link an existing tenant entry.
        searchButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/hinz2_16.png"))); // NOI18N
        searchButton.setToolTipText("");
        searchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                searchButtonActionPerformed(evt);
            }
        });

        addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/add2_16.png"))); // NOI18N
        // Starts disabled; feldeGeaendert(52) enables it once a name is typed while the number is
        // still empty.
        addButton.setEnabled(false);
        addButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                addButtonActionPerformed(evt);
            }
        });

        name2Label.setText("Vorname:");

        name3Label.setText("Name3:");

        name1Field.setText("jTextField11");

        name2Field.setText("jTextField15");

        name3Field.setText("jTextField16");

        // Editable, so a salutation not in the list can be typed; the placeholder items are
        // replaced in the constructor.
        salutationCombo.setEditable(true);
        salutationCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        javax.swing.GroupLayout tenantPanelLayout = new javax.swing.GroupLayout(tenantPanel);
        tenantPanel.setLayout(tenantPanelLayout);
        // The number row holds the 90-wide number field followed by the 29-wide search and add
        // buttons; the other tenant controls stretch across the full column.
        tenantPanelLayout.setHorizontalGroup(
            tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tenantPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(name3Label)
                    .addComponent(name2Label)
                    .addComponent(name1Label)
                    .addComponent(salutationLabel)
                    .addComponent(numberLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(tenantPanelLayout.createSequentialGroup()
                        .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(searchButton, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(addButton, javax.swing.GroupLayout.PREFERRED_SIZE, 29, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 45, Short.MAX_VALUE))
                    .addComponent(name1Field)
                    .addComponent(salutationCombo, javax.swing.GroupLayout.Alignment.TRAILING, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(name3Field)
                    .addComponent(name2Field, javax.swing.GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        tenantPanelLayout.setVerticalGroup(
            tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tenantPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(searchButton)
                    .addComponent(addButton)
                    .addGroup(tenantPanelLayout.createSequentialGroup()
                        .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(numberLabel)
                            .addComponent(numberField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(salutationLabel)
                            .addComponent(salutationCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(name1Label)
                            .addComponent(name1Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name2Label)
                    .addComponent(name2Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(tenantPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(name3Label)
                    .addComponent(name3Field, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout tenantWrapperLayout = new javax.swing.GroupLayout(tenantWrapper);
        tenantWrapper.setLayout(tenantWrapperLayout);
        tenantWrapperLayout.setHorizontalGroup(
            tenantWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tenantWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tenantPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        tenantWrapperLayout.setVerticalGroup(
            tenantWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tenantWrapperLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tenantPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        contentPanel.add(tenantWrapper);

        remarkPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Bemerkung"));

        remarkArea.setColumns(20);
        // Uses the text field font so the remark matches the other inputs; lines wrap at word
        // boundaries.
        remarkArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        remarkArea.setLineWrap(true);
        remarkArea.setRows(2);
        remarkArea.setTabSize(3);
        remarkArea.setWrapStyleWord(true);
        remarkScrollPane.setViewportView(remarkArea);

        javax.swing.GroupLayout remarkPanelLayout = new javax.swing.GroupLayout(remarkPanel);
        remarkPanel.setLayout(remarkPanelLayout);
        remarkPanelLayout.setHorizontalGroup(
            remarkPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(remarkPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(remarkScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)
                .addContainerGap())
        );
        remarkPanelLayout.setVerticalGroup(
            remarkPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(remarkPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(remarkScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout remarkWrapperPanelLayout = new javax.swing.GroupLayout(remarkWrapperPanel);
        remarkWrapperPanel.setLayout(remarkWrapperPanelLayout);
        remarkWrapperPanelLayout.setHorizontalGroup(
            remarkWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(remarkWrapperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(remarkPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        remarkWrapperPanelLayout.setVerticalGroup(
            remarkWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(remarkWrapperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(remarkPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        contentPanel.add(remarkWrapperPanel);

        // The content panel fills the whole form, with preferred width 974.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 974, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

  private void addButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_addButtonActionPerformed
   // A new listener per click is enough, since it holds nothing but the panel reference.
   new AddEntryListener(this).actionPerformed(evt);
  }//GEN-LAST:event_addButtonActionPerformed
  
  private void searchButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_searchButtonActionPerformed
   // Each click builds and opens a new selection dialog.
   new DictSearchListener(this).actionPerformed(evt);
   
  }//GEN-LAST:event_searchButtonActionPerformed

  // Variables declaration - do not modify//GEN-BEGIN:variables
    javax.swing.JButton addButton;
    /**
     * This combo, addButton just above, the three name fields and numberField have package access
     * because AddEntryListener reads or sets them directly; the other controls are private.
     */
    javax.swing.JComboBox<String> salutationCombo;
    private javax.swing.JPanel contentPanel;
    private javax.swing.JLabel currencyLabel;
    private javax.swing.JTextField endField;
    private javax.swing.JLabel endLabel;
    javax.swing.JTextField name1Field;
    private javax.swing.JLabel name1Label;
    javax.swing.JTextField name2Field;
    private javax.swing.JLabel name2Label;
    javax.swing.JTextField name3Field;
    private javax.swing.JLabel name3Label;
    javax.swing.JTextField numberField;
    private javax.swing.JLabel numberLabel;
    private javax.swing.JTextField priceField;
    private javax.swing.JLabel priceLabel;
    private javax.swing.JTextArea remarkArea;
    private javax.swing.JPanel remarkPanel;
    private javax.swing.JScrollPane remarkScrollPane;
    private javax.swing.JPanel remarkWrapperPanel;
    private javax.swing.JButton searchButton;
    private javax.swing.JLabel salutationLabel;
    private javax.swing.JTextField startField;
    private javax.swing.JLabel startLabel;
    private javax.swing.JPanel masterDataPanel;
    private javax.swing.JPanel tenantPanel;
    private javax.swing.JPanel tenantWrapper;
    private javax.swing.JPanel masterDataWrapper;
    // End of variables declaration//GEN-END:variables


}
