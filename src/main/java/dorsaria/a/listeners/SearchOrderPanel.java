/*
 * Builds a Swing panel that lists the rows of data table 2860 on the right side of a split pane
 * and offers filter fields for them on the left. Each refresh runs applyFilter. It scans every row
 * of that table and drops those that fail the chosen immobilie, the chosen kunde, the aktiv box or
 * any filled filter field. The ids of the remaining rows become the single condition of the shared
 * PanelEinstellungListe_Filter_BenDef, and then TmTabelle.refreshTabelle is called and the count
 * label is rewritten. The fields immobilieId and kundeId hold the current choice, with -1 meaning
 * none, and the combos and check boxes report changes to feldeGeaendert through TmListeners. The
 * constructor must build the components, reset the fields, create and apply the filter before the
 * table model exists, and only then mark the form initialised; static methods taking the panel and
 * an event open dictionary dialogs, pickers, print, PDF and export.
 */
package dorsaria.a.listeners;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import dorsaria.viewing.DetailPanel;
import dorsaria.besichtigung.EinstellungDetailPanel;
import dorsaria.settings.DistrictListPanel;
import dorsaria.settings.StrasseDetailPanel;
import dorsaria.settings.SubkategorieDetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/** 
 * Die Klasse Suchauftrage erbt von JPanel
 * und implementiert die Schnittstellen InterfaceWaitCursor und TmListenersInterface.
 * Es erzeugt eine Liste von gepeicherte Suchauftrage und ermöglicht
 * dem users mit Hilfe den Filter neue zu erstellen.
 */
public final class SearchOrderPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface
{

    /** Name des Reiters. */
    public static String title;
    /**
     * Source of the data tables read by applyFilter, feldeGeaendert and the dialogs, of the
     * strings fetched by key through s, and of the currency sign. It is assigned just after
     * initComponents returns, so it is still null while initComponents runs and while the
     * listeners created there are constructed.
     */
    protected Controller controller;
    /**
     * Stays false while the constructor fills the combos, builds the table model and registers
     * every TmListeners hook, and turns true as the constructor's last statement;
     * isFormInitialisiert reports it to callers.
     */
    private boolean formInitialised = false;
    /**
     * The filter shared between this panel and the table model. It is created in the constructor
     * before the first applyFilter and is then handed to TmTabelle.setTabMod, so each later
     * applyFilter rewrites the same object that the model was built with. applyFilter calls
     * removeAllBedingungen on it at once, so it must be non-null before any call to applyFilter or
     * refreshTable.
     */
    private PanelEinstellungListe_Filter_BenDef filter;
    /**
     * Null until the constructor stores the result of TmTabelle.setTabMod. While it is null,
     * refreshTable still rebuilds the filter condition but returns before refreshing the table or
     * the count.
     */
    TabellenModell tableModel = null;
    /**
     * Id of the immobilie chosen for comparison, or -1 when none is chosen. applyFilter looks it
     * up in table 2800 by its decimal text, so an id of 17 is looked up as "17", and with -1 it
     * skips the lookup and every immobilie comparison.
     */
    long immobilieId = -1;
    /**
     * Id of the kunde to filter by, or -1 for none. applyFilter looks it up in table 2880 by its
     * decimal text and keeps only rows whose column 49 equals that kunde's column 4.
     */
    long kundeId = -1;

    /** Erzeugt ein neues Objekt vom Panel Suchauftrage.
     *  Es ruft die methode initComponents() auf, um komponenten zu instantiieren,
     * und initialisiert dann Texte, Filter, Tabelle und Listener.
     * @param controller der Controller der Anwendung.
     */
    @SuppressWarnings("LeakingThisInConstructor")
    public SearchOrderPanel(Controller controller)
    {
        // This call must come first, because every statement below dereferences components it
        // creates. It runs before controller is assigned, so nothing inside initComponents may use
        // the controller.
        initComponents();
        this.controller = controller;
        // This local is the same object as this. The label and button setup below goes through the
        // local, while the TmListeners registrations at the end use this directly.
        final SearchOrderPanel ausschreibung = this;
        // title is static, so constructing a second panel overwrites the value seen by every
        // instance with the string s returns for this key.
        title = this.controller.s("suchauftraege");

        // Index 0 is the filter tab and index 1 is the tab of further properties, in the order
        // initComponents adds them. Swapping those two addTab calls would swap these titles as
        // well.
        ausschreibung.tabbedPane.setTitleAt(0, ausschreibung.controller.s("eigenschaften"));
        ausschreibung.tabbedPane.setTitleAt(1, ausschreibung.controller.s("weitere_merkmale"));
        ausschreibung.anlegenButton.setToolTipText(null);
        ausschreibung.anlegenButton.setText(ausschreibung.controller.s("anlegen"));
        ausschreibung.editButton.setToolTipText(ausschreibung.controller.s("aendern"));
        ausschreibung.deleteButton.setToolTipText(ausschreibung.controller.s("loeschen"));
        ausschreibung.refreshToolbarButton.setToolTipText(ausschreibung.controller.s("aktualisieren"));
        ausschreibung.printButton.setToolTipText(ausschreibung.controller.s("tabelle_ausdrucken"));
        ausschreibung.exportButton.setToolTipText(ausschreibung.controller.s("exportieren"));
        ausschreibung.pdfButton.setToolTipText(ausschreibung.controller.s("tabelle_als_pdf-datei_abspeichern"));
        ausschreibung.settingsButton.setToolTipText(ausschreibung.controller.s("tabelleneinstellungen"));

        // Each label gets the string for its key followed by a colon, replacing the fixed German
        // text set in initComponents. The key strings themselves are passed unchanged, so a key
        // missing on the controller side affects only this label.
        ausschreibung.kundeLabel.setText(ausschreibung.controller.s("kunde") + ":");
        ausschreibung.aktivCheckBox.setText(ausschreibung.controller.s("aktiv"));

        ausschreibung.clearFilterButton.setText(ausschreibung.controller.s("filter_loeschen"));
        ausschreibung.refreshButton.setText(ausschreibung.controller.s("aktualisieren"));
        ausschreibung.immobilieLabel.setText(ausschreibung.controller.s("immobilie") + ":");
        ausschreibung.kategorieLabel.setText(ausschreibung.controller.s("kategorie") + ":");
        ausschreibung.subkategorieLabel.setText(ausschreibung.controller.s("subkategorie") + ":");
        ausschreibung.statusLabel.setText(ausschreibung.controller.s("status") + ":");
        ausschreibung.ortLabel.setText(ausschreibung.controller.s("ort") + ":");
        ausschreibung.bezirkLabel.setText(ausschreibung.controller.s("bezirk") + ":");
        ausschreibung.strasseLabel.setText(ausschreibung.controller.s("strasse") + ":");
        ausschreibung.regionLabel.setText(ausschreibung.controller.s("region") + ":");
        ausschreibung.landLabel.setText(ausschreibung.controller.s("land") + ":");
        ausschreibung.zimmerLabel.setText(ausschreibung.controller.s("anzahl_der_zimmer") + ":");
        ausschreibung.wohnflaecheLabel.setText(ausschreibung.controller.s("wohnflaeche") + ":");
        ausschreibung.kuecheLabel.setText(ausschreibung.controller.s("kuechenflaeche") + ":");
        ausschreibung.gesamtflaecheLabel.setText(ausschreibung.controller.s("gesamtflaeche") + ":");
        ausschreibung.grundstueckLabel.setText(ausschreibung.controller.s("grundstuecksflaeche") + ":");
        ausschreibung.verkaufspreisLabel.setText(ausschreibung.controller.s("verkaufspreis") + ":");
        ausschreibung.kaltmieteLabel.setText(ausschreibung.controller.s("kaltmiete") + ":");
        ausschreibung.objektzustandLabel.setText(ausschreibung.controller.s("objektzustand") + ":");
        ausschreibung.modernisierungLabel.setText(ausschreibung.controller.s("letzte_modernisierung") + ":");
        ausschreibung.baujahrLabel.setText(ausschreibung.controller.s("baujahr") + ":");
        ausschreibung.ausstattungLabel.setText(ausschreibung.controller.s("ausstattung") + ":");
        ausschreibung.etageLabel.setText(ausschreibung.controller.s("etage") + ":");
        ausschreibung.badezimmerLabel.setText(ausschreibung.controller.s("badezimmer") + ":");
        ausschreibung.heizungsartLabel.setText(ausschreibung.controller.s("heizungsart") + ":");

        // Both price units show the controller's currency sign instead of the fixed "EUR" from
        // initComponents. The dash labels between the min and max fields keep their "-".
        ausschreibung.verkaufUnitLabel.setText(ausschreibung.controller.getWaehrungszeichen());
        ausschreibung.kaltmieteUnitLabel.setText(ausschreibung.controller.getWaehrungszeichen());

        // The nine feature boxes get their texts from their keys. Their selection, not their text,
        // is what checkedMismatch reads later.
        ausschreibung.einbaukuecheCheckBox.setText(ausschreibung.controller.s("einbaukueche"));
        ausschreibung.aufzugCheckBox.setText(ausschreibung.controller.s("aufzug"));
        ausschreibung.balkonCheckBox.setText(ausschreibung.controller.s("balkon/terrasse"));
        ausschreibung.gaesteWcCheckBox.setText(ausschreibung.controller.s("gaeste_wc"));
        ausschreibung.kellerCheckBox.setText(ausschreibung.controller.s("keller"));
        ausschreibung.gartenCheckBox.setText(ausschreibung.controller.s("garten/-mitbenutzung"));
        ausschreibung.stufenlosCheckBox.setText(ausschreibung.controller.s("stufenloser_zugang"));
        ausschreibung.wgCheckBox.setText(ausschreibung.controller.s("wg_geeignet"));
        ausschreibung.garageCheckBox.setText(ausschreibung.controller.s("garage"));

        // This must run before applyFilter. It sets both ids to -1, ticks only the aktiv box,
        // empties every range field and fills or empties each combo, which gives the first filter
        // run its default inputs.
        resetFilter();

        // The tooltips set below repeat the texts already given to the same buttons above. The
        // local button and text variables are then passed as a group to setBE_und_DoppelClick.
        final JTable tabelle = ausschreibung.table;
        JButton create_button = ausschreibung.anlegenButton;
        String create_toolTip = ausschreibung.controller.s("anlegen");
        create_button.setToolTipText(create_toolTip);
        JButton deleteRow_button = ausschreibung.deleteButton;
        String deleteRow_toolTip = ausschreibung.controller.s("loeschen");
        deleteRow_button.setToolTipText(deleteRow_toolTip);
        JButton editRow_button = ausschreibung.editButton;
        String editRow_toolTip = ausschreibung.controller.s("aendern");
        editRow_button.setToolTipText(editRow_toolTip);
        JButton settings_button = ausschreibung.settingsButton;
        String settings_toolTip = ausschreibung.controller.s("tabelleneinstellungen");
        settings_button.setToolTipText(settings_toolTip);
        JLabel countLabel = ausschreibung.countLabel;

        // The filter is created before applyFilter, since applyFilter clears its conditions and
        // adds a new one. Because resetFilter left the aktiv box ticked, this first run already
        // drops every row whose column 55 is not "J".
        ausschreibung.filter = new PanelEinstellungListe_Filter_BenDef(ausschreibung.controller);
        ausschreibung.applyFilter();

        // The model is built for table 2860 with the filter already holding the ids found by
        // applyFilter. It is the same table that applyFilter scans, and the returned model is kept
        // in tableModel for later refreshes.
        ausschreibung.tableModel = TmTabelle.setTabMod(ausschreibung.controller, 2860, 0, tabelle, ausschreibung.filter);
        /**
         * reacts on pressing the "neu" (new) button.
         */
        NewRowListener create_listener = new NewRowListener(ausschreibung);
        // The create listener gets this panel, while the delete and edit listeners also get the
        // table. The table allows only single selection, so at most one row is selected whenever
        // they run.
        create_button.addActionListener(create_listener);

        /**
         * reacts on pressing the "loeschen" (delete) button.
         */
        DeleteRowsListener deleteRow_listener = new DeleteRowsListener(ausschreibung, tabelle);
        deleteRow_button.addActionListener(deleteRow_listener);

        /**
         * ruft den Listener für den Edit button.
         */
        EditRowListener editRow_listener = new EditRowListener(ausschreibung, tabelle);
        editRow_button.addActionListener(editRow_listener);

        /**
         * shows/hides the dropdown menu to (de)activate table columns.
         */
        TmTabelle.initEinstPopup(ausschreibung.controller, settings_button, 2860, 0, ausschreibung.tableModel, tabelle);

        // A second initEinstPopup call, this time without a button, produces the value passed
        // here. It is passed together with the four buttons and their tooltip texts.
        TmTabelle.setBE_und_DoppelClick(
                tabelle,
                TmTabelle.initEinstPopup(ausschreibung.controller, null, 2860, 0, ausschreibung.tableModel, tabelle),
                create_button,
                create_toolTip,
                deleteRow_button,
                deleteRow_toolTip,
                editRow_button,
                editRow_toolTip,
                settings_button,
                settings_toolTip);

        // Shows the table's row count, formatted by TmZahl, in square brackets and replaces the
        // text set in initComponents. refreshTable rewrites the label in the same form after each
        // refresh.
        if (countLabel != null)
        {
            countLabel.setText("[" + TmZahl.getZahlToString(ausschreibung.controller, tabelle.getRowCount()) + "]");
        }

        // These ids come back as feldId in feldeGeaendert. Id 1 rebuilds the subkategorie list
        // from the kategorie, 11 rebuilds the bezirk list from the ort, and 12 rebuilds the
        // strasse list from ort and bezirk.
        TmListeners.initListener(this, kategorieCombo, 1);
        TmListeners.initListener(this, ortCombo, 11);
        TmListeners.initListener(this, bezirkCombo, 12);
        // With id 0, feldeGeaendert calls refreshTable(null). ortCombo, bezirkCombo and
        // kategorieCombo are registered a second time here with 0, in addition to their ids above,
        // while subkategorieCombo and strasseCombo get only id 0.
        TmListeners.initListener(this, ortCombo, 0);
        TmListeners.initListener(this, bezirkCombo, 0);
        TmListeners.initListener(this, strasseCombo, 0);
        TmListeners.initListener(this, landCombo, 0);
        TmListeners.initListener(this, ausstattungCombo, 0);
        TmListeners.initListener(this, objektzustandCombo, 0);
        TmListeners.initListener(this, heizungsartCombo, 0);
        TmListeners.initListener(this, kategorieCombo, 0);
        TmListeners.initListener(this, subkategorieCombo, 0);
        TmListeners.initListener(this, statusCombo, 0);
        TmListeners.initListener(this, regionCombo, 0);
        // All ten check boxes, aktiv included, are registered with id 0, so ticking one reruns
        // applyFilter through refreshTable. The range text fields are not registered; their text
        // is read on the next refresh.
        TmListeners.initListener(this, garageCheckBox, 0);
        TmListeners.initListener(this, aktivCheckBox, 0);
        TmListeners.initListener(this, einbaukuecheCheckBox, 0);
        TmListeners.initListener(this, aufzugCheckBox, 0);
        TmListeners.initListener(this, balkonCheckBox, 0);
        TmListeners.initListener(this, gaesteWcCheckBox, 0);
        TmListeners.initListener(this, kellerCheckBox, 0);
        TmListeners.initListener(this, gartenCheckBox, 0);
        TmListeners.initListener(this, stufenlosCheckBox, 0);
        TmListeners.initListener(this, wgCheckBox, 0);

        // This is set last, after every component has been filled, the model built and every
        // listener registered.
        this.formInitialised = true;
    }

    /**
     * resets the filters to default values.
     */
    final void resetFilter()
    {
        // Both ids go back to -1, the value applyFilter treats as no immobilie and no kunde. This
        // method does not call refreshTable, so after clearFilterAction the table keeps its rows
        // until applyFilter runs again.
        immobilieId = -1;
        kundeId = -1;

        // The feature boxes are cleared, so checkedMismatch excludes nothing. The aktiv box,
        // however, is ticked, so the column 55 condition stays in force after a reset.
        garageCheckBox.setSelected(false);
        aktivCheckBox.setSelected(true);
        einbaukuecheCheckBox.setSelected(false);
        aufzugCheckBox.setSelected(false);
        balkonCheckBox.setSelected(false);
        gaesteWcCheckBox.setSelected(false);
        kellerCheckBox.setSelected(false);
        gartenCheckBox.setSelected(false);
        stufenlosCheckBox.setSelected(false);
        wgCheckBox.setSelected(false);
        // Both fields are passed to TmTextEdit.setEnabled with false and then emptied, which
        // matches the ids of -1 set above.
        TmTextEdit.setEnabled(immobilieField, false);
        immobilieField.setText("");
        TmTextEdit.setEnabled(kundeField, false);
        kundeField.setText("");

        // The dictionary combos are filled through Databox_Combobox from their tables.
        // subkategorieCombo is emptied instead, because its entries depend on the chosen kategorie
        // and are built by feldeGeaendert with id 1.
        Databox_Combobox.fillComboAusDatabox(controller, kategorieCombo, 2801, 0, 2);
        subkategorieCombo.removeAllItems();
        Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2803, 0, 2);

        // ortCombo is filled from table 2804. The two combos that follow it depend on the ort and
        // are rebuilt by feldeGeaendert with ids 11 and 12.
        Databox_Combobox.fillComboAusDatabox(controller, ortCombo, 2804, 0, 2);
        // bezirkCombo is filled from table 2805 with a last argument of 1, where the other fills
        // pass 2. strasseCombo is emptied, since feldeGeaendert with id 12 builds it from ort and
        // bezirk.
        Databox_Combobox.fillComboAusDatabox(controller, bezirkCombo, 2805, 0, 1);
        strasseCombo.removeAllItems();
        Databox_Combobox.fillComboAusDatabox(controller, regionCombo, 2807, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, landCombo, 2808, 0, 2);
        // exceedsRange skips any empty end, so clearing both fields of a pair removes that range
        // condition entirely.
        zimmerMinField.setText("");
        zimmerMaxField.setText("");
        wohnflaecheMinField.setText("");
        wohnflaecheMaxField.setText("");
        kuecheMinField.setText("");
        kuecheMaxField.setText("");
        gesamtflaecheMinField.setText("");
        gesamtflaecheMaxField.setText("");
        grundstueckMinField.setText("");
        grundstueckMaxField.setText("");
        verkaufMinField.setText("");
        verkaufMaxField.setText("");
        kaltmieteMinField.setText("");
        kaltmieteMaxField.setText("");

        // The remaining dictionary combos and range fields, on both tabs, are reset in the same
        // way as above.
        Databox_Combobox.fillComboAusDatabox(controller, objektzustandCombo, 2838, 0, 2);
        modernisierungMinField.setText("");
        modernisierungMaxField.setText("");
        baujahrMinField.setText("");
        baujahrMaxField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, ausstattungCombo, 2837, 0, 2);
        etageMinField.setText("");
        etageMaxField.setText("");
        badezimmerMinField.setText("");
        badezimmerMaxField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, heizungsartCombo, 2839, 0, 2);

    }

    /** Creates and lays out the components of the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents()
    {

        // Every component is created before any is configured, so the setup and layout code below
        // can reference any of them in any order.
        splitPane = new JSplitPane();
        leftPanel = new JPanel();
        mainPanel = new JPanel();
        filterButtonPanel = new JPanel();
        refreshButton = new JButton();
        clearFilterButton = new JButton();
        tabbedPane = new JTabbedPane();
        filterTabPanel = new JPanel();
        filterPanel = new JPanel();
        immobilieLabel = new JLabel();
        kategorieLabel = new JLabel();
        subkategorieLabel = new JLabel();
        subkategorieCombo = new JComboBox();
        kategorieCombo = new JComboBox();
        immobilieField = new JTextField();
        immobilieButton = new JButton();
        clearImmobilieButton = new JButton();
        statusCombo = new JComboBox();
        statusLabel = new JLabel();
        ortCombo = new JComboBox();
        ortLabel = new JLabel();
        bezirkCombo = new JComboBox();
        bezirkLabel = new JLabel();
        strasseCombo = new JComboBox();
        strasseLabel = new JLabel();
        regionCombo = new JComboBox();
        regionLabel = new JLabel();
        landCombo = new JComboBox();
        landLabel = new JLabel();
        zimmerLabel = new JLabel();
        zimmerMinField = new JTextField();
        zimmerUnitLabel = new JLabel();
        zimmerMaxField = new JTextField();
        wohnflaecheMaxField = new JTextField();
        wohnflaecheUnitLabel = new JLabel();
        wohnflaecheMinField = new JTextField();
        wohnflaecheLabel = new JLabel();
        kategorieButton = new JButton();
        subkategorieButton = new JButton();
        statusButton = new JButton();
        ortButton = new JButton();
        bezirkButton = new JButton();
        strasseButton = new JButton();
        regionButton = new JButton();
        landButton = new JButton();
        kuecheLabel = new JLabel();
        gesamtflaecheLabel = new JLabel();
        grundstueckLabel = new JLabel();
        verkaufspreisLabel = new JLabel();
        kaltmieteLabel = new JLabel();
        objektzustandLabel = new JLabel();
        modernisierungLabel = new JLabel();
        baujahrLabel = new JLabel();
        ausstattungLabel = new JLabel();
        etageLabel = new JLabel();
        kuecheMinField = new JTextField();
        kuecheUnitLabel = new JLabel();
        kuecheMaxField = new JTextField();
        gesamtflaecheMinField = new JTextField();
        grundstueckMinField = new JTextField();
        verkaufMinField = new JTextField();
        kaltmieteMinField = new JTextField();
        gesamtflaecheMaxField = new JTextField();
        gesamtflaecheUnitLabel = new JLabel();
        grundstueckMaxField = new JTextField();
        grundstueckUnitLabel = new JLabel();
        verkaufMaxField = new JTextField();
        verkaufUnitLabel2 = new JLabel();
        verkaufUnitLabel = new JLabel();
        kaltmieteUnitLabel2 = new JLabel();
        kaltmieteMaxField = new JTextField();
        kaltmieteUnitLabel = new JLabel();
        objektzustandCombo = new JComboBox();
        objektzustandButton = new JButton();
        modernisierungMinField = new JTextField();
        modernisierungUnitLabel = new JLabel();
        modernisierungMaxField = new JTextField();
        baujahrMinField = new JTextField();
        baujahrUnitLabel = new JLabel();
        baujahrMaxField = new JTextField();
        ausstattungCombo = new JComboBox();
        ausstattungButton = new JButton();
        etageMinField = new JTextField();
        etageMaxField = new JTextField();
        etageUnitLabel = new JLabel();
        extraPropertiesPanel = new JPanel();
        checkBoxPanel = new JPanel();
        einbaukuecheCheckBox = new JCheckBox();
        aufzugCheckBox = new JCheckBox();
        balkonCheckBox = new JCheckBox();
        gaesteWcCheckBox = new JCheckBox();
        garageCheckBox = new JCheckBox();
        wgCheckBox = new JCheckBox();
        stufenlosCheckBox = new JCheckBox();
        gartenCheckBox = new JCheckBox();
        kellerCheckBox = new JCheckBox();
        heizungPanel = new JPanel();
        badezimmerLabel = new JLabel();
        badezimmerMinField = new JTextField();
        heizungsartLabel = new JLabel();
        heizungsartCombo = new JComboBox();
        badezimmerUnitLabel = new JLabel();
        badezimmerMaxField = new JTextField();
        heizungsartButton = new JButton();
        contentPanel = new JPanel();
        toolbarPanel = new JPanel();
        pdfButton = new JButton();
        exportButton = new JButton();
        printButton = new JButton();
        deleteButton = new JButton();
        editButton = new JButton();
        anlegenButton = new JButton();
        settingsButton = new JButton();
        countLabel = new JLabel();
        refreshToolbarButton = new JButton();
        kundeField = new JTextField();
        kundeButton = new JButton();
        kundeLabel = new JLabel();
        clearKundeButton = new JButton();
        aktivCheckBox = new JCheckBox();
        tableScroll = new JScrollPane();
        table = new JTable();

        // The left side, holding the filter buttons and tabs, starts 550 pixels wide.
        splitPane.setDividerLocation(550);

        // The titled border has an empty title, so it adds only a frame around the filter side.
        leftPanel.setBorder(BorderFactory.createTitledBorder(""));

        // Icons load from the classpath root. This listener and every other listener in this
        // method is built with this panel while controller is still null.
        refreshButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
        refreshButton.setText("Aktualisieren");
        refreshButton.addActionListener(new RefreshFilterListener(this));

        // The clear-filter button shares its icon with the toolbar's delete button.
        clearFilterButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        clearFilterButton.setText("Filter l\u00f6schen");
        clearFilterButton.addActionListener(new ClearFilterListener(this));

        // The filter button row places the clear button first and the refresh button second, both
        // 33 pixels high, with free space to the right.
        GroupLayout filterButtonPanelLayout = new GroupLayout(filterButtonPanel);
        filterButtonPanel.setLayout(filterButtonPanelLayout);
        filterButtonPanelLayout.setHorizontalGroup(
            filterButtonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterButtonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(clearFilterButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(refreshButton)
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        filterButtonPanelLayout.setVerticalGroup(
            filterButtonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterButtonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterButtonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(refreshButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addComponent(clearFilterButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // These fixed label texts are replaced by the constructor with the strings for their keys.
        immobilieLabel.setText("Immobilie:");

        kategorieLabel.setText("Kategorie:");

        subkategorieLabel.setText("Subkategorie:");

        // The combo shows up to 16 entries before it scrolls. resetFilter empties
        // subkategorieCombo with removeAllItems during construction, so the four-item model set
        // next does not survive.
        subkategorieCombo.setMaximumRowCount(16);
        subkategorieCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // kategorieCombo is refilled by resetFilter through Databox_Combobox during construction.
        kategorieCombo.setMaximumRowCount(16);
        kategorieCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        // This text is emptied by resetFilter during construction, and the field is switched off
        // there as well.
        immobilieField.setText("jTextField1");

        // The folder and cancel buttons beside the immobilie field each get their own listener,
        // built with this panel.
        immobilieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        immobilieButton.addActionListener(new ChooseImmobilieListener(this));

        clearImmobilieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/cancel_16.png")));
        clearImmobilieButton.addActionListener(new ClearImmobilieListener(this));

        // The status, ort and following combos receive their entries in resetFilter, and
        // strasseCombo is emptied there.
        statusCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        statusLabel.setText("Status:");

        ortCombo.setMaximumRowCount(16);
        ortCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        ortLabel.setText("Ort:");

        bezirkCombo.setMaximumRowCount(16);
        bezirkCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        bezirkLabel.setText("Bezirk:");

        strasseCombo.setMaximumRowCount(16);
        strasseCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        strasseLabel.setText("Stra\u00dfe:");

        regionCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        regionLabel.setText("Region:");

        landCombo.setMaximumRowCount(16);
        landCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        landLabel.setText("Land:");

        zimmerLabel.setText("Anzahl der Zimmer:");

        // Each min and max pair is read by exceedsRange. The min is compared with the row's upper
        // column, and the row's lower column is compared with the max.
        zimmerMinField.setText("jTextField6");

        // Each "-" label only separates a min field from its max field. The constructor does not
        // change these texts.
        zimmerUnitLabel.setText("-");

        zimmerMaxField.setText("jTextField7");

        wohnflaecheUnitLabel.setText("-");

        wohnflaecheMinField.setText("jTextField8");
        wohnflaecheMinField.addActionListener(new NoOpListener(this));

        wohnflaecheLabel.setText("Wohfl\u00e4che:");

        // Each folder button beside a dictionary combo gets a listener built with this panel. The
        // static edit...Action methods further down each open a dictionary dialog for one of these
        // combos.
        kategorieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        kategorieButton.addActionListener(new EditKategorienListener(this));

        subkategorieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        subkategorieButton.addActionListener(new EditSubkategorienListener(this));

        statusButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        statusButton.addActionListener(new EditStatusListener(this));

        ortButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        ortButton.addActionListener(new EditOrteListener(this));

        bezirkButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        bezirkButton.addActionListener(new EditBezirkeListener(this));

        strasseButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        strasseButton.addActionListener(new EditStrassenListener(this));

        regionButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        regionButton.addActionListener(new EditRegionenListener(this));

        landButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        landButton.addActionListener(new EditLaenderListener(this));

        // These label texts are replaced in the constructor, together with the ones above.
        kuecheLabel.setText("K\u00fcchenfl\u00e4che:");

        gesamtflaecheLabel.setText("Gesamtfl\u00e4che:");

        grundstueckLabel.setText("Grundst\u00fccksfl\u00e4che:");

        verkaufspreisLabel.setText("Verkaufspreis:");

        kaltmieteLabel.setText("Kaltmiete:");

        objektzustandLabel.setText("Objektzustand:");

        modernisierungLabel.setText("Letzte Modernisierung:");

        baujahrLabel.setText("Baujahr:");

        ausstattungLabel.setText("Ausstattung:");

        etageLabel.setText("Etage:");

        // The range field texts set here are emptied by resetFilter during construction.
        kuecheMinField.setText("jTextField2");

        kuecheUnitLabel.setText("-");

        kuecheMaxField.setText("jTextField3");

        grundstueckMinField.setText("jTextField4");

        verkaufMinField.setText("jTextField13");

        kaltmieteMinField.setText("jTextField14");

        gesamtflaecheUnitLabel.setText("-");

        grundstueckMaxField.setText("jTextField5");

        grundstueckUnitLabel.setText("-");

        verkaufUnitLabel2.setText("-");

        // Both "EUR" texts are replaced in the constructor by the controller's currency sign.
        verkaufUnitLabel.setText("EUR");

        kaltmieteUnitLabel2.setText("-");

        kaltmieteUnitLabel.setText("EUR");

        objektzustandCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        objektzustandButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        objektzustandButton.addActionListener(new EditObjektzustaendeListener(this));

        modernisierungMinField.setText("jTextField22");

        modernisierungUnitLabel.setText("-");

        modernisierungMaxField.setText("jTextField23");

        baujahrUnitLabel.setText("-");

        ausstattungCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        ausstattungButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        ausstattungButton.addActionListener(new EditAusstattungenListener(this));

        etageMinField.setText("jTextField15");

        etageUnitLabel.setText("-");

        // Horizontally, the filter panel has a right-aligned label column, an unrelated gap, and
        // then the controls. The combos stretch, with a 28-pixel folder button beside each, and
        // each min field comes before a dash label and a 100-pixel max field.
        GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
        filterPanel.setLayout(filterPanelLayout);
        // The immobilie field gets two 28-pixel buttons. The verkauf and kaltmiete rows add the
        // unit label after their max field, and the etage row keeps fixed 100-pixel fields.
        filterPanelLayout.setHorizontalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(etageLabel)
                    .addComponent(ausstattungLabel)
                    .addComponent(baujahrLabel)
                    .addComponent(modernisierungLabel)
                    .addComponent(objektzustandLabel)
                    .addComponent(kaltmieteLabel)
                    .addComponent(verkaufspreisLabel)
                    .addComponent(grundstueckLabel)
                    .addComponent(kuecheLabel)
                    .addComponent(gesamtflaecheLabel)
                    .addComponent(zimmerLabel)
                    .addComponent(immobilieLabel)
                    .addComponent(landLabel)
                    .addComponent(regionLabel)
                    .addComponent(strasseLabel)
                    .addComponent(bezirkLabel)
                    .addComponent(ortLabel)
                    .addComponent(statusLabel)
                    .addComponent(kategorieLabel)
                    .addComponent(subkategorieLabel)
                    .addComponent(wohnflaecheLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(filterPanelLayout.createSequentialGroup()
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, filterPanelLayout.createSequentialGroup()
                                .addComponent(kategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(kategorieButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                            .addGroup(filterPanelLayout.createSequentialGroup()
                                .addComponent(immobilieField)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(immobilieButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(clearImmobilieButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, filterPanelLayout.createSequentialGroup()
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(regionCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(landCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(strasseCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(bezirkCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(ortCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(statusCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(subkategorieCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addComponent(landButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(subkategorieButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(statusButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(ortButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(bezirkButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(strasseButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(regionButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                            .addGroup(filterPanelLayout.createSequentialGroup()
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(kuecheMinField, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                                    .addComponent(wohnflaecheMinField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                                    .addComponent(zimmerMinField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                        .addGroup(filterPanelLayout.createSequentialGroup()
                                            .addComponent(zimmerUnitLabel)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(zimmerMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, filterPanelLayout.createSequentialGroup()
                                            .addComponent(wohnflaecheUnitLabel)
                                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                            .addComponent(wohnflaecheMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                        .addComponent(kuecheUnitLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(kuecheMaxField)))
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addGap(15, 15, 15))
                    .addGroup(filterPanelLayout.createSequentialGroup()
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filterPanelLayout.createSequentialGroup()
                                .addComponent(objektzustandCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(objektzustandButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
                            .addGroup(filterPanelLayout.createSequentialGroup()
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                            .addComponent(verkaufMinField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                                            .addComponent(grundstueckMinField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                                            .addComponent(gesamtflaecheMinField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                            .addGroup(filterPanelLayout.createSequentialGroup()
                                                .addComponent(gesamtflaecheUnitLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(gesamtflaecheMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                            .addGroup(filterPanelLayout.createSequentialGroup()
                                                .addComponent(grundstueckUnitLabel)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(grundstueckMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                            .addGroup(filterPanelLayout.createSequentialGroup()
                                                .addComponent(verkaufUnitLabel2)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(verkaufMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addComponent(verkaufUnitLabel))))
                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                        .addComponent(kaltmieteMinField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(kaltmieteUnitLabel2)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(kaltmieteMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(kaltmieteUnitLabel)))
                                .addGap(0, 50, Short.MAX_VALUE)))
                        .addContainerGap())
                    .addGroup(filterPanelLayout.createSequentialGroup()
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filterPanelLayout.createSequentialGroup()
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(baujahrMinField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                                    .addComponent(modernisierungMinField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                        .addComponent(modernisierungUnitLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(modernisierungMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                        .addComponent(baujahrUnitLabel)
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(baujahrMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(filterPanelLayout.createSequentialGroup()
                                .addComponent(ausstattungCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ausstattungButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                        .addContainerGap())
                    .addGroup(filterPanelLayout.createSequentialGroup()
                        .addComponent(etageMinField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(etageUnitLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(etageMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(-1, Short.MAX_VALUE))))
        );
        // Vertically, each row aligns its label, control, dash and max field on one baseline. The
        // deep nesting places each folder button in a trailing group beside its row, so the button
        // lines up with the bottom edge of that row.
        filterPanelLayout.setVerticalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(filterPanelLayout.createSequentialGroup()
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(filterPanelLayout.createSequentialGroup()
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                            .addGroup(filterPanelLayout.createSequentialGroup()
                                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                            .addGroup(filterPanelLayout.createSequentialGroup()
                                                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                    .addGroup(filterPanelLayout.createSequentialGroup()
                                                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                            .addGroup(filterPanelLayout.createSequentialGroup()
                                                                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                                                    .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                                        .addComponent(immobilieLabel)
                                                                                        .addComponent(immobilieField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                                                    .addComponent(clearImmobilieButton)
                                                                                    .addComponent(immobilieButton))
                                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                                    .addComponent(kategorieLabel)
                                                                                    .addComponent(kategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                                            .addComponent(kategorieButton))
                                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                            .addComponent(subkategorieLabel)
                                                                            .addComponent(subkategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                                    .addComponent(subkategorieButton))
                                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                                    .addComponent(statusLabel)
                                                                    .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                            .addComponent(statusButton))
                                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                            .addComponent(ortLabel)
                                                            .addComponent(ortCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                    .addComponent(ortButton))
                                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                                    .addComponent(bezirkLabel)
                                                    .addComponent(bezirkCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                            .addComponent(bezirkButton))
                                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                            .addComponent(strasseLabel)
                                            .addComponent(strasseCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                    .addComponent(strasseButton))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                                    .addComponent(regionLabel)
                                    .addComponent(regionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                            .addComponent(regionButton))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(landLabel)
                            .addComponent(landCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(landButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(filterPanelLayout.createSequentialGroup()
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(zimmerLabel)
                            .addComponent(zimmerMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(zimmerUnitLabel)
                            .addComponent(zimmerMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(wohnflaecheLabel)
                            .addComponent(wohnflaecheMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(wohnflaecheUnitLabel)
                            .addComponent(wohnflaecheMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(kuecheLabel)
                            .addComponent(kuecheMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kuecheUnitLabel)
                            .addComponent(kuecheMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(gesamtflaecheLabel)
                            .addComponent(gesamtflaecheMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(gesamtflaecheUnitLabel)
                            .addComponent(gesamtflaecheMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(grundstueckLabel)
                            .addComponent(grundstueckMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(grundstueckUnitLabel)
                            .addComponent(grundstueckMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(verkaufspreisLabel)
                            .addComponent(verkaufMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(verkaufUnitLabel2)
                            .addComponent(verkaufMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(verkaufUnitLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(kaltmieteLabel)
                            .addComponent(kaltmieteMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kaltmieteUnitLabel2)
                            .addComponent(kaltmieteMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kaltmieteUnitLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(objektzustandLabel)
                            .addComponent(objektzustandCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(objektzustandButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(filterPanelLayout.createSequentialGroup()
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(modernisierungLabel)
                            .addComponent(modernisierungMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(modernisierungUnitLabel)
                            .addComponent(modernisierungMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(baujahrLabel)
                            .addComponent(baujahrMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(baujahrUnitLabel)
                            .addComponent(baujahrMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(ausstattungLabel)
                            .addComponent(ausstattungCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(ausstattungButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(etageLabel)
                    .addComponent(etageMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(etageUnitLabel)
                    .addComponent(etageMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The filter panel keeps its preferred height inside the tab, with up to 11 pixels of
        // extra gap below it.
        GroupLayout filterTabPanelLayout = new GroupLayout(filterTabPanel);
        filterTabPanel.setLayout(filterTabPanelLayout);
        filterTabPanelLayout.setHorizontalGroup(
            filterTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
        );
        filterTabPanelLayout.setVerticalGroup(
            filterTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterTabPanelLayout.createSequentialGroup()
                .addComponent(filterPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 11, 32767))
        );

        // Added first, this tab is index 0, the index the constructor retitles first.
        tabbedPane.addTab("Filter", filterTabPanel);

        // These fixed box texts are replaced in the constructor with the strings for their keys.
        einbaukuecheCheckBox.setText("Einbauk\u00fcche");

        aufzugCheckBox.setText("Aufzug");

        balkonCheckBox.setText("Balkon/Terrasse");

        gaesteWcCheckBox.setText("G\u00e4ste WC");

        garageCheckBox.setText("Garage");

        wgCheckBox.setText("WG geeignet");

        stufenlosCheckBox.setText("Stufenloser Zugang");

        gartenCheckBox.setText("Garten/-mitbenutzung");

        kellerCheckBox.setText("Keller");

        // The nine feature boxes stand in one left-aligned column in the order listed here, one
        // row each in the vertical group.
        GroupLayout checkBoxPanelLayout = new GroupLayout(checkBoxPanel);
        checkBoxPanel.setLayout(checkBoxPanelLayout);
        checkBoxPanelLayout.setHorizontalGroup(
            checkBoxPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(checkBoxPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(checkBoxPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(einbaukuecheCheckBox)
                    .addComponent(aufzugCheckBox)
                    .addComponent(balkonCheckBox)
                    .addComponent(gaesteWcCheckBox)
                    .addComponent(garageCheckBox)
                    .addComponent(kellerCheckBox)
                    .addComponent(gartenCheckBox)
                    .addComponent(stufenlosCheckBox)
                    .addComponent(wgCheckBox))
                .addContainerGap(-1, Short.MAX_VALUE))
        );
        checkBoxPanelLayout.setVerticalGroup(
            checkBoxPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(checkBoxPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(einbaukuecheCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(aufzugCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(balkonCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gaesteWcCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(garageCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kellerCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gartenCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stufenlosCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(wgCheckBox)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // Badezimmer and heizungsart sit in their own panel above the check boxes on the second
        // tab.
        badezimmerLabel.setText("Badezimmer:");

        badezimmerMinField.setText("jTextField12");

        heizungsartLabel.setText("Heizungsart:");

        heizungsartCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        badezimmerUnitLabel.setText("-");

        badezimmerMaxField.setText("jTextField21");

        // The heizungsart folder button gets its listener here, like the folder buttons on the
        // filter tab.
        heizungsartButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        heizungsartButton.addActionListener(new EditHeizungsartenListener(this));

        // The badezimmer row uses two 100-pixel fields plus a stretchable gap. The heizungsart
        // combo stretches, with a 28-pixel button beside it.
        GroupLayout heizungPanelLayout = new GroupLayout(heizungPanel);
        heizungPanel.setLayout(heizungPanelLayout);
        heizungPanelLayout.setHorizontalGroup(
            heizungPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(heizungPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(heizungPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(heizungsartLabel)
                    .addComponent(badezimmerLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(heizungPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(heizungPanelLayout.createSequentialGroup()
                        .addComponent(badezimmerMinField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(badezimmerUnitLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(badezimmerMaxField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 154, 32767))
                    .addGroup(heizungPanelLayout.createSequentialGroup()
                        .addComponent(heizungsartCombo, 0, GroupLayout.DEFAULT_SIZE, 32767)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(heizungsartButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // The heizungsart button aligns with the bottom of the two stacked rows beside it.
        heizungPanelLayout.setVerticalGroup(
            heizungPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(heizungPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(heizungPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(heizungsartButton)
                    .addGroup(heizungPanelLayout.createSequentialGroup()
                        .addGroup(heizungPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(badezimmerLabel)
                            .addComponent(badezimmerMinField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(badezimmerUnitLabel)
                            .addComponent(badezimmerMaxField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(heizungPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(heizungsartLabel)
                            .addComponent(heizungsartCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The heizung panel fills the width, while the check box panel is indented by 10 pixels.
        GroupLayout extraPropertiesPanelLayout = new GroupLayout(extraPropertiesPanel);
        extraPropertiesPanel.setLayout(extraPropertiesPanelLayout);
        extraPropertiesPanelLayout.setHorizontalGroup(
            extraPropertiesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(heizungPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
            .addGroup(extraPropertiesPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(checkBoxPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                .addContainerGap())
        );
        // The heizung panel sits above the check boxes, followed by a trailing gap of at least 374
        // pixels.
        extraPropertiesPanelLayout.setVerticalGroup(
            extraPropertiesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(extraPropertiesPanelLayout.createSequentialGroup()
                .addComponent(heizungPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(checkBoxPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(374, Short.MAX_VALUE))
        );

        // This second tab, index 1, is retitled by the constructor, so the fixed title given here
        // is replaced.
        tabbedPane.addTab("Weitere Eigenschafte", extraPropertiesPanel);

        // The filter buttons sit on top and fill the width, and the tabbed pane below has a fixed
        // height of 803 pixels.
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(filterButtonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tabbedPane)
                .addContainerGap())
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(filterButtonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tabbedPane, GroupLayout.PREFERRED_SIZE, 803, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 32767))
        );

        // The left panel holds only the main panel, which stretches to fill it in both directions.
        GroupLayout leftPanelLayout = new GroupLayout(leftPanel);
        leftPanel.setLayout(leftPanelLayout);
        leftPanelLayout.setHorizontalGroup(
            leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
        );
        leftPanelLayout.setVerticalGroup(
            leftPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
        );

        // The filter side becomes the left component of the split pane.
        splitPane.setLeftComponent(leftPanel);

        // The PDF, export and print buttons do not paint focus, and each gets a listener built
        // with this panel. The constructor replaces their tooltips.
        pdfButton.setIcon(new ImageIcon(getClass().getResource("/pdf_24.png")));
        pdfButton.setToolTipText("");
        pdfButton.setFocusPainted(false);
        pdfButton.addActionListener(new SavePdfListener(this));

        exportButton.setIcon(new ImageIcon(getClass().getResource("/export_24.png")));
        exportButton.setToolTipText("Exportieren");
        exportButton.setFocusPainted(false);
        exportButton.addActionListener(new ExportListener(this));

        // The print button's minimum, preferred and maximum sizes are set to 57 by 33. In the
        // toolbar layout it is placed with a preferred width of 33.
        printButton.setIcon(new ImageIcon(getClass().getResource("/print 24-24.png")));
        printButton.setToolTipText("Drucken");
        printButton.setFocusPainted(false);
        printButton.setMaximumSize(new Dimension(57, 33));
        printButton.setMinimumSize(new Dimension(57, 33));
        printButton.setPreferredSize(new Dimension(57, 33));
        printButton.addActionListener(new PrintListener(this));

        // The tooltips set on the delete, edit and toolbar refresh buttons are replaced in the
        // constructor with the strings for their keys.
        deleteButton.setIcon(new ImageIcon(getClass().getResource("/delete_24-24.png")));
        deleteButton.setToolTipText("Exportieren");

        editButton.setIcon(new ImageIcon(getClass().getResource("/Edit 24-24.png")));
        editButton.setToolTipText("Show treaty");

        // The text and empty tooltip of the create button are replaced in the constructor.
        anlegenButton.setText("Anlegen");
        anlegenButton.setToolTipText("");

        settingsButton.setIcon(new ImageIcon(getClass().getResource("/einst24.png")));
        settingsButton.setToolTipText("Columns setup");
        // The settings button gets a listener built with this panel, and the constructor also
        // passes the button to TmTabelle.initEinstPopup.
        settingsButton.addActionListener(new NoOpActionListener(this));

        // The count is right-aligned. The constructor replaces this text with the table's row
        // count in brackets.
        countLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        countLabel.setText("[5.444]");

        refreshToolbarButton.setIcon(new ImageIcon(getClass().getResource("/refresh_24.png")));
        refreshToolbarButton.setToolTipText("Show treaty");
        refreshToolbarButton.addActionListener(new RefreshTableListener(this));

        // The kunde field text is emptied by resetFilter during construction.
        kundeField.setText("jTextField24");

        kundeButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png")));
        kundeButton.addActionListener(new ChooseKundeListener(this));

        kundeLabel.setText("Kunde:");

        clearKundeButton.setIcon(new ImageIcon(getClass().getResource("/16_16/cancel_16.png")));
        clearKundeButton.addActionListener(new ClearKundeListener(this));

        // The aktiv box is ticked here and again in resetFilter, so applyFilter starts out
        // requiring "J" in column 55.
        aktivCheckBox.setSelected(true);
        aktivCheckBox.setText("Aktiv");

        // Left to right, the toolbar holds create, edit, delete, refresh, print, export, PDF, then
        // the kunde label, a 116-pixel field and two 28-pixel buttons, then the aktiv box. A
        // flexible gap of at least 15 pixels pushes the 60-pixel count and the settings button to
        // the right edge.
        GroupLayout toolbarPanelLayout = new GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        toolbarPanelLayout.setHorizontalGroup(
            toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addComponent(anlegenButton)
                .addGap(7, 7, 7)
                .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(refreshToolbarButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7)
                .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(kundeLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(kundeField, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kundeButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearKundeButton, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(aktivCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 15, 32767)
                .addComponent(countLabel, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(9, 9, 9)
                .addComponent(settingsButton, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // The kunde controls and the aktiv box form one trailing group, and the 33-pixel buttons
        // with the count form another, so both end on the same bottom line.
        toolbarPanelLayout.setVerticalGroup(
            toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(clearKundeButton)
                        .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(kundeLabel)
                            .addComponent(kundeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(kundeButton))
                        .addComponent(aktivCheckBox))
                    .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(settingsButton)
                        .addGroup(toolbarPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(refreshToolbarButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(anlegenButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(editButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(printButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(exportButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                            .addComponent(countLabel)
                            .addComponent(pdfButton, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE))))
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The table starts with a four-by-four model of empty cells. The constructor then passes
        // this table to TmTabelle.setTabMod and to TmTabelle.refreshTabelle on each refresh.
        table.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        // Rows are 20 pixels high.
        table.setRowHeight(20);
        // Only one row can be selected at a time, which is the selection the edit and delete
        // listeners see through the table.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableScroll.setViewportView(table);

        // The toolbar sits above the table scroll pane. The table takes the remaining height,
        // starting from 804 pixels.
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(toolbarPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, 32767)
                    .addGroup(contentPanelLayout.createSequentialGroup()
                        .addComponent(tableScroll)
                        .addContainerGap())))
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addComponent(toolbarPanel, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tableScroll, GroupLayout.DEFAULT_SIZE, 804, 32767)
                .addContainerGap())
        );

        // The list side becomes the right component of the split pane.
        splitPane.setRightComponent(contentPanel);

        // This panel holds only the split pane, stretched in both directions.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane)
        );
    }

    /**
     * applies the wait cursor to the panel and the table.
     */
    @Override
    public final void setCursorWait()
    {
        // Marks both this panel and the table as busy. applyFilter calls this before scanning the
        // rows and calls setCursorDefault after it adds the condition.
        applyCursor(new Cursor(Cursor.WAIT_CURSOR));
        table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }

    /**
     * applies the default cursor to the panel and the table.
     */
    @Override
    public final void setCursorDefault()
    {
        // Restores the default cursor on both this panel and the table.
        applyCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * refreshes the table to see the changes.
     * @param entry - neue Daten, die eingetragen
     * werden muessen, null falls keine
     */
    public final void refreshTable(DataboxZeile entry)
    {
        // This runs before the null check, so the filter condition is rebuilt even when no table
        // model exists yet.
        applyFilter();
        if (tableModel == null)
        {
            return;
        }
        // entry is passed on unchanged, and every caller in this class passes null.
        TmTabelle.refreshTabelle(tableModel, entry, table);
        // The count shows the table's row count after the refresh, in the same bracketed form the
        // constructor uses.
        countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
    }

    /**
     * collects the ids of all search orders matching the chosen immobilie, kunde and filter
     * fields and sets them as the only condition of the table filter.
     */
    private void applyFilter()
    {
        // The wait cursor covers the whole scan, and the default cursor comes back at the end of
        // the method.
        this.setCursorWait();
        // The old conditions are dropped first, so the single condition added at the end replaces
        // the previous id list instead of narrowing it further.
        filter.removeAllBedingungen();
        DataboxZeile immobilie = null;
        // The chosen immobilie row is fetched once per run from table 2800, using its id as text,
        // and is reused for every row in the loop.
        if (immobilieId != -1)
        {
            immobilie = controller.getData().getTabelle(2800, 0).getObjById(immobilieId + "");
        }
        DataboxZeile kunde = null;
        if (kundeId != -1)
        {
            // The chosen kunde row is fetched once from table 2880 in the same way. Only its
            // column 4 is used below.
            kunde = controller.getData().getTabelle(2880, 0).getObjById(kundeId + "");
        }

        // Collects the ids of the rows that pass, as text.
        List<String> result = new ArrayList<>();
        // Every row of table 2860 is tested, and a row is kept only if no check in the condition
        // below returns true.
        for (DataboxZeile row : controller.getData().getTabelle(2860, 0).getZeilen())
        {
            // The checks are joined by ||, so evaluation stops at the first one that excludes the
            // row. First the kunde's column 4 must equal column 49, then column 55 must be "J"
            // while aktiv is ticked, then a chosen immobilie must fit, and finally every filled
            // combo, range pair and ticked box must fit. For example, with aktiv ticked and a row
            // whose column 55 is "N", the second test is true and no further column is read.
            if ((kunde != null && !row.get(49).equals(kunde.get(4)))
                    || (aktivCheckBox.isSelected() && !row.get(55).equals("J"))
                    || (immobilie != null && (differs(row, 6, immobilie, 6)
                    || differs(row, 7, immobilie, 7)
                    || differs(row, 8, immobilie, 8)
                    || differs(row, 10, immobilie, 10)
                    || differs(row, 11, immobilie, 11)
                    || differs(row, 12, immobilie, 12)
                    || differs(row, 13, immobilie, 15)
                    || differs(row, 14, immobilie, 16)
                    || exceedsAmount(row, 15, 16, immobilie, 18)
                    || exceedsAmount(row, 17, 18, immobilie, 19)
                    || exceedsAmount(row, 19, 20, immobilie, 50)
                    || exceedsAmount(row, 21, 22, immobilie, 20)
                    || exceedsAmount(row, 23, 24, immobilie, 49)
                    || exceedsAmount(row, 25, 26, immobilie, 21)
                    || exceedsAmount(row, 27, 28, immobilie, 22)
                    || differs(row, 29, immobilie, 45)
                    || exceedsAmount(row, 30, 31, immobilie, 46)
                    || exceedsAmount(row, 32, 33, immobilie, 47)
                    || differs(row, 34, immobilie, 41)
                    || exceedsAmount(row, 35, 36, immobilie, 42)
                    || exceedsAmount(row, 37, 38, immobilie, 44)
                    || differs(row, 39, immobilie, 48)
                    || yesWithoutMatch(row, 40, immobilie, 28)
                    || yesWithoutMatch(row, 41, immobilie, 29)
                    || yesWithoutMatch(row, 42, immobilie, 30)
                    || yesWithoutMatch(row, 43, immobilie, 31)
                    || yesWithoutMatch(row, 44, immobilie, 32)
                    || yesWithoutMatch(row, 45, immobilie, 33)
                    || yesWithoutMatch(row, 46, immobilie, 34)
                    || yesWithoutMatch(row, 47, immobilie, 35)
                    || yesWithoutMatch(row, 48, immobilie, 36)))
                    || differsText(TmUtils.getComboValue(this.kategorieCombo), row, 6)
                    || differsText(TmUtils.getComboValue(this.subkategorieCombo), row, 7)
                    || differsText(TmUtils.getComboValue(this.statusCombo), row, 8)
                    || differsText(TmUtils.getComboValue(this.ortCombo), row, 10)
                    || differsText(TmUtils.getComboValue(this.bezirkCombo), row, 11)
                    || differsText(TmUtils.getComboValue(this.strasseCombo), row, 12)
                    || differsText(TmUtils.getComboValue(this.regionCombo), row, 13)
                    || differsText(TmUtils.getComboValue(this.landCombo), row, 14)
                    || differsText(TmUtils.getComboValue(this.objektzustandCombo), row, 29)
                    || differsText(TmUtils.getComboValue(this.ausstattungCombo), row, 34)
                    || differsText(TmUtils.getComboValue(this.heizungsartCombo), row, 39)
                    || exceedsRange(this.zimmerMinField.getText(), this.zimmerMaxField.getText(), row, 15, 16)
                    || exceedsRange(this.wohnflaecheMinField.getText(), this.wohnflaecheMaxField.getText(), row, 17, 18)
                    || exceedsRange(this.kuecheMinField.getText(), this.kuecheMaxField.getText(), row, 19, 20)
                    || exceedsRange(this.gesamtflaecheMinField.getText(), this.gesamtflaecheMaxField.getText(), row, 21, 22)
                    || exceedsRange(this.grundstueckMinField.getText(), this.grundstueckMaxField.getText(), row, 23, 24)
                    || exceedsRange(this.verkaufMinField.getText(), this.verkaufMaxField.getText(), row, 25, 26)
                    || exceedsRange(this.kaltmieteMinField.getText(), this.kaltmieteMaxField.getText(), row, 27, 28)
                    || exceedsRange(this.modernisierungMinField.getText(), this.modernisierungMaxField.getText(), row, 30, 31)
                    || exceedsRange(this.baujahrMinField.getText(), this.baujahrMaxField.getText(), row, 32, 33)
                    || exceedsRange(this.etageMinField.getText(), this.etageMaxField.getText(), row, 35, 36)
                    || exceedsRange(this.badezimmerMinField.getText(), this.badezimmerMaxField.getText(), row, 37, 38)
                    || checkedMismatch(this.einbaukuecheCheckBox, row, 40)
                    || checkedMismatch(this.aufzugCheckBox, row, 41)
                    || checkedMismatch(this.balkonCheckBox, row, 42)
                    || checkedMismatch(this.gaesteWcCheckBox, row, 43)
                    || checkedMismatch(this.kellerCheckBox, row, 44)
                    || checkedMismatch(this.gartenCheckBox, row, 45)
                    || checkedMismatch(this.stufenlosCheckBox, row, 46)
                    || checkedMismatch(this.wgCheckBox, row, 47)
                    || checkedMismatch(this.garageCheckBox, row, 48))
            {
                // Skips the row. In the immobilie checks, row columns 6 to 8 and 10 to 12 pair
                // with the same immobilie columns, and 13 and 14 pair with 15 and 16. The min and
                // max pairs from 15/16 to 37/38 are tested against single immobilie columns such
                // as 18, 19, 50 and 20. The yes columns 40 to 48 are tested against 28 to 36.
                continue;
            }

            // The id is stored as text, so a row id of 17 is stored as "17", the same form used
            // for the getObjById lookups above.
            result.add(row.getId() + "");
        }

        // All surviving ids go in as one condition under key -1. When no row passes, the list
        // handed over is empty.
        filter.addBedingung(-1, result);
        // Restores the default cursor after the condition has been set.
        this.setCursorDefault();

    }

    /**
     * Returns true only when both the row column and the immobilie column hold non-empty texts
     * that differ. An empty value on either side sets no constraint. For example, row "Nord"
     * against immobilie "" gives false, and "Nord" against "Süd" gives true.
     */
    private static boolean differs(DataboxZeile row, int idxRow, DataboxZeile immobilie, int idxImmobilie)
    {
        // The comparison uses exact String.equals, so differences in case or surrounding spaces
        // count as different.
        return (!row.get(idxRow).isEmpty() && !immobilie.get(idxImmobilie).isEmpty()
                && !row.get(idxRow).equals(immobilie.get(idxImmobilie)));
    }

    /**
     * Tests one immobilie value against the row's lower bound in idxRowMin and upper bound in
     * idxRowMax, all parsed by TmBetrag.getGuiToTmbetrag. The row is excluded when istGroesse
     * holds for its lower bound against the value, or istKleiner holds for its upper bound against
     * it.
     */
    private boolean exceedsAmount(DataboxZeile row, int idxRowMin, int idxRowMax, DataboxZeile immobilie, int idxImmobilie)
    {
        // The lower bound is skipped when the row's min or the immobilie value is empty. As a
        // trace, a row min of "3" and an immobilie value of "2" compare the parsed 3 with the
        // parsed 2 through istGroesse.
        if (!row.get(idxRowMin).isEmpty() && !immobilie.get(idxImmobilie).isEmpty())
        {
            try
            {
                if (TmBetrag.getGuiToTmbetrag(controller, row.get(idxRowMin))
                        .istGroesse(TmBetrag.getGuiToTmbetrag(controller, immobilie.get(idxImmobilie))))
                {
                    return true;
                }
            } catch (Exception e)
            {
                // A value that fails to parse ends the whole test with false. The upper bound is
                // then not checked either, and the row stays in.
                return false;
            }
        }
        // The upper bound follows the same emptiness rule. As a trace, a row max of "5" against an
        // immobilie value of "6" compares 5 with 6 through istKleiner.
        if (!row.get(idxRowMax).isEmpty() && !immobilie.get(idxImmobilie).isEmpty())
        {
            try
            {
                if (TmBetrag.getGuiToTmbetrag(controller, row.get(idxRowMax))
                        .istKleiner(TmBetrag.getGuiToTmbetrag(controller, immobilie.get(idxImmobilie))))
                {
                    return true;
                }
            } catch (Exception e)
            {
                // Here too, a parse failure keeps the row by returning false.
                return false;
            }
        }
        // The row is not excluded when both bounds were empty or neither comparison held.
        return false;
    }

    /**
     * An empty combo value sets no condition, and otherwise the row column must equal it exactly.
     * comboValue must not be null, because isEmpty is called on it first.
     */
    private static boolean differsText(String comboValue, DataboxZeile row, int idxRow)
    {
        return (!comboValue.isEmpty() && !comboValue.equals(row.get(idxRow)));
    }

    /**
     * Tests the min and max texts typed by the user against the row's stored range in idxBed1 and
     * idxBed2, the same column pair that exceedsAmount uses as the row's min and max. The row is
     * excluded when the user min istGroesse the row's idxBed2 value, or the row's idxBed1 value
     * istGroesse the user max.
     */
    private boolean exceedsRange(String minField, String maxField, DataboxZeile row, int idxBed1, int idxBed2)
    {

        // As a trace, a min field of "4" and a row value of "3" in idxBed2 compare 4 with 3
        // through istGroesse. An empty min field or an empty row value skips this check.
        if (!minField.isEmpty() && !row.get(idxBed2).isEmpty())
        {
            try
            {
                if (TmBetrag.getGuiToTmbetrag(controller, minField)
                        .istGroesse(TmBetrag.getGuiToTmbetrag(controller, row.get(idxBed2))))
                {
                    return true;
                }
            } catch (Exception e)
            {
                // kein Betrag: der Höchstwert wird trotzdem geprüft
            }
        }
        // As a trace, a row value of "120" in idxBed1 and a max field of "100" compare 120 with
        // 100 through istGroesse. An empty max field or an empty row value skips this check.
        if (!maxField.isEmpty() && !row.get(idxBed1).isEmpty())
        {
            try
            {
                if (TmBetrag.getGuiToTmbetrag(controller, row.get(idxBed1))
                        .istGroesse(TmBetrag.getGuiToTmbetrag(controller, maxField)))
                {
                    return true;
                }
            } catch (Exception e)
            {
                // Unlike the min check above, a parse failure here ends the test with false.
                return false;
            }
        }
        return false;
    }

    /**
     * An unticked box never excludes a row. A ticked box keeps only rows whose column holds
     * exactly "J", so "j" or "" are excluded.
     */
    private static boolean checkedMismatch(JCheckBox checkBox, DataboxZeile row, int idxRow)
    {
        return (checkBox.isSelected() && !row.get(idxRow).equals("J"));
    }

    /**
     * Returns true when the row column holds "J" and the immobilie column does not. For example,
     * row "J" with immobilie "N" or "" gives true, while a row value of "N" gives false whatever
     * the immobilie holds.
     */
    private static boolean yesWithoutMatch(DataboxZeile row, int idxRow, DataboxZeile immobilie, int idxImmobilie)
    {
        return (row.get(idxRow).equals("J") && !immobilie.get(idxImmobilie).equals("J"));
    }

    /**
     * Sets the same cursor object on this panel and on the table.
     */
    private void applyCursor(Cursor cur)
    {
        this.setCursor(cur);
        this.table.setCursor(cur);

    }

    /**
     * Reports whether the constructor has finished. It stays false while the constructor fills the
     * combos and registers the listeners.
     */
    @Override
    public final boolean isFormInitialisiert()
    {
        return this.formInitialised;
    }

    /**
     * Dispatches on the ids given to TmListeners.initListener in the constructor. Any other id
     * does nothing.
     */
    @Override
    public final void feldeGeaendert(int feldId)
    {
        if (feldId == 0)
        {
            // Id 0 reruns applyFilter and refreshes the table through refreshTable with a null
            // entry.
            refreshTable(null);
        } else if (feldId == 1)
        {
            // Rebuilds the subkategorie list from table 2802, where each row whose column 2 equals
            // the chosen kategorie adds its column 4. For example, the kategorie "Haus" keeps only
            // rows with "Haus" in column 2.
            final String mainValue = TmUtils.getComboValue(this.kategorieCombo);
            this.subkategorieCombo.removeAllItems();
            // A blank first entry goes in before the matches, and removeAllItems has already
            // dropped the previous subkategorie selection.
            subkategorieCombo.addItem("");
            for (DataboxZeile row : controller.getData().getTabelle(2802, 0).getZeilen())
            {
                if (row.get(2).equals(mainValue))
                {
                    subkategorieCombo.addItem(row.get(4));
                }
            }
        } else if (feldId == 11)
        {
            // Rebuilds the bezirk list from table 2805, where each row whose column 0 equals the
            // chosen ort adds its column 1. strasseCombo is left as it is here.
            final String ortValue = TmUtils.getComboValue(this.ortCombo);
            this.bezirkCombo.removeAllItems();
            bezirkCombo.addItem("");
            for (DataboxZeile row : controller.getData().getTabelle(2805, 0).getZeilen())
            {
                if (row.get(0).equals(ortValue))
                {
                    bezirkCombo.addItem(row.get(1));
                }

            }
        } else if (feldId == 12)
        {
            // Rebuilds the strasse list from table 2806, where a row adds its column 2 only when
            // column 0 equals the ort and column 1 equals the bezirk.
            final String ortValue = TmUtils.getComboValue(this.ortCombo);
            final String bezirkValue = TmUtils.getComboValue(this.bezirkCombo);

            this.strasseCombo.removeAllItems();
            strasseCombo.addItem("");
            for (DataboxZeile row : controller.getData().getTabelle(2806, 0).getZeilen())
            {
                if (row.get(0).equals(ortValue) && row.get(1).equals(bezirkValue))
                {
                    strasseCombo.addItem(row.get(2));
                }

            }
        }
    }

    /**
     * opens the edit dialog for a search order.
     */
    public final void openEditDialog()
    {
        // Opens the edit dialog for table 2860 with a fresh ObjektEditPanel and a RefreshForwarder
        // built with this panel. The two trailing arguments are null.
        new DialogEinstellung_Edit(
                controller,
                new ObjektEditPanel(controller),
                2860,
                0,
                new RefreshForwarder(this),
                null,
                null);
    }

    /** Refreshes the table with the current filter. */
    static void refreshFilterAction(SearchOrderPanel panel, ActionEvent event)
    {
        // A null entry reruns the whole filter before the table is refreshed.
        panel.refreshTable(null);
    }

    /** Resets all filter fields. */
    static void clearFilterAction(SearchOrderPanel panel, ActionEvent event)
    {
        // This only resets the fields and does not refresh the table.
        panel.resetFilter();
    }

    /** Opens the selection dialog for the immobilie to compare with. */
    static void chooseImmobilieAction(SearchOrderPanel panel, ActionEvent event)
    {
        // Sets up a DetailPanel as a picker. The detail panel is hidden, the dialog is 750 by 600,
        // the table variant is 1, only filter 1 is shown, and the create, edit, delete, refresh,
        // duplicate, PDF, export and print buttons are hidden.
        DetailPanel detail = new DetailPanel(panel.controller);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(750, 600));
        config.setTabellenVariante(1);
        config.setButtonDublHide(true);
        config.setButtonPDFHide(true);
        config.setButtonExportHide(true);
        config.setButtonPrintHide(true);
        config.setFilter1Hide(false);
        config.setFilter2Hide(true);
        config.setButtonCreateHide(true);
        config.setButtonEditHide(true);
        config.setButtonDeleteHide(true);
        config.setButtonRefreshHide(true);
        // The panel is handed to an ImmobilieSelectionCallback, and setVisible then shows the
        // dialog.
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new ImmobilieSelectionCallback(panel));
        dialog.setVisible(true);
    }

    /** Removes the chosen immobilie from the filter. */
    static void clearImmobilieAction(SearchOrderPanel panel, ActionEvent event)
    {
        // Going back to -1 makes applyFilter skip the immobilie lookup and every immobilie
        // comparison. The refresh below applies this at once.
        panel.immobilieId = -1;
        panel.immobilieField.setText("");
        panel.refreshTable(null);
    }

    /**
     * Opens dictionary table 2801, the same table resetFilter loads into kategorieCombo, with the
     * detail panel hidden at 550 by 600. The panel is handed to a KategorieComboUpdateListener.
     */
    static void editKategorienAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("kategorie"), 2801, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new KategorieComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /** Opens the subcategories, restricted to the chosen category. */
    static void editSubkategorienAction(SearchOrderPanel panel, ActionEvent event)
    {
        // The chosen kategorie goes to the detail panel. When it is not empty, it also becomes
        // condition 2 of a filter of its own, which is passed to PE_TAB; an empty kategorie leaves
        // that filter without conditions.
        String kategorieValue = TmUtils.getComboValue(panel.kategorieCombo);
        SubkategorieDetailPanel detail = new SubkategorieDetailPanel(panel.controller, kategorieValue);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        PanelEinstellungListe_Filter_BenDef dictFilter = new PanelEinstellungListe_Filter_BenDef(panel.controller);
        if (!kategorieValue.isEmpty())
        {
            dictFilter.addBedingung(2, kategorieValue);
        }
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, dictFilter), new SubkategorieComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /**
     * Opens dictionary table 2803, the source of statusCombo, with the same dialog size as the
     * kategorie dialog.
     */
    static void editStatusAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("status"), 2803, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new StatusComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /**
     * Opens dictionary table 2804, the source of ortCombo, using table variant 1.
     */
    static void editOrteAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("ort"), 2804, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new OrtComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /** Opens the districts, restricted to the chosen place. */
    static void editBezirkeAction(SearchOrderPanel panel, ActionEvent event)
    {
        // The chosen ort goes to the detail panel and, when it is not empty, becomes condition 0
        // of the dialog's filter. The same column 0 of table 2805 is what feldeGeaendert matches
        // the ort against.
        String ortValue = TmUtils.getComboValue(panel.ortCombo);
        DistrictListPanel detail = new DistrictListPanel(panel.controller, ortValue);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        PanelEinstellungListe_Filter_BenDef dictFilter = new PanelEinstellungListe_Filter_BenDef(panel.controller);
        if (!ortValue.isEmpty())
        {
            dictFilter.addBedingung(0, ortValue);
        }
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, dictFilter), new BezirkComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /** Opens the streets, restricted to the chosen place and district. */
    static void editStrassenAction(SearchOrderPanel panel, ActionEvent event)
    {
        // Both the ort and the bezirk go to the detail panel. Conditions 0 and 1 are added only
        // when an ort is chosen, and with an ort but no bezirk, condition 1 receives the empty
        // bezirk value.
        String ortValue = TmUtils.getComboValue(panel.ortCombo);
        String bezirkValue = TmUtils.getComboValue(panel.bezirkCombo);
        StrasseDetailPanel detail = new StrasseDetailPanel(panel.controller, ortValue, bezirkValue);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        PanelEinstellungListe_Filter_BenDef dictFilter = new PanelEinstellungListe_Filter_BenDef(panel.controller);
        if (!ortValue.isEmpty())
        {
            dictFilter.addBedingung(0, ortValue);
            dictFilter.addBedingung(1, bezirkValue);
        }
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, dictFilter), new StrasseComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /**
     * Opens dictionary table 2807, the source of regionCombo.
     */
    static void editRegionenAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("region"), 2807, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new RegionComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /**
     * Opens dictionary table 2808, the source of landCombo.
     */
    static void editLaenderAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("land"), 2808, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new LandComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /**
     * Opens dictionary table 2838, the source of objektzustandCombo.
     */
    static void editObjektzustaendeAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("objektzustand"), 2838, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new ObjektzustandComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /**
     * Opens dictionary table 2837, the source of ausstattungCombo, titled with the string for
     * qualitaet_der_ausstattung.
     */
    static void editAusstattungenAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("qualitaet_der_ausstattung"), 2837, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new AusstattungComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /**
     * Opens dictionary table 2839, the source of heizungsartCombo.
     */
    static void editHeizungsartenAction(SearchOrderPanel panel, ActionEvent event)
    {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(panel.controller,
                panel.controller.s("heizungsart"), 2839, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new HeizungsartComboUpdateListener(panel));
        dialog.setVisible(true);
    }

    /** Saves the table as a PDF file. */
    static void savePdfAction(SearchOrderPanel panel, ActionEvent event)
    {
        // The PDF uses the same key string as the panel title, and the panel itself is passed as
        // the last argument.
        DialogPrintPdf pdf = new DialogPrintPdf(panel.controller, panel.table, panel.controller.s("suchauftraege"), panel);
        pdf.speichernAlsPdf();
    }

    /** Exports the table under the title followed by the current date. */
    static void exportAction(SearchOrderPanel panel, ActionEvent event)
    {
        // The title is the string for "suchauftraege", a space, and the current date as returned
        // by TmDatum.
        String exportTitle = panel.controller.s("suchauftraege") + " " + TmDatum.getCurDatum(panel.controller);
        TmExportTabelle.export(panel.controller, panel.table, exportTitle);
    }

    /** Prints the table. */
    static void printAction(SearchOrderPanel panel, ActionEvent event)
    {
        // Printing builds the same DialogPrintPdf as the PDF action but calls drucken instead.
        DialogPrintPdf pdf = new DialogPrintPdf(panel.controller, panel.table, panel.controller.s("suchauftraege"), panel);
        pdf.drucken();
    }

    static void refreshTableAction(SearchOrderPanel panel, ActionEvent event)
    {
        // This has the same effect as the filter side's refresh: the whole filter runs again
        // before the table refreshes.
        panel.refreshTable(null);
    }

    /** Opens the selection dialog for the kunde to filter by. */
    static void chooseKundeAction(SearchOrderPanel panel, ActionEvent event)
    {
        // Sets up an EinstellungDetailPanel as a 750 by 600 picker with table variant 1. Unlike
        // the immobilie picker, it hides only the detail panel.
        EinstellungDetailPanel detail = new EinstellungDetailPanel(panel.controller);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(750, 600));
        config.setTabellenVariante(1);
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(panel.controller,
                new PE_TAB(panel.controller, detail, null), new KundeSelectionCallback(panel));
        dialog.setVisible(true);
    }

    /** Removes the chosen kunde from the filter. */
    static void clearKundeAction(SearchOrderPanel panel, ActionEvent event)
    {
        // Going back to -1 removes the column 49 condition from applyFilter, and the refresh
        // applies this at once.
        panel.kundeId = -1;
        panel.kundeField.setText("");
        panel.refreshTable(null);
    }

    /**
     * Components created by initComponents. The private ones can be used only inside this class.
     */
    private JButton clearImmobilieButton;
    private JButton pdfButton;
    private JButton statusButton;
    private JButton ortButton;
    private JButton bezirkButton;
    private JButton strasseButton;
    private JButton regionButton;
    private JButton landButton;
    private JButton objektzustandButton;
    private JButton ausstattungButton;
    private JButton heizungsartButton;
    private JButton refreshButton;
    private JButton kundeButton;
    private JButton clearKundeButton;
    private JButton clearFilterButton;
    private JButton refreshToolbarButton;
    private JButton immobilieButton;
    private JButton kategorieButton;
    private JButton subkategorieButton;
    private JButton printButton;
    private JButton exportButton;
    /**
     * The nine feature boxes map to row columns 40 to 48 in applyFilter, while aktivCheckBox tests
     * column 55 instead.
     */
    private JCheckBox garageCheckBox;
    private JCheckBox kellerCheckBox;
    private JCheckBox gartenCheckBox;
    private JCheckBox stufenlosCheckBox;
    private JCheckBox wgCheckBox;
    private JCheckBox aktivCheckBox;
    private JCheckBox einbaukuecheCheckBox;
    private JCheckBox aufzugCheckBox;
    private JCheckBox balkonCheckBox;
    private JCheckBox gaesteWcCheckBox;
    /**
     * The combos are package-private, so other classes in dorsaria.a.listeners can reach them.
     * applyFilter reads each one through TmUtils.getComboValue.
     */
    JComboBox ortCombo;
    JComboBox statusCombo;
    JComboBox regionCombo;
    JComboBox bezirkCombo;
    JComboBox strasseCombo;
    JComboBox landCombo;
    JComboBox ausstattungCombo;
    JComboBox objektzustandCombo;
    JComboBox heizungsartCombo;
    JComboBox kategorieCombo;
    JComboBox subkategorieCombo;
    private JButton deleteButton;
    private JButton editButton;
    private JButton settingsButton;
    private JButton anlegenButton;
    /**
     * Shows the row count in brackets and is written by the constructor and by refreshTable.
     */
    private JLabel countLabel;
    private JLabel badezimmerLabel;
    private JLabel grundstueckLabel;
    private JLabel grundstueckUnitLabel;
    private JLabel badezimmerUnitLabel;
    private JLabel modernisierungLabel;
    private JLabel heizungsartLabel;
    private JLabel modernisierungUnitLabel;
    private JLabel kundeLabel;
    private JLabel statusLabel;
    private JLabel ortLabel;
    private JLabel baujahrLabel;
    private JLabel bezirkLabel;
    private JLabel zimmerLabel;
    private JLabel zimmerUnitLabel;
    private JLabel verkaufUnitLabel;
    private JLabel wohnflaecheLabel;
    private JLabel wohnflaecheUnitLabel;
    private JLabel gesamtflaecheLabel;
    private JLabel gesamtflaecheUnitLabel;
    private JLabel strasseLabel;
    private JLabel kategorieLabel;
    private JLabel regionLabel;
    private JLabel landLabel;
    private JLabel verkaufspreisLabel;
    private JLabel kaltmieteLabel;
    private JLabel etageLabel;
    private JLabel kaltmieteUnitLabel;
    private JLabel verkaufUnitLabel2;
    private JLabel kaltmieteUnitLabel2;
    private JLabel ausstattungLabel;
    private JLabel etageUnitLabel;
    private JLabel baujahrUnitLabel;
    private JLabel objektzustandLabel;
    private JLabel immobilieLabel;
    private JLabel subkategorieLabel;
    private JLabel kuecheLabel;
    private JLabel kuecheUnitLabel;
    private JPanel contentPanel;
    private JPanel extraPropertiesPanel;
    private JPanel heizungPanel;
    private JPanel filterPanel;
    private JPanel leftPanel;
    private JPanel toolbarPanel;
    private JPanel filterButtonPanel;
    private JPanel checkBoxPanel;
    private JPanel mainPanel;
    private JPanel filterTabPanel;
    private JScrollPane tableScroll;
    private JSplitPane splitPane;
    private JTabbedPane tabbedPane;
    /**
     * The table is package-private. It is the table handed to the delete and edit listeners and to
     * print, PDF and export.
     */
    JTable table;
    /**
     * Package-private. clearImmobilieAction empties it together with resetting immobilieId.
     */
    JTextField immobilieField;
    /**
     * applyFilter reads the range fields as raw text, and TmBetrag parses them only when they are
     * not empty.
     */
    private JTextField gesamtflaecheMinField;
    private JTextField gesamtflaecheMaxField;
    private JTextField badezimmerMinField;
    private JTextField verkaufMinField;
    private JTextField kaltmieteMinField;
    private JTextField etageMinField;
    private JTextField baujahrMinField;
    private JTextField verkaufMaxField;
    private JTextField kaltmieteMaxField;
    private JTextField etageMaxField;
    private JTextField kuecheMinField;
    private JTextField baujahrMaxField;
    private JTextField badezimmerMaxField;
    private JTextField modernisierungMinField;
    private JTextField modernisierungMaxField;
    /**
     * Package-private. clearKundeAction empties it together with resetting kundeId.
     */
    JTextField kundeField;
    private JTextField kuecheMaxField;
    private JTextField grundstueckMinField;
    private JTextField grundstueckMaxField;
    private JTextField zimmerMinField;
    private JTextField zimmerMaxField;
    private JTextField wohnflaecheMinField;
    private JTextField wohnflaecheMaxField;
}
