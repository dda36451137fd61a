/*
 * Builds a Swing form that edits one row of table 2860 and copies values between the form and a
 * DataboxZeile. The row holds a number and title, category and status choices, location values,
 * from/to value pairs, feature flags, a linked customer and a comment. The constructor lays out
 * the widgets, localizes the captions through c.s and fills the dictionary combos from their
 * tables. It then attaches change listeners that drive feldeGeaendert, which refills subkategorie,
 * bezirk and strasse from the chosen parent. setObjToGui loads a stored row or prepares a new one
 * with a generated number; sindEingabenKorrekt checks the input, and setGuiToObj writes every
 * field back by column index and adds newly typed location values to their tables.
 */
package dorsaria.a.listeners;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import dorsaria.besichtigung.EinstellungDetailPanel;
import dorsaria.besichtigung.CustomerForm;
import dorsaria.settings.DistrictListPanel;
import dorsaria.settings.StrasseDetailPanel;
import dorsaria.settings.SubkategorieDetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

/** Edit panel for the rows of table 2860 (PanelEinstellungen list). */
public final class ObjektEditPanel extends JPanel implements InterfacePanel_Edit {

  /**
   * The controller every method goes through for localized text (c.s), settings, new rows and the
   * data tables. It is assigned in the constructor only after initComponents has run, so the
   * generated layout code never touches it.
   */
  Controller c;
  /**
   * The row last passed to setObjToGui, handed back unchanged by getObj. It is null while a new
   * row is being created; setGuiToObj writes into the row it is given, not into this field.
   */
  private DataboxZeile dataRow;

  /**
   * Creation and last-update timestamps shown in the header labels. Both start as the
   * constructor's current time and are replaced only by nonempty values from a loaded row;
   * createdStamp also lets isNumberTaken recognise the row being edited.
   */
  private String createdStamp, updatedStamp;
  /**
   * Key of the setting that holds the prefix placed before generated numbers; a null setting is
   * treated as no prefix. Both keys are public, static and not final, so every instance shares
   * them.
   */
  public static String numberPrefixSetting = "num.praefix.2860";
  /**
   * Key of the setting that holds the last number handed out; setObjToGui starts one above it, and
   * setGuiToObj writes the counter it used back under this key.
   */
  public static String numberSetting = "num.nummer.2860";
  /**
   * Counter chosen for a new row by setObjToGui. It stays 0 when a stored row is loaded, and
   * setGuiToObj updates the number setting only when it is nonzero.
   */
  private int numberCounter;
  /**
   * Becomes true only at the very end of the constructor, after every combo is filled and the
   * change listeners are attached; isFormInitialisiert reports this flag.
   */
  private boolean formReady = false;

  /**
   * Id written into the row on save: the id of a fresh row from c.newDto() for a new entry, or the
   * loaded row's own id when editing.
   */
  private int objectId = 0;
  /**
   * The value -1 means no customer is linked. showKunde sets it from the chosen customer row,
   * setGuiToObj stores it as text in column 56, and setObjToGui reads it back with -1 as the
   * fallback.
   */
  private int linkedId = -1; // id of the linked customer row (table 2880)

  private JButton ortButton;
  private JButton heizungsartButton;
  private JButton kategorieButton;
  private JButton subkategorieButton;
  private JButton statusButton;
  private JButton bezirkButton;
  private JButton strasseButton;
  private JButton regionButton;
  private JButton kundeSearchButton;
  private JButton landButton;
  private JButton kundeZoomButton;
  private JButton objektzustandButton;
  private JButton ausstattungButton;
  private JCheckBox aktivCheckBox;
  private JCheckBox kellerCheckBox;
  private JCheckBox gartenCheckBox;
  private JCheckBox stufenlosCheckBox;
  private JCheckBox wgCheckBox;
  private JCheckBox garageCheckBox;
  private JCheckBox einbaukuecheCheckBox;
  private JCheckBox aufzugCheckBox;
  private JCheckBox balkonCheckBox;
  private JCheckBox gaesteWcCheckBox;
  /**
   * These combos and kundeNummerField are package-private, while the other widgets are private to
   * this class.
   */
  JComboBox statusCombo;
  JComboBox bezirkCombo;
  JComboBox strasseCombo;
  JComboBox regionCombo;
  JComboBox landCombo;
  JComboBox heizungsartCombo;
  JComboBox ausstattungCombo;
  JComboBox objektzustandCombo;
  JComboBox ortCombo;
  JComboBox kategorieCombo;
  JComboBox subkategorieCombo;
  private JLabel numberCaption;
  private JLabel createdTimeLabel;
  private JLabel updatedCaption;
  private JLabel updatedDateLabel;
  private JLabel updatedTimeLabel;
  private JLabel kundenNummerCaption;
  private JLabel subkategorieCaption;
  private JLabel kuechenflaecheDashLabel;
  private JLabel grundstueckDashLabel;
  private JLabel grundstuecksCaption;
  private JLabel kuechenflaecheCaption;
  private JLabel baujahrCaption;
  private JLabel modernisierungCaption;
  private JLabel zimmerCaption;
  private JLabel bezirkCaption;
  private JLabel zimmerDashLabel;
  private JLabel verkaufspreisCurrencyLabel;
  private JLabel wohnflaecheCaption;
  private JLabel wohnflaecheDashLabel;
  private JLabel gesamtflaecheCaption;
  private JLabel gesamtflaecheDashLabel;
  private JLabel heizungsartCaption;
  private JLabel badezimmerCaption;
  private JLabel badezimmerDashLabel;
  private JLabel modernisierungDashLabel;
  private JLabel verkaufspreisCaption;
  private JLabel kaltmieteCaption;
  private JLabel etageCaption;
  private JLabel kaltmieteCurrencyLabel;
  private JLabel verkaufspreisDashLabel;
  private JLabel kaltmieteDashLabel;
  private JLabel anredeCaption;
  private JLabel etageDashLabel;
  private JLabel titleCaption;
  private JLabel name1Caption;
  private JLabel name2Caption;
  private JLabel name3Caption;
  private JLabel landCaption;
  private JLabel regionCaption;
  private JLabel strasseCaption;
  private JLabel ortCaption;
  private JLabel statusCaption;
  private JLabel kategorieCaption;
  private JLabel baujahrDashLabel;
  private JLabel objektzustandCaption;
  private JLabel ausstattungCaption;
  private JLabel createdCaption;
  private JLabel createdDateLabel;
  private JPanel ortPanel;
  private JPanel commentPanel;
  private JPanel statusPanel;
  private JPanel rootPanel;
  private JPanel rightColumnPanel;
  private JPanel leftColumnPanel;
  private JPanel objektWrapperPanel;
  private JPanel checkboxPanel;
  private JPanel objektPanel;
  private JPanel stammdatenPanel;
  private JPanel kundePanel;
  private JPanel featuresPanel;
  private JPanel otherFeaturesPanel;
  private JScrollPane commentScroll;
  private JTextArea commentArea;
  private JTextField numberField;
  private JTextField gesamtflaecheField;
  private JTextField gesamtflaecheBisField;
  private JTextField badezimmerField;
  private JTextField verkaufspreisField;
  private JTextField kaltmieteField;
  private JTextField etageField;
  private JTextField titleField;
  private JTextField verkaufspreisBisField;
  private JTextField kaltmieteBisField;
  private JTextField baujahrField;
  private JTextField kuechenflaecheField;
  JTextField kundeNummerField;
  private JTextField anredeField;
  private JTextField name1Field;
  private JTextField name2Field;
  private JTextField name3Field;
  private JTextField modernisierungField;
  private JTextField badezimmerBisField;
  private JTextField etageBisField;
  private JTextField modernisierungBisField;
  private JTextField baujahrBisField;
  private JTextField kuechenflaecheBisField;
  private JTextField grundstueckField;
  private JTextField grundstueckBisField;
  private JTextField zimmerField;
  private JTextField zimmerBisField;
  private JTextField wohnflaecheField;
  private JTextField wohnflaecheBisField;

  /**
   * Builds the form in a fixed order. initComponents must run first because every later step uses
   * the widgets it creates. The captions are then localized, the timestamps reset, the placeholder
   * texts cleared and the dictionary combos filled. The change listeners are attached last, and
   * the form is marked ready after that.
   */
  public ObjektEditPanel(Controller c) {
    initComponents();
    this.c = c;
    // The alias t refers to this same instance; the caption code reads t.c, so c must be assigned
    // on the line before.
    ObjektEditPanel t = this;
    ((TitledBorder) t.stammdatenPanel.getBorder()).setTitle(t.c.s("stammdaten"));
    // Captions take the localized text from c.s plus a colon and replace the fixed German texts
    // set in initComponents; checkbox texts and border titles get no colon.
    t.createdCaption.setText(t.c.s("createdt") + ":");
    t.updatedCaption.setText(t.c.s("updatedt") + ":");
    t.numberCaption.setText(t.c.s("nummer") + ":");
    t.titleCaption.setText(t.c.s("bezeichnung") + ":");
    t.aktivCheckBox.setText(t.c.s("aktiv"));
    ((TitledBorder) t.kundePanel.getBorder()).setTitle(t.c.s("kunde"));
    // Captions of the read-only customer block; the number caption reuses the same c.s key as the
    // header's number caption.
    t.anredeCaption.setText(t.c.s("anrede") + ":");
    t.kundenNummerCaption.setText(t.c.s("nummer") + ":");
    t.name1Caption.setText(t.c.s("name1") + ":");
    t.name2Caption.setText(t.c.s("name2") + ":");
    t.name3Caption.setText(t.c.s("name3") + ":");
    // Captions of the category and status block, whose combos are filled further down.
    t.kategorieCaption.setText(t.c.s("kategorie") + ":");
    t.subkategorieCaption.setText(t.c.s("subkategorie") + ":");
    t.statusCaption.setText(t.c.s("status") + ":");
    // Captions of the from/to rows in the middle column; each row pairs a from field and a to
    // field separated by a dash label.
    t.zimmerCaption.setText(t.c.s("anzahl_der_zimmer") + ":");
    t.wohnflaecheCaption.setText(t.c.s("wohnflaeche") + ":");
    t.kuechenflaecheCaption.setText(t.c.s("kuechenflaeche") + ":");
    t.gesamtflaecheCaption.setText(t.c.s("gesamtflaeche") + ":");
    t.grundstuecksCaption.setText(t.c.s("grundstuecksflaeche") + ":");
    t.verkaufspreisCaption.setText(t.c.s("verkaufspreis") + ":");
    t.kaltmieteCaption.setText(t.c.s("kaltmiete") + ":");
    t.objektzustandCaption.setText(t.c.s("objektzustand") + ":");
    t.modernisierungCaption.setText(t.c.s("letzte_modernisierung") + ":");
    t.baujahrCaption.setText(t.c.s("baujahr") + ":");
    t.ausstattungCaption.setText(t.c.s("ausstattung") + ":");
    t.etageCaption.setText(t.c.s("etage") + ":");
    t.badezimmerCaption.setText(t.c.s("badezimmer") + ":");
    t.heizungsartCaption.setText(t.c.s("heizungsart") + ":");
    // Both price rows show the controller's currency sign in place of the EUR text set in
    // initComponents.
    t.verkaufspreisCurrencyLabel.setText(t.c.getWaehrungszeichen());
    t.kaltmieteCurrencyLabel.setText(t.c.getWaehrungszeichen());
    // Captions of the location block on the right; its five combos can be edited by the user.
    t.ortCaption.setText(t.c.s("ort") + ":");
    t.bezirkCaption.setText(t.c.s("bezirk") + ":");
    t.strasseCaption.setText(t.c.s("strasse") + ":");
    t.regionCaption.setText(t.c.s("region") + ":");
    t.landCaption.setText(t.c.s("land") + ":");
    // Checkbox texts are localized like the captions but without a trailing colon.
    t.einbaukuecheCheckBox.setText(t.c.s("einbaukueche"));
    t.aufzugCheckBox.setText(t.c.s("aufzug"));
    t.balkonCheckBox.setText(t.c.s("balkon/terrasse"));
    t.gaesteWcCheckBox.setText(t.c.s("gaeste_wc"));
    t.kellerCheckBox.setText(t.c.s("keller"));
    t.gartenCheckBox.setText(t.c.s("garten/-mitbenutzung"));
    t.stufenlosCheckBox.setText(t.c.s("stufenloser_zugang"));
    t.wgCheckBox.setText(t.c.s("wg_geeignet"));
    t.garageCheckBox.setText(t.c.s("garage"));
    ((TitledBorder) t.commentPanel.getBorder()).setTitle(t.c.s("kommentar"));
    // A new form shows the current time as both created and updated. setObjToGui overwrites either
    // value only when the loaded row has a nonempty one.
    createdStamp = TmTimestamp.getCurTimeStamp();
    updatedStamp = createdStamp;
    // Date and time are shown in separate labels; the time uses the controller's long time format.
    t.createdDateLabel.setText(TmDatum.getGuiDatumAusTS(t.c, createdStamp));
    t.createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(t.c.getFormatTmZeitLang(), createdStamp));
    t.updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(t.c, updatedStamp));
    t.updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(t.c.getFormatTmZeitLang(), updatedStamp));
    // The customer fields are read-only in this form. They are filled only through showKunde or
    // from a loaded row.
    TmTextEdit.setEnabled(kundeNummerField, false);
    TmTextEdit.setEnabled(anredeField, false);
    TmTextEdit.setEnabled(name1Field, false);
    TmTextEdit.setEnabled(name2Field, false);
    TmTextEdit.setEnabled(name3Field, false);
    // Emptying the text fields removes the jTextField placeholder texts set in initComponents.
    numberField.setText("");
    titleField.setText("");

    // Each dictionary combo is filled from its own table. Table 2805 uses 1 as the last argument
    // while the others use 2, which matches the columns where setGuiToObj stores bezirk (column 1)
    // and ort, strasse, region and land (column 2).
    Databox_Combobox.fillComboAusDatabox(t.c, kategorieCombo, 2801, 0, 2);
    // subkategorieCombo starts empty because its items depend on the selected kategorie;
    // feldeGeaendert(1) adds them once a kategorie change is reported.
    t.subkategorieCombo.removeAllItems();
    Databox_Combobox.fillComboAusDatabox(t.c, statusCombo, 2803, 0, 2);
    Databox_Combobox.fillComboAusDatabox(t.c, ortCombo, 2804, 0, 2);
    // bezirkCombo and strasseCombo start with every value of their tables. Once ort or bezirk
    // changes, feldeGeaendert narrows them to the matching rows.
    Databox_Combobox.fillComboAusDatabox(t.c, bezirkCombo, 2805, 0, 1);
    Databox_Combobox.fillComboAusDatabox(t.c, strasseCombo, 2806, 0, 2);
    Databox_Combobox.fillComboAusDatabox(t.c, regionCombo, 2807, 0, 2);
    Databox_Combobox.fillComboAusDatabox(t.c, landCombo, 2808, 0, 2);
    
    // Region and land default to the last values saved by setGuiToObj under the same DB setting
    // keys, so one new row after another repeats them until the user changes them. Loading a
    // stored row in setObjToGui replaces these defaults.
    TmUtils.setComboItem(c.getDBEinstellung("last.region"), regionCombo);
    TmUtils.setComboItem(c.getDBEinstellung("last.land"), landCombo);
    
    // Every from/to field starts blank; empty sides pass validation in checkAmountPair.
    zimmerField.setText("");
    zimmerBisField.setText("");
    wohnflaecheField.setText("");
    wohnflaecheBisField.setText("");
    kuechenflaecheField.setText("");
    kuechenflaecheBisField.setText("");
    gesamtflaecheField.setText("");
    gesamtflaecheBisField.setText("");
    grundstueckField.setText("");
    grundstueckBisField.setText("");
    verkaufspreisField.setText("");
    verkaufspreisBisField.setText("");
    kaltmieteField.setText("");
    kaltmieteBisField.setText("");
    // The remaining three dictionary combos are filled from tables 2838, 2837 and 2839. Each of
    // them has a dialog button that opens the same table.
    Databox_Combobox.fillComboAusDatabox(t.c, objektzustandCombo, 2838, 0, 2);
    modernisierungField.setText("");
    modernisierungBisField.setText("");
    baujahrField.setText("");
    baujahrBisField.setText("");
    Databox_Combobox.fillComboAusDatabox(t.c, ausstattungCombo, 2837, 0, 2);
    etageField.setText("");
    etageBisField.setText("");
    badezimmerField.setText("");
    badezimmerBisField.setText("");
    Databox_Combobox.fillComboAusDatabox(t.c, heizungsartCombo, 2839, 0, 2);
    // All feature checkboxes start unchecked while aktiv starts checked, so a new row is active
    // unless the user clears it.
    einbaukuecheCheckBox.setSelected(false);
    aufzugCheckBox.setSelected(false);
    balkonCheckBox.setSelected(false);
    gaesteWcCheckBox.setSelected(false);
    kellerCheckBox.setSelected(false);
    gartenCheckBox.setSelected(false);
    stufenlosCheckBox.setSelected(false);
    wgCheckBox.setSelected(false);
    garageCheckBox.setSelected(false);
    // The customer block starts blank and kundeZoomButton stays disabled until a customer is
    // shown.
    kundeNummerField.setText("");
    anredeField.setText("");
    name1Field.setText("");
    name2Field.setText("");
    name3Field.setText("");
    commentArea.setText("");
    TmTextArea.turnOffTabs(commentArea);
    aktivCheckBox.setSelected(true);
    // The listeners are attached only after all combos are filled, so the fills above cannot
    // trigger a refill. The numbers 1, 11 and 12 are the case labels that feldeGeaendert handles.
    TmListeners.initListener(this, t.kategorieCombo, 1); // filling subkategorie
    TmListeners.initListener(this, t.ortCombo, 11); // filling bezirk
    TmListeners.initListener(this, t.bezirkCombo, 12); // filling strasse
    // Set last, so isFormInitialisiert reports false for the whole of construction.
    formReady = true;
  }

  /**
   * Both titles are looked up through c.s, so they follow the controller's language like the
   * captions.
   */
  public String getPanelTitelEdit() {
    return c.s("aendern");
  }

  public String getPanelTitelNew() {
    return c.s("anlegen");
  }

  /**
   * Loads a row into the form, or prepares a new entry when dtoRow is null. The new-entry path
   * takes a fresh id and generates the first free number; when no customer is linked yet, it also
   * opens the customer search at once. The other path copies each column into its widget at the
   * same fixed indexes that setGuiToObj writes, so the two methods must change together.
   */
  public void setObjToGui(DataboxZeile dtoRow) {
    this.dataRow = dtoRow;
    if (dtoRow == null) {
      // A new entry borrows the id of a freshly created row; setGuiToObj later writes this id into
      // the saved row.
      objectId = c.newDto().getId();
      // A null prefix becomes an empty string, so the number is then just the counter, for example
      // "42".
      String prefix = c.getEinstellung(numberPrefixSetting);
      if (prefix == null) {
        prefix = "";
      }
      // Starts one above the stored counter and skips numbers already used in table 2860. Example:
      // prefix "S" and a stored counter of 41 try "S42"; if a row already has "S42", the loop
      // tries "S43", and so on until a free one is found.
      numberCounter = c.getEinstellungInt(numberSetting) + 1;
      while (isNumberTaken(prefix + numberCounter)) {
        numberCounter++;
      }
      // The number field and the default title both use the same generated value; the title is the
      // c.s text, a space and that number.
      numberField.setText(prefix + numberCounter);
      titleField.setText(c.s("suchauftrag") + " " + prefix + numberCounter);
      // linkedId is still -1 unless showKunde has already run on this instance. A new entry
      // therefore normally opens the customer search dialog straight away.
      if (linkedId == -1){
        openKundeSearchDialog();
      }
    } else {
      // Editing keeps the row's own id, so the save updates the same record rather than adding
      // another.
      objectId = dtoRow.getId();
      // Stored timestamps replace the constructor's current time only when present. An empty
      // column 0 or 2 leaves the form showing the time the panel was built.
      if (!dtoRow.get(0).isEmpty()) {
        createdStamp = dtoRow.get(0);
      }
      if (!dtoRow.get(2).isEmpty()) {
        updatedStamp = dtoRow.get(2);
      }
      // The labels are refreshed after the stamps may have changed, because the constructor
      // rendered them from its own time.
      createdDateLabel.setText(TmDatum.getGuiDatumAusTS(c, createdStamp));
      createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(c.getFormatTmZeitLang(), createdStamp));
      updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(c, updatedStamp));
      updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(c.getFormatTmZeitLang(), updatedStamp));
      // Columns map to widgets in the same order as in setGuiToObj. Column 4 is the number and 5
      // the title; 6 to 8 and 10 to 14 are the combos. Columns 15 to 39 hold the from/to pairs
      // with three combos between them, 40 to 48 the feature flags, 49 to 53 the customer data, 54
      // the comment, 55 aktiv and 56 the linked customer id.
      numberField.setText(dtoRow.get(4));
      titleField.setText(dtoRow.get(5));
      // Kategorie is set before subkategorie, and ort before bezirk before strasse. feldeGeaendert
      // cases 1, 11 and 12 empty and refill the child combo whenever they run for a parent, so
      // this order lets the child value be applied after any such refill.
      TmUtils.setComboItem(dtoRow.get(6), kategorieCombo);
      TmUtils.setComboItem(dtoRow.get(7), subkategorieCombo);
      TmUtils.setComboItem(dtoRow.get(8), statusCombo);
      TmUtils.setComboItem(dtoRow.get(10), ortCombo);
      TmUtils.setComboItem(dtoRow.get(11), bezirkCombo);
      TmUtils.setComboItem(dtoRow.get(12), strasseCombo);
      TmUtils.setComboItem(dtoRow.get(13), regionCombo);
      TmUtils.setComboItem(dtoRow.get(14), landCombo);
      // Each range is stored as two plain text columns, the from value followed by the to value,
      // and the fields show them unchanged.
      zimmerField.setText(dtoRow.get(15));
      zimmerBisField.setText(dtoRow.get(16));
      wohnflaecheField.setText(dtoRow.get(17));
      wohnflaecheBisField.setText(dtoRow.get(18));
      kuechenflaecheField.setText(dtoRow.get(19));
      kuechenflaecheBisField.setText(dtoRow.get(20));
      gesamtflaecheField.setText(dtoRow.get(21));
      gesamtflaecheBisField.setText(dtoRow.get(22));
      grundstueckField.setText(dtoRow.get(23));
      grundstueckBisField.setText(dtoRow.get(24));
      verkaufspreisField.setText(dtoRow.get(25));
      verkaufspreisBisField.setText(dtoRow.get(26));
      kaltmieteField.setText(dtoRow.get(27));
      kaltmieteBisField.setText(dtoRow.get(28));
      TmUtils.setComboItem(dtoRow.get(29), objektzustandCombo);
      modernisierungField.setText(dtoRow.get(30));
      modernisierungBisField.setText(dtoRow.get(31));
      baujahrField.setText(dtoRow.get(32));
      baujahrBisField.setText(dtoRow.get(33));
      TmUtils.setComboItem(dtoRow.get(34), ausstattungCombo);
      etageField.setText(dtoRow.get(35));
      etageBisField.setText(dtoRow.get(36));
      badezimmerField.setText(dtoRow.get(37));
      badezimmerBisField.setText(dtoRow.get(38));
      TmUtils.setComboItem(dtoRow.get(39), heizungsartCombo);
      // The feature flags are set by TmUtils.setCheckboxItem from the stored text and are written
      // back by its counterpart getCheckboxValue in setGuiToObj.
      TmUtils.setCheckboxItem(dtoRow.get(40), einbaukuecheCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(41), aufzugCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(42), balkonCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(43), gaesteWcCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(44), kellerCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(45), gartenCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(46), stufenlosCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(47), wgCheckBox);
      TmUtils.setCheckboxItem(dtoRow.get(48), garageCheckBox);
      // The customer block shows the values copied into this row when it was saved. It does not
      // read table 2880 again here.
      kundeNummerField.setText(dtoRow.get(49));
      // The zoom button is enabled only when a customer number is present. Otherwise it keeps its
      // current state, which on a freshly built panel is disabled.
      if (!dtoRow.get(49).isEmpty()){
        kundeZoomButton.setEnabled(true);
      }
      anredeField.setText(dtoRow.get(50));
      name1Field.setText(dtoRow.get(51));
      name2Field.setText(dtoRow.get(52));
      name3Field.setText(dtoRow.get(53));
      commentArea.setText(dtoRow.get(54));
      // aktiv comes from column 55, so the constructor's default of checked applies only to new
      // entries.
      TmUtils.setCheckboxItem(dtoRow.get(55), aktivCheckBox);
      // Column 56 is parsed with -1 as the fallback, the value that means no linked customer
      // everywhere else in this class.
      linkedId = TmUtils.pars(dtoRow.get(56), -1);
    }
  }

  /**
   * Writes the form into dtoRow by column index. It then adds any location values typed into the
   * editable combos to their tables and remembers region and land for the next new form. dtoRow
   * must be non-null, because column 2 is read before anything is written.
   */
  public void setGuiToObj(DataboxZeile dtoRow) {
    // Only a new entry sets numberCounter, so editing a row leaves the stored counter alone. The
    // counter is saved, not the text in numberField, so a number the user typed by hand does not
    // move the setting.
    if (numberCounter != 0) {
      c.setEinstellung(numberSetting, numberCounter + "");
    }
    // objectId comes from setObjToGui; this method relies on setObjToGui having run on the same
    // panel first.
    dtoRow.setId(objectId);
    // An empty column 2 means the row has no update time yet, so it gets the creation time;
    // otherwise the update time becomes the current time. A new row passed in with empty columns
    // ends up with equal created and updated stamps.
    dtoRow.set(0, createdStamp);
    if (dtoRow.get(2).isEmpty()) {
      dtoRow.set(2, createdStamp);
    } else {
      dtoRow.set(2, TmTimestamp.getCurTimeStamp());
    }
    // The writes follow the same column map as setObjToGui; columns that neither method touches
    // keep whatever dtoRow already held.
    dtoRow.set(4, numberField.getText());
    dtoRow.set(5, titleField.getText());
    // Combos are stored as the text that TmUtils.getComboValue returns, which for the editable
    // location combos may be a value that no table holds yet.
    dtoRow.set(6, TmUtils.getComboValue(kategorieCombo));
    dtoRow.set(7, TmUtils.getComboValue(subkategorieCombo));
    dtoRow.set(8, TmUtils.getComboValue(statusCombo));
    dtoRow.set(10, TmUtils.getComboValue(ortCombo));
    dtoRow.set(11, TmUtils.getComboValue(bezirkCombo));
    dtoRow.set(12, TmUtils.getComboValue(strasseCombo));
    dtoRow.set(13, TmUtils.getComboValue(regionCombo));
    dtoRow.set(14, TmUtils.getComboValue(landCombo));
    // From/to texts are stored exactly as typed; sindEingabenKorrekt has only checked that they
    // parse and are in order.
    dtoRow.set(15, zimmerField.getText());
    dtoRow.set(16, zimmerBisField.getText());
    dtoRow.set(17, wohnflaecheField.getText());
    dtoRow.set(18, wohnflaecheBisField.getText());
    dtoRow.set(19, kuechenflaecheField.getText());
    dtoRow.set(20, kuechenflaecheBisField.getText());
    dtoRow.set(21, gesamtflaecheField.getText());
    dtoRow.set(22, gesamtflaecheBisField.getText());
    dtoRow.set(23, grundstueckField.getText());
    dtoRow.set(24, grundstueckBisField.getText());
    dtoRow.set(25, verkaufspreisField.getText());
    dtoRow.set(26, verkaufspreisBisField.getText());
    dtoRow.set(27, kaltmieteField.getText());
    dtoRow.set(28, kaltmieteBisField.getText());
    dtoRow.set(29, TmUtils.getComboValue(objektzustandCombo));
    dtoRow.set(30, modernisierungField.getText());
    dtoRow.set(31, modernisierungBisField.getText());
    dtoRow.set(32, baujahrField.getText());
    dtoRow.set(33, baujahrBisField.getText());
    dtoRow.set(34, TmUtils.getComboValue(ausstattungCombo));
    dtoRow.set(35, etageField.getText());
    dtoRow.set(36, etageBisField.getText());
    dtoRow.set(37, badezimmerField.getText());
    dtoRow.set(38, badezimmerBisField.getText());
    dtoRow.set(39, TmUtils.getComboValue(heizungsartCombo));
    // Feature flags are turned into stored text by TmUtils.getCheckboxValue, the counterpart of
    // setCheckboxItem used when loading.
    dtoRow.set(40, TmUtils.getCheckboxValue(einbaukuecheCheckBox));
    dtoRow.set(41, TmUtils.getCheckboxValue(aufzugCheckBox));
    dtoRow.set(42, TmUtils.getCheckboxValue(balkonCheckBox));
    dtoRow.set(43, TmUtils.getCheckboxValue(gaesteWcCheckBox));
    dtoRow.set(44, TmUtils.getCheckboxValue(kellerCheckBox));
    dtoRow.set(45, TmUtils.getCheckboxValue(gartenCheckBox));
    dtoRow.set(46, TmUtils.getCheckboxValue(stufenlosCheckBox));
    dtoRow.set(47, TmUtils.getCheckboxValue(wgCheckBox));
    dtoRow.set(48, TmUtils.getCheckboxValue(garageCheckBox));
    // The customer fields are copied as shown, so the row keeps its own copy of the customer's
    // number and names next to the id in column 56.
    dtoRow.set(49, kundeNummerField.getText());
    dtoRow.set(50, anredeField.getText());
    dtoRow.set(51, name1Field.getText());
    dtoRow.set(52, name2Field.getText());
    dtoRow.set(53, name3Field.getText());
    dtoRow.set(54, commentArea.getText());
    dtoRow.set(55, TmUtils.getCheckboxValue(aktivCheckBox));
    // linkedId is stored as decimal text: for example 17 becomes "17", and no customer becomes
    // "-1".
    dtoRow.set(56, linkedId+"");

    // add newly typed location values to their dictionary tables
    if (!TmUtils.getComboValue(ortCombo).isEmpty()
        && c.getData().getTabelle(2804, 0).suchen(2, TmUtils.getComboValue(ortCombo)) == null) {
      // Ort values are matched on column 2 alone; a miss adds a new row to table 2804 with only
      // column 2 filled.
      DataboxZeile dto = c.newDto();
      dto.set(2, TmUtils.getComboValue(ortCombo));
      // Adding the value here lets the next constructor run offer it in ortCombo.
      c.getData().add(2804, dto);
    }
    if (!TmUtils.getComboValue(bezirkCombo).isEmpty() &&
        c.getData().getTabelle(2805, 0).suchen(0, TmUtils.getComboValue(ortCombo), 1,
            TmUtils.getComboValue(bezirkCombo)) == null) {
      // Bezirk values are matched on the pair of ort in column 0 and bezirk in column 1, so the
      // same bezirk under another ort gets its own row. The ort part may be empty, because only
      // bezirk is checked for being nonempty.
      DataboxZeile dto = c.newDto();
      dto.set(0, TmUtils.getComboValue(ortCombo));
      dto.set(1, TmUtils.getComboValue(bezirkCombo));
      c.getData().add(2805, dto);
    }
    if (!TmUtils.getComboValue(strasseCombo).isEmpty() &&
        c.getData().getTabelle(2806, 0).suchen(0, TmUtils.getComboValue(ortCombo), 1,
            TmUtils.getComboValue(bezirkCombo), 2, TmUtils.getComboValue(strasseCombo)) == null) {
      // Strasse rows are keyed on ort, bezirk and strasse together. feldeGeaendert(12) filters on
      // the same three columns when it refills strasseCombo, so a new row shows up there under the
      // same ort and bezirk.
      DataboxZeile dto = c.newDto();
      dto.set(0, TmUtils.getComboValue(ortCombo));
      dto.set(1, TmUtils.getComboValue(bezirkCombo));
      dto.set(2, TmUtils.getComboValue(strasseCombo));
      c.getData().add(2806, dto);
    }
    if (!TmUtils.getComboValue(regionCombo).isEmpty() &&
        c.getData().getTabelle(2807, 0).suchen(2, TmUtils.getComboValue(regionCombo)) == null) {
      // Region values are matched on column 2 only, like ort.
      DataboxZeile dto = c.newDto();
      dto.set(2, TmUtils.getComboValue(regionCombo));
      c.getData().add(2807, dto);
    }
    if (!TmUtils.getComboValue(landCombo).isEmpty() &&
        c.getData().getTabelle(2808, 0).suchen(2, TmUtils.getComboValue(landCombo)) == null) {
      // Land values are matched on column 2 only, like ort and region.
      DataboxZeile dto = c.newDto();
      dto.set(2, TmUtils.getComboValue(landCombo));
      c.getData().add(2808, dto);
    }
    
    // Empty selections do not overwrite the remembered region and land, so the constructor keeps
    // offering the last nonempty choice.
    if (!TmUtils.getComboValue(regionCombo).isEmpty()){
      c.setDBEinstellung("last.region", TmUtils.getComboValue(regionCombo));
    }
    if (!TmUtils.getComboValue(landCombo).isEmpty()){
      c.setDBEinstellung("last.land", TmUtils.getComboValue(landCombo));
    }
    
  }

  /**
   * Validates the form before a save and returns true when it finds no problem. A duplicate number
   * is reported at once in its own dialog and ends the check. An empty number and each failing
   * from/to pair are collected in fct and shown together in one message.
   */
  public boolean sindEingabenKorrekt() {
    FehlerMeldungController fct = new FehlerMeldungController(c);
    // Trimming is used only for the emptiness test; isNumberTaken compares the text as typed.
    if (numberField.getText().trim().isEmpty()) {
      fct.addFehlerLeeresFeld(c.s("nummer"));
    } else if (isNumberTaken(numberField.getText())) {
      JOptionPane.showMessageDialog(
          null,
          c.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."),
          c.s("fehler"), JOptionPane.ERROR_MESSAGE);
      // The duplicate-number case returns before any from/to pair is checked, so those errors
      // appear only after the number is unique.
      return false;
    }
    // Each pair is checked on its own, so a bad pair does not keep the later pairs from adding
    // their errors.
    checkAmountPair(fct, zimmerField, zimmerBisField, c.s("anzahl_der_zimmer"));
    checkAmountPair(fct, wohnflaecheField, wohnflaecheBisField, c.s("wohnflaeche"));
    checkAmountPair(fct, kuechenflaecheField, kuechenflaecheBisField, c.s("kuechenflaeche"));
    checkAmountPair(fct, gesamtflaecheField, gesamtflaecheBisField, c.s("gesamtflaeche"));
    checkAmountPair(fct, grundstueckField, grundstueckBisField, c.s("grundstuecksflaeche"));
    checkAmountPair(fct, verkaufspreisField, verkaufspreisBisField, c.s("verkaufspreis"));
    checkAmountPair(fct, kaltmieteField, kaltmieteBisField, c.s("kaltmiete"));
    checkAmountPair(fct, modernisierungField, modernisierungBisField, c.s("letzte_modernisierung"));
    checkAmountPair(fct, baujahrField, baujahrBisField, c.s("baujahr"));
    checkAmountPair(fct, etageField, etageBisField, c.s("etage"));
    checkAmountPair(fct, badezimmerField, badezimmerBisField, c.s("badezimmer"));
    // All collected problems are shown in one message, and false blocks the save.
    if (fct.istFehlerhaft()) {
      fct.showFehlermeldung();
      return false;
    }
    return true;
  }

  /**
   * Adds at most one error for a pair. Each nonempty side must parse through
   * TmBetrag.getGuiToTmbetrag, and the first side that throws adds the error and ends the check.
   * When both sides parse, an error is added only if istGroesse, called on the from value with the
   * to value, returns true. Empty sides are allowed.
   */
  private void checkAmountPair(FehlerMeldungController fct, JTextField vonField,
      JTextField bisField, String feldname) {
    String vonStr = vonField.getText();
    String bisStr = bisField.getText();
    // An empty side is not parsed. Example: from empty and to "80" parses only "80" and makes no
    // comparison.
    if (!vonStr.isEmpty()) {
      try {
        TmBetrag.getGuiToTmbetrag(c, vonStr);
      } catch (Exception e) {
        fct.addFehlerInkorrektesFeld(feldname);
        return;
      }
    }
    // The to side is parsed only when the from side is empty or parsed, so a pair with both sides
    // failing still adds a single error.
    if (!bisStr.isEmpty()) {
      try {
        TmBetrag.getGuiToTmbetrag(c, bisStr);
      } catch (Exception e) {
        fct.addFehlerInkorrektesFeld(feldname);
        return;
      }
    }
    // Both texts are parsed again for the comparison. They have already parsed once above, and the
    // catch returns without adding an error.
    if (!vonStr.isEmpty() && !bisStr.isEmpty()) {
      try {
        TmBetrag vonBetrag = TmBetrag.getGuiToTmbetrag(c, vonStr);
        TmBetrag bisBetrag = TmBetrag.getGuiToTmbetrag(c, bisStr);
        if (vonBetrag.istGroesse(bisBetrag)) {
          fct.addFehlerInkorrektesFeld(feldname);
        }
        return;
      } catch (Exception e) {
        return;
      }
    }
  }

  /**
   * Scans every row of table 2860 for the number in column 4, skipping rows whose column 0 equals
   * createdStamp; that skip keeps the row being edited from clashing with itself. For a new entry
   * createdStamp is the construction time, so an existing row with the same number counts as
   * taken. The comparison is exact and case-sensitive, and each call is one pass over the table.
   */
  private boolean isNumberTaken(String nr) {
    for (DataboxZeile regDto : c.getData().getTabelle(2860, 0).getZeilen()) {
      if (regDto.get(4).equals(nr) && !regDto.get(0).equals(createdStamp)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Creates every widget and lays them out with GroupLayout inside a three-column grid. The left
   * column holds the header, customer and category panels, the middle one the object values, and
   * the right one location, feature checkboxes and comment. The fixed German texts, EUR labels,
   * jTextField placeholders and Item lists set here are replaced by the constructor.
   */
  @SuppressWarnings("unchecked")
  // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
  private void initComponents()
  {

    // Every widget is created before any layout code refers to it; the GroupLayout calls below
    // need all of them to exist.
    rootPanel = new JPanel();
    leftColumnPanel = new JPanel();
    stammdatenPanel = new JPanel();
    createdCaption = new JLabel();
    createdDateLabel = new JLabel();
    createdTimeLabel = new JLabel();
    updatedTimeLabel = new JLabel();
    updatedDateLabel = new JLabel();
    updatedCaption = new JLabel();
    numberCaption = new JLabel();
    titleCaption = new JLabel();
    numberField = new JTextField();
    titleField = new JTextField();
    aktivCheckBox = new JCheckBox();
    kundePanel = new JPanel();
    kundenNummerCaption = new JLabel();
    anredeCaption = new JLabel();
    name1Caption = new JLabel();
    name2Caption = new JLabel();
    name3Caption = new JLabel();
    kundeNummerField = new JTextField();
    anredeField = new JTextField();
    name1Field = new JTextField();
    name2Field = new JTextField();
    name3Field = new JTextField();
    kundeSearchButton = new JButton();
    kundeZoomButton = new JButton();
    statusPanel = new JPanel();
    statusCaption = new JLabel();
    statusCombo = new JComboBox();
    subkategorieCombo = new JComboBox();
    subkategorieCaption = new JLabel();
    kategorieCombo = new JComboBox();
    kategorieCaption = new JLabel();
    kategorieButton = new JButton();
    subkategorieButton = new JButton();
    statusButton = new JButton();
    objektWrapperPanel = new JPanel();
    objektPanel = new JPanel();
    kaltmieteCaption = new JLabel();
    zimmerBisField = new JTextField();
    wohnflaecheBisField = new JTextField();
    kuechenflaecheBisField = new JTextField();
    gesamtflaecheBisField = new JTextField();
    grundstueckBisField = new JTextField();
    verkaufspreisBisField = new JTextField();
    kaltmieteBisField = new JTextField();
    verkaufspreisCurrencyLabel = new JLabel();
    kaltmieteCurrencyLabel = new JLabel();
    zimmerField = new JTextField();
    wohnflaecheField = new JTextField();
    kuechenflaecheField = new JTextField();
    gesamtflaecheField = new JTextField();
    grundstueckField = new JTextField();
    verkaufspreisField = new JTextField();
    kaltmieteField = new JTextField();
    kaltmieteDashLabel = new JLabel();
    verkaufspreisDashLabel = new JLabel();
    zimmerDashLabel = new JLabel();
    wohnflaecheDashLabel = new JLabel();
    kuechenflaecheDashLabel = new JLabel();
    gesamtflaecheDashLabel = new JLabel();
    grundstueckDashLabel = new JLabel();
    verkaufspreisCaption = new JLabel();
    grundstuecksCaption = new JLabel();
    gesamtflaecheCaption = new JLabel();
    kuechenflaecheCaption = new JLabel();
    wohnflaecheCaption = new JLabel();
    zimmerCaption = new JLabel();
    objektzustandCaption = new JLabel();
    modernisierungCaption = new JLabel();
    baujahrCaption = new JLabel();
    ausstattungCaption = new JLabel();
    etageCaption = new JLabel();
    badezimmerCaption = new JLabel();
    heizungsartCaption = new JLabel();
    objektzustandCombo = new JComboBox();
    modernisierungField = new JTextField();
    modernisierungDashLabel = new JLabel();
    modernisierungBisField = new JTextField();
    baujahrField = new JTextField();
    baujahrDashLabel = new JLabel();
    baujahrBisField = new JTextField();
    ausstattungCombo = new JComboBox();
    etageField = new JTextField();
    etageDashLabel = new JLabel();
    etageBisField = new JTextField();
    badezimmerField = new JTextField();
    badezimmerDashLabel = new JLabel();
    badezimmerBisField = new JTextField();
    heizungsartCombo = new JComboBox();
    objektzustandButton = new JButton();
    ausstattungButton = new JButton();
    heizungsartButton = new JButton();
    rightColumnPanel = new JPanel();
    ortPanel = new JPanel();
    ortCombo = new JComboBox();
    bezirkCombo = new JComboBox();
    strasseCombo = new JComboBox();
    regionCombo = new JComboBox();
    landCombo = new JComboBox();
    landCaption = new JLabel();
    regionCaption = new JLabel();
    strasseCaption = new JLabel();
    bezirkCaption = new JLabel();
    ortCaption = new JLabel();
    ortButton = new JButton();
    bezirkButton = new JButton();
    strasseButton = new JButton();
    regionButton = new JButton();
    landButton = new JButton();
    checkboxPanel = new JPanel();
    featuresPanel = new JPanel();
    einbaukuecheCheckBox = new JCheckBox();
    aufzugCheckBox = new JCheckBox();
    balkonCheckBox = new JCheckBox();
    gaesteWcCheckBox = new JCheckBox();
    garageCheckBox = new JCheckBox();
    otherFeaturesPanel = new JPanel();
    kellerCheckBox = new JCheckBox();
    gartenCheckBox = new JCheckBox();
    stufenlosCheckBox = new JCheckBox();
    wgCheckBox = new JCheckBox();
    commentPanel = new JPanel();
    commentScroll = new JScrollPane();
    commentArea = new JTextArea();

    // One row of three equal columns; the panels are added in the order left, middle, right.
    rootPanel.setLayout(new GridLayout(1, 3));

    stammdatenPanel.setBorder(BorderFactory.createTitledBorder("Stammdaten"));

    createdCaption.setText("createdt:");

    createdDateLabel.setText("jLabel9");

    createdTimeLabel.setText("jLabel10");

    updatedTimeLabel.setText("jLabel13");

    updatedDateLabel.setText("jLabel12");

    updatedCaption.setText("updatedt:");

    numberCaption.setText("Nummer:");

    titleCaption.setText("Bezeichnung:");

    // Placeholder texts such as jTextField1 are visible only until the constructor empties the
    // fields.
    numberField.setText("jTextField1"); // NOI18N

    titleField.setText("jTextField16"); // NOI18N

    aktivCheckBox.setText("Aktiv");

    // In the header, captions share one right-aligned column and the inputs share another. Created
    // and updated each show a date label and a time label side by side.
    GroupLayout stammdatenPanelLayout = new GroupLayout(stammdatenPanel);
    stammdatenPanel.setLayout(stammdatenPanelLayout);
    stammdatenPanelLayout.setHorizontalGroup(
      stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(stammdatenPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(titleCaption)
          .addComponent(numberCaption)
          .addComponent(createdCaption)
          .addComponent(updatedCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(titleField)
          .addGroup(stammdatenPanelLayout.createSequentialGroup()
            .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent(aktivCheckBox)
              .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addComponent(updatedDateLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(updatedTimeLabel))
              .addGroup(stammdatenPanelLayout.createSequentialGroup()
                .addComponent(createdDateLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(createdTimeLabel))
              .addComponent(numberField, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE))
            .addGap(0, 0, Short.MAX_VALUE)))
        .addContainerGap())
    );
    // The vertical order in the header is created, updated, number, title, then the aktiv
    // checkbox.
    stammdatenPanelLayout.setVerticalGroup(
      stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(stammdatenPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(createdCaption)
          .addComponent(createdDateLabel)
          .addComponent(createdTimeLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(updatedTimeLabel)
            .addComponent(updatedDateLabel))
          .addComponent(updatedCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(numberCaption)
          .addComponent(numberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(stammdatenPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(titleCaption)
          .addComponent(titleField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(aktivCheckBox)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // Border titles set here are replaced by the localized titles in the constructor.
    kundePanel.setBorder(BorderFactory.createTitledBorder("Kunde"));

    kundenNummerCaption.setText("Nummer:");

    anredeCaption.setText("Anrede:");

    name1Caption.setText("Name1:");

    name2Caption.setText("Name2:");

    name3Caption.setText("Name3:");

    kundeNummerField.setText("jTextField20"); // NOI18N

    anredeField.setText("jTextField21"); // NOI18N

    name1Field.setText("jTextField22"); // NOI18N

    name2Field.setText("jTextField23"); // NOI18N

    name3Field.setText("jTextField24"); // NOI18N

    // Each button's listener is built with this panel; the package-private *ActionPerformed
    // methods further down are the handlers in this class.
    kundeSearchButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    kundeSearchButton.setToolTipText("");
    kundeSearchButton.addActionListener(new KundeSearchListener(this));

    kundeZoomButton.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png"))); // NOI18N
    // Disabled until a customer is shown through showKunde, or until a loaded row has a customer
    // number.
    kundeZoomButton.setEnabled(false);
    kundeZoomButton.addActionListener(new KundeZoomListener(this));

    // The customer number sits next to the search and zoom buttons; the other customer fields
    // stretch across the panel.
    GroupLayout kundePanelLayout = new GroupLayout(kundePanel);
    kundePanel.setLayout(kundePanelLayout);
    kundePanelLayout.setHorizontalGroup(
      kundePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(kundePanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(name3Caption)
          .addComponent(name2Caption)
          .addComponent(name1Caption)
          .addComponent(anredeCaption)
          .addComponent(kundenNummerCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(anredeField)
          .addGroup(kundePanelLayout.createSequentialGroup()
            .addComponent(kundeNummerField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(kundeSearchButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(kundeZoomButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, Short.MAX_VALUE))
          .addComponent(name1Field)
          .addComponent(name2Field)
          .addComponent(name3Field))
        .addContainerGap())
    );
    kundePanelLayout.setVerticalGroup(
      kundePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(kundePanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(kundenNummerCaption)
            .addComponent(kundeNummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(kundeSearchButton)
            .addComponent(kundeZoomButton)))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(anredeCaption)
          .addComponent(anredeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(name1Caption)
          .addComponent(name1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(name2Caption)
          .addComponent(name2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(kundePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(name3Caption)
          .addComponent(name3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // Category and status panel: kategorie, subkategorie and status each have a combo and a
    // dictionary button.
    statusPanel.setBorder(BorderFactory.createTitledBorder(""));

    statusCaption.setText("Status:");

    // The Item lists are only placeholders; the constructor refills or clears each combo.
    statusCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    subkategorieCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    subkategorieCaption.setText("Subkategorie:");

    kategorieCombo.setMaximumRowCount(16);
    kategorieCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    kategorieCaption.setText("Kategorie:");

    kategorieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    kategorieButton.addActionListener(new KategorieButtonListener(this));

    subkategorieButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    subkategorieButton.addActionListener(new SubkategorieButtonListener(this));

    statusButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    statusButton.addActionListener(new StatusButtonListener(this));

    // The three combos share a stretchable column, with status having a preferred width of 264,
    // and their buttons are fixed at 28 pixels.
    GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
    statusPanel.setLayout(statusPanelLayout);
    statusPanelLayout.setHorizontalGroup(
      statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(statusPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(statusCaption)
          .addComponent(kategorieCaption)
          .addComponent(subkategorieCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(statusCombo, 0, 264, Short.MAX_VALUE)
          .addComponent(subkategorieCombo, GroupLayout.Alignment.TRAILING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(kategorieCombo, GroupLayout.Alignment.TRAILING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(kategorieButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
          .addComponent(subkategorieButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
          .addComponent(statusButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE))
        .addContainerGap())
    );
    statusPanelLayout.setVerticalGroup(
      statusPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(statusPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(kategorieCaption)
          .addComponent(kategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(kategorieButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(subkategorieCaption)
          .addComponent(subkategorieCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(subkategorieButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(statusPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(statusCaption)
          .addComponent(statusCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(statusButton))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // The left column stacks the header, customer and category panels at their preferred heights,
    // and extra space collects below them.
    GroupLayout leftColumnPanelLayout = new GroupLayout(leftColumnPanel);
    leftColumnPanel.setLayout(leftColumnPanelLayout);
    leftColumnPanelLayout.setHorizontalGroup(
      leftColumnPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(leftColumnPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(leftColumnPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(kundePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(stammdatenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(statusPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
    );
    leftColumnPanelLayout.setVerticalGroup(
      leftColumnPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(leftColumnPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(stammdatenPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(kundePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // Added first, so it becomes the left cell of the grid.
    rootPanel.add(leftColumnPanel);

    // Middle column: seven from/to rows, then objektzustand, two more from/to rows, ausstattung,
    // two more from/to rows, and heizungsart.
    objektPanel.setBorder(BorderFactory.createTitledBorder(""));

    kaltmieteCaption.setText("Kaltmiete:");

    zimmerBisField.setText("jTextField7"); // NOI18N

    kuechenflaecheBisField.setText("jTextField3"); // NOI18N

    grundstueckBisField.setText("jTextField5"); // NOI18N

    verkaufspreisCurrencyLabel.setText("EUR");

    kaltmieteCurrencyLabel.setText("EUR");

    zimmerField.setText("jTextField6"); // NOI18N

    wohnflaecheField.setText("jTextField8"); // NOI18N
    // wohnflaecheField is the only text field with its own action listener; the other fields get
    // Enter handling only through setEnterKeyListener.
    wohnflaecheField.addActionListener(new WohnflaecheFieldListener(this));

    kuechenflaecheField.setText("jTextField2"); // NOI18N

    grundstueckField.setText("jTextField4"); // NOI18N

    verkaufspreisField.setText("jTextField13"); // NOI18N

    kaltmieteField.setText("jTextField14"); // NOI18N

    kaltmieteDashLabel.setText("-");

    verkaufspreisDashLabel.setText("-");

    zimmerDashLabel.setText("-");

    wohnflaecheDashLabel.setText("-");

    kuechenflaecheDashLabel.setText("-");

    gesamtflaecheDashLabel.setText("-");

    grundstueckDashLabel.setText("-");

    verkaufspreisCaption.setText("Verkaufspreis:");

    grundstuecksCaption.setText("Grundst\u00fccksfl\u00e4che:");

    gesamtflaecheCaption.setText("Gesamtfl\u00e4che:");

    kuechenflaecheCaption.setText("K\u00fcchenfl\u00e4che:");

    wohnflaecheCaption.setText("Wohfl\u00e4che:");

    zimmerCaption.setText("Anzahl der Zimmer:");

    objektzustandCaption.setText("Objektzustand:");

    modernisierungCaption.setText("Letzte Modernisierung:");

    baujahrCaption.setText("Baujahr:");

    ausstattungCaption.setText("Ausstattung:");

    etageCaption.setText("Etage:");

    badezimmerCaption.setText("Badezimmer:");

    heizungsartCaption.setText("Heizungsart:");

    objektzustandCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    modernisierungDashLabel.setText("-");

    baujahrDashLabel.setText("-");

    ausstattungCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    etageField.setText("jTextField15"); // NOI18N

    etageDashLabel.setText("-");

    badezimmerField.setText("jTextField12"); // NOI18N

    badezimmerDashLabel.setText("-");

    heizungsartCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    objektzustandButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    objektzustandButton.addActionListener(new ObjektzustandButtonListener(this));

    ausstattungButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    ausstattungButton.addActionListener(new AusstattungButtonListener(this));

    heizungsartButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    heizungsartButton.addActionListener(new HeizungsartButtonListener(this));

    // The first seven from fields share one non-resizable column, and the to fields line up after
    // their dash labels. The two price rows also carry the currency label.
    GroupLayout objektPanelLayout = new GroupLayout(objektPanel);
    objektPanel.setLayout(objektPanelLayout);
    objektPanelLayout.setHorizontalGroup(
      objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(objektPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(heizungsartCaption)
          .addComponent(badezimmerCaption)
          .addComponent(etageCaption)
          .addComponent(ausstattungCaption)
          .addComponent(baujahrCaption)
          .addComponent(modernisierungCaption)
          .addComponent(objektzustandCaption)
          .addComponent(kaltmieteCaption)
          .addComponent(verkaufspreisCaption)
          .addComponent(grundstuecksCaption)
          .addComponent(kuechenflaecheCaption)
          .addComponent(zimmerCaption)
          .addComponent(wohnflaecheCaption)
          .addComponent(gesamtflaecheCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(objektPanelLayout.createSequentialGroup()
            .addComponent(objektzustandCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(objektzustandButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
          .addGroup(objektPanelLayout.createSequentialGroup()
            .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addGroup(objektPanelLayout.createSequentialGroup()
                .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                  .addComponent(kaltmieteField, GroupLayout.Alignment.LEADING)
                  .addComponent(verkaufspreisField, GroupLayout.Alignment.LEADING)
                  .addComponent(grundstueckField, GroupLayout.Alignment.LEADING)
                  .addComponent(gesamtflaecheField, GroupLayout.Alignment.LEADING)
                  .addComponent(kuechenflaecheField, GroupLayout.Alignment.LEADING)
                  .addComponent(wohnflaecheField, GroupLayout.Alignment.LEADING)
                  .addComponent(zimmerField, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                  .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addGroup(objektPanelLayout.createSequentialGroup()
                      .addComponent(zimmerDashLabel)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addComponent(zimmerBisField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(GroupLayout.Alignment.TRAILING, objektPanelLayout.createSequentialGroup()
                      .addComponent(kuechenflaecheDashLabel)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addComponent(kuechenflaecheBisField))
                    .addGroup(GroupLayout.Alignment.TRAILING, objektPanelLayout.createSequentialGroup()
                      .addComponent(wohnflaecheDashLabel)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addComponent(wohnflaecheBisField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(objektPanelLayout.createSequentialGroup()
                      .addComponent(gesamtflaecheDashLabel)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addComponent(gesamtflaecheBisField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(objektPanelLayout.createSequentialGroup()
                      .addComponent(grundstueckDashLabel)
                      .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                      .addComponent(grundstueckBisField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                  .addGroup(objektPanelLayout.createSequentialGroup()
                    .addComponent(verkaufspreisDashLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(verkaufspreisBisField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(verkaufspreisCurrencyLabel))
                  .addGroup(objektPanelLayout.createSequentialGroup()
                    .addComponent(kaltmieteDashLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(kaltmieteBisField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(kaltmieteCurrencyLabel))))
              .addGroup(objektPanelLayout.createSequentialGroup()
                .addComponent(modernisierungField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(modernisierungDashLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(modernisierungBisField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
              .addGroup(objektPanelLayout.createSequentialGroup()
                .addComponent(baujahrField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(baujahrDashLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(baujahrBisField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
              .addGroup(objektPanelLayout.createSequentialGroup()
                .addComponent(etageField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(etageDashLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(etageBisField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))
              .addGroup(objektPanelLayout.createSequentialGroup()
                .addComponent(badezimmerField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(badezimmerDashLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(badezimmerBisField, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)))
            .addGap(0, 0, Short.MAX_VALUE))
          .addGroup(objektPanelLayout.createSequentialGroup()
            .addComponent(ausstattungCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(ausstattungButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
          .addGroup(objektPanelLayout.createSequentialGroup()
            .addComponent(heizungsartCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(heizungsartButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    // Rows follow the same order vertically, each aligned on the text baseline of its caption.
    objektPanelLayout.setVerticalGroup(
      objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(objektPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(zimmerCaption)
          .addComponent(zimmerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(zimmerDashLabel)
          .addComponent(zimmerBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(wohnflaecheCaption)
          .addComponent(wohnflaecheField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(wohnflaecheDashLabel)
          .addComponent(wohnflaecheBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(kuechenflaecheCaption)
          .addComponent(kuechenflaecheField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(kuechenflaecheDashLabel)
          .addComponent(kuechenflaecheBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(gesamtflaecheCaption)
          .addComponent(gesamtflaecheField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(gesamtflaecheDashLabel)
          .addComponent(gesamtflaecheBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(grundstuecksCaption)
          .addComponent(grundstueckField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(grundstueckDashLabel)
          .addComponent(grundstueckBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(verkaufspreisCaption)
          .addComponent(verkaufspreisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(verkaufspreisDashLabel)
          .addComponent(verkaufspreisBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(verkaufspreisCurrencyLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(kaltmieteCaption)
          .addComponent(kaltmieteField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(kaltmieteDashLabel)
          .addComponent(kaltmieteBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(kaltmieteCurrencyLabel))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(objektzustandCaption)
          .addComponent(objektzustandCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(objektzustandButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(modernisierungField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(modernisierungDashLabel)
            .addComponent(modernisierungBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .addComponent(modernisierungCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(baujahrField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(baujahrDashLabel)
            .addComponent(baujahrBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .addComponent(baujahrCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(ausstattungCaption)
          .addComponent(ausstattungCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(ausstattungButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(etageField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(etageDashLabel)
            .addComponent(etageBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .addComponent(etageCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(badezimmerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(badezimmerDashLabel)
            .addComponent(badezimmerBisField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
          .addComponent(badezimmerCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(objektPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(heizungsartCaption)
          .addComponent(heizungsartCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(heizungsartButton))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // The wrapper adds a gap around the object panel and leaves at least 87 pixels of free space
    // below it.
    GroupLayout objektWrapperPanelLayout = new GroupLayout(objektWrapperPanel);
    objektWrapperPanel.setLayout(objektWrapperPanelLayout);
    objektWrapperPanelLayout.setHorizontalGroup(
      objektWrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(objektWrapperPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(objektPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    objektWrapperPanelLayout.setVerticalGroup(
      objektWrapperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(objektWrapperPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(objektPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(87, Short.MAX_VALUE))
    );

    // Added second, so it becomes the middle cell of the grid.
    rootPanel.add(objektWrapperPanel);

    ortPanel.setBorder(BorderFactory.createTitledBorder(""));

    // The five location combos can be edited, so a user may type a value that is not in the list.
    // setGuiToObj adds such values to tables 2804 to 2808. The other combos cannot be edited and
    // offer only dictionary items.
    ortCombo.setEditable(true);
    ortCombo.setMaximumRowCount(16);
    ortCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    bezirkCombo.setEditable(true);
    bezirkCombo.setMaximumRowCount(16);
    bezirkCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    strasseCombo.setEditable(true);
    strasseCombo.setMaximumRowCount(16);
    strasseCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    regionCombo.setEditable(true);
    regionCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    landCombo.setEditable(true);
    landCombo.setMaximumRowCount(16);
    landCombo.setModel(new DefaultComboBoxModel(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

    landCaption.setText("Land:");

    regionCaption.setText("Region:");

    strasseCaption.setText("Stra\u00dfe:");

    bezirkCaption.setText("Bezirk:");

    ortCaption.setText("Ort:");

    ortButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    ortButton.addActionListener(new OrtButtonListener(this));

    bezirkButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    bezirkButton.addActionListener(new BezirkButtonListener(this));

    strasseButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    strasseButton.addActionListener(new StrasseButtonListener(this));

    regionButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    regionButton.addActionListener(new RegionButtonListener(this));

    landButton.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
    landButton.addActionListener(new LandButtonListener(this));

    // In the location panel the captions are right-aligned, and each combo stretches with its
    // 29-pixel button beside it.
    GroupLayout ortPanelLayout = new GroupLayout(ortPanel);
    ortPanel.setLayout(ortPanelLayout);
    ortPanelLayout.setHorizontalGroup(
      ortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(ortPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(landCaption)
          .addComponent(regionCaption)
          .addComponent(strasseCaption)
          .addComponent(bezirkCaption)
          .addComponent(ortCaption))
        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
        .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addGroup(ortPanelLayout.createSequentialGroup()
            .addComponent(landCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(landButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))
          .addGroup(ortPanelLayout.createSequentialGroup()
            .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
              .addComponent(regionCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(strasseCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(bezirkCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
              .addComponent(ortCombo, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
              .addComponent(ortButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
              .addComponent(bezirkButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
              .addComponent(strasseButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
              .addComponent(regionButton, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE))))
        .addContainerGap())
    );
    // The vertical order in the location panel is ort, bezirk, strasse, region and land, the same
    // order in which the dependent lists cascade.
    ortPanelLayout.setVerticalGroup(
      ortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(ortPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(ortButton, GroupLayout.Alignment.TRAILING)
          .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
            .addComponent(ortCaption)
            .addComponent(ortCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(bezirkCaption)
          .addComponent(bezirkCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(bezirkButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(strasseCaption)
          .addComponent(strasseCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(strasseButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(regionCaption)
          .addComponent(regionCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(regionButton))
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addGroup(ortPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
          .addComponent(landCaption)
          .addComponent(landCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
          .addComponent(landButton))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // Two side-by-side columns of feature checkboxes: five in featuresPanel and four in
    // otherFeaturesPanel.
    checkboxPanel.setLayout(new GridLayout(1, 2));

    einbaukuecheCheckBox.setText("Einbauk\u00fcche");

    aufzugCheckBox.setText("Aufzug");

    balkonCheckBox.setText("Balkon/Terrasse");

    gaesteWcCheckBox.setText("G\u00e4ste WC");

    garageCheckBox.setText("Garage");

    // Each checkbox column is a plain vertical stack with default gaps.
    GroupLayout featuresPanelLayout = new GroupLayout(featuresPanel);
    featuresPanel.setLayout(featuresPanelLayout);
    featuresPanelLayout.setHorizontalGroup(
      featuresPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(featuresPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(featuresPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(einbaukuecheCheckBox)
          .addComponent(aufzugCheckBox)
          .addComponent(balkonCheckBox)
          .addComponent(gaesteWcCheckBox)
          .addComponent(garageCheckBox))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    featuresPanelLayout.setVerticalGroup(
      featuresPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(featuresPanelLayout.createSequentialGroup()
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
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // The first checkbox column is added first, so it sits on the left.
    checkboxPanel.add(featuresPanel);

    kellerCheckBox.setText("Keller");

    gartenCheckBox.setText("Garten/-mitbenutzung");

    stufenlosCheckBox.setText("Stufenloser Zugang");

    wgCheckBox.setText("WG geeignet");

    GroupLayout otherFeaturesPanelLayout = new GroupLayout(otherFeaturesPanel);
    otherFeaturesPanel.setLayout(otherFeaturesPanelLayout);
    otherFeaturesPanelLayout.setHorizontalGroup(
      otherFeaturesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(otherFeaturesPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(otherFeaturesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
          .addComponent(kellerCheckBox)
          .addComponent(gartenCheckBox)
          .addComponent(stufenlosCheckBox)
          .addComponent(wgCheckBox))
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    otherFeaturesPanelLayout.setVerticalGroup(
      otherFeaturesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(otherFeaturesPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(kellerCheckBox)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(gartenCheckBox)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(stufenlosCheckBox)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(wgCheckBox)
        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );

    // The second column takes the right half of the grid.
    checkboxPanel.add(otherFeaturesPanel);

    commentPanel.setBorder(BorderFactory.createTitledBorder("Kommentar"));

    // The comment area uses the text field font and wraps at word boundaries, so long lines do not
    // need horizontal scrolling.
    commentArea.setColumns(20);
    commentArea.setFont(UIManager.getFont("TextField.font"));
    commentArea.setLineWrap(true);
    commentArea.setRows(5);
    commentArea.setWrapStyleWord(true);
    commentScroll.setViewportView(commentArea);

    // The scroll pane fills the comment panel and has a preferred height of 83 pixels.
    GroupLayout commentPanelLayout = new GroupLayout(commentPanel);
    commentPanel.setLayout(commentPanelLayout);
    commentPanelLayout.setHorizontalGroup(
      commentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(commentPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(commentScroll)
        .addContainerGap())
    );
    commentPanelLayout.setVerticalGroup(
      commentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(commentPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(commentScroll, GroupLayout.DEFAULT_SIZE, 83, Short.MAX_VALUE)
        .addContainerGap())
    );

    // The right column stacks location, checkboxes and comment. The checkbox block has a fixed
    // height of 155 pixels and a preferred width of 407.
    GroupLayout rightColumnPanelLayout = new GroupLayout(rightColumnPanel);
    rightColumnPanel.setLayout(rightColumnPanelLayout);
    rightColumnPanelLayout.setHorizontalGroup(
      rightColumnPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, rightColumnPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(rightColumnPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
          .addComponent(commentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
          .addComponent(checkboxPanel, GroupLayout.PREFERRED_SIZE, 407, Short.MAX_VALUE)
          .addComponent(ortPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        .addContainerGap())
    );
    rightColumnPanelLayout.setVerticalGroup(
      rightColumnPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addGroup(GroupLayout.Alignment.TRAILING, rightColumnPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(ortPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(checkboxPanel, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(commentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        .addContainerGap(39, Short.MAX_VALUE))
    );

    // Added last, so it becomes the right cell of the grid.
    rootPanel.add(rightColumnPanel);

    // The panel itself holds only rootPanel, which stretches in both directions, with a preferred
    // width of 1294.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(rootPanel, GroupLayout.PREFERRED_SIZE, 1294, Short.MAX_VALUE)
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(GroupLayout.Alignment.LEADING)
      .addComponent(rootPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
  }// </editor-fold>//GEN-END:initComponents

  /**
   * Opens a list dialog built from EinstellungDetailPanel, with the detail part hidden, a size of
   * 750 by 600 and table variant 1. The result comes back through KundeSelectCallback, which
   * receives this panel. Both the search button and setObjToGui, for a new entry without a linked
   * customer, open the dialog through this method.
   */
  void openKundeSearchDialog() {
      PanelEinstellungListeConfig config;
      InterfacePanelEinstellungen_Detail pDetail;
      pDetail = new EinstellungDetailPanel(c);
      config = pDetail.getConfig();
      config.setPanelDetailHide(true);
      config.setDialogSize(new Dimension(750,600));
      config.setTabellenVariante(1);
      DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new KundeSelectCallback(this));
      eDialog.setVisible(true);
  }

  /**
   * Handler for the search button; it shares openKundeSearchDialog with the new-entry path of
   * setObjToGui.
   */
  void kundeSearchButtonActionPerformed(ActionEvent evt) {
    openKundeSearchDialog();
  }

  /**
   * Looks up the customer in table 2880 by matching column 4 against the number shown, and opens
   * it for editing in a CustomerForm. Changes come back through KundeEditCallback. If no row
   * matches, nothing happens.
   */
  void kundeZoomButtonActionPerformed(ActionEvent evt) {
    DataboxZeile kundeRow = c.getData().getTabelle(2880, 0).suchen(4, kundeNummerField.getText());
    if (kundeRow != null) {
      new DialogEinstellung_Edit(c, new CustomerForm(c), 2880, 0, new KundeEditCallback(this), kundeRow, null);
    }
  }

  /**
   * Each plain dictionary button follows one pattern: a detail panel for the table, the detail
   * part hidden, a 550 by 600 dialog, and a callback object that receives this panel. Kategorie
   * edits table 2801, the table that fills kategorieCombo.
   */
  void kategorieButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("kategorie"), 2801, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new KategorieDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * The subkategorie list is filtered on column 2 by the current kategorie, the column that
   * feldeGeaendert(1) matches. If no kategorie is chosen, no condition is added.
   * SubkategorieDetailPanel receives the same kategorie.
   */
  void subkategorieButtonActionPerformed(ActionEvent evt) {
    String kategorie = TmUtils.getComboValue(kategorieCombo);
    InterfacePanelEinstellungen_Detail pDetail = new SubkategorieDetailPanel(c, kategorie);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    config.setTabellenVariante(1);
    PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(c);
    if (!kategorie.isEmpty()) {
      filter.addBedingung(2, kategorie);
    }
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, filter), new SubkategorieDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Status edits table 2803, the table that fills statusCombo.
   */
  void statusButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("status"), 2803, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new StatusDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Objektzustand edits table 2838, the table that fills objektzustandCombo.
   */
  void objektzustandButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("objektzustand"), 2838, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new ObjektzustandDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Ausstattung edits table 2837; its dialog title uses a different c.s key from the ausstattung
   * caption.
   */
  void ausstattungButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("qualitaet_der_ausstattung"), 2837, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new AusstattungDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Heizungsart edits table 2839, the table that fills heizungsartCombo.
   */
  void heizungsartButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("heizungsart"), 2839, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new HeizungsartDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Ort edits table 2804 and, unlike the other plain dictionaries, also sets table variant 1.
   */
  void ortButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("ort"), 2804, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    config.setTabellenVariante(1);
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new OrtDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * The bezirk list is filtered by ort on column 0, where setGuiToObj stores a bezirk's ort. If no
   * ort is chosen, no condition is added. DistrictListPanel receives the same ort.
   */
  void bezirkButtonActionPerformed(ActionEvent evt) {
    String ort = TmUtils.getComboValue(ortCombo);
    InterfacePanelEinstellungen_Detail pDetail = new DistrictListPanel(c, ort);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    config.setTabellenVariante(1);
    PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(c);
    if (!ort.isEmpty()) {
      filter.addBedingung(0, ort);
    }
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, filter), new BezirkDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * The strasse list is filtered on ort in column 0 and bezirk in column 1, but only when an ort
   * is chosen. If an ort is set and no bezirk, the bezirk condition is added with an empty value.
   */
  void strasseButtonActionPerformed(ActionEvent evt) {
    String ort = TmUtils.getComboValue(ortCombo);
    String bezirk = TmUtils.getComboValue(bezirkCombo);
    InterfacePanelEinstellungen_Detail pDetail = new StrasseDetailPanel(c, ort, bezirk);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    config.setTabellenVariante(1);
    PanelEinstellungListe_Filter_BenDef filter = new PanelEinstellungListe_Filter_BenDef(c);
    if (!ort.isEmpty()) {
      filter.addBedingung(0, ort);
      filter.addBedingung(1, bezirk);
    }
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, filter), new StrasseDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Region edits table 2807, the table that fills regionCombo.
   */
  void regionButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("region"), 2807, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new RegionDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Land edits table 2808, the table that fills landCombo.
   */
  void landButtonActionPerformed(ActionEvent evt) {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_Combo_Detail(c, c.s("land"), 2808, 0, null);
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(550, 600));
    DialogEinstellungenDict eDialog = new DialogEinstellungenDict(c, new PE_TAB(c, pDetail, null), new LandDictCallback(this));
    eDialog.setVisible(true);
  }

  /**
   * Finds a row in table 2880 by its id and shows it. Both 0 and -1 mean no customer; for those
   * ids, or an id with no matching row, the form stays unchanged. The search is a linear scan that
   * stops at the first match.
   */
  public void showKundeById(int id) {
    if (id == 0 || id == -1){
      return;
    }
    DataboxZeile customerRow = null;
    for (DataboxZeile dto: c.getData().getTabelle(2880, 0).getZeilen()){
      if (dto.getId() == id){
        customerRow = dto;
        break;
      }
    }
    if (customerRow == null){
      return;
    }
    showKunde(customerRow);
  }
  
  /**
   * Links the given row: it enables zoom, keeps the row's id for setGuiToObj and copies columns 4
   * to 8 into kundeNummerField, anredeField and name1Field to name3Field. customerRow must not be
   * null; showKundeById checks for null before calling.
   */
  public void showKunde(DataboxZeile customerRow){
    kundeZoomButton.setEnabled(true);
    linkedId = customerRow.getId();
    kundeNummerField.setText(customerRow.get(4));
    anredeField.setText(customerRow.get(5));
    name1Field.setText(customerRow.get(6));
    name2Field.setText(customerRow.get(7));
    name3Field.setText(customerRow.get(8));
  }
  
  /**
   * The panel is itself the component the surrounding dialog shows.
   */
  public JPanel getPanel() {
    return this;
  }

  /**
   * Returns false. The question title and message below are fixed texts, not c.s lookups like the
   * rest of the form.
   */
  public boolean tabEscFragen() {
    return false;
  }

  public String tabFrageTitle() {
    return "Best\u00e4tigung";
  }

  public String tabFrageMess() {
    return "Speichern?";
  }

  /**
   * Returns true whatever the state of the form; tabEscClickCancel and tabClose have empty bodies.
   */
  public boolean tabEscClickSave() {
    return true;
  }

  public void tabEscClickCancel() {
  }

  /**
   * Refills the child combo for a change index: 1 for kategorie, 11 for ort and 12 for bezirk, the
   * numbers given to TmListeners.initListener in the constructor. Index 0 and any other index do
   * nothing. Each case empties the child, adds an empty first item so no choice is required, and
   * appends every matching value in table order. A value stored twice in a table appears twice.
   */
  public void feldeGeaendert(int index) {
    switch (index) {
      case 0:
        break;
      // Subkategorie rows in table 2802 match on column 2 and show column 4. Example: with
      // kategorie "A" selected, only rows whose column 2 is "A" are listed after the empty item.
      case 1: { // filling subkategorie when selecting kategorie
        String kat = TmUtils.getComboValue(kategorieCombo);
        subkategorieCombo.removeAllItems();
        subkategorieCombo.addItem("");
        for (DataboxZeile dto : c.getData().getTabelle(2802, 0).getZeilen()) {
          if (dto.get(2).equals(kat)) {
            subkategorieCombo.addItem(dto.get(4));
          }
        }
        break;
      }
      // Bezirk rows in table 2805 match ort on column 0 and show column 1. strasseCombo is not
      // changed by this case.
      case 11: { // filling bezirk when selecting ort
        String ort = TmUtils.getComboValue(ortCombo);
        bezirkCombo.removeAllItems();
        bezirkCombo.addItem("");
        for (DataboxZeile dto : c.getData().getTabelle(2805, 0).getZeilen()) {
          if (dto.get(0).equals(ort)) {
            bezirkCombo.addItem(dto.get(1));
          }
        }
        break;
      }
      // Strasse rows must match both ort and bezirk. With an empty bezirk, only rows stored with
      // an empty bezirk are listed.
      case 12: { // filling strasse when selecting bezirk and ort
        String ort = TmUtils.getComboValue(ortCombo);
        String bezirk = TmUtils.getComboValue(bezirkCombo);
        strasseCombo.removeAllItems();
        strasseCombo.addItem("");
        for (DataboxZeile dto : c.getData().getTabelle(2806, 0).getZeilen()) {
          if (dto.get(0).equals(ort) && dto.get(1).equals(bezirk)) {
            strasseCombo.addItem(dto.get(2));
          }
        }
        break;
      }
    }
  }

  /**
   * Reports the flag set at the end of the constructor; it is false while the combos are being
   * filled.
   */
  public boolean isFormInitialisiert() {
    return formReady;
  }

  public void tabClose(int selectedIndex) {
  }

  /**
   * Returns the row given to setObjToGui, which is null for a new entry.
   */
  public DataboxZeile getObj() {
    return dataRow;
  }

  /**
   * Registers owner for the Enter key on each text field and combo, including the read-only
   * customer fields. The checkboxes and commentArea are not registered.
   */
  public void setEnterKeyListener(IListener owner) {
    TmListeners.initEnterListener(owner, numberField);
    TmListeners.initEnterListener(owner, titleField);
    TmListeners.initEnterListener(owner, kategorieCombo);
    TmListeners.initEnterListener(owner, subkategorieCombo);
    TmListeners.initEnterListener(owner, statusCombo);
    TmListeners.initEnterListener(owner, ortCombo);
    TmListeners.initEnterListener(owner, bezirkCombo);
    TmListeners.initEnterListener(owner, strasseCombo);
    TmListeners.initEnterListener(owner, regionCombo);
    TmListeners.initEnterListener(owner, landCombo);
    TmListeners.initEnterListener(owner, zimmerField);
    TmListeners.initEnterListener(owner, zimmerBisField);
    TmListeners.initEnterListener(owner, wohnflaecheField);
    TmListeners.initEnterListener(owner, wohnflaecheBisField);
    TmListeners.initEnterListener(owner, kuechenflaecheField);
    TmListeners.initEnterListener(owner, kuechenflaecheBisField);
    TmListeners.initEnterListener(owner, gesamtflaecheField);
    TmListeners.initEnterListener(owner, gesamtflaecheBisField);
    TmListeners.initEnterListener(owner, grundstueckField);
    TmListeners.initEnterListener(owner, grundstueckBisField);
    TmListeners.initEnterListener(owner, verkaufspreisField);
    TmListeners.initEnterListener(owner, verkaufspreisBisField);
    TmListeners.initEnterListener(owner, kaltmieteField);
    TmListeners.initEnterListener(owner, kaltmieteBisField);
    TmListeners.initEnterListener(owner, objektzustandCombo);
    TmListeners.initEnterListener(owner, modernisierungField);
    TmListeners.initEnterListener(owner, modernisierungBisField);
    TmListeners.initEnterListener(owner, baujahrField);
    TmListeners.initEnterListener(owner, baujahrBisField);
    TmListeners.initEnterListener(owner, ausstattungCombo);
    TmListeners.initEnterListener(owner, etageField);
    TmListeners.initEnterListener(owner, etageBisField);
    TmListeners.initEnterListener(owner, badezimmerField);
    TmListeners.initEnterListener(owner, badezimmerBisField);
    TmListeners.initEnterListener(owner, heizungsartCombo);
    TmListeners.initEnterListener(owner, kundeNummerField);
    TmListeners.initEnterListener(owner, anredeField);
    TmListeners.initEnterListener(owner, name1Field);
    TmListeners.initEnterListener(owner, name2Field);
    TmListeners.initEnterListener(owner, name3Field);
  }
}
