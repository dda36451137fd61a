/*
 * Shows the list of viewings from data table 2810 with buttons for new, edit, delete, refresh,
 * print, export, PDF and table settings, plus a free-text filter and a row counter. The
 * constructor builds the widgets, localizes texts, then initForm creates the filter panel, the
 * table model and the action listeners in a fixed order. applyFilter is the single path that turns
 * the property id, customer id and filter text into conditions and redraws the table; the refresh
 * button, the filter field and the new and edit result listeners all call it. The listener classes
 * reach controller, tableModel and table through package-private fields.
 */
package dorsaria.viewing;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

public final class ViewingPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface
// Besichtigungstermine
{
  /**
   * Static and shared by every instance; each constructor overwrites it, and the export, print and
   * PDF actions read it.
   */
  public static String title;    
  /**
   * Package-visible so the listener classes can reach data access, texts and the main window.
   */
  Controller controller;
  /**
   * Holds the conditions rebuilt by applyFilter; the table model is created with it, so changes
   * here affect which rows the table shows.
   */
  private PanelEinstellungListe_Filter_BenDef filterPanel;
  /**
   * Null until initForm has called setTabMod; applyFilter checks for that.
   */
  TabellenModell tableModel;
  /**
   * Becomes true only after the constructor has finished initForm.
   */
  private boolean formInitialised = false;
  /**
   * A value of 0 means the list is not restricted to one property.
   */
  int propertyId;
  /**
   * A value of 0 means the list is not restricted to one customer.
   */
  int customerId;
 
  // Variables declaration - do not modify
  private JButton refreshButton;
  private JButton pdfButton;
  private JButton printButton;
  private JButton exportButton;
  private JButton deleteButton;
  private JButton editButton;
  private JButton settingsButton;
  private JButton newButton;
  private JLabel countLabel;
  /**
   * Package-visible so the listeners can read the selection and pass the table to print and
   * export.
   */
  JTable table;
  private JLabel filterLabel;
  private JPanel contentPanel;
  private JScrollPane scrollPane;
  private JTextField filterField;  
  // End of variables declaration
  
  public ViewingPanel(Controller controller, int propertyId, int customerId) 
  {
    // Must run first, because every following line uses the buttons, table and field it creates.
    initComponents();
    this.controller = controller;
    this.propertyId = propertyId;
    this.customerId = customerId;
    
    // Overwrites the shared static title for every instance.
    title = controller.s("besichtigungen");
    newButton.setText(controller.s("neue_besichtigung"));
    newButton.setToolTipText(controller.s("hinzufuegen"));
    editButton.setToolTipText(controller.s("aendern"));
    deleteButton.setToolTipText(controller.s("loeschen"));
    refreshButton.setToolTipText(controller.s("aktualisieren"));
    settingsButton.setToolTipText(controller.s("tabelleneinstellungen"));
    
    TmTabelle.setStyle(table);
    // Clears the placeholder text set in initComponents; otherwise the first applyFilter would
    // search for it.
    filterField.setText("");
    // Registers the filter field with identifier 0, which feldeGeaendert maps to applyFilter.
    TmListeners.initListener(this, filterField, 0);
  
    // Relies on the texts above being set and on the field being cleared, since it runs the first
    // filter.
    initForm(controller, table, newButton, controller.s("hinzufuegen"), deleteButton, controller.s("loeschen"), editButton, controller.s("aendern"), settingsButton, controller.s("einstellungen"), countLabel);
    formInitialised = true;
  }
  public final boolean isFormInitialisiert()
  {
    // Lets callers tell whether construction, including the table model setup, has completed.
    return formInitialised;
  }
  @Override
  public final void feldeGeaendert(int identifier) 
  {
    // Only identifier 0, the filter field, triggers a refilter; any other value is ignored.
    switch(identifier)
    {
      case 0:  applyFilter();          
    }           
  }
  @Override
  public final void setCursorWait() 
  {
    // Shown on the table only, not the whole panel.
    table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
  }
  @Override
  public final void setCursorDefault() 
  {
    table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }
  /**
   * Rebuilds all conditions from scratch on each call, then redraws the table if its model exists.
   */
  final void applyFilter()
  {
    // Clearing first keeps repeated calls from stacking old conditions on top of new ones.
    filterPanel.removeAllBedingungen();
    // Example: customerId 42 and propertyId 0 add one condition, column 19 with "42"; the property
    // column 34 is left open.
    if (customerId != 0)
      filterPanel.addBedingung(19, ""+customerId, 0);
    if (propertyId != 0)
      filterPanel.addBedingung(34, ""+propertyId, 0); 
    
    // Surrounding blanks are dropped, so input of only spaces adds no text condition.
    String filterBedingung = filterField.getText().trim();

    if (!filterBedingung.isEmpty())
    {
      // The filter text is matched against this fixed set of columns with mode 6 in one condition.
      List<Integer> spalten = new ArrayList<>();
      spalten.add(4);
      spalten.add(5);
      spalten.add(6);
      spalten.add(14);
      spalten.add(15);
      spalten.add(16);
      spalten.add(17);
      spalten.add(18);
      spalten.add(21);
      spalten.add(24);
      spalten.add(29);
      spalten.add(30);
      spalten.add(31);
      spalten.add(32);
      spalten.add(33);
      spalten.add(34);

      filterPanel.addBedingung(spalten, filterBedingung, 6);    
    }
    // On the first call from initForm the model does not exist yet, so only the conditions are set
    // and no refresh happens.
    if (tableModel != null)
    {
      TmTabelle.refreshTabelle(tableModel, null, table);
      if (countLabel != null)
        countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
    }
  }

  /**
   * The order matters: the filter panel must exist before applyFilter uses it, and the conditions
   * are set before the model is built from table 2810.
   */
  private void initForm(Controller controller, JTable table, JButton newButton, String newText, JButton deleteButton, String deleteText, JButton editButton, String editText, JButton settingsButton, String settingsText, JLabel countLabel)
  {
    // Created here rather than at field declaration because it needs the controller.
    filterPanel = new PanelEinstellungListe_Filter_BenDef(controller);
    applyFilter();
    // 2810 is the data table holding the viewing rows
    tableModel = TmTabelle.setTabMod(controller, 2810, 0, table, filterPanel);
    if (countLabel != null)
      countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
    // These listeners are added in addition to the ones attached in initComponents; the ones here
    // do the actual work.
    newButton.addActionListener(new NewViewingAction(this));
    deleteButton.addActionListener(new DeleteListener(this, table, countLabel));
    editButton.addActionListener(new EditListener(this, table));
    // Attaches the table settings popup to the settings button.
    TmTabelle.initEinstPopup(controller, settingsButton, 2810, 0, tableModel, table);
    // A second popup with no button is created for setBE_und_DoppelClick, which receives the
    // buttons and their texts.
    TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(controller, null, 2810, 0, tableModel, table), newButton, newText, deleteButton, deleteText, editButton, editText, settingsButton, settingsText);
  }
 
  /**
   * Creates the widgets, sets icons and placeholder texts, attaches the first set of listeners and
   * lays everything out with GroupLayout.
   */
  private void initComponents() 
  {
    contentPanel = new javax.swing.JPanel();
    newButton = new javax.swing.JButton();
    editButton = new javax.swing.JButton();
    deleteButton = new javax.swing.JButton();
    countLabel = new javax.swing.JLabel();
    settingsButton = new javax.swing.JButton();
    scrollPane = new javax.swing.JScrollPane();
    table = new javax.swing.JTable();
    refreshButton = new javax.swing.JButton();
    printButton = new javax.swing.JButton();
    exportButton = new javax.swing.JButton();
    pdfButton = new javax.swing.JButton();
    filterLabel = new javax.swing.JLabel();
    filterField = new javax.swing.JTextField();

    // Icons are loaded from the classpath root; a missing file makes getResource return null and
    // ImageIcon then throws NullPointerException.
    newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/add 24-24.png"))); 
    // This German text is replaced by the localized one in the constructor.
    newButton.setText("Neue Besichtigung");
    newButton.setToolTipText("");
    newButton.setName(""); 
    // Both this handler and the NewViewingAction added by initForm receive the button's events.
    newButton.addActionListener(new NewButtonListener(this));

    editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Edit 24-24.png"))); 
    editButton.setToolTipText("");   
    editButton.addActionListener(new EditButtonListener(this));

    deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/delete_24-24.png"))); 
    deleteButton.setToolTipText("");   
    deleteButton.addActionListener(new DeleteButtonListener(this));

    countLabel.setText("[0]");

    settingsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/einst24.png"))); 
    settingsButton.setToolTipText("");  
    settingsButton.addActionListener(new SettingsButtonListener(this));

    // A placeholder model with four empty columns, matching the four entries of
    // ViewingTableModel's editable flags.
    table.setModel(new ViewingTableModel(this, 
      new Object [][] 
      {
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null}
      },
      new String [] 
      {
        "Title 1", "Title 2", "Title 3", "Title 4"
      }
    ));
    // With automatic resizing off, columns keep their widths and the scroll pane scrolls
    // horizontally.
    table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    table.setRowHeight(20);
    // Column reordering is disabled so the column positions stay fixed.
    table.getTableHeader().setReorderingAllowed(false);
    table.addMouseListener(new TableMouseListener(this));
    scrollPane.setViewportView(table);
    table.getAccessibleContext().setAccessibleName("");

    refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/refresh_24.png"))); 
    refreshButton.addActionListener(new RefreshListener(this));

    printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/print 24-24.png"))); 
    printButton.setToolTipText("Drucken");
    printButton.setFocusPainted(false);
    printButton.setMaximumSize(new java.awt.Dimension(57, 33));
    printButton.setMinimumSize(new java.awt.Dimension(57, 33));
    printButton.setPreferredSize(new java.awt.Dimension(57, 33));
    printButton.addActionListener(new PrintListener(this));

    exportButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/export_24.png"))); 
    exportButton.setToolTipText("Exportieren");
    exportButton.setFocusPainted(false);
    exportButton.addActionListener(new ExportListener(this));

    pdfButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png"))); 
    pdfButton.setToolTipText("Als pdf-Datei speichern");
    pdfButton.setFocusPainted(false);
    pdfButton.addActionListener(new PdfButtonListener(this));

    filterLabel.setText("Filter:");

    // Placeholder text, cleared again by the constructor before the first filter runs.
    filterField.setText("jTextField1");

    // Horizontally the buttons sit in a row, then the filter label and field, a stretchable gap
    // that pushes the count and settings button to the right, and below them the table fills the
    // full width.
    javax.swing.GroupLayout contentPanelLayout = new javax.swing.GroupLayout(contentPanel);
    contentPanel.setLayout(contentPanelLayout);
    contentPanelLayout.setHorizontalGroup(
      contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(contentPanelLayout.createSequentialGroup()
        .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 882, Short.MAX_VALUE)
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
            .addComponent(newButton)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addComponent(filterLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(filterField, javax.swing.GroupLayout.PREFERRED_SIZE, 128, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(countLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    // Vertically the button row comes first, with filter and count offset by 6 pixels, and the
    // scroll pane below grows with the panel from a preferred height of 300.
    contentPanelLayout.setVerticalGroup(
      contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(contentPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(settingsButton)
          .addGroup(contentPanelLayout.createSequentialGroup()
            .addGap(6, 6, 6)
            .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(filterLabel)
                .addComponent(filterField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
              .addComponent(countLabel)))
          .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
            .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
              .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
              .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE))
    );

    // The outer layout wraps the content panel with container gaps on the left and bottom.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
  }
}
