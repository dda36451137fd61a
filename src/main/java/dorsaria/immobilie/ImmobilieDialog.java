/*
 * Edits one viewing row of table 2810 in a modal dialog. For a new viewing the constructor fills
 * defaults: the next free number, today, 10:00, one hour, status "reserviert", and no customer or
 * property. For an existing row it copies the columns into the fields and into the kunde and
 * immobilie arrays. Customer and property are chosen through list dialogs and kept as six-value
 * arrays, later written to columns 14-19 and 29-34. OK validates the input, creates the row if
 * needed and writes every column, including the computed end time. It then closes the dialog and
 * only afterwards passes the row to the result listener, which stores it.
 */
package dorsaria.immobilie;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import dorsaria.besichtigung.EinstellungDetailPanel;
import dorsaria.viewing.DetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Dialog for one viewing (Besichtigung, table 2810): date, time, duration, customer, property, status and comment.
 * OK hands the filled row to the result listener, which stores it.
 */
public final class ImmobilieDialog extends JDialog {

	/**
	 * Setting keys for the number prefix and for the last counter value used; nextNummer reads
	 * them and OK updates the counter.
	 */
	public static String prefixSettingKey = "num.praefix.2810";

	public static String numberSettingKey = "num.nummer.2810";

	private Controller controller;

	private IListener resultListener;

	/**
	 * Null for a new viewing until OK creates the row.
	 */
	private DataboxZeile zeile;

	/** Customer columns 14-19 and property columns 29-34 of the viewing. */
	private String[] kunde = new String[6];

	/**
	 * Indices follow immobilieWerte: 0 number, 1 Bezeichnung, 2 Kategorie, 3 address, 4 Ort, 5 id.
	 */
	private String[] immobilie = new String[6];

	JTextField nummerField = new JTextField(12);

	JTextField datumField = new JTextField(9);

	JTextField stundeField = new JTextField(3);

	JTextField minuteField = new JTextField(3);

	JTextField dauerStundenField = new JTextField(3);

	JTextField dauerMinutenField = new JTextField(3);

	JComboBox statusCombo = new JComboBox<>();

	private JTextField kundeField = new JTextField(25);

	JTextField telefonField = new JTextField(15);

	private JTextField immobilieField = new JTextField(25);

	JTextArea kommentarArea = new JTextArea(4, 30);

	public ImmobilieDialog(Controller controller, IListener resultListener, DataboxZeile zeile) {
		super(controller.getGui(), controller.s("besichtigung"), true);
		this.controller = controller;
		this.resultListener = resultListener;
		this.zeile = zeile;
		initComponents();
		// The status combo is filled before either branch below selects an item in it.
		Databox_Combobox.fillComboAusDatabox(controller, statusCombo, 2812, 0, 2);
		if (zeile == null) {
			nummerField.setText(nextNummer(controller));
			datumField.setText(TmDatum.dateToGui(controller, TmDatum.getCurDatum()));
			stundeField.setText("10");
			minuteField.setText("00");
			dauerStundenField.setText("1");
			dauerMinutenField.setText("0");
			TmUtils.setComboItem(controller.s("reserviert"), statusCombo);
			// selectKunde(0) also clears the phone field.
			selectKunde(0);
			selectImmobilie(0);
		} else {
			nummerField.setText(zeile.get(4));
			datumField.setText(TmDatum.dbToGui(controller, zeile.get(6)));
			stundeField.setText(zeile.get(7));
			minuteField.setText(zeile.get(8));
			dauerStundenField.setText(zeile.get(27));
			dauerMinutenField.setText(zeile.get(28));
			TmUtils.setComboItem(zeile.get(21), statusCombo);
			for (int i = 0; i < 6; i++) {
				kunde[i] = zeile.get(14 + i);
				immobilie[i] = zeile.get(29 + i);
			}
			// Column 18 is also kunde[4] (14 + 4), so the field starts with the stored phone.
			telefonField.setText(zeile.get(18));
			kommentarArea.setText(zeile.get(24));
			showAuswahl();
		}
		pack();
		setLocationRelativeTo(getOwner());
	}

	private void initComponents() {
		JPanel form = new JPanel(new GridBagLayout());
		form.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		TmTextEdit.setEnabled(kundeField, false);
		TmTextEdit.setEnabled(immobilieField, false);
		kommentarArea.setLineWrap(true);

		addRow(controller, form, 0, "nummer", nummerField);
		addRow(controller, form, 1, "datum", datumField, new JLabel(controller.s("uhrzeit")), stundeField, new JLabel(":"),
				minuteField);
		addRow(controller, form, 2, "dauer", dauerStundenField, new JLabel(controller.s("stunden")), dauerMinutenField,
				new JLabel(controller.s("minuten")));
		addRow(controller, form, 3, "status", statusCombo);
		addRow(controller, form, 4, "kunde", kundeField, iconButton("/16_16/folder16.png", e -> chooseKunde()),
				iconButton("/16_16/cancel_16.png", e -> selectKunde(0)));
		addRow(controller, form, 5, "telefon", telefonField);
		addRow(controller, form, 6, "immobilie", immobilieField, iconButton("/16_16/folder16.png", e -> chooseImmobilie()),
				iconButton("/16_16/cancel_16.png", e -> selectImmobilie(0)));
		addRow(controller, form, 7, "kommentar", new JScrollPane(kommentarArea));

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton okButton = new JButton("OK");
		okButton.addActionListener(e -> okActionPerformed());
		JButton cancelButton = new JButton(controller.s("abbrechen"));
		cancelButton.addActionListener(e -> dispose());
		buttons.add(okButton);
		buttons.add(cancelButton);
		// Enter in the dialog triggers OK.
		getRootPane().setDefaultButton(okButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(form, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Closing the window behaves like Cancel: the result listener is not called.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	/** A labelled line of the dialog's form (also used by dialogs.AnfrageDialog). */
	public static void addRow(Controller controller, JPanel form, int row, String labelKey, JComponent... fields) {
		// gridx stays RELATIVE, so the label and then the field line are placed left to right in
		// the given row.
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = row;
		c.insets = new Insets(3, 3, 3, 3);
		c.anchor = GridBagConstraints.EAST;
		form.add(new JLabel(controller.s(labelKey) + ":"), c);
		JPanel line = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		for (JComponent f : fields) {
			line.add(f);
		}
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		// The field column takes all extra width.
		c.weightx = 1;
		form.add(line, c);
	}

	public static JButton iconButton(String icon, java.awt.event.ActionListener action) {
		JButton b = new JButton(new ImageIcon(ImmobilieDialog.class.getResource(icon)));
		b.setPreferredSize(new Dimension(28, 24));
		b.addActionListener(action);
		return b;
	}

	/** Next free number of the viewing series: prefix + counter, skipping numbers that exist. */
	private static String nextNummer(Controller controller) {
		String praefix = controller.getEinstellung(prefixSettingKey);
		if (praefix == null) {
			praefix = "";
		}
		// The stored counter plus one, skipping numbers already used: with prefix "B-" and counter
		// 41, "B-42" is tried, then "B-43" if "B-42" exists.
		int nummer = controller.getEinstellungInt(numberSettingKey) + 1;
		DataboxTabelle tabelle = controller.getData().getTabelle(2810, 0);
		while (tabelle.suchen(4, praefix + nummer) != null) {
			nummer++;
		}
		return praefix + nummer;
	}

	/** Preselect the property with this id (0 = none). */
	public void selectImmobilie(int immobilieId) {
		// 0 means no property; an unknown id also leaves an empty array.
		DataboxZeile z = immobilieId == 0 ? null : controller.getData().getTabelle(2800, 0).getObjById(immobilieId);
		immobilie = z == null ? new String[6] : immobilieWerte(z);
		showAuswahl();
	}

	/** Preselect the customer with this id (0 = none). */
	public void selectKunde(int kundeId) {
		DataboxZeile z = kundeId == 0 ? null : controller.getData().getTabelle(2880, 0).getObjById(kundeId);
		kunde = z == null ? new String[6] : kundeWerte(controller, z);
		// wert turns the null phone of an empty customer array into "".
		telefonField.setText(wert(kunde[4]));
		showAuswahl();
	}

	/** Number, Bezeichnung, Kategorie, address, Ort and id of a property row of table 2800. */
	public static String[] immobilieWerte(DataboxZeile z) {
		// Street columns 12 and 13 are joined and trimmed; the id is stored as text.
		return new String[] {z.get(4), z.get(5), z.get(6), (z.get(12) + " " + z.get(13)).trim(), z.get(10), z.getId() + ""};
	}

	/** Number, salutation, name1, name2, phone (contact data 2886: 0 owner, 1 kind, 2 value) and id of a customer row. */
	public static String[] kundeWerte(Controller controller, DataboxZeile z) {
		String telefon = "";
		// Scans all contact rows; the first phone entry of this customer wins. It matches the kind
		// "telefon" in any case, or the localized label.
		for (DataboxZeile k : controller.getData().getTabelle(2886, 0).getZeilen()) {
			if (k.get(0).equals(z.getId() + "")
					&& (k.get(1).equalsIgnoreCase("telefon") || k.get(1).equals(controller.s("telefon")))) {
				telefon = k.get(2);
				break;
			}
		}
		return new String[] {z.get(4), z.get(5), z.get(6), z.get(7), telefon, z.getId() + ""};
	}

	/** Preset begin date and time (new viewing from a free slot of the calendar). */
	public void setBeginn(Date datum, int stunde, int minute) {
		datumField.setText(TmDatum.dateToGui(controller, datum));
		// zweistellig pads to two digits: 9 gives "09".
		stundeField.setText(zweistellig(stunde));
		minuteField.setText(zweistellig(minute));
	}

	private void showAuswahl() {
		kundeField.setText(kunde[0] == null ? ""
				: (kunde[0] + "  " + kunde[1] + " " + kunde[2] + " " + kunde[3]).trim());
		immobilieField.setText(immobilie[0] == null ? "" : (immobilie[0] + "  " + immobilie[1]).trim());
	}

	private static String zweistellig(int i) {
		return i < 10 ? "0" + i : "" + i;
	}

	private static String wert(String s) {
		return s == null ? "" : s;
	}

	void chooseKunde() {
		InterfacePanelEinstellungen_Detail pDetail = new EinstellungDetailPanel(controller);
		PanelEinstellungListeConfig config = pDetail.getConfig();
		// The config belongs to a new panel created for this picker; variant 1 and the hidden
		// detail panel apply only to this dialog.
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(750, 600));
		config.setTabellenVariante(1);
		new DialogEinstellungenDict(controller, new PE_TAB(controller, pDetail, null),
				z -> selectKunde(((DataboxZeile) z).getId())).setVisible(true);
	}

	void chooseImmobilie() {
		InterfacePanelEinstellungen_Detail pDetail = new DetailPanel(controller);
		PanelEinstellungListeConfig config = pDetail.getConfig();
		config.setPanelDetailHide(true);
		config.setDialogSize(new Dimension(750, 600));
		config.setTabellenVariante(1);
		config.setMultiSelect(false);
		new DialogEinstellungenDict(controller, new PE_TAB(controller, pDetail, null),
				z -> selectImmobilie(((DataboxZeile) z).getId())).setVisible(true);
	}

	/** Check the input; with no error write the row and hand it to the result listener. */
	void okActionPerformed() {
		FehlerMeldungController fehler = new FehlerMeldungController(controller);
		String nummer = nummerField.getText().trim();
		// A number is a duplicate if another row carries it; when editing, the dialog's own row is
		// excluded by comparing ids.
		if (nummer.isEmpty()) {
			fehler.addFehlerLeeresFeld(controller.s("nummer"));
		} else {
			DataboxZeile vorhanden = controller.getData().getTabelle(2810, 0).suchen(4, nummer);
			if (vorhanden != null && (zeile == null || vorhanden.getId() != zeile.getId())) {
				fehler.addFehlerNummerVorhanden();
			}
		}
		Date datum = TmDatum.guiToDate(controller, datumField.getText());
		if (datum == null) {
			fehler.addFehlerInkorrektesFeld(controller.s("datum"));
		}
		// All checks run before anything is shown, so every error appears in one message; zahl
		// returns 0 for a bad field.
		int stunde = zahl(stundeField, 23, controller.s("uhrzeit"), fehler);
		int minute = zahl(minuteField, 59, controller.s("uhrzeit"), fehler);
		int dauerStunden = zahl(dauerStundenField, 9999, controller.s("dauer"), fehler);
		int dauerMinuten = zahl(dauerMinutenField, 9999, controller.s("dauer"), fehler);
		if (TmUtils.getComboValue(statusCombo).isEmpty()) {
			fehler.addFehlerLeeresFeld(controller.s("status"));
		}
		// On any error the dialog stays open and nothing is written.
		if (fehler.istFehlerhaft()) {
			fehler.showFehlermeldung();
			return;
		}
		if (zeile == null) {
			zeile = controller.newDto();
			zeile.set(0, TmTimestamp.getCurTimeStamp());
			zeile.set(5, TmDatum.dateToDb(TmDatum.getCurDatum()));
			String praefix = wert(controller.getEinstellung(prefixSettingKey));
			// The counter only follows a number made of the prefix plus a nonnegative integer:
			// with prefix "B-", "B-57" sets it to 57, while "X57" leaves it unchanged.
			if (nummer.startsWith(praefix) && TmUtils.pars(nummer.substring(praefix.length()), -1) >= 0) {
				controller.setEinstellung(numberSettingKey, "" + TmUtils.pars(nummer.substring(praefix.length()), 0));
			}
		}
		// Column 2 gets a new timestamp on every save; columns 0 and 5 are set only when the row
		// is created.
		zeile.set(2, TmTimestamp.getCurTimeStamp());
		zeile.set(4, nummer);
		schreibeZeit(zeile, datum, stunde, minute, dauerStunden, dauerMinuten);
		for (int i = 0; i < 6; i++) {
			zeile.set(14 + i, wert(kunde[i]));
			zeile.set(29 + i, wert(immobilie[i]));
		}
		// Written after the loop, so an edited phone replaces the kunde[4] value just stored in
		// column 18.
		zeile.set(18, telefonField.getText().trim());
		String status = TmUtils.getComboValue(statusCombo);
		// The status text is looked up in column 2 of table 2812; column 22 gets that row's column
		// 3, or "" when no row matches.
		DataboxZeile statusZeile = controller.getData().getTabelle(2812, 0).suchen(2, status);
		zeile.set(21, status);
		zeile.set(22, statusZeile == null ? "" : statusZeile.get(3));
		zeile.set(24, kommentarArea.getText().trim());
		// The dialog is disposed before the listener runs. When editing, the listener receives the
		// same row object that was passed in, already changed.
		dispose();
		resultListener.updateListener(zeile);
	}

	/** Begin (6-9), end = begin plus duration (10-12) and the duration (27/28). */
	static void schreibeZeit(DataboxZeile z, Date datum, int stunde, int minute, int dauerStunden, int dauerMinuten) {
		z.set(6, TmDatum.dateToDb(datum));
		z.set(7, zweistellig(stunde));
		z.set(8, zweistellig(minute));
		z.set(9, zweistellig(minute));
		// Calendar arithmetic carries past midnight: 23:30 plus 1 h 0 min gives 00:30, and column
		// 10 then holds the next day's date.
		Calendar ende = Calendar.getInstance();
		ende.setTime(datum);
		ende.set(Calendar.HOUR_OF_DAY, stunde);
		ende.set(Calendar.MINUTE, minute);
		ende.add(Calendar.MINUTE, dauerStunden * 60 + dauerMinuten);
		z.set(10, TmDatum.dateToDb(ende.getTime()));
		z.set(11, zweistellig(ende.get(Calendar.HOUR_OF_DAY)));
		z.set(12, zweistellig(ende.get(Calendar.MINUTE)));
		z.set(27, "" + dauerStunden);
		z.set(28, "" + dauerMinuten);
	}

	private static int zahl(JTextField field, int max, String name, FehlerMeldungController fehler) {
		String text = field.getText().trim();
		// An empty field counts as 0; text that does not parse gives -1. Values outside 0..max are
		// reported and return 0: an hour of "24" with max 23 is an error.
		int i = text.isEmpty() ? 0 : TmUtils.pars(text, -1);
		if (i < 0 || i > max) {
			fehler.addFehlerInkorrektesFeld(name);
			return 0;
		}
		return i;
	}
}
