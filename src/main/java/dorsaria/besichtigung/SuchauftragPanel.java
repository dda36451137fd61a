/*
 * Swing panel that shows a filterable table with a toolbar for adding, editing, deleting,
 * refreshing, printing, exporting and saving as PDF, plus a filter text field, a row-count label
 * and a table-settings button. The constructor first builds the components and a nested
 * GroupLayout, then replaces texts with localized strings from controller.s. It then creates the
 * filter-condition panel, runs a first reload, builds tabellenModell and wires the listeners and
 * popups. Each later reload clears filterPanel's conditions and rebuilds them from filterId and
 * the trimmed filter text. It then refreshes the table through tabellenModell and rewrites the
 * count label. Changes in the filter field arrive at feldeGeaendert with id 0, which triggers such
 * a reload.
 */
package dorsaria.besichtigung;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

/**
 * Implements InterfaceWaitCursor by switching the cursor of the table alone, and
 * TmListenersInterface by receiving feldeGeaendert calls for the registered fields.
 */
public final class SuchauftragPanel extends JPanel implements 
        InterfaceWaitCursor,
        TmListenersInterface{
    
    /**
     * Static, so every instance shares one value and each construction overwrites it; print, PDF
     * and export all read it as the title or file-name prefix.
     */
    public static String titel;
    /**
     * Source of every localized string via s(...) and passed on to all TmTabelle, print, PDF and
     * export helpers, so it must be set before those calls in the constructor.
     */
    Controller controller;
    /**
     * Holds the filter conditions that reloadTable rebuilds on every call; the same instance is
     * handed to setTabMod, so the model and the reloads share it.
     */
    private PanelEinstellungListe_Filter_BenDef filterPanel;
    /**
     * Stays null until after the constructor's first reloadTable call; reloadTable skips the
     * refresh and count update while it is null.
     */
    TabellenModell tabellenModell;
    /**
     * Becomes true only as the constructor's last step, after all models, listeners and popups
     * exist.
     */
    private boolean formInitialisiert = false;
    /**
     * Read on every reload rather than once, so a changed value takes effect at the next
     * reloadTable.
     */
    int filterId;
    
    private JButton refreshButton;
    private JButton pdfButton;
    private JButton printButton;
    private JButton exportButton;
    private JButton deleteButton;
    private JButton editButton;
    private JButton einstellungenButton;
    private JButton neuButton;
    private JLabel anzahlLabel;
    JTable table;    
    private JLabel filterLabel;
    private JPanel tabellenPanel;
    private JScrollPane scrollPane;
    private JTextField filterTextField;
    
    /** Creates new form */
    public SuchauftragPanel(Controller controller, int filterId) {

        new ButtonGroup();
        new ButtonGroup();
        tabellenPanel = new JPanel();
        neuButton = new JButton();
        editButton = new JButton();
        deleteButton = new JButton();
        anzahlLabel = new JLabel();
        einstellungenButton = new JButton();
        scrollPane = new JScrollPane();
        table = new JTable();
        refreshButton = new JButton();
        printButton = new JButton();
        exportButton = new JButton();
        pdfButton = new JButton();
        filterLabel = new JLabel();
        filterTextField = new JTextField();

        // Icons load from paths at the classpath root; each image named here must be on the
        // classpath for construction to succeed.
        neuButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
        // This text and the empty tooltip are replaced by localized strings from controller.s once
        // layout is done.
        neuButton.setText("Neue Besichtigung");
        neuButton.setToolTipText("");
        neuButton.setName(""); // NOI18N
        // neuButton, editButton and deleteButton each get a second listener later in the
        // constructor, so Swing notifies two listeners per click on each of them.
        neuButton.addActionListener(new SuchauftragNeuListener(this));

        editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
        editButton.setToolTipText("");
        editButton.addActionListener(new EditListener(this));

        deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
        deleteButton.setToolTipText("");
        deleteButton.addActionListener(new DeleteListener(this));

        // Overwritten with the real row count once the model has been built.
        anzahlLabel.setText("[0]");

        einstellungenButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        einstellungenButton.setToolTipText("");
        einstellungenButton.addActionListener(new EinstellungenListener(this));

        table.setModel(new SpaltenEditierbarTabellenModell(
        new Object [][] {
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null},
            {null, null, null, null}
        },
        new String [] {
            "Title 1", "Title 2", "Title 3", "Title 4"
        }
)
);
        // With auto-resize off, columns keep their widths and a wide table scrolls horizontally
        // inside scrollPane instead of being squeezed.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setRowHeight(20);
        // Columns cannot be dragged into a new order, so view column indexes stay equal to model
        // column indexes.
        table.getTableHeader().setReorderingAllowed(false);
        table.addMouseListener(new TableMouseListener(this));
        scrollPane.setViewportView(table);
        table.getAccessibleContext().setAccessibleName("");

        refreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        refreshButton.addActionListener(new RefreshListener(this));

        printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png"))); // NOI18N
        printButton.setToolTipText("Drucken");
        printButton.setFocusPainted(false);
        printButton.setMaximumSize(new Dimension(57, 33));
        printButton.setMinimumSize(new Dimension(57, 33));
        printButton.setPreferredSize(new Dimension(57, 33));
        printButton.addActionListener(new PrintListener(this));

        exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png"))); // NOI18N
        exportButton.setToolTipText("Exportieren");
        exportButton.setFocusPainted(false);
        exportButton.addActionListener(new ExportListener(this));

        pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png"))); // NOI18N
        pdfButton.setToolTipText("Als pdf-Datei speichern");
        pdfButton.setFocusPainted(false);
        pdfButton.addActionListener(new PdfActionListener(this));

        filterLabel.setText("Filter:");

        // Cleared again later, before the filter listener is registered.
        filterTextField.setText("jTextField1");

        // Horizontal layout: the scroll pane sits on top, preferred 882 wide and free to grow, and
        // below it the toolbar row runs left to right. A flexible gap before anzahlLabel pushes
        // the count and the settings button to the right edge.
        GroupLayout tabellenPanelLayout = new GroupLayout(tabellenPanel);
        tabellenPanel.setLayout(tabellenPanelLayout);
        tabellenPanelLayout.setHorizontalGroup(
            tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(tabellenPanelLayout.createSequentialGroup()
                .addGroup(tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 882, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, tabellenPanelLayout.createSequentialGroup()
                        .addComponent(neuButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(filterLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(filterTextField, GroupLayout.PREFERRED_SIZE, 128, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(anzahlLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(einstellungenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertical layout: the toolbar row comes first, with filter label, field and count label
        // baseline-aligned 6 pixels below the buttons' top. The scroll pane follows, preferred 300
        // high and absorbing all extra height.
        tabellenPanelLayout.setVerticalGroup(
            tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(tabellenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(neuButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addComponent(einstellungenButton)
                    .addGroup(tabellenPanelLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addGroup(tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                .addComponent(filterLabel)
                                .addComponent(filterTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                            .addGroup(tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(anzahlLabel))))
                    .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addGroup(tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                        .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                        .addGroup(GroupLayout.Alignment.TRAILING, tabellenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE))
        );

        // The outer layout adds a container gap on the left and at the bottom only, and lets
        // tabellenPanel fill the remaining space.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabellenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(tabellenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    
    this.controller = controller; 
    this.filterId=filterId;//0...alle Einträge; >0..nur Einträge zu dieser ID
        
    //Form Initialisierung
    titel = controller.s("suchauftraege");
    // Localized texts overwrite the fixed ones set above.
    neuButton.setText(controller.s("neue_suchanfrage"));
    neuButton.setToolTipText(controller.s("hinzufuegen"));
    editButton.setToolTipText(controller.s("aendern"));
    deleteButton.setToolTipText(controller.s("loeschen"));
    refreshButton.setToolTipText(controller.s("aktualisieren"));
    einstellungenButton.setToolTipText(controller.s("tabelleneinstellungen"));
    
    TmTabelle.setStyle(table);
    // Cleared before initListener runs below; a reload triggered at this point would meet a
    // filterPanel that is still null.
    filterTextField.setText("");    
   
    //Listeners für Felderänderungen setzen. Bei Änderung wird feldeGeaendert aufgerufen.
    TmListeners.initListener(this, filterTextField, 0);
    
    // Fetched once and reused as menu texts when setBE_und_DoppelClick wires the table popup.
    String hinzufuegen=controller.s("hinzufuegen");
    String loeschen=controller.s("loeschen");
    String aendern=controller.s("aendern");
    String einstellungen=controller.s("einstellungen");    
    
    // Must exist before reloadTable, whose first step calls removeAllBedingungen on it.
    filterPanel=new PanelEinstellungListe_Filter_BenDef(controller);
    // Runs while tabellenModell is still null, so it only places the filter conditions into
    // filterPanel; setTabMod on the next line then receives that panel with the conditions already
    // set.
    reloadTable();  
    // The pair 2860, 0 passed here recurs in both initEinstPopup calls below.
    tabellenModell=TmTabelle.setTabMod(controller, 2860, 0, table, filterPanel);   
    
    // Shows the row count in brackets: for 12 rows the text is "[" plus TmZahl's rendering of 12
    // plus "]".
    if (anzahlLabel != null){
        anzahlLabel.setText("["+
                TmZahl.getZahlToString(controller, table.getRowCount())+
        "]");
    }          
    
    //Listener für "Hinzufuegen" setzen
    neuButton.addActionListener(new NeuSuchauftragListener(this));
    
    //Listener für "Loeschen" setzen
    deleteButton.addActionListener(new DeleteSelectionListener(this, table, anzahlLabel));
            
    //Listener für "Aendern" setzen
    editButton.addActionListener(new EditSelectionListener(this, table));
    
    //Die Tabelleneinstellungen müssen immer gesetzt werden
    TmTabelle.initEinstPopup(controller, einstellungenButton, 2860, 0, tabellenModell, table);    
    //"Bereich" und DoppelClickListener werden für die übergebene Tabelle gesetzt        
    JPopupMenu jPopupMenu=TmTabelle.initEinstPopup(controller, null, 2860, 0, tabellenModell, table);
    // The button and text pairs are passed in the order add, delete, edit, settings.
    TmTabelle.setBE_und_DoppelClick(table, jPopupMenu, neuButton, hinzufuegen, deleteButton, loeschen, 
            editButton, aendern,einstellungenButton, einstellungen);
    
     formInitialisiert = true;
    
    }
  
    /**
     * Lets callers tell whether the constructor has finished its whole setup.
     */
    public boolean isFormInitialisiert() {
        return formInitialisiert;
    }
    
    /**Wird aufgerufen, wenn sich ein Feld ändert (Listener)
     * @param id der listener (welches Formularelement)
     */
    public void feldeGeaendert(int id){      
        // Only id 0 is registered, for the filter field, so every change of its text rebuilds the
        // conditions and reloads the table.
        if (id==0) reloadTable();//Filter
    }  
    
    @Override
    public void setCursorWait() {
        // Only the table's cursor changes; the rest of the panel keeps its cursor.
        table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    @Override
    public void setCursorDefault() {
        table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
     }
    
    
    /**Setzt die Filterbedingungen und lädt die Tabelle neu*/
    final void reloadTable(){
        //Es wird nach filterId gefiltert (wenn ungleich 0) und nach dem Filtertext,
        //wenn dieser gesetzt ist
        filterPanel.removeAllBedingungen();
        // Clearing first keeps conditions from earlier reloads from piling up. A nonzero filterId,
        // for example 7, adds the condition addBedingung(56, "7", 0); with 0 no id condition is
        // added.
        if (filterId != 0) filterPanel.addBedingung(56, ""+filterId, 0);
        
        // Trimming means input of only spaces adds no text condition, and " abc " is filtered as
        // "abc".
        String filterT=filterTextField.getText().trim();
        if (!filterT.isEmpty()){
            // All sixteen numbers go into a single addBedingung call together with the filter text
            // and 6.
            List<Integer> ids=new ArrayList<>();
            ids.add(4);
            ids.add(5);
            ids.add(6);
            ids.add(14);
            ids.add(15);
            ids.add(16);
            ids.add(17);
            ids.add(18);
            ids.add(21);
            ids.add(24);
            ids.add(29);
            ids.add(30);
            ids.add(31);
            ids.add(32);
            ids.add(33);
            ids.add(34);            
            filterPanel.addBedingung(ids, filterT, 6);
        } 
        
        
        
        // Skipped during the constructor's first call, before setTabMod has returned a model.
        if (tabellenModell != null){
            // The count label is written after the refresh, so it shows the row count of the newly
            // filtered table.
            TmTabelle.refreshTabelle(tabellenModell, null, table);
            if (anzahlLabel != null){        
                anzahlLabel.setText("["+
                        TmZahl.getZahlToString(controller, table.getRowCount())+
                "]");
            }      
        }
    } 
    
    void refreshButtonActionPerformed(ActionEvent evt) {
        reloadTable();
    }
    
    void printButtonActionPerformed(ActionEvent evt) {
        // A new dialog is built on each call from the current table and the shared titel, and this
        // panel is passed as its InterfaceWaitCursor.
        DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(controller, table, titel, this);
        dialogPrintPdf.drucken();
    }
    
    void exportButtonActionPerformed(ActionEvent evt) {
        // The file name is the title, one space and TmDatum's current date string: a title "T" and
        // a date "D" give "T D".
        String dateiname = titel + " " + TmDatum.getCurDatum(controller);
        TmExportTabelle.export(controller, table, dateiname);
    }
    
    void pdfButtonActionPerformed(ActionEvent evt) {
        // Works the same way as printing, but ends with speichernAlsPdf instead of drucken.
        DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(controller, table, titel, this);
        dialogPrintPdf.speichernAlsPdf();
    }
    
    InterfacePanel_Edit getEditPanel() {
        return null;
    }
}
