/*
 * Shows property records in a table with a toolbar above it and a details area below it that shows
 * the selected row's text fields and three image previews. The constructor first builds and lays
 * out every component with GroupLayout. It then replaces the labels with text from the controller,
 * sets up the filter conditions and binds the table model to those conditions. Edits in the filter
 * field or the category combo reach feldeGeaendert(0), which calls refreshTable; that rebuilds the
 * conditions in applyFilter, reloads the table and updates the row count. The formInitialised flag
 * keeps refreshTable inert until the constructor has finished, so the call order inside the
 * constructor matters.
 */
package dorsaria.viewing;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.images.ScalablePane;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * Provides the wait and default cursors for InterfaceWaitCursor and the field-change callback for
 * TmListenersInterface; the static helpers near the end take the panel as their first argument.
 */
public final class ImmobilienPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface {

    /**
     * Static, so it is shared by every instance and overwritten by each constructor; it is used as
     * the print and PDF title and as the prefix of export file names.
     */
    static String title;
    protected Controller controller;
    InterfaceOpenReiter openTab;
    /**
     * Stays false until the last line of the constructor; until then refreshTable returns at once,
     * which is why the constructor calls applyFilter itself.
     */
    private boolean formInitialised = false;
    /**
     * Holds the conditions that applyFilter rebuilds on every refresh; the same object is handed
     * to TmTabelle.setTabMod, so changes to it feed the table model.
     */
    private PanelEinstellungListe_Filter_BenDef filterSettings;
    /**
     * Null until setTabMod returns in the constructor; refreshTable skips the reload while it is
     * null, and showSelectedDetails uses it to turn a view row into a record.
     */
    TabellenModell tableModel = null;
    private JButton refreshButton;
    private JButton pdfButton;
    private JButton printButton;
    private JButton exportButton;
    JComboBox categoryCombo;
    private JButton deleteButton;
    private JButton editButton;
    private JButton settingsButton;
    private JButton addButton;
    private JLabel countLabel;
    JTable table;
    private JLabel filterLabel;
    private JLabel categoryLabel;
    private JLabel numberLabel;
    private JLabel designationLabel;
    private JLabel descriptionLabel;
    private JPanel toolbarPanel;
    JPanel documentPanel;
    private JPanel detailsPanel;
    private JPanel fieldsPanel;
    private JPanel gridPanel;
    private JPanel photoContainer;
    private JPanel floorplanContainer;
    private JPanel documentContainer;
    JPanel photoPanel;
    JPanel floorplanPanel;
    private JScrollPane tableScrollPane;
    private JScrollPane descriptionScrollPane;
    JTextArea descriptionArea;
    JTextField filterField;
    JTextField numberField;
    JTextField designationField;

    /**
     * Component creation and layout come first and do not use the controller; every step after the
     * controller is stored depends on it, and the order filterSettings, then applyFilter, then
     * setTabMod, then listeners must be kept.
     */
    public ImmobilienPanel(Controller controller, InterfaceOpenReiter tabOpener) {
        ImmobilienPanel self = this;
        new ButtonGroup();
        self.toolbarPanel = new JPanel();
        self.deleteButton = new JButton();
        self.editButton = new JButton();
        self.tableScrollPane = new JScrollPane();
        self.table = new JTable();
        self.countLabel = new JLabel();
        self.settingsButton = new JButton();
        self.addButton = new JButton();
        self.filterLabel = new JLabel();
        self.filterField = new JTextField();
        self.printButton = new JButton();
        self.exportButton = new JButton();
        self.pdfButton = new JButton();
        self.categoryCombo = new JComboBox<>();
        self.categoryLabel = new JLabel();
        self.refreshButton = new JButton();
        self.detailsPanel = new JPanel();
        self.gridPanel = new JPanel();
        self.fieldsPanel = new JPanel();
        self.numberLabel = new JLabel();
        self.designationLabel = new JLabel();
        self.descriptionLabel = new JLabel();
        self.numberField = new JTextField();
        self.designationField = new JTextField();
        self.descriptionScrollPane = new JScrollPane();
        self.descriptionArea = new JTextArea();
        self.photoContainer = new JPanel();
        self.photoPanel = new JPanel();
        self.floorplanContainer = new JPanel();
        self.floorplanPanel = new JPanel();
        self.documentContainer = new JPanel();
        self.documentPanel = new JPanel();

        // Each icon is looked up at the classpath root; a missing resource gives a null URL, the
        // ImageIcon constructor then throws, and the panel cannot be built.
        self.deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        self.deleteButton.setToolTipText("");
        self.deleteButton.addActionListener(new IgnoredActionListener(this));
        self.editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        self.editButton.setToolTipText("");
        self.editButton.addActionListener(new InactiveActionListener(this));
        self.table.setModel(new DefaultTableModel(
                new Object [][] {
                    { null, null, null, null },
                    { null, null, null, null },
                    { null, null, null, null },
                    { null, null, null, null }
                },
                new String [] {
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        self.table.setRowHeight(20);
        self.tableScrollPane.setViewportView(self.table);

        // Replaced at the end of the constructor with the real row count.
        self.countLabel.setText("[0]");

        self.settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
        self.settingsButton.setToolTipText("");
        self.settingsButton.addActionListener(new SilentActionListener(this));

        self.addButton.setIcon(new ImageIcon(getClass().getResource("/add 24-24.png")));
        self.addButton.setText("Immobilie");
        self.addButton.setToolTipText("");

        self.filterLabel.setText("Filterbegriff:");

        // This placeholder is cleared later in the constructor before applyFilter first reads the
        // field; if it stayed, it would be used as a filter term.
        self.filterField.setText("jTextField1");

        self.printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png")));
        self.printButton.setToolTipText("Drucken");
        self.printButton.setFocusPainted(false);
        // These fixed sizes are overridden in the toolbar layout, which pins the button to 33
        // pixels wide.
        self.printButton.setMaximumSize(new Dimension(57, 33));
        self.printButton.setMinimumSize(new Dimension(57, 33));
        self.printButton.setPreferredSize(new Dimension(57, 33));
        self.printButton.addActionListener(new ImmobilienPrintListener(this));

        self.exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png")));
        self.exportButton.setToolTipText("Exportieren");
        self.exportButton.setFocusPainted(false);
        self.exportButton.addActionListener(new ImmobilienExportListener(this));

        self.pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png")));
        self.pdfButton.setToolTipText("Als pdf-Datei speichern");
        self.pdfButton.setFocusPainted(false);
        self.pdfButton.addActionListener(new ImmobilienPdfListener(this));

        // The single entry is replaced when fillComboAusDatabox fills the combo later in the
        // constructor.
        self.categoryCombo.setModel(new DefaultComboBoxModel<>(new String[] {"status" }));

        self.categoryLabel.setText("Kategorie:");

        self.refreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
        self.refreshButton.addActionListener(new ImmobilienRefreshListener(this));

        // Places one row of buttons and filter controls in the toolbar panel, with the table's
        // scroll pane below them.
        GroupLayout toolbarLayout = new GroupLayout(self.toolbarPanel);
        self.toolbarPanel.setLayout(toolbarLayout);
        // In the addComponent calls, -2 is GroupLayout.PREFERRED_SIZE, -1 is DEFAULT_SIZE and
        // 32767 is Short.MAX_VALUE; so (c, -2, 33, -2) fixes a component at 33 pixels, and the
        // flexible gap before the count label pushes the count label and the settings button to
        // the right edge.
        toolbarLayout.setHorizontalGroup(
                toolbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(toolbarLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(toolbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(self.tableScrollPane)
                                        .addGroup(toolbarLayout.createSequentialGroup().addComponent(self.addButton).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(self.editButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(self.deleteButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(self.refreshButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(self.printButton, -2, 33, -2)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(self.exportButton, -2, 33, -2).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(self.pdfButton, -2, 33, -2)
                                                .addGap(18, 18, 18).addComponent(self.filterLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(self.filterField, -2, 128, -2).addGap(18, 18, 18).addComponent(self.categoryLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(self.categoryCombo, -2, -1, -2)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767).addComponent(self.countLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(self.settingsButton, -2, 32, -2))
                                )
                                .addContainerGap())
        );
        // Leaves a 14-pixel top margin and aligns the buttons at the top, with the filter controls
        // 5 pixels lower and on a shared baseline; the table gets a preferred height of 122 and
        // can grow without limit.
        toolbarLayout.setVerticalGroup(
                toolbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, toolbarLayout.createSequentialGroup()
                                .addGap(14, 14, 14)
                                .addGroup(toolbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(self.settingsButton).addComponent(self.editButton, -2, 33, -2).addComponent(self.deleteButton, -2, 33, -2).addComponent(self.addButton, -2, 33, -2).addComponent(self.refreshButton, -2, 33, -2)
                                        .addGroup(toolbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                                .addComponent(self.printButton, -2, 33, -2)
                                                .addGroup(GroupLayout.Alignment.TRAILING, toolbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(self.pdfButton, -2, 33, -2).addComponent(self.exportButton, -2, 33, -2)))
                                        .addGroup(toolbarLayout.createSequentialGroup()
                                                .addGap(5, 5, 5)
                                                .addGroup(toolbarLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(self.countLabel)
                                                        .addGroup(toolbarLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(self.filterLabel)
                                                                .addComponent(self.filterField, -2, -1, -2).addComponent(self.categoryCombo, -2, -1, -2).addComponent(self.categoryLabel))))
                                ).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(self.tableScrollPane, -1, 122, 32767)
                                .addContainerGap())
        );

        self.detailsPanel.setBorder(BorderFactory.createTitledBorder("Details"));
        // Four equal cells, filled left to right by the add calls below: the fields, then photo,
        // floorplan and document previews.
        self.gridPanel.setLayout(new GridLayout(1, 4));
        self.numberLabel.setText("Nummer:");
        self.designationLabel.setText("Bezeichnung:");
        self.descriptionLabel.setText("Beschreibung:");
        self.numberField.setText("jTextField2");
        self.designationField.setText("jTextField3");
        // Wraps at word boundaries and borrows the text-field font so the description matches the
        // single-line fields beside it.
        self.descriptionArea.setColumns(20);
        self.descriptionArea.setFont(UIManager.getFont("TextField.font"));
        self.descriptionArea.setLineWrap(true);
        self.descriptionArea.setRows(5);
        self.descriptionArea.setWrapStyleWord(true);
        self.descriptionScrollPane.setViewportView(self.descriptionArea);

        // Right-aligns the labels in one column with the inputs beside them; the number field is
        // fixed at 100 pixels, followed by an elastic gap, and the description pane takes the
        // remaining height.
        GroupLayout fieldsLayout = new GroupLayout(self.fieldsPanel);
        self.fieldsPanel.setLayout(fieldsLayout);
        fieldsLayout.setHorizontalGroup(
                fieldsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(fieldsLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(fieldsLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                        .addComponent(self.descriptionLabel)
                                        .addComponent(self.designationLabel)
                                        .addComponent(self.numberLabel))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(fieldsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addComponent(self.designationField)
                                        .addGroup(fieldsLayout.createSequentialGroup()
                                                .addComponent(self.numberField, -2, 100, -2)
                                                .addGap(0, 0, 32767))
                                        .addComponent(self.descriptionScrollPane, -2, 0, 32767))
                                .addContainerGap())
        );
        fieldsLayout.setVerticalGroup(
                fieldsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(fieldsLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(fieldsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(self.numberLabel)
                                        .addComponent(self.numberField, -2, -1, -2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(fieldsLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                        .addComponent(self.designationLabel)
                                        .addComponent(self.designationField, -2, -1, -2))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(fieldsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                        .addGroup(fieldsLayout.createSequentialGroup()
                                                .addComponent(self.descriptionLabel)
                                                .addGap(0, 0, 32767))
                                        .addComponent(self.descriptionScrollPane))
                                .addContainerGap())
        );

        self.gridPanel.add(self.fieldsPanel);

        // The mouse listener added here is removed by the first showImage call on this panel,
        // which clears all mouse listeners.
        self.photoPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        self.photoPanel.addMouseListener(new EmptyMouseListener(this));
        // showImage replaces this GridLayout with a BorderLayout on every call.
        self.photoPanel.setLayout(new GridLayout(1, 1));

        // Each preview panel sits in a container with standard margins and a default preferred
        // height of 224; the floorplan and document containers below follow the same pattern.
        GroupLayout photoLayout = new GroupLayout(self.photoContainer);
        self.photoContainer.setLayout(photoLayout);
        photoLayout.setHorizontalGroup(
                photoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(photoLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.photoPanel, -1, -1, 32767)
                                .addContainerGap())
        );
        photoLayout.setVerticalGroup(
                photoLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(photoLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.photoPanel, -1, 224, 32767)
                                .addContainerGap())
        );

        self.gridPanel.add(self.photoContainer);

        self.floorplanPanel.setLayout(new GridLayout(1, 1));

        GroupLayout floorplanLayout = new GroupLayout(self.floorplanContainer);
        self.floorplanContainer.setLayout(floorplanLayout);
        floorplanLayout.setHorizontalGroup(
                floorplanLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(floorplanLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.floorplanPanel, -1, 313, 32767)
                                .addContainerGap())
        );
        floorplanLayout.setVerticalGroup(
                floorplanLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(floorplanLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.floorplanPanel, -1, 224, 32767)
                                .addContainerGap())
        );

        self.gridPanel.add(self.floorplanContainer);

        self.documentPanel.setLayout(new GridLayout(1, 1));

        GroupLayout documentLayout = new GroupLayout(self.documentContainer);
        self.documentContainer.setLayout(documentLayout);
        documentLayout.setHorizontalGroup(
                documentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(documentLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.documentPanel, -1, 313, 32767)
                                .addContainerGap())
        );
        documentLayout.setVerticalGroup(
                documentLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(documentLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.documentPanel, -1, 224, 32767)
                                .addContainerGap())
        );

        self.gridPanel.add(self.documentContainer);

        // Vertically the grid is held at its preferred size, so the details box does not stretch
        // when the window grows taller.
        GroupLayout detailsLayout = new GroupLayout(self.detailsPanel);
        self.detailsPanel.setLayout(detailsLayout);
        detailsLayout.setHorizontalGroup(
                detailsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(GroupLayout.Alignment.TRAILING, detailsLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.gridPanel, -1, -1, 32767)
                                .addContainerGap())
        );
        detailsLayout.setVerticalGroup(
                detailsLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(self.gridPanel, -1, -1, -2)
        );

        // The toolbar and table fill the full width and take any spare height; the details box
        // sits below them at its preferred height.
        GroupLayout panelLayout = new GroupLayout(this);
        this.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(self.toolbarPanel, -1, -1, 32767)
                        .addGroup(panelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(self.detailsPanel, -1, -1, 32767)
                                .addContainerGap())
        );
        panelLayout.setVerticalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(panelLayout.createSequentialGroup()
                                .addComponent(self.toolbarPanel, -1, -1, 32767)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(self.detailsPanel, -2, -1, -2)
                                .addContainerGap())
        );

        // Nothing above this point uses the controller; every step below it does.
        this.controller = controller;
        openTab = tabOpener;
        ImmobilienPanel self2 = this;
        // The shared static title is set from the controller text for this key, replacing any
        // value from an earlier instance.
        title = this.controller.s("immobilien");
        self2.addButton.setText(self2.controller.s("immobilie"));
        self2.addButton.setToolTipText(self2.controller.s("anlegen"));
        self2.editButton.setToolTipText(self2.controller.s("aendern"));
        self2.deleteButton.setToolTipText(self2.controller.s("loeschen"));
        self2.refreshButton.setToolTipText(self2.controller.s("aktualisieren"));
        self2.printButton.setToolTipText(self2.controller.s("tabelle_ausdrucken"));
        self2.exportButton.setToolTipText(self2.controller.s("tabelle_in_csv-format_exportieren"));
        self2.pdfButton.setToolTipText(self2.controller.s("tabelle_als_pdf-datei_abspeichern"));
        self2.filterLabel.setText(self2.controller.s("filterbegriff") + ":");
        self2.categoryLabel.setText(self2.controller.s("kategorie") + ":");
        self2.filterField.setText("");
        // Must run before applyFilter, which reads the combo's selected index; resetFilter refills
        // the combo with the same arguments.
        Databox_Combobox.fillComboAusDatabox(self2.controller, self2.categoryCombo, 2801, 0, 2);
        ((TitledBorder) self2.detailsPanel.getBorder()).setTitle(self2.controller.s("details"));
        self2.numberLabel.setText(self2.controller.s("nummer") + ":");
        self2.designationLabel.setText(self2.controller.s("bezeichnung") + ":");
        self2.descriptionLabel.setText(self2.controller.s("beschreibung") + ":");
        self2.numberField.setText("");
        self2.designationField.setText("");
        self2.descriptionArea.setText("");
        // The detail fields only display the selected row, so they are made non-editable here.
        TmTextEdit.setEnabled(self2.numberField, false);
        TmTextEdit.setEnabled(self2.designationField, false);
        TmTextArea.setEnabled(self2.descriptionArea, false);
        // This local variable shadows the field but refers to the same JTable.
        JTable table = this.table;
        JButton addBtn = this.addButton;
        String addTooltip = this.controller.s("anlegen");
        addBtn.setToolTipText(addTooltip);
        JButton deleteBtn = this.deleteButton;
        String deleteTooltip = this.controller.s("loeschen");
        deleteBtn.setToolTipText(deleteTooltip);
        JButton editBtn = this.editButton;
        String editTooltip = this.controller.s("aendern");
        editBtn.setToolTipText(editTooltip);
        JButton settingsBtn = this.settingsButton;
        String settingsTooltip = this.controller.s("tabelleneinstellungen");
        settingsBtn.setToolTipText(settingsTooltip);
        // Must exist before applyFilter, which clears and fills it; calling applyFilter first
        // would dereference null.
        this.filterSettings = new PanelEinstellungListe_Filter_BenDef(this.controller);
        // Called directly because refreshTable does nothing while formInitialised is still false,
        // and the conditions must be in place before setTabMod receives filterSettings.
        applyFilter();
        this.tableModel = TmTabelle.setTabMod(this.controller, 2800, 0, table, this.filterSettings);
        // The edit and delete listeners are attached only after tableModel exists, and they
        // receive the table directly.
        addBtn.addActionListener(new OpenTabListener(this));
        deleteBtn.addActionListener(new ImmobilienDeleteListener(this, table));
        editBtn.addActionListener(new ImmobilienEditListener(this, table));

        // One settings popup is attached to the settings button; a second popup, built without a
        // button, is passed to setBE_und_DoppelClick together with the three action buttons and
        // their tooltips.
        TmTabelle.initEinstPopup(this.controller, settingsBtn, 2800, 0, this.tableModel, table);
        TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(this.controller, null, 2800, 0,
                        this.tableModel, table), addBtn, addTooltip, deleteBtn, deleteTooltip, editBtn, editTooltip,
                settingsBtn, settingsTooltip);

        if (countLabel != null) {
            String anzahl = "[" + TmZahl.getZahlToString(this.controller, table.getRowCount()) + "]";
            countLabel.setText(anzahl);
        }

        // Both controls are registered with field number 0, which is the only number
        // feldeGeaendert reacts to.
        TmListeners.initListener(this, filterField, 0);
        TmListeners.initListener(this, categoryCombo, 0);
        table.getSelectionModel().addListSelectionListener(new SelectionListener(this));
        // From here on, refreshTable and feldeGeaendert do real work.
        formInitialised = true;
    }

    @Override
    public final void setCursorWait() {
        // Sets the wait cursor on both the panel and the table through applyCursor.
        applyCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    @Override
    public final void setCursorDefault() {
        applyCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Returns silently before construction ends; after that it rebuilds the conditions first, so
     * the reload already uses the current filter text and category.
     */
    public final void refreshTable() {

        if (!formInitialised) {
            return;
        }

        applyFilter();

        // Guards against the case where setTabMod did not produce a model.
        if (tableModel == null) {
            return;
        }
        TmTabelle.refreshTabelle(tableModel, null, table);

        // Counts the table's rows after the reload, so the label reflects the filtered result.
        countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");

    }

    /**
     * Starts from an empty condition set on every call, so earlier filters never build up. It adds
     * a category condition under number 6 and a row-id condition under number -1 only when the
     * matching control is in use.
     */
    private void applyFilter() {
        setCursorWait();

        filterSettings.removeAllBedingungen();
        Date date = new Date();
        date.setHours(0);
        date.setMinutes(0);

        // Index 0 is treated as "no category", so only later entries add a condition.
        if (categoryCombo.getSelectedIndex() > 0) {
            filterSettings.addBedingung(6, TmUtils.getComboValue(categoryCombo));
        }
        if (!filterField.getText().isEmpty()) {
            List<String> ids = new ArrayList<>();
            // Scans every row returned by getTabelle(2800, 0), not just the visible ones. A row
            // matches if its combined values contain the filter text, ignoring case; for example,
            // "garten" matches a row containing "Gartenhaus".
            List<DataboxZeile> zeilen = controller.getData().getTabelle(2800, 0).getZeilen();
            for (DataboxZeile zeile : zeilen) {
                String felder = zeile.getAlleWerte(controller, 2800, 0);
                boolean add = felder.toUpperCase().contains(filterField.getText().toUpperCase());
                if (add) {
                    ids.add(zeile.getId() + "");
                }
            }
            // The id list is added even when it is empty, that is, when no row matched the text.
            filterSettings.addBedingung(-1, ids);
        }
        setCursorDefault();
    }

    /**
     * The table is given the same cursor explicitly, alongside the panel.
     */
    private void applyCursor(Cursor cursor) {
        setCursor(cursor);
        table.setCursor(cursor);
    }

    /**
     * Lets callers check whether construction has completed and refreshes are active.
     */
    public final boolean isFormInitialisiert() {
        return formInitialised;
    }

    @Override
    public final void feldeGeaendert(int feldNr) {
        if (feldNr == 0) {
            refreshTable();
        }
    }

    // attrNr -1 returns the image of the row flagged "J"; otherwise the attrNr-th unflagged image
    final String getAttributValue(int immoId, int attrNr) {
        int zaehler;
        // If this id has no row flagged "J", control falls through to the loop below with attrNr
        // -1. The counter there starts at 0 and never equals -1, so the method returns null.
        if (attrNr == -1) {
            List<DataboxZeile> zeilen = controller.getData().getTabelle(2830, 0).getZeilen();
            for (DataboxZeile zeile : zeilen) {
                // Compares column 0 as text against the decimal form of the id, so only an exact
                // string match counts.
                if (zeile.get(0).equals(immoId + "")) {
                    if (zeile.get(7).equals("J")) {
                        return zeile.get(8);
                    }
                }
            }
        }
        // Counts only this id's unflagged rows, in list order. For example, if id 7 has rows A
        // (not flagged), B ("J") and C (not flagged), then -1 gives B's column 8, 0 gives A's and
        // 1 gives C's.
        zaehler = 0;
        List<DataboxZeile> zeilen = controller.getData().getTabelle(2830, 0).getZeilen();
        for (DataboxZeile zeile : zeilen) {
            if (zeile.get(0).equals(immoId + "")) {
                if (!zeile.get(7).equals("J")) {
                    if (zaehler == attrNr) {
                        return zeile.get(8);
                    }
                    zaehler++;
                }
            }
        }
        return null;
    }

    /**
     * Clears the panel, then shows the image named by attVal in a scalable pane with a hand cursor
     * and a click listener for this id and value. A null or empty value, previews switched off, or
     * any exception leaves the panel empty, with no mouse listeners and the default cursor.
     */
    final void showImage(JPanel panel, String attVal, int immoId) {
        BufferedImage bi;
        try {

            // The BorderLayout is set again on every call, so the single image pane added below
            // fills the panel.
            panel.setLayout(new BorderLayout());
            panel.removeAll();

            if ((attVal == null) || attVal.isEmpty()) {
                panel.repaint();
                panel.updateUI();
                panel.paintAll(panel.getGraphics());
                // Removes every mouse listener, including the one the constructor added to the
                // photo panel, so a cleared preview no longer reacts to clicks.
                for (MouseListener mouseListener : panel.getListeners(MouseListener.class)) {
                    panel.removeMouseListener(mouseListener);
                }
                panel.setCursor(Cursor.getDefaultCursor());
                return;
            }
            String vorschau = controller.getDBEinstellung("image.vorschau");
            // Only the exact value "N" turns previews off; a missing setting or any other value
            // shows the image.
            if (vorschau != null && vorschau.equals("N")) {
                // The recursive call with null takes the clearing branch above and returns without
                // reading any file.
                showImage(panel, null, immoId);
                return;
            }

            String imageVerz = controller.getImageVerz();
            // Joins the image directory and the stored value with the platform separator; for
            // example, directory "img" and value "a.jpg" give "img/a.jpg" on systems that use "/".
            String absoluterDateiPfad = imageVerz + File.separator + attVal;
            bi = ImageIO.read(new File(absoluterDateiPfad));
            ScalablePane pane = new ScalablePane(bi);
            // The small preferred size keeps the image from enlarging the panel; the BorderLayout
            // centre stretches the pane to the space available.
            pane.setPreferredSize(new Dimension(30, 30));
            panel.add(pane);

            panel.repaint();
            panel.updateUI();
            panel.paintAll(panel.getGraphics());
            panel.setCursor(new Cursor(Cursor.HAND_CURSOR));
            // Old listeners are removed before the new one is added; otherwise each selection
            // would add another listener and one click would fire several times.
            for (MouseListener mouseListener : panel.getListeners(MouseListener.class)) {
                panel.removeMouseListener(mouseListener);
            }
            panel.addMouseListener(new ImageMouseListener(this, immoId, attVal));

        } catch (Exception ex) {
            TmLog.log(attVal + ": " + ex);
            // Logs the value together with the exception, then shows the empty state instead of a
            // broken preview.
            showImage(panel, null, immoId);
        }

    }

    // fills the detail fields and images for a single selected row, clears them otherwise
    static void showSelectedDetails(ImmobilienPanel panel) {
        int[] selectedRows = panel.table.getSelectedRows();
        // No selection or a multi-row selection clears the fields and all three previews; -1 is
        // passed as the id because no record applies.
        if (selectedRows.length != 1) {
            panel.numberField.setText("");
            panel.designationField.setText("");
            panel.descriptionArea.setText("");
            panel.showImage(panel.photoPanel, null, -1);
            panel.showImage(panel.floorplanPanel, null, -1);
            panel.showImage(panel.documentPanel, null, -1);
            return;
        }
        int row = selectedRows[0];
        // Turns the view row into its record through the table model; if no record is found, the
        // previous details stay on screen.
        DataboxZeile zeile = panel.tableModel.getObjNachIndex(row);
        if (zeile != null) {
            // Columns 4, 5 and 17 of the record fill the number, designation and description
            // fields.
            panel.numberField.setText(zeile.get(4));
            panel.designationField.setText(zeile.get(5));
            panel.descriptionArea.setText(zeile.get(17));
            // The photo shows the image flagged "J", the floorplan the first unflagged image and
            // the document the second unflagged image, each found by getAttributValue.
            panel.showImage(panel.photoPanel, panel.getAttributValue(zeile.getId(), -1), zeile.getId());
            panel.showImage(panel.floorplanPanel, panel.getAttributValue(zeile.getId(), 0), zeile.getId());
            panel.showImage(panel.documentPanel, panel.getAttributValue(zeile.getId(), 1), zeile.getId());
        }
    }

    static void printTable(ImmobilienPanel panel, ActionEvent event) {
        // Prints the table as currently shown, headed by the shared static title.
        DialogPrintPdf pdf = new DialogPrintPdf(panel.controller, panel.table, title, panel);
        pdf.drucken();
    }

    static void exportTable(ImmobilienPanel panel, ActionEvent event) {
        // The export name is the shared title, a space, and the current date as formatted by
        // TmDatum.
        String name = title + " " + TmDatum.getCurDatum(panel.controller);
        TmExportTabelle.export(panel.controller, panel.table, name);
    }

    static void saveTableAsPdf(ImmobilienPanel panel, ActionEvent event) {
        // Uses the same dialog setup as printTable but saves the output to a PDF file instead of
        // printing it.
        DialogPrintPdf pdf = new DialogPrintPdf(panel.controller, panel.table, title, panel);
        pdf.speichernAlsPdf();
    }

    /**
     * Clears the text term and refills the category combo with the same call as the constructor,
     * then runs one refresh so the table shows unfiltered data.
     */
    static void resetFilter(ImmobilienPanel panel, ActionEvent event) {
        panel.filterField.setText("");
        Databox_Combobox.fillComboAusDatabox(panel.controller, panel.categoryCombo, 2801, 0, 2);
        panel.refreshTable();
    }

}
