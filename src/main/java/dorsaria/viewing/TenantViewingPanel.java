/*
 * Shows the landlord of a viewing in a form beside a table of rows filtered by filterId, and keeps
 * the form in step with the viewing's record. The constructor builds the Swing components and
 * layouts, replaces the placeholder texts with localised strings, clears the fields and fills the
 * salutation combo. It then registers the field listeners, prepares the filter and builds the
 * table model in that order. loadFromRecord and saveToRecord move the landlord fields between the
 * form and one record through a fixed set of column indices, and showRecord fills the same fields
 * from a landlord record that uses another layout. The static handlers take the panel as an
 * argument and act on its shared state (landlordId, the fields, the table and the static title).
 * They pick a landlord through a dialog, create a new numbered landlord, jump to the stored
 * landlord, refresh the table, or print, export and save it as PDF.
 */
package dorsaria.viewing;

import dorsaria.besichtigung.EinstellungDetailPanel;
import dorsaria.besichtigung.ImmoPanel;
import dorsaria.gui.MainFrame;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * Panel with the landlord fields and the tenant table of a viewing.
 */
public final class TenantViewingPanel extends javax.swing.JPanel implements InterfaceWaitCursor,
        TmListenersInterface {
    /**
     * Static, so every instance shares one value: each constructor overwrites it with the
     * localised tenant caption, and print, export and saveAsPdf read it as the document title.
     */
    static String title;
    Controller controller;
    /**
     * Receives the change notifications for each landlord input, registered with source 0 in the
     * constructor.
     */
    InterfacePanel_Edit editPanel;
    private PanelEinstellungListe_Filter_BenDef filter;
    /**
     * Stays null until the constructor calls setTabMod, so refreshTable only sets the filter
     * condition before that point.
     */
    TabellenModell tableModel;
    /**
     * The only filter value refreshTable puts into the filter condition, so the table shows only
     * the rows that match it.
     */
    int filterId;
    /**
     * Becomes true only as the constructor's last step, so isFormInitialisiert reports false while
     * components and listeners are still being set up.
     */
    private boolean formInitialised = false;
    /**
     * Id of the landlord linked to the viewing, with -1 meaning none; saveToRecord writes it out
     * as text, and showLandlord uses it for the lookup in table 2880.
     */
    int landlordId = -1;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton exportButton;
    private javax.swing.JButton pdfButton;
    private javax.swing.JButton selectButton;
    javax.swing.JButton addButton;
    javax.swing.JButton zoomButton;
    private javax.swing.JButton printButton;
    javax.swing.JComboBox salutationCombo;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    private javax.swing.JButton settingsButton;
    private javax.swing.JButton newButton;
    private javax.swing.JLabel countLabel;
    javax.swing.JTable table;
    private javax.swing.JLabel extraLabel1;
    private javax.swing.JLabel numberLabel;
    private javax.swing.JLabel name3Label;
    private javax.swing.JLabel extraLabel2;
    private javax.swing.JLabel salutationLabel;
    private javax.swing.JLabel nameLabel;
    private javax.swing.JLabel firstNameLabel;
    private javax.swing.JLabel extraLabel3;
    private javax.swing.JPanel landlordPanel;
    private javax.swing.JPanel tenantPanel;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextField extraField1;
    javax.swing.JTextField nameField;
    javax.swing.JTextField firstNameField;
    javax.swing.JTextField name3Field;
    private javax.swing.JTextField extraField2;
    private javax.swing.JTextField extraField3;
    javax.swing.JTextField numberField;

    /**
     * Creates a new instance.
     */
    public TenantViewingPanel(Controller controller, InterfacePanel_Edit editPanel,
            int filterId) {

        // All components are created before any of them is configured or placed, because the
        // GroupLayout calls further down refer to every field at once.
        this.landlordPanel = new javax.swing.JPanel();
        this.salutationLabel = new javax.swing.JLabel();
        this.nameLabel = new javax.swing.JLabel();
        this.numberLabel = new javax.swing.JLabel();
        this.numberField = new javax.swing.JTextField();
        this.selectButton = new javax.swing.JButton();
        this.addButton = new javax.swing.JButton();
        this.firstNameLabel = new javax.swing.JLabel();
        this.name3Label = new javax.swing.JLabel();
        this.nameField = new javax.swing.JTextField();
        this.firstNameField = new javax.swing.JTextField();
        this.name3Field = new javax.swing.JTextField();
        this.salutationCombo = new javax.swing.JComboBox<>();
        this.zoomButton = new javax.swing.JButton();
        this.extraLabel1 = new javax.swing.JLabel();
        this.extraLabel2 = new javax.swing.JLabel();
        this.extraLabel3 = new javax.swing.JLabel();
        this.extraField1 = new javax.swing.JTextField();
        this.extraField2 = new javax.swing.JTextField();
        this.extraField3 = new javax.swing.JTextField();
        this.tenantPanel = new javax.swing.JPanel();
        this.newButton = new javax.swing.JButton();
        this.scrollPane = new javax.swing.JScrollPane();
        this.table = new javax.swing.JTable();
        this.editButton = new javax.swing.JButton();
        this.deleteButton = new javax.swing.JButton();
        this.refreshButton = new javax.swing.JButton();
        this.countLabel = new javax.swing.JLabel();
        this.settingsButton = new javax.swing.JButton();
        printButton = new javax.swing.JButton();
        exportButton = new javax.swing.JButton();
        pdfButton = new javax.swing.JButton();

        // This German title and the label texts below are placeholders that the localisation block
        // after the layout overwrites with controller.s(...) strings.
        this.landlordPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Vermieter"));

        this.salutationLabel.setText("Anrede:");

        this.nameLabel.setText("Name:");

        this.numberLabel.setText("Nummer:");

        // The number cannot be typed; it comes only from a loaded record, from showRecord, or from
        // the number that addLandlord generates.
        this.numberField.setEditable(false);
        this.numberField.setText("jTextField5");

        this.selectButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/16_16/hinz2_16.png")));
        this.selectButton.setToolTipText("");
        this.selectButton.addActionListener(new ReloadListener(this));

        this.addButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/16_16/add2_16.png")));
        // Starts disabled; feldeGeaendert enables it only while the number is empty and the name
        // is filled, and addLandlord disables it again after creating a landlord.
        this.addButton.setEnabled(false);
        this.addButton.addActionListener(new VermieterAddButtonListener(this));

        this.firstNameLabel.setText("Vorname:");

        this.name3Label.setText("Name3:");

        this.nameField.setText("jTextField10");

        this.firstNameField.setText("jTextField13");

        this.name3Field.setText("jTextField14");

        // The combo is editable, so a salutation that is not in the list can still be entered; the
        // placeholder items are replaced when the constructor fills the combo from the databox.
        this.salutationCombo.setEditable(true);
        this.salutationCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[]{
                    "Item 1",
                    "Item 2",
                    "Item 3",
                    "Item 4"
                }));

        this.zoomButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/zoom16.png")));
        // Stays disabled until a landlord id is known, which happens in loadFromRecord (for an id
        // other than -1), in showRecord or in addLandlord.
        this.zoomButton.setEnabled(false);
        this.zoomButton.addActionListener(new VermieterZoomButtonListener(this));

        this.extraLabel1.setText("Zusatzfeld 1:");

        this.extraLabel2.setText("Zusatzfeld 2:");

        this.extraLabel3.setText("Zusatzfeld 3:");

        this.extraField1.setText("jTextField1");

        this.extraField2.setText("jTextField2");

        this.extraField3.setText("jTextField3");

        // The labels form one trailing-aligned column and the inputs a second column; the number
        // row also holds the select, add and zoom buttons at 29 pixels each, followed by a gap
        // that can stretch.
        javax.swing.GroupLayout landlordPanelLayout = new javax.swing.GroupLayout(this.landlordPanel);
        this.landlordPanel.setLayout(landlordPanelLayout);
        landlordPanelLayout.setHorizontalGroup(
                landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                        landlordPanelLayout.createSequentialGroup().addContainerGap().addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.TRAILING).addComponent(
                        this.extraLabel3).addComponent(this.extraLabel2).addComponent(
                        this.extraLabel1).addComponent(this.name3Label).addComponent(
                        this.firstNameLabel).addComponent(this.nameLabel).addComponent(
                        this.salutationLabel).addComponent(this.numberLabel)).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addComponent(this.nameField).addComponent(
                        this.salutationCombo, javax.swing.GroupLayout.Alignment.TRAILING, 0,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE).addComponent(this.name3Field).addComponent(
                        this.firstNameField,
                        javax.swing.GroupLayout.Alignment.TRAILING).addGroup(
                        landlordPanelLayout.createSequentialGroup().addComponent(
                        this.numberField,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        90,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.selectButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        29,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.addButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        29,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.zoomButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        29,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addGap(
                        0,
                        62,
                        Short.MAX_VALUE)).addComponent(this.extraField1).addComponent(this.extraField2).addComponent(this.extraField3)).addContainerGap()));
        // The vertical order runs number row, salutation, name, first name, name3, then the three
        // extra fields, with each label baseline-aligned to its input.
        landlordPanelLayout.setVerticalGroup(
                landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                        landlordPanelLayout.createSequentialGroup().addContainerGap().addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addComponent(
                        this.selectButton).addComponent(this.addButton).addGroup(
                        landlordPanelLayout.createSequentialGroup().addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.numberLabel).addComponent(this.numberField,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)).addComponent(this.zoomButton)).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.salutationLabel).addComponent(this.salutationCombo,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.nameLabel).addComponent(this.nameField,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)))).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.firstNameLabel).addComponent(this.firstNameField,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.name3Label).addComponent(this.name3Field,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.extraLabel1).addComponent(this.extraField1,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.extraLabel2).addComponent(this.extraField2,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(
                        landlordPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.BASELINE).addComponent(
                        this.extraLabel3).addComponent(this.extraField3,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap(
                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Like the landlord border, this title is replaced by the localised caption later in the
        // constructor.
        this.tenantPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Mieter"));

        this.newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/add 24-24.png")));
        this.newButton.setText("Neue Besichtigung");
        this.newButton.setToolTipText("");
        this.newButton.setName("");
        this.newButton.addActionListener(new MieterNewButtonListener(this));

        // The table starts with a 4-by-4 placeholder model of null cells and generic column titles
        // until the constructor builds the real model.
        this.table.setModel(new EditableTableModel(this, new Object[][]{
                    {
                        null, null, null,
                        null
                    },
                    {
                        null, null, null,
                        null
                    },
                    {
                        null, null, null,
                        null
                    },
                    {
                        null, null, null,
                        null
                    }
                }, new String[]{
                    "Title 1",
                    "Title 2",
                    "Title 3",
                    "Title 4"
                }));
        // With auto-resize off, columns keep their own widths and the scroll pane scrolls sideways
        // instead of squeezing them.
        this.table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        this.table.setRowHeight(20);
        // Column reordering is disabled, so each column stays at the position the model gives it.
        this.table.getTableHeader().setReorderingAllowed(false);
        this.table.addMouseListener(new MouseReleaseAdapter(this));
        this.scrollPane.setViewportView(this.table);

        this.editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/Edit 24-24.png")));
        this.editButton.setToolTipText("");
        this.editButton.addActionListener(new MieterEditButtonListener(this));

        this.deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/delete_24-24.png")));
        this.deleteButton.setToolTipText("");
        this.deleteButton.addActionListener(new MieterDeleteButtonListener(this));

        this.refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/refresh_24.png")));
        this.refreshButton.addActionListener(new MieterRefreshButtonListener(this));

        this.countLabel.setText("[0]");

        this.settingsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/einst24.png")));
        this.settingsButton.setToolTipText("");
        this.settingsButton.addActionListener(new PlaceholderListener(this));

        printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/print 24-24.png")));
        printButton.setToolTipText("Drucken");
        printButton.setFocusPainted(false);
        // Minimum, preferred and maximum size are all set to 57 by 33, which fixes the print
        // button's size, although the horizontal group below gives it a width of 31.
        printButton.setMaximumSize(new java.awt.Dimension(57, 33));
        printButton.setMinimumSize(new java.awt.Dimension(57, 33));
        printButton.setPreferredSize(new java.awt.Dimension(57, 33));
        printButton.addActionListener(new SaveListener(this));

        exportButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/export_24.png")));
        exportButton.setToolTipText("Exportieren");
        exportButton.setFocusPainted(false);
        exportButton.addActionListener(new ClearListener(this));

        pdfButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png")));
        pdfButton.setToolTipText("Als pdf-Datei speichern");
        pdfButton.setFocusPainted(false);
        pdfButton.addActionListener(new ResetListener(this));

        // The toolbar row holds new, edit, delete, refresh, print, export and pdf, then a gap of
        // at least 81 pixels that can stretch, the count label and the settings button; the scroll
        // pane fills the width beneath it.
        javax.swing.GroupLayout tenantPanelLayout = new javax.swing.GroupLayout(this.tenantPanel);
        this.tenantPanel.setLayout(tenantPanelLayout);
        tenantPanelLayout.setHorizontalGroup(
                tenantPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                        tenantPanelLayout.createSequentialGroup().addContainerGap().addGroup(
                        tenantPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addComponent(this.scrollPane).addGroup(
                        tenantPanelLayout.createSequentialGroup().addComponent(this.newButton).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.editButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.deleteButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.refreshButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        printButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        31,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        exportButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        pdfButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED,
                        81,
                        Short.MAX_VALUE).addComponent(this.countLabel).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.settingsButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE))).addContainerGap()));
        // The count label sits 6 pixels lower than the buttons so that its text lines up with
        // their icons, and the scroll pane takes all remaining height with a default of 279.
        tenantPanelLayout.setVerticalGroup(
                tenantPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                        tenantPanelLayout.createSequentialGroup().addContainerGap().addGroup(
                        tenantPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addComponent(
                        this.newButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(this.editButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(this.deleteButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(
                        this.settingsButton).addGroup(
                        tenantPanelLayout.createSequentialGroup().addGap(6, 6, 6).addComponent(
                        this.countLabel)).addComponent(this.refreshButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addGroup(
                        tenantPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING,
                        false).addComponent(printButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addGroup(
                        javax.swing.GroupLayout.Alignment.TRAILING,
                        tenantPanelLayout.createParallelGroup(
                        javax.swing.GroupLayout.Alignment.LEADING).addComponent(pdfButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(
                        exportButton,
                        javax.swing.GroupLayout.PREFERRED_SIZE,
                        33,
                        javax.swing.GroupLayout.PREFERRED_SIZE)))).addPreferredGap(
                        javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(
                        this.scrollPane,
                        javax.swing.GroupLayout.DEFAULT_SIZE,
                        279,
                        Short.MAX_VALUE).addContainerGap()));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The landlord panel keeps its preferred width on the left and the tenant panel stretches
        // to fill the rest of the row.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup().addComponent(this.landlordPanel,
                javax.swing.GroupLayout.PREFERRED_SIZE,
                javax.swing.GroupLayout.DEFAULT_SIZE,
                javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(
                javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(this.tenantPanel,
                javax.swing.GroupLayout.DEFAULT_SIZE,
                javax.swing.GroupLayout.DEFAULT_SIZE,
                Short.MAX_VALUE).addContainerGap()));
        // The tenant panel stretches to the full height, and a zero-minimum gap below the landlord
        // panel lets it stay at its preferred height at the top.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                layout.createSequentialGroup().addGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(
                this.tenantPanel,
                javax.swing.GroupLayout.DEFAULT_SIZE,
                javax.swing.GroupLayout.DEFAULT_SIZE,
                Short.MAX_VALUE).addGroup(
                layout.createSequentialGroup().addComponent(this.landlordPanel,
                javax.swing.GroupLayout.PREFERRED_SIZE,
                javax.swing.GroupLayout.DEFAULT_SIZE,
                javax.swing.GroupLayout.PREFERRED_SIZE).addGap(
                0,
                0,
                Short.MAX_VALUE))).addContainerGap()));

        // The arguments are stored only after the layout is built; the localisation, the combo
        // filling and the table setup that follow all depend on controller.
        this.controller = controller;
        this.editPanel = editPanel;
        this.filterId = filterId;
        // Overwrites the shared static title for all instances, not just for this one.
        title = this.controller.s("mieter");

        // set language specific entries
        ((javax.swing.border.TitledBorder) this.landlordPanel.getBorder()).setTitle(
                this.controller.s("vermieter"));
        // Each label gets its localised caption with a colon appended, for example a "nummer"
        // string of "Number" becomes "Number:".
        this.numberLabel.setText(this.controller.s("nummer") + ":");
        this.salutationLabel.setText(this.controller.s("anrede") + ":");
        this.nameLabel.setText(this.controller.s("name1") + ":");
        this.firstNameLabel.setText(this.controller.s("name2") + ":");
        this.name3Label.setText(this.controller.s("name3") + ":");
        this.extraLabel1.setText(this.controller.s("zusatzfeld_1") + ":");
        this.extraLabel2.setText(this.controller.s("zusatzfeld_2") + ":");
        this.extraLabel3.setText(this.controller.s("zusatzfeld_3") + ":");
        this.selectButton.setToolTipText(this.controller.s("auswaehlen"));
        this.addButton.setToolTipText(this.controller.s("hinzufuegen"));
        ((javax.swing.border.TitledBorder) this.tenantPanel.getBorder()).setTitle(
                this.controller.s("mieter"));
        // The new button's text set in the layout block is replaced here by the tenant caption.
        this.newButton.setText(this.controller.s("mieter"));
        this.newButton.setToolTipText(this.controller.s("hinzufuegen"));
        this.editButton.setToolTipText(this.controller.s("aendern"));
        this.deleteButton.setToolTipText(this.controller.s("loeschen"));
        this.refreshButton.setToolTipText(this.controller.s("aktualisieren"));
        this.settingsButton.setToolTipText(this.controller.s("tabelleneinstellungen"));

        // initialize the fields
        this.numberField.setText("");
        // All landlord inputs are cleared here, so an empty form is left behind when no record is
        // loaded.
        this.nameField.setText("");
        this.firstNameField.setText("");
        this.name3Field.setText("");
        this.extraField1.setText("");
        this.extraField2.setText("");
        this.extraField3.setText("");

        // initialize the comboboxes
        Databox_Combobox.fillComboAusDatabox(this.controller,
                this.salutationCombo,
                10015,
                0,
                2);

        // With null, loadFromRecord returns at once, so the fields stay blank, landlordId stays -1
        // and the zoom button stays disabled.
        this.loadFromRecord(null);

        // add the listeners
        TmListeners.initListener(this, this.nameField, 51);
        // Every landlord input is also registered with the edit panel under source 0, so nameField
        // reports both to this panel (source 51) and to the edit panel.
        TmListeners.initListener(this.editPanel, this.numberField, 0);
        TmListeners.initListener(this.editPanel, this.salutationCombo, 0);
        TmListeners.initListener(this.editPanel, this.nameField, 0);
        TmListeners.initListener(this.editPanel, this.firstNameField, 0);
        TmListeners.initListener(this.editPanel, this.name3Field, 0);
        TmListeners.initListener(this.editPanel, this.extraField1, 0);
        TmListeners.initListener(this.editPanel, this.extraField2, 0);
        TmListeners.initListener(this.editPanel, this.extraField3, 0);

        // data preparations for the table
        this.filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
        // At this point tableModel is still null, so refreshTable only resets the filter to the
        // filterId condition, and setTabMod below receives a filter that is already prepared.
        this.refreshTable();
        // Builds the table model for table 2841 with the prepared filter and keeps it, so later
        // calls to refreshTable can reload it.
        this.tableModel = TmTabelle.setTabMod(this.controller,
                2841,
                0, this.table,
                this.filter);
        // Shows the row count in brackets, for example 3 rows give "[3]" in whatever number format
        // TmZahl produces.
        if (this.countLabel != null) {
            this.countLabel.setText("["
                    + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");
        }

        // initialize the listeners for the dialog controls
        this.newButton.addActionListener(new NeuObjektAction(this));
        // The delete action receives countLabel as well as the table, so it can update the shown
        // count after deleting rows.
        this.deleteButton.addActionListener(new LoeschAction(this, this.table, this.countLabel));
        this.editButton.addActionListener(new BearbeitenAction(this, this.table));
        // Attaches the table-settings popup for table 2841 to the settings button, using the model
        // that was just built.
        TmTabelle.initEinstPopup(this.controller,
                this.settingsButton,
                2841,
                0, this.tableModel,
                this.table);
        // Builds a second settings popup with no button attached and passes it, together with the
        // new, delete, edit and settings buttons and their localised captions, to
        // setBE_und_DoppelClick for use on the table.
        TmTabelle.setBE_und_DoppelClick(this.table,
                TmTabelle.initEinstPopup(this.controller,
                null,
                2841,
                0,
                this.tableModel, this.table),
                this.newButton, this.controller.s("hinzufuegen"), this.deleteButton, this.controller.s("loeschen"),
                this.editButton, this.controller.s("aendern"), this.settingsButton, this.controller.s("einstellungen"));

        // Set last, so any listener that fired during construction saw an uninitialised form.
        this.formInitialised = true;
    }

    /**
     * Copies the landlord fields from a viewing record, using columns 52–57 and 66–68. It returns
     * on null and leaves every field and the zoom button as they were.
     */
    public final void loadFromRecord(DataboxZeile zeile) {
        if (zeile == null) {
            return;
        }
        // Column 52 holds the landlord number, 53 the salutation and 54–56 the three name parts;
        // saveToRecord writes back to the same indices.
        this.numberField.setText(zeile.get(52));
        TmUtils.setComboItem(zeile.get(53), this.salutationCombo);
        this.nameField.setText(zeile.get(54));
        this.firstNameField.setText(zeile.get(55));
        this.name3Field.setText(zeile.get(56));
        // Column 57 holds the landlord id as text, parsed with -1 as the fallback; for example
        // "17" gives 17 and enables the zoom button, while -1 leaves the button in its current
        // state, because nothing here disables it.
        this.landlordId = TmUtils.pars(zeile.get(57), -1);
        if (this.landlordId != -1) {
            this.zoomButton.setEnabled(true);
        }
        // Columns 66–68 hold the three extra fields.
        this.extraField1.setText(zeile.get(66));
        this.extraField2.setText(zeile.get(67));
        this.extraField3.setText(zeile.get(68));
    }

    /**
     * Writes the form back into a viewing record using the same indices that loadFromRecord reads,
     * so a load followed by a save leaves those columns unchanged. The record must not be null.
     */
    public final void saveToRecord(DataboxZeile zeile) {
        zeile.set(52, this.numberField.getText());
        zeile.set(53, TmUtils.getComboValue(this.salutationCombo));
        zeile.set(54, this.nameField.getText());
        zeile.set(55, this.firstNameField.getText());
        zeile.set(56, this.name3Field.getText());
        zeile.set(66, this.extraField1.getText());
        zeile.set(67, this.extraField2.getText());
        zeile.set(68, this.extraField3.getText());
        // The id is stored as text, so "-1" is written when no landlord is linked.
        zeile.set(57, String.valueOf(this.landlordId));
    }

    /**
     * Lets callers tell whether the constructor has finished, based on the flag that is set as its
     * last step.
     */
    @Override
    public final boolean isFormInitialisiert() {
        return this.formInitialised;
    }

    /**
     * Handles notifications from the fields this panel registered for itself. Source 0 shows an
     * error message if the error controller reports one, and source 51, which comes from
     * nameField, toggles the add button.
     */
    @Override
    public final void feldeGeaendert(int source) {
        if (source == 0) {
            FehlerMeldungController err = new FehlerMeldungController(this.controller);
            if (err.istFehlerhaft()) {
                err.showFehlermeldung();
            }
        } else if (source == 51) {
            // prevent input errors
            if (this.numberField.getText().isEmpty()
                    && (this.nameField.getText().isEmpty() == false)) {
                this.addButton.setEnabled(true);
            } else {
                this.addButton.setEnabled(false);
            }
        }
    }

    /**
     * Fills the landlord fields from a landlord record, whose layout differs from the viewing
     * record: number, salutation and names are at 4–8 and the extra fields at 16–18, the same
     * indices addLandlord writes.
     */
    public final void showRecord(DataboxZeile record) {
        // The id is taken from the record itself, not from a column, and the zoom button is always
        // enabled afterwards.
        this.landlordId = record.getId();
        this.numberField.setText(record.get(4));
        TmUtils.setComboItem(record.get(5), this.salutationCombo);
        this.nameField.setText(record.get(6));
        this.firstNameField.setText(record.get(7));
        this.name3Field.setText(record.get(8));
        this.extraField1.setText(record.get(16));
        this.extraField2.setText(record.get(17));
        this.extraField3.setText(record.get(18));
        this.zoomButton.setEnabled(true);
    }

    /**
     * Replaces all filter conditions with the single filterId condition, then reloads the table
     * and updates the count only once a model exists.
     */
    final void refreshTable() {
        this.filter.removeAllBedingungen();
        this.filter.addBedingung(0, String.valueOf(this.filterId), 0);
        if (this.tableModel != null) {
            // A reload can change the row count, which is why the count label is rewritten right
            // after it.
            TmTabelle.refreshTabelle(this.tableModel, null, this.table);

            if (this.countLabel != null) {
                this.countLabel.setText("["
                        + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");
            }
        }
    }

    /**
     * Only the table gets the wait cursor; the rest of the panel keeps its cursor.
     */
    @Override
    public final void setCursorWait() {
        this.table.setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
    }

    @Override
    public final void setCursorDefault() {
        this.table.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    }

    /**
     * Opens a landlord picker dialog that shows only the table: detail panel, refresh, PDF, export
     * and print buttons and the second filter are hidden, with table variant 1 at 700 by 600
     * pixels. A listener holding this panel is handed to the dialog.
     */
    static void selectLandlord(TenantViewingPanel panel, java.awt.event.ActionEvent event) {
        EinstellungDetailPanel listPanel = new EinstellungDetailPanel(panel.controller);
        PanelEinstellungListeConfig config = listPanel.getConfig();
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);
        config.setButtonRefreshHide(true);
        config.setButtonPDFHide(true);
        config.setButtonExportHide(true);
        config.setButtonPrintHide(true);
        config.setFilter2Hide(true);
        config.setDialogSize(new java.awt.Dimension(700, 600));
        DialogEinstellungenDict dict = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, listPanel, null), new RowUpdateListener(panel));
        dict.setVisible(true);
    }

    /**
     * Creates a landlord record in table 2880 from the typed salutation and name fields, gives it
     * the next free number, and links it to this panel.
     */
    static void addLandlord(TenantViewingPanel panel, java.awt.event.ActionEvent event) {
        DataboxZeile zeile = panel.controller.newDto();
        // Columns 0 and 2 both receive the current timestamp.
        zeile.set(0, TmTimestamp.getCurTimeStamp());
        zeile.set(2, TmTimestamp.getCurTimeStamp());
        String prefix = panel.controller.getEinstellung(ImmoPanel.praefixSetting);
        // A missing prefix setting is treated as an empty prefix, so the numbers are plain
        // integers.
        if (prefix == null) {
            prefix = "";
        }
        // take the next number after the last one that is not in use yet
        int number;
        // Starts one past the stored counter and steps on while the prefixed number is taken; for
        // example, with counter 41, prefix "V" and V42 in use, it stops at 43.
        for (number = panel.controller.getEinstellungInt(ImmoPanel.nummerSetting) + 1;
                ImmoPanel.nummerExists(panel.controller, prefix + number, -1); number++) {
        }
        // The counter setting is saved before the record is added, so the next call starts
        // searching after this number.
        panel.controller.setEinstellung(ImmoPanel.nummerSetting, String.valueOf(number));
        String landlordNumber = prefix + number;
        zeile.set(4, landlordNumber);
        zeile.set(5, TmUtils.getComboValue(panel.salutationCombo));
        zeile.set(6, panel.nameField.getText());
        zeile.set(7, panel.firstNameField.getText());
        zeile.set(8, panel.name3Field.getText());
        // Column 14 is set to "J" for each landlord created here.
        zeile.set(14, "J");
        // The id is read only after the record is added to table 2880, and it becomes the panel's
        // landlordId.
        panel.controller.getData().add(2880, zeile);
        panel.landlordId = zeile.getId();
        panel.numberField.setText(landlordNumber);
        panel.zoomButton.setEnabled(true);
        // Disabling the add button stops a second landlord from being created from the same input
        // until feldeGeaendert enables it again.
        panel.addButton.setEnabled(false);
    }

    /**
     * Looks up landlordId in table 2880 and switches the main window to that landlord; when no
     * record matches, including the -1 case if no record has that id, nothing happens. The GUI
     * must be a MainFrame, or the cast throws.
     */
    static void showLandlord(TenantViewingPanel panel, java.awt.event.ActionEvent event) {
        MainFrame gui = (MainFrame) panel.controller.getGui();
        DataboxZeile landlord = panel.controller.getData().getTabelle(2880, 0).getObjById(panel.landlordId);
        if (landlord != null) {
            gui.wechselZuKunde(landlord);
        }
    }

    /**
     * Reloads with the current filterId.
     */
    static void refresh(TenantViewingPanel panel, java.awt.event.ActionEvent event) {
        panel.refreshTable();
    }

    /**
     * Prints the table under the shared static title, with this panel passed along to the dialog.
     */
    static void print(TenantViewingPanel panel, java.awt.event.ActionEvent event) {
        DialogPrintPdf pdf = new DialogPrintPdf(panel.controller, panel.table, title, panel);
        pdf.drucken();
    }

    static void export(TenantViewingPanel panel, java.awt.event.ActionEvent event) {
        // The export name joins the title and the current date with a space, for example "Tenants"
        // plus a date.
        String name = title + " " + TmDatum.getCurDatum(panel.controller);
        TmExportTabelle.export(panel.controller, panel.table, name);
    }

    /**
     * Uses the same dialog setup as print but saves the table as a PDF file instead of printing
     * it.
     */
    static void saveAsPdf(TenantViewingPanel panel, java.awt.event.ActionEvent event) {
        DialogPrintPdf pdf = new DialogPrintPdf(panel.controller, panel.table, title, panel);
        pdf.speichernAlsPdf();
    }
}
