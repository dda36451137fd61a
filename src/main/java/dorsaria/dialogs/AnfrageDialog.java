/*
 * Edits one inquiry row in a modal dialog. The constructor either proposes a fresh entry (next
 * free number, today's date, default Bezeichnung) or copies the given row into the fields and the
 * kunde/immobilie arrays. setKunde and setImmobilie replace those arrays, and showAuswahl mirrors
 * them into the read-only fields. speichern checks the number and the date, writes every column
 * back, hides the dialog and then passes the row to resultListener.
 */
package dorsaria.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import dorsaria.besichtigung.EinstellungDetailPanel;
import dorsaria.viewing.DetailPanel;
import dorsaria.immobilie.ImmobilieDialog;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Dialog for one inquiry (Anfrage, table 2850): number, date, Bezeichnung, customer, property, Kategorie
 * (colour status 2851) and comment. OK hands the filled row to the result listener, which stores it.
 */
public final class AnfrageDialog extends JDialog
{
  /**
   * Setting keys of the numbering series, the prefix and the last counter used; nextNummer reads
   * both, and speichern writes only the counter.
   */
  public static String numberPrefixSetting = "num.praefix.2850";
  public static String numberCounterSetting = "num.nummer.2850";

  private Controller controller;
  private IListener resultListener;
  private DataboxZeile zeile;
  /**
   * Set by nextNummer and compared by speichern with the saved number to decide whether the
   * counter setting advances; it stays 0 when an existing row is edited.
   */
  private int numberCounter = 0;

  /** Customer columns 14-19 and property columns 29-34 of the inquiry. */
  private String[] kunde = new String[6];
  /**
   * Replaced as a whole by setImmobilie; entries stay null until a property is set, and wert turns
   * them into empty strings on save.
   */
  private String[] immobilie = new String[6];

  JTextField nummerField = new JTextField(12);
  JTextField datumField = new JTextField(9);
  JTextField bezeichnungField = new JTextField(30);
  /**
   * Filled in the constructor from table 2851; its selected value goes to column 21 and, through
   * farbe, sets kategorie.
   */
  JComboBox anfrageKategorieCombo = new JComboBox<>();
  /** Colour ("#RRGGBB") of the chosen Kategorie. */
  String kategorie = "";
  private JTextField kundeField = new JTextField(25);
  private JTextField telefonField = new JTextField(15);
  private JTextField immobilieField = new JTextField(25);
  JTextArea kommentarArea = new JTextArea(4, 30);

  public AnfrageDialog(Controller controller, IListener resultListener, DataboxZeile zeile)
  {
    // Modal, so setVisible(true) on this dialog blocks the caller until the dialog is hidden.
    super(controller.getGui(), controller.s("anfrage"), true);
    this.controller = controller;
    this.resultListener = resultListener;
    this.zeile = zeile;
    initComponents();
    Databox_Combobox.fillComboAusDatabox(controller, anfrageKategorieCombo, 2851, 0, 2);
    // The listener is registered after the combo is filled, so events fired while filling do not
    // reach it; each later selection recomputes kategorie.
    anfrageKategorieCombo.addItemListener(e -> kategorie = farbe(TmUtils.getComboValue(anfrageKategorieCombo)));
    if (zeile == null)
    {
      // For a new row, nextNummer also stores the proposed counter for speichern. With prefix "AN"
      // and counter 10 the number is "AN10", and the Bezeichnung is the "anfrage" text followed by
      // " AN10".
      nummerField.setText(nextNummer());
      datumField.setText(TmDatum.dateToGui(controller, TmDatum.getCurDatum()));
      bezeichnungField.setText(controller.s("anfrage") + " " + nummerField.getText());
      setKunde(null);
      setImmobilie(null);
    } else
    {
      nummerField.setText(zeile.get(4));
      datumField.setText(TmDatum.dbToGui(controller, zeile.get(5)));
      bezeichnungField.setText(zeile.get(6));
      for (int i = 0; i < 6; i++)
      {
        kunde[i] = zeile.get(14 + i);
        immobilie[i] = zeile.get(29 + i);
      }
      // Selecting the item may fire the item listener; the stored colour from column 22 is
      // assigned after it, so the saved colour wins.
      TmUtils.setComboItem(zeile.get(21), anfrageKategorieCombo);
      kategorie = zeile.get(22);
      kommentarArea.setText(zeile.get(24));
      // The arrays were filled directly rather than through setKunde or setImmobilie, so the
      // display fields must be refreshed here.
      showAuswahl();
    }
    pack();
    setLocationRelativeTo(getOwner());
  }

  private void initComponents()
  {
    JPanel form = new JPanel(new GridBagLayout());
    form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    // These three fields are read-only displays; showAuswahl is what writes them.
    TmTextEdit.setEnabled(kundeField, false);
    TmTextEdit.setEnabled(telefonField, false);
    TmTextEdit.setEnabled(immobilieField, false);
    kommentarArea.setLineWrap(true);
    TmTextArea.turnOffTabs(kommentarArea);

    ImmobilieDialog.addRow(controller, form, 0, "nummer", nummerField);
    ImmobilieDialog.addRow(controller, form, 1, "datum", datumField);
    ImmobilieDialog.addRow(controller, form, 2, "bezeichnung", bezeichnungField);
    ImmobilieDialog.addRow(controller, form, 3, "kategorie", anfrageKategorieCombo, ImmobilieDialog.iconButton("/16_16/folder16.png", new ChooseKategorieAction(this)));
    ImmobilieDialog.addRow(controller, form, 4, "kunde", kundeField, ImmobilieDialog.iconButton("/16_16/folder16.png", new ChooseKundeAction(this)),
        ImmobilieDialog.iconButton("/16_16/cancel_16.png", new ClearKundeAction(this)));
    ImmobilieDialog.addRow(controller, form, 5, "telefon", telefonField);
    ImmobilieDialog.addRow(controller, form, 6, "immobilie", immobilieField, ImmobilieDialog.iconButton("/16_16/folder16.png", new ChooseImmobilieAction(this)),
        ImmobilieDialog.iconButton("/16_16/cancel_16.png", new ClearImmobilieAction(this)));
    ImmobilieDialog.addRow(controller, form, 7, "kommentar", new JScrollPane(kommentarArea));

    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    JButton okButton = new JButton("OK");
    okButton.addActionListener(new OkAction(this));
    JButton cancelButton = new JButton(controller.s("abbrechen"));
    cancelButton.addActionListener(new CloseAction(this));
    buttons.add(okButton);
    buttons.add(cancelButton);
    getRootPane().setDefaultButton(okButton);

    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(form, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
    // Closing the window only hides the dialog and hands nothing to resultListener.
    setDefaultCloseOperation(HIDE_ON_CLOSE);
  }

  /** Next free number of the inquiry series: prefix + counter, skipping numbers that exist. */
  private String nextNummer()
  {
    String praefix = controller.getEinstellung(numberPrefixSetting);
    if (praefix == null)
    {
      praefix = "";
    }
    // Starts one above the stored counter and skips numbers already present in column 4 of table
    // 2850. With stored 7 and rows AN8 and AN9 present, the result is AN10. The setting itself is
    // not written here.
    numberCounter = controller.getEinstellungInt(numberCounterSetting) + 1;
    while (controller.getData().getTabelle(AnfragePanel.tableId, 0).suchen(4, praefix + numberCounter) != null)
    {
      numberCounter++;
    }
    return praefix + numberCounter;
  }

  /** Colour of a Kategorie of the colour-status dictionary 2851 ("" if unknown). */
  private String farbe(String name)
  {
    // An empty name skips the lookup. Otherwise the row whose column 2 equals the name supplies
    // column 3, and with no match the current kategorie is kept rather than cleared.
    DataboxZeile statusZeile = name.isEmpty() ? null : controller.getData().getTabelle(2851, 0).suchen(2, name);
    return statusZeile == null ? kategorie : statusZeile.get(3);
  }

  /** Preselect the customer with this id (0 = none). */
  public void selectKunde(int kundeId)
  {
    // An id of 0 leaves the current customer as it is; a lookup that yields null reaches setKunde
    // and clears the customer.
    if (kundeId != 0)
      setKunde(controller.getData().getTabelle(2880, 0).getObjById(kundeId));
  }

  /** Preselect the property with this id (0 = none). */
  public void selectImmobilie(int immobilieId)
  {
    if (immobilieId != 0)
      setImmobilie(controller.getData().getTabelle(2800, 0).getObjById(immobilieId));
  }

  /** Customer row of table 2880 (null = none). */
  void setKunde(DataboxZeile z)
  {
    // The whole array is replaced, never merged; showAuswahl reads its indexes 0 to 4.
    kunde = z == null ? new String[6] : ImmobilieDialog.kundeWerte(controller, z);
    showAuswahl();
  }

  /** Property row of table 2800 (null = none). */
  void setImmobilie(DataboxZeile z)
  {
    immobilie = z == null ? new String[6] : ImmobilieDialog.immobilieWerte(z);
    showAuswahl();
  }

  private void showAuswahl()
  {
    // Shown only when index 0 is set. The values "10", "A", "B", "C" give "10  A B C", with two
    // spaces after the first part; index 4 fills the phone field.
    kundeField.setText(kunde[0] == null ? ""
        : (kunde[0] + "  " + kunde[1] + " " + kunde[2] + " " + kunde[3]).trim());
    telefonField.setText(wert(kunde[4]));
    immobilieField.setText(immobilie[0] == null ? "" : (immobilie[0] + "  " + immobilie[1]).trim());
  }

  private static String wert(String s)
  {
    return s == null ? "" : s;
  }

  /**
   * Shared by all three pickers: the detail part is hidden, the height is 600 pixels and one row
   * is chosen at a time. The config is returned so callers can chain setTabellenVariante.
   */
  private static PanelEinstellungListeConfig auswahlConfig(InterfacePanelEinstellungen_Detail pDetail, int breite)
  {
    PanelEinstellungListeConfig config = pDetail.getConfig();
    config.setPanelDetailHide(true);
    config.setDialogSize(new Dimension(breite, 600));
    config.setMultiSelect(false);
    return config;
  }

  // Kunde auswaehlen
  static void chooseKunde(AnfrageDialog d, ActionEvent evt)
  {
    InterfacePanelEinstellungen_Detail pDetail = new EinstellungDetailPanel(d.controller);
    auswahlConfig(pDetail, 750).setTabellenVariante(1);
    // The customer list uses width 750 and table variant 1, and its RowHandler is built with this
    // dialog.
    new DialogEinstellungenDict(d.controller, new PE_TAB(d.controller, pDetail, null), new RowHandler(d)).setVisible(true);
  }

  // Kunde entfernen
  static void clearKunde(AnfrageDialog d, ActionEvent evt)
  {
    d.setKunde(null);
  }

  // Immobilie auswaehlen
  static void chooseImmobilie(AnfrageDialog d, ActionEvent evt)
  {
    InterfacePanelEinstellungen_Detail pDetail = new DetailPanel(d.controller);
    auswahlConfig(pDetail, 750).setTabellenVariante(1);
    // Same setup as the customer picker, but with the DetailPanel list and a RowUpdater built with
    // this dialog.
    new DialogEinstellungenDict(d.controller, new PE_TAB(d.controller, pDetail, null), new RowUpdater(d)).setVisible(true);
  }

  // Immobilie entfernen
  static void clearImmobilie(AnfrageDialog d, ActionEvent evt)
  {
    d.setImmobilie(null);
  }

  // Kategorie auswaehlen (Farbstatus 2851)
  static void chooseKategorie(AnfrageDialog d, ActionEvent evt)
  {
    InterfacePanelEinstellungen_Detail pDetail = new PE_TAB_Dict_FarbStatus_Detail(d.controller, d.controller.s("kategorie"), d.controller.s("kategorie"), 2851, null);
    // A narrower picker with no table variant set.
    auswahlConfig(pDetail, 550);
    new DialogEinstellungenDict(d.controller, new PE_TAB(d.controller, pDetail, null), new RowComboUpdater(d)).setVisible(true);
  }

  // OK: Eingaben pruefen, Zeile schreiben und uebergeben
  static void okActionPerformed(AnfrageDialog d, ActionEvent evt)
  {
    d.speichern();
  }

  private void speichern()
  {
    // Errors are collected first and shown together, so an empty number and a bad date are
    // reported in one message.
    FehlerMeldungController fehler = new FehlerMeldungController(controller);
    String nummer = nummerField.getText().trim();
    if (nummer.isEmpty())
    {
      fehler.addFehlerLeeresFeld(controller.s("nummer"));
    } else
    {
      DataboxZeile vorhanden = controller.getData().getTabelle(AnfragePanel.tableId, 0).suchen(4, nummer);
      // A row with the same number blocks saving unless it is the row being edited, compared by
      // id; for a new inquiry any existing row with this number blocks saving.
      if (vorhanden != null && (zeile == null || vorhanden.getId() != zeile.getId()))
      {
        fehler.addFehlerNummerVorhanden();
      }
    }
    Date datum = TmDatum.guiToDate(controller, datumField.getText());
    if (datum == null)
    {
      fehler.addFehlerInkorrektesFeld(controller.s("datum"));
    }
    // On any error the dialog stays open, and nothing is written or passed to resultListener.
    if (fehler.istFehlerhaft())
    {
      fehler.showFehlermeldung();
      return;
    }
    if (zeile == null)
    {
      zeile = controller.newDto();
      // Column 0 gets the creation time only for a new row; column 2 below is refreshed on every
      // save.
      zeile.set(0, TmTimestamp.getCurTimeStamp());
      // The counter setting advances only when the user kept the proposed number. AN10 proposed
      // and saved as AN10 stores 10, while AN15 typed by hand leaves the setting unchanged.
      if (nummer.equals(wert(controller.getEinstellung(numberPrefixSetting)) + numberCounter))
      {
        controller.setEinstellung(numberCounterSetting, numberCounter + "");
      }
    }
    zeile.set(2, TmTimestamp.getCurTimeStamp());
    zeile.set(4, nummer);
    zeile.set(5, TmDatum.dateToDb(datum));
    zeile.set(6, bezeichnungField.getText().trim());
    for (int i = 0; i < 6; i++)
    {
      zeile.set(14 + i, wert(kunde[i]));
      zeile.set(29 + i, wert(immobilie[i]));
    }
    zeile.set(21, TmUtils.getComboValue(anfrageKategorieCombo));
    // The colour is blanked when no Kategorie is selected, so no leftover colour is stored.
    zeile.set(22, zeile.get(21).isEmpty() ? "" : kategorie);
    zeile.set(24, kommentarArea.getText().trim());
    setVisible(false);
    resultListener.updateListener(zeile);
  }
}
