/*
 * Edits one DataboxZeile in a three-column Swing panel. Its object number must be unique across
 * data table 2800. The constructor builds the components, sets translated texts and empty
 * defaults, and attaches change listeners. It then either loads an existing row or issues the next
 * free number for a new one. checkInput validates the entries, and saveToRow writes them back into
 * a row and adds newly typed Ort, Bezirk, Strasse, Region, Land and PLZ values to their lookup
 * tables. feldeGeaendert keeps the dependent combos in step: Subkategorie follows Kategorie,
 * Bezirk follows Ort, Strasse follows Ort and Bezirk, and a typed PLZ selects its Ort.
 */
package dorsaria.viewing;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.border.TitledBorder;

import dorsaria.settings.DistrictListPanel;
import dorsaria.settings.StrasseDetailPanel;
import dorsaria.settings.SubkategorieDetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/**
 * The panel is both the listener target for the four fields whose changes refill other fields
 * (through TmListenersInterface) and an InterfaceWaitCursor. Every field change is also forwarded
 * to the InterfacePanel_Edit it was given.
 */
public final class EditDialog extends javax.swing.JPanel implements InterfaceWaitCursor, TmListenersInterface {

    /**
     * Static, so all instances share it. It is overwritten with the translated text each time an
     * EditDialog is constructed, which means it always holds the value from the most recently
     * built dialog.
     */
    public static String allgemeinText;
    /**
     * Supplies translated strings via s(), settings, the currency symbol, date and time formats,
     * and the data tables that are read and extended here.
     */
    Controller controller;
    /**
     * Receives a change notification with listener id 0 for every input field. It is registered in
     * initListeners and also passed as the edit panel in the constructor.
     */
    private InterfacePanel_Edit editPanel;
    /**
     * Id of the row being edited. nummerExists skips the row with this id, so a record never
     * collides with its own number. For an existing row it is replaced by zeile.getId() in
     * fillFields; for a new row it keeps the value passed to the constructor.
     */
    private int rowId;
    /**
     * Starts as the current timestamp from initTexts and is replaced by column 0 of an existing
     * row when that column is not empty. saveToRow writes it back to column 0 and uses it as the
     * update time of a new row.
     */
    private String createdStamp;
    /**
     * Used only for the update date and time labels. saveToRow does not read it; it decides column
     * 2 on its own.
     */
    private String updatedStamp;

    /**
     * Setting key for the text put in front of every generated object number. A missing setting
     * (null) is treated as an empty prefix in fillFields.
     */
    public static String praefixSetting = "num.praefix.2800";
    /**
     * Setting key holding the last issued number counter. fillFields reads it as an int, moves
     * past numbers already in use, and writes the new value back.
     */
    public static String nummerSetting = "num.nummer.2800";
    /**
     * Counter for the number being issued to a new record. It is only set in the branch of
     * fillFields that handles a null row.
     */
    private int nummerCounter;
    
    // true, sobald der Konstruktor alle Felder initialisiert hat
    private boolean formInitialisiert = false; 
    
    /**
     * The steps must run in this order. Components must exist before any text or value is set.
     * initTexts sets defaults and createdStamp, which fillFields reads or overwrites. Listeners
     * are attached before the row is loaded, so setting Kategorie, Ort and Bezirk can refill their
     * dependent combos before the dependent values are selected.
     */
    public EditDialog(Controller pController, InterfacePanel_Edit aEditPanel, DataboxZeile zeile, int pRowId) {
        // Creates every Swing component. All later steps dereference these fields and would fail
        // with a NullPointerException if run earlier.
        initComponents();
        controller = pController;
        editPanel = aEditPanel;
        rowId = pRowId;
        // Must come before fillFields, which replaces several of these defaults and formats
        // createdStamp, set only here, for a new row.
        initTexts();
        // Registered before fillFields, so value changes made while loading the row already reach
        // feldeGeaendert and the edit panel.
        initListeners();
        fillFields(zeile);
        // Set last, so the flag is still false while fillFields changes the fields and true once
        // the panel is fully built.
        formInitialisiert = true;
    }

    
    /**
     * Sets all user-visible texts from translation keys through controller.s(), fills the combo
     * lists from the databox, and resets every input to an empty default. For a new record these
     * defaults stay in place apart from the number and name that fillFields adds.
     */
    private void initTexts() {
        // Updates the shared static field each time a dialog is built; see the field itself.
        allgemeinText = controller.s("allgemein");

        ((TitledBorder)stammdatenPanel.getBorder()).setTitle(controller.s("stammdaten"));
        // Each label is the translation of its key followed by a colon. A key without translation
        // shows whatever controller.s() returns for it.
        createdLabel.setText(controller.s("createdt") + ":");
        updatedLabel.setText(controller.s("geaendert") + ":");        
        nummerLabel.setText(controller.s("nummer") + ":");
        bezeichnungLabel.setText(controller.s("bezeichnung") + ":");
        kategorieLabel.setText(controller.s("kategorie") + ":");
        subkategorieLabel.setText(controller.s("subkategorie") + ":");
        statusLabel.setText(controller.s("status") + ":");
        
        // The three selection buttons of the master data section show text. The address buttons
        // below carry only an icon, so they get the same translation as a tooltip instead.
        kategorieButton.setText(controller.s("auswaehlen..."));
        subkategorieButton.setText(controller.s("auswaehlen..."));
        statusButton.setText(controller.s("auswaehlen..."));

        ((TitledBorder)adressePanel.getBorder()).setTitle(controller.s("adresse"));
        plzLabel.setText(controller.s("plz") + ":");
        ortLabel.setText(controller.s("ort") + ":");
        bezirkLabel.setText(controller.s("bezirk") + ":");
        strasseLabel.setText(controller.s("strasse") + ":");
        hausnummerLabel.setText(controller.s("hausnummer") + ":");
        wohnungLabel.setText(controller.s("wohnung") + ":");
        regionLabel.setText(controller.s("region") + ":");
        landLabel.setText(controller.s("land") + ":");

        // These buttons show the folder icon set in initComponents, so the translated text goes
        // into the tooltip only.
        ortButton.setToolTipText(controller.s("auswaehlen..."));
        bezirkButton.setToolTipText(controller.s("auswaehlen..."));
        strasseButton.setToolTipText(controller.s("auswaehlen..."));
        regionButton.setToolTipText(controller.s("auswaehlen..."));
        landButton.setToolTipText(controller.s("auswaehlen..."));
        
        ((TitledBorder)kurzPanel.getBorder()).setTitle(controller.s("kurzbeschreibung"));
        ((TitledBorder)groessePanel.getBorder()).setTitle(controller.s("immobiliengroesse"));

        zimmerLabel.setText(controller.s("anzahl_der_zimmer") + ":");
        wohnflaecheLabel.setText(controller.s("wohnflaeche") + ":");
        kuecheLabel.setText(controller.s("kuechenflaeche") + ":");
        gesamtflaecheLabel.setText(controller.s("gesamtflaeche") + ":");
        grundstueckLabel.setText(controller.s("grundstuecksflaeche") + ":");
        
        ((TitledBorder)kostenPanel.getBorder()).setTitle(controller.s("kosten"));
        
        verkaufspreisLabel.setText(controller.s("verkaufspreis") + ":");
        kaltmieteLabel.setText(controller.s("kaltmiete") + ":");
        nebenkostenLabel.setText(controller.s("nebenkosten") + ":");
        gesamtpreisLabel.setText(controller.s("gesamtpreis") + ":");
        kautionLabel.setText(controller.s("kaution") + ":");
        provisionLabel.setText(controller.s("provision") + ":");
        bemerkungLabel.setText(controller.s("bemerkung") + ":");
        
        // The currency symbol comes from the controller and replaces the fixed unit text given in
        // initComponents, so all six cost fields show the configured currency.
        verkaufspreisUnitLabel.setText(controller.getWaehrungszeichen());
        kaltmieteUnitLabel.setText(controller.getWaehrungszeichen());
        nebenkostenUnitLabel.setText(controller.getWaehrungszeichen());
        gesamtpreisUnitLabel.setText(controller.getWaehrungszeichen());
        kautionUnitLabel.setText(controller.getWaehrungszeichen());
        provisionUnitLabel.setText(controller.getWaehrungszeichen());
        
        ((TitledBorder)ausstattungPanel.getBorder()).setTitle(controller.s("ausstattung"));
        
        einbaukuecheCheckBox.setText(controller.s("einbaukueche"));
        aufzugCheckBox.setText(controller.s("aufzug"));
        balkonCheckBox.setText(controller.s("balkon/terrasse"));
        gaesteWcCheckBox.setText(controller.s("gaeste_wc"));
        kellerCheckBox.setText(controller.s("keller"));
        gartenCheckBox.setText(controller.s("garten/-mitbenutzung"));
        stufenlosCheckBox.setText(controller.s("stufenloser_zugang"));
        wgCheckBox.setText(controller.s("wg_geeignet"));

        ((TitledBorder)garagePanel.getBorder()).setTitle(controller.s("garage"));
        
        garageCheckBox.setText(controller.s("vorhanden"));

        ((TitledBorder)ortPanel.getBorder()).setTitle(controller.s("ortsbeschreibung"));

        // A new record gets the time of opening as both created and updated stamp. fillFields
        // keeps these values for a new row and for an existing row whose stamp columns are empty.
        createdStamp = TmTimestamp.getCurTimeStamp();
        updatedStamp = createdStamp;
        nummerField.setText("");
        bezeichnungField.setText("");
        // The table numbers match those used elsewhere in this class: the Kategorie and Status
        // lists use the same tables as their selection dialogs, and the address lists use the
        // tables that saveToRow extends with new entries.
        Databox_Combobox.fillComboAusDatabox(controller, kategorieCombo, 2801, 0, 2);
        // Left empty on purpose. Subkategorie items depend on the chosen Kategorie and are filled
        // only in feldeGeaendert, case 1.
        subkategorieCombo.removeAllItems();
        Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2803, 0, 2);
        plzField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, ortCombo, 2804, 0, 2);
        // The last argument matches the column that saveToRow writes for each list: column 1 for
        // Bezirk entries in table 2805, column 2 for the Ort, Strasse, Region and Land entries.
        Databox_Combobox.fillComboAusDatabox(controller, bezirkCombo, 2805, 0, 1);
        Databox_Combobox.fillComboAusDatabox(controller, strasseCombo, 2806, 0, 2);
        hausnummerField.setText("");
        wohnungField.setText("");
        Databox_Combobox.fillComboAusDatabox(controller, regionCombo, 2807, 0, 2);
        Databox_Combobox.fillComboAusDatabox(controller, landCombo, 2808, 0, 2);
        // Preselects the Region and Land last saved through saveToRow, which stores them under
        // these keys. A new record therefore starts with the previous choice.
        TmUtils.setComboItem(controller.getDBEinstellung("last.region"), regionCombo);
        TmUtils.setComboItem(controller.getDBEinstellung("last.land"), landCombo);
        kurzArea.setText("");
        // Turned off for each of the three text areas, as done here and below, so pressing Tab
        // does not insert a tab character into the text.
        TmTextArea.turnOffTabs(kurzArea);
        // Replaces the list set in initComponents with an empty entry and the counts 1 to 5. The
        // combo is editable, so other counts can still be typed and are saved as text.
        zimmerCombo.removeAllItems();
        zimmerCombo.addItem("");
        zimmerCombo.addItem("1");
        zimmerCombo.addItem("2");
        zimmerCombo.addItem("3");
        zimmerCombo.addItem("4");
        zimmerCombo.addItem("5");
        wohnflaecheField.setText("");
        kuecheField.setText("");
        gesamtflaecheField.setText("");
        grundstueckField.setText("");
        verkaufspreisField.setText("");
        kaltmieteField.setText("");
        nebenkostenField.setText("");
        gesamtpreisField.setText("");
        kautionField.setText("");
        provisionField.setText("");
        bemerkungField.setText("");
        einbaukuecheCheckBox.setSelected(false);
        aufzugCheckBox.setSelected(false);
        balkonCheckBox.setSelected(false);
        gaesteWcCheckBox.setSelected(false);
        kellerCheckBox.setSelected(false);
        gartenCheckBox.setSelected(false);
        stufenlosCheckBox.setSelected(false);
        wgCheckBox.setSelected(false);
        garageCheckBox.setSelected(false);
        garageArea.setText("");
        TmTextArea.turnOffTabs(garageArea);
        ortArea.setText("");
        TmTextArea.turnOffTabs(ortArea);
    }

    
    /**
     * Loads either a new-record state (zeile is null) or the values of an existing row. Column
     * layout: 0 created stamp, 2 updated stamp, 4 to 37, 39, 49 and 50 the fields below. Columns
     * 1, 3, 38 and 40 to 48 are neither read here nor written by saveToRow.
     */
    private void fillFields(DataboxZeile zeile) {

        // New record: issue the first counter value after the stored one whose prefixed form is
        // not yet used as a number in table 2800.
        if (zeile == null)  {
            // neuer Datensatz: naechste freie Nummer vergeben
            String praefix = controller.getEinstellung(praefixSetting);
            // Without this, a missing prefix setting would be concatenated as the text "null".
            if(praefix == null) { praefix = ""; }
            // Example: setting 41, prefix "IM-". The counter becomes 42. If "IM-42" is taken, the
            // loop tries "IM-43", and so on, until nummerExists returns false. Numbers typed by
            // hand that match the pattern are skipped this way.
            nummerCounter = controller.getEinstellungInt(nummerSetting);
            nummerCounter++;
            while (nummerExists(praefix + Integer.toString(nummerCounter))) {
                nummerCounter++;
            }
            // The counter is written back already here, while the panel is being built, so the
            // next new record continues after this number even if this record is never saved.
            controller.setEinstellung(nummerSetting, Integer.toString(nummerCounter));
            nummerField.setText(praefix + Integer.toString(nummerCounter));
            // The name is made from the translated word for the object and the full number, for
            // example "<translation> IM-43". Choosing a Kategorie later replaces it in
            // feldeGeaendert.
            bezeichnungField.setText(controller.s("immobilie") + " " + praefix + Integer.toString(nummerCounter));
        } else {
            // Replaces the constructor's row id, so nummerExists compares against the row actually
            // loaded.
            rowId = zeile.getId();
        
            // An empty stamp column keeps the current time set in initTexts, so the labels never
            // have to format an empty string.
            if (!zeile.get(0).isEmpty()) {
                createdStamp = zeile.get(0);
            }
            if (!zeile.get(2).isEmpty()) {
                updatedStamp = zeile.get(2);
            }
        }

        // Runs for both branches. The stamps are split into a date and a time label using the
        // controller's date format and long time format.
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdStamp));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdStamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedStamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedStamp));
        // A new record keeps the defaults from initTexts plus the generated number and name. Only
        // existing rows continue to the value copy below.
        if (zeile == null) { return; }
        // gespeicherte Werte des Datensatzes in die Felder übernehmen
        nummerField.setText(zeile.get(4));
        bezeichnungField.setText(zeile.get(5));
        TmUtils.setComboItem(zeile.get(6), kategorieCombo);
        TmUtils.setComboItem(zeile.get(7), subkategorieCombo);
        TmUtils.setComboItem(zeile.get(8), statusCombo);
        plzField.setText(zeile.get(9));
        TmUtils.setComboItem(zeile.get(10), ortCombo);
        TmUtils.setComboItem(zeile.get(11), bezirkCombo);
        TmUtils.setComboItem(zeile.get(12), strasseCombo);
        hausnummerField.setText(zeile.get(13));
        wohnungField.setText(zeile.get(14));
        TmUtils.setComboItem(zeile.get(15), regionCombo);
        TmUtils.setComboItem(zeile.get(16), landCombo);
        kurzArea.setText(zeile.get(17));
        TmUtils.setComboItem(zeile.get(18), zimmerCombo);
        wohnflaecheField.setText(zeile.get(19));
        // The Kueche area is stored in column 50 and the Grundstueck area in column 49, not next
        // to the other size columns. saveToRow uses the same two columns.
        kuecheField.setText(zeile.get(50));
        gesamtflaecheField.setText(zeile.get(20));
        grundstueckField.setText(zeile.get(49));

        // Amounts are stored in database format and converted for display by TmBetrag.dbToGui.
        // saveToRow converts back with guiToDb, so the two directions must stay paired per column
        // (21 to 26).
        verkaufspreisField.setText(TmBetrag.dbToGui(controller, zeile.get(21)));
        kaltmieteField.setText(TmBetrag.dbToGui(controller, zeile.get(22)));
        nebenkostenField.setText(TmBetrag.dbToGui(controller, zeile.get(23)));
        gesamtpreisField.setText(TmBetrag.dbToGui(controller, zeile.get(24)));
        kautionField.setText(TmBetrag.dbToGui(controller, zeile.get(25)));
        provisionField.setText(TmBetrag.dbToGui(controller, zeile.get(26)));
        bemerkungField.setText(zeile.get(27));
        // Feature flags in columns 28 to 36 are mapped to check boxes by TmUtils.setCheckboxItem.
        // saveToRow reads them back with getCheckboxValue into the same columns.
        TmUtils.setCheckboxItem(zeile.get(28), einbaukuecheCheckBox);
        TmUtils.setCheckboxItem(zeile.get(29), aufzugCheckBox);
        TmUtils.setCheckboxItem(zeile.get(30), balkonCheckBox);
        TmUtils.setCheckboxItem(zeile.get(31), gaesteWcCheckBox);
        TmUtils.setCheckboxItem(zeile.get(32), kellerCheckBox);
        TmUtils.setCheckboxItem(zeile.get(33), gartenCheckBox);
        TmUtils.setCheckboxItem(zeile.get(34), stufenlosCheckBox);
        TmUtils.setCheckboxItem(zeile.get(35), wgCheckBox);
        TmUtils.setCheckboxItem(zeile.get(36), garageCheckBox);
        garageArea.setText(zeile.get(37));
        // The location description sits in column 39, with column 38 skipped. The garage text is
        // in column 37.
        ortArea.setText(zeile.get(39));
    }

    
    /**
     * Dialog-Werte auf DataboxZeile mappen.
     * @param zeile die Zeile, welche gemappt werden soll
     */
    public final void saveToRow(DataboxZeile zeile) {
        // Column 0 always receives createdStamp, so the creation time loaded in fillFields is
        // preserved on every save.
        zeile.set(0, createdStamp);
        // An empty update column marks a row that was never saved. It gets the creation stamp, so
        // created and updated match. Any other row gets the current time.
        if(zeile.get(2).isEmpty()) {
            // neuer Datensatz
            zeile.set(2, createdStamp);
        } else {
            // existierender Datensatz
            zeile.set(2, TmTimestamp.getCurTimeStamp());
        }
        // The write mapping mirrors fillFields column by column. A field added to one method must
        // be added to the other with the same column, or saved values will not come back when the
        // row is reopened.
        zeile.set(4, nummerField.getText());
        zeile.set(5, bezeichnungField.getText());
        zeile.set(6, TmUtils.getComboValue(kategorieCombo));
        zeile.set(7, TmUtils.getComboValue(subkategorieCombo));
        zeile.set(8, TmUtils.getComboValue(statusCombo));
        zeile.set(9, plzField.getText());
        zeile.set(10, TmUtils.getComboValue(ortCombo));
        zeile.set(11, TmUtils.getComboValue(bezirkCombo));
        zeile.set(12, TmUtils.getComboValue(strasseCombo));
        zeile.set(13, hausnummerField.getText());
        zeile.set(14, wohnungField.getText());
        zeile.set(15, TmUtils.getComboValue(regionCombo));
        zeile.set(16, TmUtils.getComboValue(landCombo));
        zeile.set(17, kurzArea.getText());
        zeile.set(18, TmUtils.getComboValue(zimmerCombo));
        zeile.set(19, wohnflaecheField.getText());
        // Columns 49 and 50 are written out of order but match the read order in fillFields.
        zeile.set(50, kuecheField.getText());
        zeile.set(20, gesamtflaecheField.getText());
        zeile.set(49, grundstueckField.getText());
        // Converted to database format by TmBetrag.guiToDb. checkInput tests the same texts with
        // the amount parser; saveToRow does not validate them itself.
        zeile.set(21, TmBetrag.guiToDb(controller, verkaufspreisField.getText()));
        zeile.set(22, TmBetrag.guiToDb(controller, kaltmieteField.getText()));
        zeile.set(23, TmBetrag.guiToDb(controller, nebenkostenField.getText()));
        zeile.set(24, TmBetrag.guiToDb(controller, gesamtpreisField.getText()));
        zeile.set(25, TmBetrag.guiToDb(controller, kautionField.getText()));
        zeile.set(26, TmBetrag.guiToDb(controller, provisionField.getText()));
        zeile.set(27, bemerkungField.getText());
        // Written as values from TmUtils.getCheckboxValue, the same form that setCheckboxItem
        // reads in fillFields.
        zeile.set(28, TmUtils.getCheckboxValue(einbaukuecheCheckBox));
        zeile.set(29, TmUtils.getCheckboxValue(aufzugCheckBox));
        zeile.set(30, TmUtils.getCheckboxValue(balkonCheckBox));
        zeile.set(31, TmUtils.getCheckboxValue(gaesteWcCheckBox));
        zeile.set(32, TmUtils.getCheckboxValue(kellerCheckBox));
        zeile.set(33, TmUtils.getCheckboxValue(gartenCheckBox));
        zeile.set(34, TmUtils.getCheckboxValue(stufenlosCheckBox));
        zeile.set(35, TmUtils.getCheckboxValue(wgCheckBox));
        zeile.set(36, TmUtils.getCheckboxValue(garageCheckBox));
        zeile.set(37, garageArea.getText());
        zeile.set(39, ortArea.getText());
        
        // neue Orte, Bezirke, Strassen, Regionen und Länder in die Auswahllisten übernehmen
        String neu;
        DataboxZeile neuZeile;
        
        // Ort names are kept in column 2 of table 2804. A name is added only if no row already has
        // it there, so saving the same Ort twice adds it once.
        neu = TmUtils.getComboValue(ortCombo);
        if(!neu.isEmpty()) {
            if(controller.getData().getTabelle(2804, 0).suchen(2, neu) == null) {
                neuZeile = controller.newDto();
                neuZeile.set(2, neu);
                controller.getData().add(2804, neuZeile);
            }
        }
        // The Ort is kept because Bezirk and Strasse entries are stored under it. If Ort is empty,
        // they are stored with an empty Ort in column 0.
        String ortAktuell = neu;
        
        neu = TmUtils.getComboValue(bezirkCombo);
        if(!neu.isEmpty()) {
            // Bezirk entries are unique per Ort: the pair (column 0 Ort, column 1 Bezirk) is
            // searched. The same Bezirk name under two different Orte gives two rows.
            if(controller.getData().getTabelle(2805, 0).suchen(0, ortAktuell,
                                                               1, neu) == null) {
                neuZeile = controller.newDto();
                neuZeile.set(0, ortAktuell);
                neuZeile.set(1, neu);
                controller.getData().add(2805, neuZeile);
            }
        }
        // Kept as the second key of the Strasse entry below.
        String bezirkAktuell = neu;
        
        neu = TmUtils.getComboValue(strasseCombo);
        if(!neu.isEmpty()) {
            // Strasse entries are keyed by Ort, Bezirk and Strasse together, the same three
            // columns that feldeGeaendert case 12 filters on.
            if(controller.getData().getTabelle(2806, 0).suchen(0, ortAktuell,
                                                               1, bezirkAktuell,
                                                               2, neu) == null) {
                neuZeile = controller.newDto();
                neuZeile.set(0, ortAktuell);
                neuZeile.set(1, bezirkAktuell);
                neuZeile.set(2, neu);
                controller.getData().add(2806, neuZeile);
            }
        }
        neu = TmUtils.getComboValue(regionCombo);
        if(!neu.isEmpty()) {
            // Region names live in column 2 of table 2807 and are added only when not found, like
            // the Ort entries.
            if(controller.getData().getTabelle(2807, 0).suchen(2, neu) == null) {
                neuZeile = controller.newDto();
                neuZeile.set(2, neu);
                controller.getData().add(2807, neuZeile);
            }
        }
        neu = TmUtils.getComboValue(landCombo);
        if(!neu.isEmpty()) {
            // Land names in column 2 of table 2808, same rule as Region.
            if(controller.getData().getTabelle(2808, 0).suchen(2, neu) == null) {
                neuZeile = controller.newDto();
                neuZeile.set(2, neu);
                controller.getData().add(2808, neuZeile);
            }
        }

        // Stores the chosen Region and Land as database settings; initTexts preselects them in the
        // next dialog. Empty choices leave the previous settings unchanged.
        neu = TmUtils.getComboValue(regionCombo);
        if(!neu.isEmpty()) { controller.setDBEinstellung("last.region", neu); }
        neu = TmUtils.getComboValue(landCombo);
        if(!neu.isEmpty()) { controller.setDBEinstellung("last.land", neu); }

        // Remembers which Ort belongs to a PLZ (table 2840: column 0 PLZ, column 1 Ort) so that
        // typing the PLZ later selects the Ort in feldeGeaendert case 40. Both values must be
        // non-empty.
        String neuPlz = plzField.getText();
        neu = TmUtils.getComboValue(ortCombo);
        if(!neuPlz.isEmpty()) {
            if(!neu.isEmpty()) {
                // Only an unknown PLZ is added. If the PLZ is already stored with a different Ort,
                // the stored entry stays as it is.
                DataboxZeile gesp = controller.getData().getTabelle(2840, 0).suchen(0, neuPlz);
                if(gesp == null) {
                    neuZeile = controller.newDto();
                    neuZeile.set(0, neuPlz);
                    neuZeile.set(1, neu);
                    controller.getData().add(2840, neuZeile);
                }
            }
        }
    }

    
    /**
     * Feldinhalte überprüfen, bei Fehlern Fehlermeldung ausgeben
     * @return true, wenn keine Fehler vorhanden
     */
    public final boolean checkInput() {
        // Collects every error first and reports them together at the end, so the user sees all
        // problems in one message instead of one at a time.
        FehlerMeldungController fehlerController = new FehlerMeldungController(controller);
        
        // An empty number gets the empty-field error. A non-empty one is tested for uniqueness
        // against all other rows of table 2800; the row being edited (rowId) does not count as a
        // duplicate.
        if(nummerField.getText().isEmpty()) {
            fehlerController.addFehlerLeeresFeld(controller.s("nummer"));
        } else {
            // nummer/objektnummer muss immer eindeutig sein
            if(nummerExists(nummerField.getText())) {
                fehlerController.addFehlerNummerVorhanden();
            }
        }
        // The name is only checked for being non-empty.
        if(bezeichnungField.getText().isEmpty()) {
            fehlerController.addFehlerLeeresFeld(controller.s("bezeichnung"));
        }

        // The room count and the four area fields are checked with the same amount parser as the
        // prices, so they must also be parseable as amounts. Empty values pass.
        checkBetrag(controller, fehlerController, TmUtils.getComboValue(zimmerCombo), controller.s("anzahl_der_zimmer"));
        checkBetrag(controller, fehlerController, wohnflaecheField.getText(), controller.s("wohnflaeche"));
        checkBetrag(controller, fehlerController, kuecheField.getText(), controller.s("kuechenflaeche"));
        checkBetrag(controller, fehlerController, gesamtflaecheField.getText(), controller.s("gesamtflaeche"));
        checkBetrag(controller, fehlerController, grundstueckField.getText(), controller.s("grundstuecksflaeche"));
        // Each of the six cost fields must convert with TmBetrag.getGuiToTmbetrag, the same
        // conversion family that saveToRow uses to store them.
        checkBetrag(controller, fehlerController, verkaufspreisField.getText(), controller.s("verkaufspreis"));
        checkBetrag(controller, fehlerController, kaltmieteField.getText(), controller.s("kaltmiete"));
        checkBetrag(controller, fehlerController, nebenkostenField.getText(), controller.s("nebenkosten"));
        checkBetrag(controller, fehlerController, gesamtpreisField.getText(), controller.s("gesamtpreis"));
        checkBetrag(controller, fehlerController, kautionField.getText(), controller.s("kaution"));
        checkBetrag(controller, fehlerController, provisionField.getText(), controller.s("provision"));
        
        // If at least one error was added, the collected message is shown and false tells the
        // caller not to save. Otherwise nothing is shown.
        if (fehlerController.istFehlerhaft()) { 
            fehlerController.showFehlermeldung();
            return false;
        }
        return true;
    }

    
    /**
     * Adds an incorrect-field error, named by feldname, when zahl cannot be converted to an
     * amount. Public and static so other panels can apply the same rule with their own error
     * collector. zahl must not be null, because isEmpty() is called on it.
     */
    public static void checkBetrag(Controller controller, FehlerMeldungController fehlerController, String zahl, String feldname) {
        // ein leeres Feld wird nicht geprüft
        if(zahl.isEmpty()) { return; }

        // The converted value is discarded. Only whether the conversion throws matters. Any
        // Exception, not just a parse error, counts as an invalid entry.
        try {
            // lässt sich der Betrag umwandeln, ist keine Fehlermeldung nötig
            TmBetrag.getGuiToTmbetrag(controller, zahl);
        } catch(Exception e) {
            fehlerController.addFehlerInkorrektesFeld(feldname);
        }
    }
    

    /**
     * Listener auf die Felder setzen
     */
    private void initListeners() {
        
        // These ids select the branch in feldeGeaendert: 1 Kategorie, 11 Ort, 12 Bezirk, 40 PLZ.
        // The four fields are also registered with the edit panel below, so a change reaches both.
        TmListeners.initListener(this, kategorieCombo, 1);
        TmListeners.initListener(this, ortCombo, 11);
        TmListeners.initListener(this, bezirkCombo, 12);
        TmListeners.initListener(this, plzField, 40);

        // Every input field reports its changes to the edit panel with id 0. A new input field
        // needs a line here to be reported as well.
        InterfacePanel_Edit editor = editPanel;
        TmListeners.initListener(editor, nummerField, 0);
        TmListeners.initListener(editor, bezeichnungField, 0);
        TmListeners.initListener(editor, kategorieCombo, 0);
        TmListeners.initListener(editor, subkategorieCombo, 0);
        TmListeners.initListener(editor, statusCombo, 0);
        TmListeners.initListener(editor, plzField, 0);
        TmListeners.initListener(editor, ortCombo, 0);
        TmListeners.initListener(editor, bezirkCombo, 0);
        TmListeners.initListener(editor, strasseCombo, 0);
        TmListeners.initListener(editor, hausnummerField, 0);
        TmListeners.initListener(editor, wohnungField, 0);
        TmListeners.initListener(editor, regionCombo, 0);
        TmListeners.initListener(editor, landCombo, 0);
        TmListeners.initListener(editor, kurzArea, 0);
        TmListeners.initListener(editor, zimmerCombo, 0);
        TmListeners.initListener(editor, wohnflaecheField, 0);
        TmListeners.initListener(editor, kuecheField, 0);
        TmListeners.initListener(editor, gesamtflaecheField, 0);
        TmListeners.initListener(editor, grundstueckField, 0);
        TmListeners.initListener(editor, verkaufspreisField, 0);
        TmListeners.initListener(editor, kaltmieteField, 0);
        TmListeners.initListener(editor, nebenkostenField, 0);
        TmListeners.initListener(editor, gesamtpreisField, 0);
        TmListeners.initListener(editor, kautionField, 0);
        TmListeners.initListener(editor, provisionField, 0);
        TmListeners.initListener(editor, bemerkungField, 0);
        TmListeners.initListener(editor, einbaukuecheCheckBox, 0);
        TmListeners.initListener(editor, aufzugCheckBox, 0);
        TmListeners.initListener(editor, balkonCheckBox, 0);
        TmListeners.initListener(editor, gaesteWcCheckBox, 0);
        TmListeners.initListener(editor, kellerCheckBox, 0);
        TmListeners.initListener(editor, gartenCheckBox, 0);
        TmListeners.initListener(editor, stufenlosCheckBox, 0);
        TmListeners.initListener(editor, wgCheckBox, 0);
        TmListeners.initListener(editor, garageCheckBox, 0);
        TmListeners.initListener(editor, garageArea, 0);
        TmListeners.initListener(editor, ortArea, 0);
        
        // Kontextmenü für die Textbereiche
        TmTextEdit.addKontextmenu(controller, kurzArea);
        TmTextEdit.addKontextmenu(controller, garageArea);
        TmTextEdit.addKontextmenu(controller, ortArea);
    }
    

    /**
     * Builds the component tree: three equal columns side by side. The left column holds master
     * data and address, the middle one sizes, costs and features, and the right one three text
     * sections stacked. Texts set here are overwritten by initTexts and fillFields, which run
     * after it.
     */
    private void initComponents() {

        // Every component is created before any layout is built, because each GroupLayout below
        // refers to components of other sections.
        columnsPanel = new javax.swing.JPanel();
        leftColumnPanel = new javax.swing.JPanel();
        stammdatenPanel = new javax.swing.JPanel();
        createdLabel = new javax.swing.JLabel();
        updatedLabel = new javax.swing.JLabel();
        nummerLabel = new javax.swing.JLabel();
        bezeichnungLabel = new javax.swing.JLabel();
        createdDateLabel = new javax.swing.JLabel();
        createdTimeLabel = new javax.swing.JLabel();
        updatedDateLabel = new javax.swing.JLabel();
        updatedTimeLabel = new javax.swing.JLabel();
        nummerField = new javax.swing.JTextField();
        bezeichnungField = new javax.swing.JTextField();
        subkategorieCombo = new javax.swing.JComboBox<String>();
        subkategorieButton = new javax.swing.JButton();
        statusButton = new javax.swing.JButton();
        statusCombo = new javax.swing.JComboBox<String>();
        subkategorieLabel = new javax.swing.JLabel();
        statusLabel = new javax.swing.JLabel();
        kategorieCombo = new javax.swing.JComboBox<String>();
        kategorieButton = new javax.swing.JButton();
        kategorieLabel = new javax.swing.JLabel();
        adressePanel = new javax.swing.JPanel();
        plzLabel = new javax.swing.JLabel();
        ortLabel = new javax.swing.JLabel();
        strasseLabel = new javax.swing.JLabel();
        hausnummerLabel = new javax.swing.JLabel();
        wohnungLabel = new javax.swing.JLabel();
        bezirkLabel = new javax.swing.JLabel();
        landLabel = new javax.swing.JLabel();
        regionLabel = new javax.swing.JLabel();
        plzField = new javax.swing.JTextField();
        hausnummerField = new javax.swing.JTextField();
        ortButton = new javax.swing.JButton();
        wohnungField = new javax.swing.JTextField();
        ortCombo = new javax.swing.JComboBox<String>();
        bezirkButton = new javax.swing.JButton();
        strasseButton = new javax.swing.JButton();
        bezirkCombo = new javax.swing.JComboBox<String>();
        strasseCombo = new javax.swing.JComboBox<String>();
        regionCombo = new javax.swing.JComboBox<String>();
        landCombo = new javax.swing.JComboBox<String>();
        regionButton = new javax.swing.JButton();
        landButton = new javax.swing.JButton();
        middleColumnPanel = new javax.swing.JPanel();
        groessePanel = new javax.swing.JPanel();
        zimmerLabel = new javax.swing.JLabel();
        wohnflaecheLabel = new javax.swing.JLabel();
        gesamtflaecheLabel = new javax.swing.JLabel();
        zimmerCombo = new javax.swing.JComboBox<String>();
        wohnflaecheField = new javax.swing.JTextField();
        gesamtflaecheField = new javax.swing.JTextField();
        kuecheLabel = new javax.swing.JLabel();
        kuecheField = new javax.swing.JTextField();
        grundstueckLabel = new javax.swing.JLabel();
        grundstueckField = new javax.swing.JTextField();
        kostenPanel = new javax.swing.JPanel();
        verkaufspreisLabel = new javax.swing.JLabel();
        kaltmieteLabel = new javax.swing.JLabel();
        nebenkostenLabel = new javax.swing.JLabel();
        gesamtpreisLabel = new javax.swing.JLabel();
        kautionLabel = new javax.swing.JLabel();
        provisionLabel = new javax.swing.JLabel();
        bemerkungLabel = new javax.swing.JLabel();
        verkaufspreisField = new javax.swing.JTextField();
        kaltmieteField = new javax.swing.JTextField();
        nebenkostenField = new javax.swing.JTextField();
        gesamtpreisField = new javax.swing.JTextField();
        kautionField = new javax.swing.JTextField();
        provisionField = new javax.swing.JTextField();
        verkaufspreisUnitLabel = new javax.swing.JLabel();
        kaltmieteUnitLabel = new javax.swing.JLabel();
        nebenkostenUnitLabel = new javax.swing.JLabel();
        gesamtpreisUnitLabel = new javax.swing.JLabel();
        kautionUnitLabel = new javax.swing.JLabel();
        provisionUnitLabel = new javax.swing.JLabel();
        bemerkungField = new javax.swing.JTextField();
        ausstattungPanel = new javax.swing.JPanel();
        ausstattungLeftPanel = new javax.swing.JPanel();
        einbaukuecheCheckBox = new javax.swing.JCheckBox();
        aufzugCheckBox = new javax.swing.JCheckBox();
        balkonCheckBox = new javax.swing.JCheckBox();
        gaesteWcCheckBox = new javax.swing.JCheckBox();
        ausstattungRightPanel = new javax.swing.JPanel();
        kellerCheckBox = new javax.swing.JCheckBox();
        gartenCheckBox = new javax.swing.JCheckBox();
        stufenlosCheckBox = new javax.swing.JCheckBox();
        wgCheckBox = new javax.swing.JCheckBox();
        rightColumnPanel = new javax.swing.JPanel();
        ortWrapperPanel = new javax.swing.JPanel();
        ortPanel = new javax.swing.JPanel();
        ortScrollPane = new javax.swing.JScrollPane();
        ortArea = new javax.swing.JTextArea();
        kurzWrapperPanel = new javax.swing.JPanel();
        kurzPanel = new javax.swing.JPanel();
        kurzScrollPane = new javax.swing.JScrollPane();
        kurzArea = new javax.swing.JTextArea();
        garageWrapperPanel = new javax.swing.JPanel();
        garagePanel = new javax.swing.JPanel();
        garageCheckBox = new javax.swing.JCheckBox();
        garageScrollPane = new javax.swing.JScrollPane();
        garageArea = new javax.swing.JTextArea();

        // A GridLayout with one row and three columns gives each column the same width, whatever
        // its content.
        columnsPanel.setLayout(new java.awt.GridLayout(1, 3));

        // The German titles given to the titled borders here are replaced with translations in
        // initTexts, which casts each border to TitledBorder. The border type must therefore stay
        // a TitledBorder.
        stammdatenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Stammdaten"));

        createdLabel.setText("createdt:");

        updatedLabel.setText("updatedt:");

        nummerLabel.setText("Nummer:");

        bezeichnungLabel.setText("Bezeichnung:");

        // The texts of the stamp labels are overwritten in fillFields with the formatted date and
        // time.
        createdDateLabel.setText("jLabel4");

        createdTimeLabel.setText("jLabel6");

        updatedDateLabel.setText("jLabel14");

        updatedTimeLabel.setText("jLabel15");

        nummerField.setText("jTextField2");

        bezeichnungField.setText("jTextField1");

        // Up to 20 entries are shown before the list scrolls. The same limit is set on the Status
        // list.
        subkategorieCombo.setMaximumRowCount(20);
        // This model is emptied in initTexts and filled in feldeGeaendert once a Kategorie is
        // known.
        subkategorieCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        subkategorieButton.setText("auswählen...");
        // Each selection button gets its own listener object holding this panel. The listeners
        // route the click to the static methods further down, which call the private handlers.
        subkategorieButton.addActionListener(new EditDialogActionRelay(this));

        statusButton.setText("auswählen...");
        statusButton.addActionListener(new StatusButtonListener(this));

        statusCombo.setMaximumRowCount(20);
        statusCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        subkategorieLabel.setText("Subkategorie:");

        statusLabel.setText("Status:");

        kategorieCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        kategorieButton.setText("auswählen...");
        kategorieButton.addActionListener(new KategorieButtonListener(this));

        kategorieLabel.setText("Kategorie:");

        // Labels form a right-aligned column; fields and combos are placed next to them. The
        // number field is fixed at 90 pixels wide, and the three selection combos stretch with
        // their buttons to the right.
        javax.swing.GroupLayout stammdatenPanelLayout = new javax.swing.GroupLayout(stammdatenPanel);
        stammdatenPanel.setLayout(stammdatenPanelLayout);
        stammdatenPanelLayout.setHorizontalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(bezeichnungLabel)
                    .addComponent(nummerLabel)
                    .addComponent(updatedLabel)
                    .addComponent(createdLabel)
                    .addComponent(kategorieLabel)                    
                    .addComponent(subkategorieLabel)
                    .addComponent(statusLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                                .addComponent(createdDateLabel)
                                .addGap(18, 18, 18)
                                .addComponent(createdTimeLabel))
                            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                                .addComponent(updatedDateLabel)
                                .addGap(18, 18, 18)
                                .addComponent(updatedTimeLabel))
                            .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(stammdatenPanelLayout.createSequentialGroup()
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(statusCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(subkategorieCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(kategorieCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(kategorieButton, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(subkategorieButton, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(statusButton, javax.swing.GroupLayout.Alignment.TRAILING)))
                    .addComponent(bezeichnungField))
                .addContainerGap())
        );
        // One baseline-aligned row per label. The Kategorie, Subkategorie and Status rows each
        // also include their button.
        stammdatenPanelLayout.setVerticalGroup(
            stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(createdLabel)
                    .addComponent(createdDateLabel)
                    .addComponent(createdTimeLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(updatedLabel)
                    .addComponent(updatedDateLabel)
                    .addComponent(updatedTimeLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nummerLabel)
                    .addComponent(nummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bezeichnungLabel)
                    .addComponent(bezeichnungField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)                
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kategorieCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kategorieButton)
                    .addComponent(kategorieLabel))                    
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(subkategorieCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(subkategorieButton)
                    .addComponent(subkategorieLabel))                    
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(statusCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusButton)
                    .addComponent(statusLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The address section. Ort, Bezirk, Strasse, Region and Land are editable combos with an
        // icon button each; PLZ, Hausnummer and Wohnung are plain fields.
        adressePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Adresse"));

        plzLabel.setText("PLZ:");

        ortLabel.setText("Ort:");

        strasseLabel.setText("Straße:");

        hausnummerLabel.setText("Hausnummer:");

        wohnungLabel.setText("Wohnung:");

        bezirkLabel.setText("Bezirk:");

        landLabel.setText("Land:");

        regionLabel.setText("Region:");

        plzField.setText("jTextField3");

        hausnummerField.setText("jTextField4");

        // The icon is loaded from the classpath path /16_16/folder16.png. The resource must exist,
        // because new ImageIcon would be given a null URL otherwise.
        ortButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        ortButton.addActionListener(new OrtButtonListener(this));

        wohnungField.setText("jTextField5");

        // Editable, so names not yet in the list can be typed. saveToRow then adds such new names
        // to the lookup tables. Kategorie, Subkategorie and Status are not editable and are only
        // chosen from their lists.
        ortCombo.setEditable(true);
        ortCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        bezirkButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        bezirkButton.addActionListener(new BezirkButtonListener(this));

        strasseButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        strasseButton.addActionListener(new StrasseButtonListener(this));

        bezirkCombo.setEditable(true);
        bezirkCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        strasseCombo.setEditable(true);
        strasseCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        regionCombo.setEditable(true);
        regionCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        landCombo.setEditable(true);
        landCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

        regionButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        regionButton.addActionListener(new RegionButtonListener(this));

        landButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
        landButton.addActionListener(new LandButtonListener(this));

        // The three linked combos Ort, Bezirk and Strasse share one group with their buttons,
        // which are fixed at 28 pixels. Region and Land form a second group. The short fields keep
        // their preferred width.
        javax.swing.GroupLayout adressePanelLayout = new javax.swing.GroupLayout(adressePanel);
        adressePanel.setLayout(adressePanelLayout);
        adressePanelLayout.setHorizontalGroup(
            adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(adressePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(regionLabel)
                    .addComponent(landLabel)
                    .addComponent(bezirkLabel)
                    .addComponent(wohnungLabel)
                    .addComponent(hausnummerLabel)
                    .addComponent(strasseLabel)
                    .addComponent(ortLabel)
                    .addComponent(plzLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, adressePanelLayout.createSequentialGroup()
                        .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(strasseCombo, 0, 310, Short.MAX_VALUE)
                            .addComponent(bezirkCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(ortCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(ortButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(bezirkButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(strasseButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(adressePanelLayout.createSequentialGroup()
                        .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(hausnummerField)
                            .addComponent(wohnungField)                                    
                            .addComponent(plzField, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, adressePanelLayout.createSequentialGroup()
                        .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addComponent(landCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(regionCombo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(regionButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(landButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // Rows follow the order PLZ, Ort, Bezirk, Strasse, Hausnummer, Wohnung, Region, Land. The
        // address fields come after the PLZ that can fill the Ort.
        adressePanelLayout.setVerticalGroup(
            adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(adressePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(plzLabel)
                    .addComponent(plzField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(ortLabel)
                    .addComponent(ortButton)
                    .addComponent(ortCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bezirkLabel)
                    .addComponent(bezirkButton)
                    .addComponent(bezirkCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(strasseLabel)
                    .addComponent(strasseButton)
                    .addComponent(strasseCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(hausnummerLabel)
                    .addComponent(hausnummerField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(wohnungLabel)
                    .addComponent(wohnungField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(regionLabel)
                    .addComponent(regionCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(regionButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(adressePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(landLabel)
                    .addComponent(landCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(landButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Stacks the master data and address sections. Both take the full column width; their
        // heights are fixed at preferred size, and the remaining space goes to the bottom gap.
        javax.swing.GroupLayout leftColumnPanelLayout = new javax.swing.GroupLayout(leftColumnPanel);
        leftColumnPanel.setLayout(leftColumnPanelLayout);
        leftColumnPanelLayout.setHorizontalGroup(
            leftColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(leftColumnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(leftColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(stammdatenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(adressePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            )
        );
        leftColumnPanelLayout.setVerticalGroup(
            leftColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(leftColumnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(stammdatenPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(adressePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)                
                .addContainerGap(67, Short.MAX_VALUE))
        );

        columnsPanel.add(leftColumnPanel);

        groessePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Immobiliengröße"));

        zimmerLabel.setText("Anzahl der Zimmer:");

        wohnflaecheLabel.setText("Wohnfläche:");

        gesamtflaecheLabel.setText("Gesamtfläche:");

        // Editable, so counts above the listed values can be typed. This model is replaced in
        // initTexts, and checkInput requires a typed value to parse as an amount.
        zimmerCombo.setEditable(true);
        zimmerCombo.setMaximumRowCount(10);
        zimmerCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(
            new String[] { " ", "1", "2", "3", "4", "5", "6", "7", "8" }));

        wohnflaecheField.setText("jTextField6");

        gesamtflaecheField.setText("jTextField7");

        kuecheLabel.setText("Küche:");

        kuecheField.setText("jTextField15");

        grundstueckLabel.setText("Grundstückfläche:");

        grundstueckField.setText("jTextField16");

        // The Kueche label and field sit to the right of the Wohnflaeche field in the same row.
        // The other size fields are fixed at 60 pixels wide.
        javax.swing.GroupLayout groessePanelLayout = new javax.swing.GroupLayout(groessePanel);
        groessePanel.setLayout(groessePanelLayout);
        groessePanelLayout.setHorizontalGroup(
            groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(groessePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(gesamtflaecheLabel)
                    .addComponent(wohnflaecheLabel)
                    .addComponent(zimmerLabel)
                    .addComponent(grundstueckLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(groessePanelLayout.createSequentialGroup()
                        .addGroup(groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(zimmerCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(wohnflaecheField, javax.swing.GroupLayout.PREFERRED_SIZE, 1, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)                        
                        .addComponent(kuecheLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(kuecheField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(gesamtflaecheField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(grundstueckField, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        groessePanelLayout.setVerticalGroup(
            groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, groessePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(zimmerLabel)
                    .addComponent(zimmerCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(wohnflaecheLabel)
                    .addComponent(wohnflaecheField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kuecheLabel)
                    .addComponent(kuecheField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(gesamtflaecheField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(gesamtflaecheLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(groessePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(grundstueckField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(grundstueckLabel))                    
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        kostenPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Kosten"));

        verkaufspreisLabel.setText("Verkaufspreis:");

        kaltmieteLabel.setText("Kaltmiete:");

        nebenkostenLabel.setText("Nebenkosten:");

        gesamtpreisLabel.setText("Gesamtpreis:");

        kautionLabel.setText("Kaution:");

        provisionLabel.setText("Provision:");

        bemerkungLabel.setText("Bemerkung:");

        verkaufspreisField.setText("jTextField8");

        kaltmieteField.setText("jTextField9");

        nebenkostenField.setText("jTextField10");

        gesamtpreisField.setText("jTextField11");

        kautionField.setText("jTextField12");

        provisionField.setText("jTextField13");

        // The unit labels are overwritten with the configured currency symbol in initTexts.
        verkaufspreisUnitLabel.setText("EUR");

        kaltmieteUnitLabel.setText("EUR");

        nebenkostenUnitLabel.setText("EUR");

        gesamtpreisUnitLabel.setText("EUR");

        kautionUnitLabel.setText("EUR");

        provisionUnitLabel.setText("EUR");

        bemerkungField.setText("jTextField14");

        // Amount fields line up in one column with their unit labels to the right. The Bemerkung
        // field takes the whole width below them.
        javax.swing.GroupLayout kostenPanelLayout = new javax.swing.GroupLayout(kostenPanel);
        kostenPanel.setLayout(kostenPanelLayout);
        kostenPanelLayout.setHorizontalGroup(
            kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(kostenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(bemerkungLabel)
                    .addComponent(provisionLabel)
                    .addComponent(kautionLabel)
                    .addComponent(gesamtpreisLabel)
                    .addComponent(nebenkostenLabel)
                    .addComponent(kaltmieteLabel)
                    .addComponent(verkaufspreisLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(kostenPanelLayout.createSequentialGroup()
                        .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(gesamtpreisField)
                            .addComponent(kautionField)
                            .addComponent(provisionField)
                            .addComponent(verkaufspreisField, javax.swing.GroupLayout.PREFERRED_SIZE, 105, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(kaltmieteField)
                            .addComponent(nebenkostenField))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(verkaufspreisUnitLabel)
                            .addComponent(kaltmieteUnitLabel)
                            .addComponent(nebenkostenUnitLabel)
                            .addComponent(gesamtpreisUnitLabel)
                            .addComponent(kautionUnitLabel)
                            .addComponent(provisionUnitLabel))
                        .addGap(176, 176, 176))
                    .addComponent(bemerkungField))
                .addContainerGap())
        );
        kostenPanelLayout.setVerticalGroup(
            kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(kostenPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(verkaufspreisLabel)
                    .addComponent(verkaufspreisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(verkaufspreisUnitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kaltmieteLabel)
                    .addComponent(kaltmieteField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kaltmieteUnitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(nebenkostenLabel)
                    .addComponent(nebenkostenField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nebenkostenUnitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(gesamtpreisLabel)
                    .addComponent(gesamtpreisField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(gesamtpreisUnitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(kautionLabel)
                    .addComponent(kautionField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(kautionUnitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(provisionLabel)
                    .addComponent(provisionField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(provisionUnitLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(kostenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(bemerkungLabel)
                    .addComponent(bemerkungField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The features are split into two equal halves of four check boxes each.
        ausstattungPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Ausstattung"));
        ausstattungPanel.setLayout(new java.awt.GridLayout(1, 2));

        einbaukuecheCheckBox.setText("Einbauküche");

        aufzugCheckBox.setText("Aufzug");

        balkonCheckBox.setText("Balkon/Terrasse");

        gaesteWcCheckBox.setText("Gäste WC");

        javax.swing.GroupLayout ausstattungLeftPanelLayout = new javax.swing.GroupLayout(ausstattungLeftPanel);
        ausstattungLeftPanel.setLayout(ausstattungLeftPanelLayout);
        ausstattungLeftPanelLayout.setHorizontalGroup(
            ausstattungLeftPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ausstattungLeftPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ausstattungLeftPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(einbaukuecheCheckBox)
                    .addComponent(aufzugCheckBox)
                    .addComponent(balkonCheckBox)
                    .addComponent(gaesteWcCheckBox))
                .addContainerGap(90, Short.MAX_VALUE))
        );
        ausstattungLeftPanelLayout.setVerticalGroup(
            ausstattungLeftPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ausstattungLeftPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(einbaukuecheCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(aufzugCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(balkonCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gaesteWcCheckBox)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        ausstattungPanel.add(ausstattungLeftPanel);

        kellerCheckBox.setText("Keller");

        gartenCheckBox.setText("Garten/-mitbenutzung");

        stufenlosCheckBox.setText("Stufenloser Zugang");

        wgCheckBox.setText("WG geeignet");

        javax.swing.GroupLayout ausstattungRightPanelLayout = new javax.swing.GroupLayout(ausstattungRightPanel);
        ausstattungRightPanel.setLayout(ausstattungRightPanelLayout);
        ausstattungRightPanelLayout.setHorizontalGroup(
            ausstattungRightPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ausstattungRightPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(ausstattungRightPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(kellerCheckBox)
                    .addComponent(gartenCheckBox)
                    .addComponent(stufenlosCheckBox)
                    .addComponent(wgCheckBox))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        ausstattungRightPanelLayout.setVerticalGroup(
            ausstattungRightPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ausstattungRightPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(kellerCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gartenCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(stufenlosCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(wgCheckBox)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        ausstattungPanel.add(ausstattungRightPanel);

        // Sizes, costs and features are stacked. The features section has a fixed height of 162
        // pixels.
        javax.swing.GroupLayout middleColumnPanelLayout = new javax.swing.GroupLayout(middleColumnPanel);
        middleColumnPanel.setLayout(middleColumnPanelLayout);
        middleColumnPanelLayout.setHorizontalGroup(
            middleColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(middleColumnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(middleColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(groessePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(kostenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(ausstattungPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 505, Short.MAX_VALUE))
            )
        );
        middleColumnPanelLayout.setVerticalGroup(
            middleColumnPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(middleColumnPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(groessePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(kostenPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ausstattungPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 162, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(33, Short.MAX_VALUE))
        );

        columnsPanel.add(middleColumnPanel);

        // Three equal rows: location description, short description and garage. Each is wrapped in
        // an extra panel that adds spacing around the titled border.
        rightColumnPanel.setLayout(new java.awt.GridLayout(3, 1));

        ortPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Ortbeschreibung"));

        ortArea.setColumns(20);
        // The text areas use the text field font, so they match the single-line fields in the
        // other columns.
        ortArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        ortArea.setLineWrap(true);
        ortArea.setRows(1);
        // A tab width of 1 is set for the location area, and for the garage area below as well.
        ortArea.setTabSize(1);
        ortArea.setWrapStyleWord(true);
        ortScrollPane.setViewportView(ortArea);

        javax.swing.GroupLayout ortPanelLayout = new javax.swing.GroupLayout(ortPanel);
        ortPanel.setLayout(ortPanelLayout);
        ortPanelLayout.setHorizontalGroup(
            ortPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ortPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ortScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 448, Short.MAX_VALUE)
                .addContainerGap())
        );
        ortPanelLayout.setVerticalGroup(
            ortPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ortPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ortScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 146, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout ortWrapperPanelLayout = new javax.swing.GroupLayout(ortWrapperPanel);
        ortWrapperPanel.setLayout(ortWrapperPanelLayout);
        ortWrapperPanelLayout.setHorizontalGroup(
            ortWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ortWrapperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ortPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        ortWrapperPanelLayout.setVerticalGroup(
            ortWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ortWrapperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(ortPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        rightColumnPanel.add(ortWrapperPanel);

        kurzPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Kurzbeschreibung"));

        kurzArea.setColumns(20);
        kurzArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        kurzArea.setLineWrap(true);
        kurzArea.setRows(1);
        kurzArea.setWrapStyleWord(true);
        kurzScrollPane.setViewportView(kurzArea);

        javax.swing.GroupLayout kurzPanelLayout = new javax.swing.GroupLayout(kurzPanel);
        kurzPanel.setLayout(kurzPanelLayout);
        kurzPanelLayout.setHorizontalGroup(
            kurzPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(kurzPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(kurzScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 448, Short.MAX_VALUE)
                .addContainerGap())
        );
        kurzPanelLayout.setVerticalGroup(
            kurzPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(kurzPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(kurzScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 162, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout kurzWrapperPanelLayout = new javax.swing.GroupLayout(kurzWrapperPanel);
        kurzWrapperPanel.setLayout(kurzWrapperPanelLayout);
        kurzWrapperPanelLayout.setHorizontalGroup(
            kurzWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(kurzWrapperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(kurzPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        kurzWrapperPanelLayout.setVerticalGroup(
            kurzWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, kurzWrapperPanelLayout.createSequentialGroup()
                .addComponent(kurzPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        rightColumnPanel.add(kurzWrapperPanel);

        // The garage check box sits above its text area, which takes the remaining height of the
        // section.
        garagePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Garage"));

        garageCheckBox.setText("Vorhanden");

        garageArea.setColumns(20);
        garageArea.setFont(javax.swing.UIManager.getFont("TextField.font"));
        garageArea.setLineWrap(true);
        garageArea.setRows(1);
        garageArea.setTabSize(1);
        garageArea.setWrapStyleWord(true);
        garageScrollPane.setViewportView(garageArea);

        javax.swing.GroupLayout garagePanelLayout = new javax.swing.GroupLayout(garagePanel);
        garagePanel.setLayout(garagePanelLayout);
        garagePanelLayout.setHorizontalGroup(
            garagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(garagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(garagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(garageScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 448, Short.MAX_VALUE)
                    .addGroup(garagePanelLayout.createSequentialGroup()
                        .addComponent(garageCheckBox)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        garagePanelLayout.setVerticalGroup(
            garagePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(garagePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(garageCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(garageScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                .addContainerGap())
        );

        javax.swing.GroupLayout garageWrapperPanelLayout = new javax.swing.GroupLayout(garageWrapperPanel);
        garageWrapperPanel.setLayout(garageWrapperPanelLayout);
        garageWrapperPanelLayout.setHorizontalGroup(
            garageWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(garageWrapperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(garagePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        garageWrapperPanelLayout.setVerticalGroup(
            garageWrapperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, garageWrapperPanelLayout.createSequentialGroup()
                .addComponent(garagePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        rightColumnPanel.add(garageWrapperPanel);
        columnsPanel.add(rightColumnPanel);

        // The panel itself holds only the column grid, which fills it in both directions with a
        // preferred height of 718.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(columnsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(columnsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 718, Short.MAX_VALUE)
        );
    }

    private javax.swing.JButton statusButton;
    /**
     * The eight combos in this field list are package-private, unlike the other components, so
     * classes in dorsaria.viewing can reach them directly.
     */
    javax.swing.JComboBox<String> statusCombo;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JLabel subkategorieLabel;
    private javax.swing.JButton subkategorieButton;
    javax.swing.JComboBox<String> subkategorieCombo;
    private javax.swing.JComboBox<String> zimmerCombo;
    private javax.swing.JLabel zimmerLabel;
    private javax.swing.JTextField wohnungField;
    private javax.swing.JLabel wohnungLabel;
    private javax.swing.JPanel leftColumnPanel;
    private javax.swing.JPanel middleColumnPanel;
    private javax.swing.JPanel rightColumnPanel;
    
    private javax.swing.JTextField bezeichnungField;
    private javax.swing.JTextArea garageArea;
    private javax.swing.JLabel bezeichnungLabel;
    private javax.swing.JPanel adressePanel;
    private javax.swing.JButton bezirkButton;
    javax.swing.JComboBox<String> bezirkCombo;
    private javax.swing.JLabel bezirkLabel;
    private javax.swing.JButton ortButton;
    javax.swing.JComboBox<String> ortCombo;
    private javax.swing.JLabel ortLabel;
    private javax.swing.JTextField plzField;
    private javax.swing.JLabel plzLabel;
    private javax.swing.JButton regionButton;
    javax.swing.JComboBox<String> regionCombo;
    private javax.swing.JLabel regionLabel;
    private javax.swing.JButton strasseButton;
    javax.swing.JComboBox<String> strasseCombo;
    private javax.swing.JLabel strasseLabel;
    private javax.swing.JLabel hausnummerLabel;
    private javax.swing.JLabel landLabel;
    private javax.swing.JButton landButton;
    javax.swing.JComboBox<String> landCombo;    
    private javax.swing.JButton kategorieButton;
    javax.swing.JComboBox<String> kategorieCombo;
    private javax.swing.JLabel kategorieLabel;
    private javax.swing.JTextField kaltmieteField;
    private javax.swing.JLabel kaltmieteLabel;
    private javax.swing.JLabel kaltmieteUnitLabel;
    private javax.swing.JTextField kautionField;
    private javax.swing.JLabel kautionLabel;
    private javax.swing.JLabel kautionUnitLabel;
    private javax.swing.JTextField bemerkungField;
    private javax.swing.JLabel bemerkungLabel;
    private javax.swing.JTextField kuecheField;
    private javax.swing.JLabel kuecheLabel;
    private javax.swing.JTextField gesamtflaecheField;
    private javax.swing.JLabel gesamtflaecheLabel;
    
    private javax.swing.JTextField nummerField;
    private javax.swing.JPanel ortPanel;
    private javax.swing.JTextField gesamtpreisField;
    private javax.swing.JLabel gesamtpreisLabel;
    private javax.swing.JLabel gesamtpreisUnitLabel;
    private javax.swing.JLabel createdDateLabel;
    private javax.swing.JLabel createdTimeLabel;
    private javax.swing.JLabel createdLabel;
    private javax.swing.JTextField grundstueckField;
    private javax.swing.JLabel grundstueckLabel;
    private javax.swing.JTextField provisionField;
    private javax.swing.JLabel provisionLabel;
    private javax.swing.JLabel provisionUnitLabel;
    private javax.swing.JPanel ausstattungLeftPanel;
    private javax.swing.JPanel ausstattungRightPanel;
    private javax.swing.JTextField verkaufspreisField;
    private javax.swing.JLabel verkaufspreisLabel;
    private javax.swing.JLabel verkaufspreisUnitLabel;
    private javax.swing.JTextField nebenkostenField;
    private javax.swing.JLabel nebenkostenLabel;
    private javax.swing.JLabel nebenkostenUnitLabel;
    private javax.swing.JCheckBox gaesteWcCheckBox;
    private javax.swing.JTextArea ortArea;
    private javax.swing.JPanel garageWrapperPanel;
    private javax.swing.JPanel ortWrapperPanel;
    private javax.swing.JTextField hausnummerField;
    private javax.swing.JLabel nummerLabel;
    private javax.swing.JTextField wohnflaecheField;
    private javax.swing.JLabel wohnflaecheLabel;
    private javax.swing.JLabel updatedDateLabel;
    private javax.swing.JLabel updatedLabel;
    private javax.swing.JLabel updatedTimeLabel;
    private javax.swing.JPanel garagePanel;
    private javax.swing.JPanel ausstattungPanel;
    private javax.swing.JPanel columnsPanel;
    private javax.swing.JCheckBox garageCheckBox;
    private javax.swing.JCheckBox aufzugCheckBox;
    private javax.swing.JCheckBox balkonCheckBox;
    private javax.swing.JCheckBox einbaukuecheCheckBox;
    private javax.swing.JCheckBox gartenCheckBox;
    private javax.swing.JCheckBox kellerCheckBox;
    private javax.swing.JCheckBox stufenlosCheckBox;
    private javax.swing.JCheckBox wgCheckBox;
    private javax.swing.JPanel groessePanel;
    private javax.swing.JScrollPane kurzScrollPane;
    private javax.swing.JTextArea kurzArea;
    private javax.swing.JPanel kostenPanel;
    private javax.swing.JPanel kurzPanel;
    private javax.swing.JPanel kurzWrapperPanel;
    private javax.swing.JScrollPane garageScrollPane;
    private javax.swing.JScrollPane ortScrollPane;
    private javax.swing.JPanel stammdatenPanel;

    // Subkategorien der gewählten Kategorie bearbeiten
    private void subkategorieButtonActionPerformed(ActionEvent evt) {
        // The currently chosen Kategorie decides which Subkategorien the dialog shows and which
        // Kategorie the detail panel works with.
        String kategorie = TmUtils.getComboValue(kategorieCombo);
        SubkategorieDetailPanel detail = new SubkategorieDetailPanel(controller, kategorie);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(controller);
        // The filter condition is on column 2, the same column feldeGeaendert case 1 compares with
        // the Kategorie. With no Kategorie chosen, the filter stays without conditions.
        if (!kategorie.isEmpty()) {
            filter.addBedingung(2, kategorie);
        }
        // The dialog gets its own listener object holding this panel, created the same way as the
        // button listeners.
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, filter),
                new SubkategorieComboListener(this));
        dialog.setVisible(true);
    }

    /**
     * Opens the list of table 2803, which also fills the Status combo in initTexts, with the
     * detail part hidden and no filter.
     */
    private void statusButtonActionPerformed(ActionEvent evt) {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("status"), 2803, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                new StatusComboUpdater(this));
        dialog.setVisible(true);
    }

    /**
     * Same dialog setup as for Status, on table 2801, the Kategorie list.
     */
    private void kategorieButtonActionPerformed(ActionEvent evt) {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2801, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                new KategorieComboListener(this));
        dialog.setVisible(true);
    }

    /**
     * Edits the Ort list of table 2804 and uses table variant 1, as the Subkategorie, Bezirk and
     * Strasse dialogs do. Region and Land do not set a variant.
     */
    private void ortButtonActionPerformed(ActionEvent evt) {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("ort"), 2804, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                new OrtDialogListener(this));
        dialog.setVisible(true);
    }

    // Bezirke des gewählten Ortes bearbeiten
    private void bezirkButtonActionPerformed(ActionEvent evt) {
        // The chosen Ort is passed to the detail panel and, when not empty, becomes a filter on
        // column 0. That is the column where saveToRow and feldeGeaendert keep the Ort of a Bezirk
        // entry.
        String ort = TmUtils.getComboValue(ortCombo);
        DistrictListPanel detail = new DistrictListPanel(controller, ort);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(controller);
        if (!ort.isEmpty()) {
            filter.addBedingung(0, ort);
        }
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, filter),
                new BezirkDialogListener(this));
        dialog.setVisible(true);
    }

    // Strassen des gewählten Ortes und Bezirks bearbeiten
    private void strasseButtonActionPerformed(ActionEvent evt) {
        // Ort and Bezirk are passed to the detail panel, matching the two key columns of the
        // Strasse entries in table 2806.
        String ort = TmUtils.getComboValue(ortCombo);
        String bezirk = TmUtils.getComboValue(bezirkCombo);
        StrasseDetailPanel detail = new StrasseDetailPanel(controller, ort, bezirk);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        config.setTabellenVariante(1);
        PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(controller);
        // The Bezirk condition is added only together with a non-empty Ort. An empty Ort leaves
        // the list unfiltered, even when a Bezirk is chosen.
        if (!ort.isEmpty()) {
            filter.addBedingung(0, ort);
            filter.addBedingung(1, bezirk);
        }
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, filter),
                new StrasseDialogListener(this));
        dialog.setVisible(true);
    }

    /**
     * Table 2807, the same table that the Region combo is filled from and extended by saveToRow.
     */
    private void regionButtonActionPerformed(ActionEvent evt) {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("region"), 2807, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                new RegionDialogListener(this));
        dialog.setVisible(true);
    }

    /**
     * Table 2808, the same table that the Land combo is filled from and extended by saveToRow.
     */
    private void landButtonActionPerformed(ActionEvent evt) {
        PE_TAB_Dict_Combo_Detail detail = new PE_TAB_Dict_Combo_Detail(controller, controller.s("land"), 2808, 0, null);
        PanelEinstellungListeConfig config = detail.getConfig();
        config.setPanelDetailHide(true);
        config.setDialogSize(new Dimension(550, 600));
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, detail, null),
                new LandDialogListener(this));
        dialog.setVisible(true);
    }


    // Ziel der Button-Listener (StatusButtonListener, KategorieButtonListener, ..., EditDialogActionRelay)
    static void subkategorieButtonActionPerformed(EditDialog form, ActionEvent evt) {
        // Each static method only forwards to the private instance handler of the same name. This
        // keeps the handlers private while still letting the listener classes in this package call
        // them.
        form.subkategorieButtonActionPerformed(evt);
    }

    static void statusButtonActionPerformed(EditDialog form, ActionEvent evt) {
        form.statusButtonActionPerformed(evt);
    }

    static void kategorieButtonActionPerformed(EditDialog form, ActionEvent evt) {
        form.kategorieButtonActionPerformed(evt);
    }

    static void ortButtonActionPerformed(EditDialog form, ActionEvent evt) {
        form.ortButtonActionPerformed(evt);
    }

    static void bezirkButtonActionPerformed(EditDialog form, ActionEvent evt) {
        form.bezirkButtonActionPerformed(evt);
    }

    static void strasseButtonActionPerformed(EditDialog form, ActionEvent evt) {
        form.strasseButtonActionPerformed(evt);
    }

    static void regionButtonActionPerformed(EditDialog form, ActionEvent evt) {
        form.regionButtonActionPerformed(evt);
    }

    static void landButtonActionPerformed(EditDialog form, ActionEvent evt) {
        form.landButtonActionPerformed(evt);
    }
    
    /**
     * @return der Text der Bezeichnung
     */
    public final String getBezeichnung() {
        // Returns the text as currently typed, with no check that it is non-empty.
        return bezeichnungField.getText();
    }
    

    /**
     * True if another row of table 2800 already uses this number in column 4. Example: while
     * editing row 17 numbered "IM-5", row 17 itself is skipped. A different row also holding
     * "IM-5" gives true.
     */
    private boolean nummerExists(final String nummer) {
        
        for(DataboxZeile zeile: controller.getData().getTabelle(2800, 0).getZeilen()) {
            // Exact, case-sensitive comparison: "im-5" and "IM-5" count as different numbers.
            if(zeile.get(4).equals(nummer)){
                if(zeile.getId() != rowId) {
                    // nummer vorhanden ist sonst nur dann ein fehler, wenn nummer 
                    // zu einem anderen eintrag gehört als der, der editiert wird
                    return true;
                }
            }
        }
        
        return false; // nummer ist nicht vergeben
    }

    
    /**
     * Ist das Formular fertig initialisiert?
     * @return true nach Abschluss des Konstruktors
     */
    public final boolean isFormInitialisiert() {
        // False while the constructor is still filling fields after the listeners were attached,
        // true afterwards.
        return formInitialisiert;
    }
    

    /**
     * Reagiert auf Änderungen an den überwachten Feldern.
     * @param iD Listener-ID des geänderten Feldes
     */
    public final void feldeGeaendert(final int iD) {
        // Called with the ids registered in initListeners; any other id matches no case and does
        // nothing. Each case rebuilds a dependent choice from the current parent value.
        String kategorie;
        String ort;
        String bezirk;
        
        switch(iD) {
            case 1:
                // die Subkategorienauswahl muss aktualisiert werden, sobald der Benutzer
                // in den Kategorien ändert
                kategorie = TmUtils.getComboValue(kategorieCombo);
                
                // The list starts with an empty entry so that no Subkategorie can be chosen.
                // Matching rows of table 2802 (Kategorie in column 2, name in column 4) follow in
                // table order.
                subkategorieCombo.removeAllItems();
                subkategorieCombo.addItem("");
                for(DataboxZeile zeile: controller.getData().getTabelle(2802, 0).getZeilen()) {
                    if(zeile.get(2).equals(kategorie)) {
                        subkategorieCombo.addItem(zeile.get(4)); 
                    }
                }
                
                // da wir nun wissen, was die Kategorie ist und wie der Benutzer die 
                // Nummer vergibt, können  wir wohl auch einen Eintrag in die Bezeichnung
                // schreiben. 
                if(!kategorie.isEmpty()) {
                    // Example: Kategorie "Wohnung" and number "IM-43" give the name "Wohnung
                    // IM-43". This replaces any name typed before; an empty Kategorie leaves the
                    // name untouched.
                    bezeichnungField.setText(kategorie + " " + nummerField.getText());
                }

                break;
            case 11:
                // die Bezirksauswahl muss aktualisiert werden, sobald der Benutzer
                // in den Orten ändert
                ort = TmUtils.getComboValue(ortCombo);

                // Rebuilt from table 2805 with the rows whose column 0 equals the chosen Ort. An
                // empty entry comes first, so the previous Bezirk selection is dropped.
                bezirkCombo.removeAllItems();
                bezirkCombo.addItem("");
                for(DataboxZeile zeile: controller.getData().getTabelle(2805, 0).getZeilen()) {
                    if(zeile.get(0).equals(ort)) { 
                        bezirkCombo.addItem(zeile.get(1)); 
                    }
                }
                break;
            case 12:
                // die Stassenauswahl muss aktualisiert werden, sobald der Benutzer
                // in den Bezirken ändert
                ort = TmUtils.getComboValue(ortCombo);
                bezirk = TmUtils.getComboValue(bezirkCombo);
                
                // Only Strassen stored under both the chosen Ort and the chosen Bezirk are listed,
                // the same key pair that saveToRow uses when adding a Strasse.
                strasseCombo.removeAllItems();
                strasseCombo.addItem("");
                for(DataboxZeile zeile: controller.getData().getTabelle(2806, 0).getZeilen()) {
                    if(zeile.get(0).equals(ort)
                        && zeile.get(1).equals(bezirk)) { 
                        strasseCombo.addItem(zeile.get(2)); 
                    }
                }
                break;
            case 40:
                // die Ortsauswahl muss aktualisiert werden, sobald der Benutzer
                // eine PLZ eintippt
                String plz = plzField.getText();
                // suche die PLZ in den Daten
                DataboxZeile gesuchteP = controller.getData().getTabelle(2840, 0).suchen(0, plz);
                // Only a PLZ stored by saveToRow in table 2840 changes the Ort. An unknown or
                // partly typed PLZ leaves the Ort as it is.
                if(gesuchteP != null) {
                    TmUtils.setComboItem(gesuchteP.get(1), ortCombo);
                }
                break;
        }
    }

    /**
     * Both interface methods have empty bodies, so wait-cursor requests have no visible effect on
     * this panel.
     */
    public final void setCursorWait() {};
    public final void setCursorDefault() {};    
}
