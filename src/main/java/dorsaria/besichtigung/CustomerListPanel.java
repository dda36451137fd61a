/*
 * Builds a Swing panel that shows the rows the controller holds under table id 2880 in a JTable,
 * with a toolbar wired to the listener classes of this package. The constructor lays out the
 * components and sets their texts from the controller. It then fills a filter panel in
 * applyFilters and creates the table model from it through TmTabelle. Later edits to the filter
 * field or role box come back through feldeGeaendert, which calls refresh to rebuild the
 * conditions, reload the table and update the count label. The listeners read the package-private
 * fields tableModel, table, tabOpener and filterField directly.
 */
package dorsaria.besichtigung;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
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
import tmtemplate.tmUtils.TmZahl;

/**
 * Zeigt eine Liste von Kunden an.
 *
 */
public final class CustomerListPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface
{
	/**
	 * Static, so every instance shares one value, and each new panel overwrites it in its
	 * constructor; the print, export and pdf listeners use it as the document title.
	 */
	static String entityTitle;

	/**
	 * Must be non-null: the constructor calls it for texts and applyFilters calls it for data.
	 */
	protected Controller controller;
	/**
	 * Used by the add, open and delete listeners to open or drop object tabs.
	 */
	InterfaceOpenReiter tabOpener;

	/**
	 * Becomes true only as the constructor's last step, so refresh does nothing until the panel is
	 * fully built.
	 */
	private boolean formInitialized = false;
	private PanelEinstellungListe_Filter_BenDef filterPanel;
	/**
	 * Created by TmTabelle.setTabMod in the constructor; the delete and open listeners use it to
	 * map selected view rows to data rows, and refresh skips the reload while it is null.
	 */
	TabellenModell tableModel = null;
	private JButton refreshButton;
	private JButton pdfButton;
	private JButton printButton;
	private JButton exportButton;
	private JComboBox roleComboBox;
	private JButton deleteButton;
	private JButton editButton;
	private JButton settingsButton;
	private JButton addButton;
	private JLabel countLabel;
	/**
	 * Package-private so the listeners can read its selection and hand it to the print, export and
	 * pdf helpers.
	 */
	JTable table;
	private JLabel filterLabel;
	private JLabel roleLabel;
	private JPanel contentPanel;
	private JScrollPane scrollPane;
	JTextField filterField;

	/**
	 * Order matters here: components are created and laid out first, the controller is stored
	 * before any text lookup, and the filter panel must exist before applyFilters runs, which in
	 * turn runs before the table model is created.
	 */
	public CustomerListPanel(Controller controller, InterfaceOpenReiter tabOpener)
	{
		this.contentPanel = new JPanel();
		this.deleteButton = new JButton();
		this.editButton = new JButton();
		this.scrollPane = new JScrollPane();
		this.table = new JTable();
		this.countLabel = new JLabel();
		this.settingsButton = new JButton();
		this.addButton = new JButton();
		this.filterLabel = new JLabel();
		this.filterField = new JTextField();
		this.printButton = new JButton();
		this.exportButton = new JButton();
		this.pdfButton = new JButton();
		this.roleComboBox = new JComboBox();
		this.roleLabel = new JLabel();
		this.refreshButton = new JButton();

		// Icons load from the classpath root; a missing image makes getResource return null, which
		// the ImageIcon(URL) constructor does not accept.
		this.deleteButton.setIcon(new ImageIcon(this.getClass().getResource("/delete_24-24.png"))); // NOI18N
		this.deleteButton.setToolTipText("");
		// The button's deletion work comes from DeleteRowsListener, attached near the end of this
		// constructor.
		this.deleteButton.addActionListener(new DeleteActionListener(this));

		this.editButton
				.setIcon(new ImageIcon(this.getClass().getResource("/Edit 24-24.png"))); // NOI18N
		this.editButton.setToolTipText("");
		this.editButton.addActionListener(new EditActionListener(this));

		// Temporary model with four empty rows; the table is later handed to TmTabelle.setTabMod
		// together with the filter panel.
		this.table.setModel(new DefaultTableModel(
				new Object[][] { { null, null, null, null }, { null, null, null, null }, { null, null, null, null },
						{ null, null, null, null } },
				new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
		this.table.setRowHeight(20);
		this.scrollPane.setViewportView(this.table);

		// Uses the same bracketed format that refresh writes later.
		this.countLabel.setText("[0]");

		this.settingsButton
				.setIcon(new ImageIcon(this.getClass().getResource("/einst24.png"))); // NOI18N
		this.settingsButton.setToolTipText("");
		this.settingsButton.addActionListener(new SettingsActionListener(this));

		this.addButton.setIcon(new ImageIcon(this.getClass().getResource("/add 24-24.png"))); // NOI18N
		// Text and tooltip are overwritten once the controller has been stored.
		this.addButton.setText("Kurs");
		this.addButton.setToolTipText("Kurs hinzufügen");

		this.filterLabel.setText("Filterbegriff:");

		this.filterField.setText("jTextField1");

		this.printButton
				.setIcon(new ImageIcon(this.getClass().getResource("/print 24-24.png"))); // NOI18N
		this.printButton.setToolTipText("Drucken");
		this.printButton.setFocusPainted(false);
		this.printButton.setMaximumSize(new java.awt.Dimension(57, 33));
		this.printButton.setMinimumSize(new java.awt.Dimension(57, 33));
		this.printButton.setPreferredSize(new java.awt.Dimension(57, 33));
		this.printButton.addActionListener(new PrintActionListener(this));

		this.exportButton
				.setIcon(new ImageIcon(this.getClass().getResource("/export_24.png"))); // NOI18N
		this.exportButton.setToolTipText("Exportieren");
		this.exportButton.setFocusPainted(false);
		this.exportButton.addActionListener(new ExportActionListener(this));

		this.pdfButton.setIcon(new ImageIcon(this.getClass().getResource("/pdf_24.png"))); // NOI18N
		this.pdfButton.setToolTipText("Als pdf-Datei speichern");
		this.pdfButton.setFocusPainted(false);
		this.pdfButton.addActionListener(new SavePdfActionListener(this));

		// Placeholder entry, replaced by fillRoles later in the constructor.
		this.roleComboBox.setModel(new DefaultComboBoxModel(new String[] { "status" }));

		this.roleLabel.setText("Rolle:");

		this.refreshButton.setIcon(new ImageIcon(this.getClass().getResource("/refresh_24.png"))); // NOI18N
		this.refreshButton.addActionListener(new RefreshActionListener(this));

		// One toolbar row sits above the scroll pane. The scroll pane has no fixed width limit, so
		// it takes all extra space. The stretchable gap before the count label pushes the count
		// label and settings button to the right edge.
		final GroupLayout layout = new GroupLayout(this.contentPanel);
		this.contentPanel.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
								.addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE,
										1189, 32767)
								.addGroup(layout.createSequentialGroup().addComponent(this.addButton)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.editButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.deleteButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.refreshButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.printButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.exportButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.pdfButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18).addComponent(this.filterLabel)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.filterField, GroupLayout.PREFERRED_SIZE, 128,
												GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18).addComponent(this.roleLabel)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.roleComboBox, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE,
												32767)
										.addComponent(this.countLabel).addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.settingsButton, GroupLayout.PREFERRED_SIZE, 32,
												GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		// The buttons share a row 14 pixels below the top. Labels, filter field and role box sit 5
		// pixels lower, aligned on their text baseline. The scroll pane below starts at a
		// preferred height of 324 and takes the remaining height.
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING,
						layout.createSequentialGroup().addGap(14, 14, 14)
								.addGroup(layout.createParallelGroup(Alignment.LEADING)
										.addComponent(this.settingsButton).addComponent(this.editButton,
												GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.deleteButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(this.addButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(this.refreshButton, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
										.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
												.addComponent(this.printButton, GroupLayout.PREFERRED_SIZE,
														33, GroupLayout.PREFERRED_SIZE)
												.addGroup(Alignment.TRAILING,
														layout.createParallelGroup(Alignment.LEADING)
																.addComponent(this.pdfButton,
																		GroupLayout.PREFERRED_SIZE, 33,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(this.exportButton,
																		GroupLayout.PREFERRED_SIZE, 33,
																		GroupLayout.PREFERRED_SIZE)))
								.addGroup(layout.createSequentialGroup().addGap(5, 5, 5)
										.addGroup(layout.createParallelGroup(Alignment.LEADING)
												.addComponent(this.countLabel)
												.addGroup(layout.createParallelGroup(Alignment.BASELINE)
														.addComponent(this.filterLabel)
														.addComponent(this.filterField, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.roleComboBox, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.roleLabel)))))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 324, 32767).addContainerGap()));

		// The outer layout stretches the inner panel over this whole panel in both directions.
		GroupLayout mainLayout = new GroupLayout(this);
		this.setLayout(mainLayout);
		mainLayout.setHorizontalGroup(mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addComponent(this.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		mainLayout.setVerticalGroup(mainLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addComponent(this.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		// Stored only after layout, but before the first call on the controller just below.
		this.controller = controller;
		this.tabOpener = tabOpener;

		entityTitle = this.controller.s("kunden");
		this.addButton.setText(this.controller.s("kunde"));
		this.addButton.setToolTipText(this.controller.s("anlegen"));
		this.editButton.setToolTipText(this.controller.s("aendern"));
		this.deleteButton.setToolTipText(this.controller.s("loeschen"));
		this.refreshButton.setToolTipText(this.controller.s("aktualisieren"));
		this.printButton.setToolTipText(this.controller.s("tabelle_ausdrucken"));
		this.exportButton.setToolTipText(this.controller.s("tabelle_in_csv-format_exportieren"));
		this.pdfButton.setToolTipText(this.controller.s("tabelle_als_pdf-datei_abspeichern"));

		this.filterLabel.setText(this.controller.s("filterbegriff") + ":");
		this.roleLabel.setText(this.controller.s("rolle") + ":");
		// Must be empty before applyFilters runs below, so the first filter pass adds no full-text
		// condition.
		this.filterField.setText("");
		// Index 0 becomes the empty choice, which adds no role condition.
		fillRoles();

		// Tabelle
		String bAddTip = this.controller.s("anlegen");
		this.addButton.setToolTipText(bAddTip);

		String bDelTip = this.controller.s("loeschen");
		this.deleteButton.setToolTipText(bDelTip);

		String bEditTip = this.controller.s("aendern");
		this.editButton.setToolTipText(bEditTip);

		String bSettingsTip = this.controller.s("tabelleneinstellungen");
		this.settingsButton.setToolTipText(bSettingsTip);

		// Tabelle initialisieren
		this.filterPanel = new PanelEinstellungListe_Filter_BenDef(this.controller);
		// Puts the conditions for the initial empty text and role into the filter panel before it
		// is passed to setTabMod.
		applyFilters();
		// The pair 2880, 0 also appears in applyFilters and in both initEinstPopup calls; change
		// them together.
		this.tableModel = TmTabelle.setTabMod(this.controller, 2880, 0, this.table, this.filterPanel);
		this.addButton.addActionListener(new AddCustomerListener(this));

		// These listeners receive the table directly but read tableModel from the panel at click
		// time.
		this.deleteButton.addActionListener(new DeleteRowsListener(this, this.table));
		this.editButton.addActionListener(new OpenRowListener(this, this.table));

		// Listener
		TmTabelle.initEinstPopup(this.controller, this.settingsButton, 2880, 0, this.tableModel, this.table);
		TmTabelle.setBE_und_DoppelClick(this.table,
				TmTabelle.initEinstPopup(this.controller, null, 2880, 0, this.tableModel, this.table), this.addButton, bAddTip,
				this.deleteButton, bDelTip, this.editButton, bEditTip, this.settingsButton, bSettingsTip);

		if (this.countLabel != null)
		{
			// Shows the initial row count in brackets, for example [12] for twelve rows, formatted
			// through TmZahl.
			this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");
		}

		// Both filter controls are registered with id 0, the only id feldeGeaendert answers.
		TmListeners.initListener(this, this.filterField, 0);
		TmListeners.initListener(this, this.roleComboBox, 0);

		// Set last, so refresh calls made before this point return at once.
		this.formInitialized = true;
	}

	/**
	 * The item order is what applyFilters relies on: index 0 is empty and indexes 1 to 4 map to
	 * filter columns 12 to 15. After removeAllItems, the first item added to the empty
	 * DefaultComboBoxModel becomes the selection, so a refill leaves the empty choice selected.
	 */
	final void fillRoles()
	{
		this.roleComboBox.removeAllItems();
		this.roleComboBox.addItem("");
		this.roleComboBox.addItem(this.controller.s("verkaeufer"));
		this.roleComboBox.addItem(this.controller.s("kaeufer"));
		this.roleComboBox.addItem(this.controller.s("vermieter"));
		this.roleComboBox.addItem(this.controller.s("mieter"));
	}

	@Override
	public final void setCursorWait()
	{
		showCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));
	}

	@Override
	public final void setCursorDefault()
	{
		showCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Called by feldeGeaendert, RefreshActionListener and DeleteRowsListener. It rebuilds the
	 * conditions from the current text and role, reloads the table, and writes the new row count.
	 */
	public final void refresh()
	{
		if (!this.formInitialized) { return; }
		applyFilters();
		// applyFilters has already run at this point; only the reload and count update are skipped
		// without a model.
		if (this.tableModel == null) { return; }
		TmTabelle.refreshTabelle(this.tableModel, null, this.table);
		this.countLabel.setText("[" + TmZahl.getZahlToString(this.controller, this.table.getRowCount()) + "]");
	}

	/**
	 * Clears every condition and then adds at most one role condition and at most one full-text
	 * condition. The wait cursor is shown while the rows are scanned.
	 */
	private void applyFilters()
	{
		setCursorWait();
		this.filterPanel.removeAllBedingungen();
		Date heute = new Date();
		heute.setHours(0);
		heute.setMinutes(0);

		// Rollenfilter: Spalten 12 bis 15 markieren Verkäufer, Käufer, Vermieter und Mieter
		if (this.roleComboBox.getSelectedIndex() > 0)
		{
			// Each choice adds one condition requiring J in its column. For example, selecting
			// index 2 keeps only rows with J in column 13.
			if (this.roleComboBox.getSelectedIndex() == 1)
			{
				this.filterPanel.addBedingung(12, "J");
			}
			else if (this.roleComboBox.getSelectedIndex() == 2)
			{
				this.filterPanel.addBedingung(13, "J");
			}
			else if (this.roleComboBox.getSelectedIndex() == 3)
			{
				this.filterPanel.addBedingung(14, "J");
			}
			else if (this.roleComboBox.getSelectedIndex() == 4)
			{
				this.filterPanel.addBedingung(15, "J");
			}
		}

		// Volltextsuche hinzufügen:
		if (!this.filterField.getText().isEmpty())
		{
			// Collects the id of every row whose combined values contain the filter text, ignoring
			// case. For example, the text mül matches a row containing Müller, since both are
			// upper-cased before comparing.
			List<String> idListe = new ArrayList<>();
			for (DataboxZeile zeile : this.controller.getData()
					.getTabelle(2880, 0).getZeilen())
			{
				String zelle = zeile.getAlleWerte(this.controller, 2880, 0);
				if (zelle.toUpperCase().contains(this.filterField.getText().toUpperCase()))
				{
					idListe.add(zeile.getId() + "");
				}
			}
			// All matching ids go into one condition on column -1; when nothing matches, an empty
			// list is still added.
			this.filterPanel.addBedingung(-1, idListe);
		}

		setCursorDefault();
	}

	/**
	 * Sets the same cursor on the panel and on the table so both show it.
	 */
	private void showCursor(java.awt.Cursor cursor)
	{
		setCursor(cursor);
		this.table.setCursor(cursor);
	}

	/**
	 * Lets callers check whether the constructor has completed.
	 */
	public final boolean isFormInitialisiert()
	{
		return this.formInitialized;
	}

	/**
	 * Only id 0 triggers refresh; any other id is ignored.
	 */
	@Override
	public final void feldeGeaendert(int idFeld)
	{
		if (idFeld == 0)
		{
			refresh();
		}
	}
}
