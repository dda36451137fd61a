/*
 * Builds a Swing panel that lists the rows of data table 2810 with a toolbar, a filter box (search
 * text, date, property) and a group of status radio buttons. Every filter change ends in refresh,
 * which rebuilds one id-list condition on a shared filter object by scanning all rows of table
 * 2810, then redraws the table model and the row-count label. The constructor must create the
 * filter and run applyFilter before TmTabelle.setTabMod receives that filter, because applyFilter
 * dereferences it. Small listener classes in the same package read and write the package-private
 * fields selectedId, jTextField3, jTable1 and controller, then call refresh. The static tabTitle
 * and listName are overwritten by each new instance.
 */
package dorsaria.immobilie;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.table.DefaultTableModel;

import dorsaria.viewing.DetailPanel;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextEdit;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZahl;

/**
 * Panel showing a data table of viewings with toolbar and filter controls.
 */
public final class ViewingPanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface {

	/**
	 * Localized tab caption, set from the controller in the constructor; static, so the most
	 * recently built panel decides its value.
	 */
	public static String tabTitle;

	/**
	 * Localized list name used as the title for PDF, print and export output; static and reset by
	 * every constructor call.
	 */
	static String listName;

	/**
	 * Source of localized strings via s(key) and of the table data; assigned only after all
	 * components are built.
	 */
	protected Controller controller;

	/**
	 * Becomes true only as the last step of the constructor, so isFormInitialisiert is false while
	 * the panel is still being wired.
	 */
	private boolean gbInitialisiert = false;

	/**
	 * Holds the single id-list condition rebuilt by applyFilter; the same instance is handed to
	 * TmTabelle.setTabMod, so conditions added here affect that model.
	 */
	private PanelEinstellungListe_Filter_BenDef filter;

	/**
	 * Null until setTabMod returns; refresh checks for null so it can run before the model exists.
	 */
	TabellenModell tableModel = null;

	/**
	 * Id of the property chosen as a filter, or -1 for no property filter; written by
	 * SelectionListener and ClearFilterListener.
	 */
	int selectedId = -1;

	private ButtonGroup buttonGroup1;

	private JComboBox jComboBox1;

	private JScrollPane jScrollPane1;

	/**
	 * Package-private so the PDF listener can hand it to the print dialog.
	 */
	JTable jTable1;

	private JPanel jPanel1;

	private JButton jButton1;

	private JButton jButton2;

	private JButton jButton3;

	private JButton jButton5;

	private JButton jButton6;

	private JButton jButton7;

	private JButton jButton8;

	private JLabel jLabel1;

	private JButton jButton9;

	private JPanel jPanel2;

	private JRadioButton jRadioButton1;

	private JRadioButton jRadioButton2;

	private JRadioButton jRadioButton4;

	private JRadioButton jRadioButton5;

	private JComboBox jComboBox2;

	private JPanel jPanel3;

	private JLabel jLabel2;

	private JTextField jTextField1;

	private JLabel jLabel3;

	private JTextField jTextField2;

	private JLabel jLabel4;

	/**
	 * Read-only display of the chosen property; package-private so the selection and clear
	 * listeners can set its text.
	 */
	JTextField jTextField3;

	private JButton jButton10;

	private JButton jButton11;

	/**
	 * Builds the designer layout first, then replaces placeholder texts with localized strings,
	 * then wires the filter, table model and change listeners, in that order.
	 */
	public ViewingPanel(Controller controller) {
		this.buttonGroup1 = new ButtonGroup();
		new ButtonGroup();
		new ButtonGroup();
		this.jComboBox1 = new JComboBox<>();
		this.jScrollPane1 = new JScrollPane();
		this.jTable1 = new JTable();
		this.jPanel1 = new JPanel();
		this.jButton7 = new JButton();
		this.jButton8 = new JButton();
		this.jButton9 = new JButton();
		this.jButton3 = new JButton();
		this.jButton2 = new JButton();
		this.jButton1 = new JButton();
		this.jButton5 = new JButton();
		this.jLabel1 = new JLabel();
		this.jButton6 = new JButton();
		this.jPanel2 = new JPanel();
		this.jRadioButton1 = new JRadioButton();
		this.jRadioButton2 = new JRadioButton();
		this.jRadioButton4 = new JRadioButton();
		this.jRadioButton5 = new JRadioButton();
		this.jComboBox2 = new JComboBox<>();
		this.jPanel3 = new JPanel();
		this.jLabel2 = new JLabel();
		this.jTextField1 = new JTextField();
		this.jLabel3 = new JLabel();
		this.jTextField2 = new JTextField();
		this.jLabel4 = new JLabel();
		this.jTextField3 = new JTextField();
		this.jButton10 = new JButton();
		this.jButton11 = new JButton();

		this.jComboBox1.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		this.jTable1.setModel(
				new DefaultTableModel(new Object[][] { { null, null, null, null }, { null, null, null, null },
						{ null, null, null, null }, { null, null, null, null } },
						new String[] { "Title 1", "Title 2", "Title 3", "Title 4" }));
		this.jTable1.setRowHeight(20);
		// Value 2 is ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, so several disjoint row
		// ranges can be selected.
		this.jTable1.setSelectionMode(2);
		this.jScrollPane1.setViewportView(this.jTable1);

		this.jButton7.setIcon(
				new ImageIcon(getClass().getResource("/pdf_24.png"))); // NOI18N
		this.jButton7.setToolTipText("");
		this.jButton7.setFocusPainted(false);
		this.jButton7.addActionListener(new PdfButtonListener(this));

		this.jButton8.setIcon(
				new ImageIcon(getClass().getResource("/export_24.png"))); // NOI18N
		this.jButton8.setToolTipText("Exportieren");
		this.jButton8.setFocusPainted(false);
		this.jButton8.addActionListener(new ExportButtonListener(this));

		this.jButton9.setIcon(
				new ImageIcon(getClass().getResource("/print 24-24.png"))); // NOI18N
		this.jButton9.setToolTipText("Drucken");
		this.jButton9.setFocusPainted(false);
		this.jButton9.setMaximumSize(new Dimension(57, 33));
		this.jButton9.setMinimumSize(new Dimension(57, 33));
		this.jButton9.setPreferredSize(new Dimension(57, 33));
		this.jButton9.addActionListener(new PrintButtonListener(this));

		this.jButton3.setIcon(
				new ImageIcon(getClass().getResource("/delete_24-24.png"))); // NOI18N
		// This tooltip and the others set here are replaced by localized texts after the
		// controller is assigned.
		this.jButton3.setToolTipText("Exportieren");
		this.jButton3.addActionListener(new DeleteButtonListener(this));

		this.jButton2.setIcon(
				new ImageIcon(getClass().getResource("/Edit 24-24.png"))); // NOI18N
		this.jButton2.setToolTipText("Show treaty");
		this.jButton2.addActionListener(new EditButtonListener(this));

		this.jButton1.setIcon(
				new ImageIcon(getClass().getResource("/add 24-24.png"))); // NOI18N
		this.jButton1.setText("Anlegen");
		this.jButton1.setToolTipText("");
		this.jButton1.addActionListener(new CreateButtonListener(this));

		this.jButton5.setIcon(
				new ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
		this.jButton5.setToolTipText("Columns setup");
		this.jButton5.addActionListener(new ColumnsSetupListener(this));

		// Value 4 is SwingConstants.RIGHT, keeping the row count against the settings button; the
		// placeholder count is overwritten by the real one.
		this.jLabel1.setHorizontalAlignment(4);
		this.jLabel1.setText("[5.444]");

		this.jButton6.setIcon(
				new ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
		this.jButton6.setToolTipText("Show treaty");
		this.jButton6.addActionListener(new RefreshListener(this));

		GroupLayout jPanel1Layout = new GroupLayout(this.jPanel1);
		this.jPanel1.setLayout(jPanel1Layout);
		// Toolbar order is create, edit, delete, refresh, print, export, PDF; the gap with maximum
		// 32767 absorbs all spare width, pushing the count label and settings button to the right
		// edge.
		jPanel1Layout.setHorizontalGroup(
				jPanel1Layout.createParallelGroup(Alignment.LEADING)
						.addGroup(jPanel1Layout.createSequentialGroup()
								.addComponent(this.jButton1)
								.addGap(7, 7, 7)
								.addComponent(this.jButton2,
										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(this.jButton3,
										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(this.jButton6,
										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(this.jButton9,
										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addGap(7, 7, 7)
								.addComponent(this.jButton8,
										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addGap(7, 7, 7)
								.addComponent(this.jButton7,
										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED,
										GroupLayout.DEFAULT_SIZE, 32767)
								.addComponent(this.jLabel1, GroupLayout.PREFERRED_SIZE, 60,
										GroupLayout.PREFERRED_SIZE)
								.addGap(9, 9, 9)
								.addComponent(this.jButton5,
										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
								.addContainerGap()));
		// All toolbar buttons share one row at a fixed height of 33; the trailing container gap
		// may grow, so extra height goes below the buttons.
		jPanel1Layout
				.setVerticalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
						.addGroup(Alignment.TRAILING,
								jPanel1Layout
										.createSequentialGroup().addContainerGap()
										.addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addComponent(
												this.jButton5, GroupLayout.PREFERRED_SIZE, 33,
												GroupLayout.PREFERRED_SIZE)
												.addGroup(jPanel1Layout
														.createParallelGroup(Alignment.TRAILING)
														.addComponent(
																this.jButton6,
																GroupLayout.PREFERRED_SIZE, 33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																this.jButton1,
																GroupLayout.PREFERRED_SIZE, 33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																this.jButton2,
																GroupLayout.PREFERRED_SIZE, 33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																this.jButton3,
																GroupLayout.PREFERRED_SIZE, 33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																this.jButton9,
																GroupLayout.PREFERRED_SIZE, 33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																this.jButton8,
																GroupLayout.PREFERRED_SIZE, 33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(
																this.jButton7,
																GroupLayout.PREFERRED_SIZE, 33,
																GroupLayout.PREFERRED_SIZE)
														.addComponent(this.jLabel1)))
										.addContainerGap(-1, 32767)));

		// Putting all four radios in one ButtonGroup allows only one status choice; the first one,
		// selected by default, sets none of the status flags in applyFilter, so no row is dropped
		// by status.
		this.jPanel2.setBorder(BorderFactory.createEtchedBorder());
		this.buttonGroup1.add(this.jRadioButton1);
		this.jRadioButton1.setSelected(true);
		this.jRadioButton1.setText("Alle Buchungen"); // NOI18N
		this.buttonGroup1.add(this.jRadioButton2);
		this.jRadioButton2.setText("Reserviert"); // NOI18N
		this.buttonGroup1.add(this.jRadioButton4);
		this.jRadioButton4.setText("Storniert"); // NOI18N
		this.buttonGroup1.add(this.jRadioButton5);
		this.jRadioButton5.setText("Andere:"); // NOI18N
		this.jComboBox2.setModel(new DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		GroupLayout jPanel2Layout = new GroupLayout(this.jPanel2);
		this.jPanel2.setLayout(jPanel2Layout);
		// The combo sits to the right of the "other" radio and stretches to fill the panel width.
		jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
								.addGroup(jPanel2Layout.createSequentialGroup()
										.addComponent(this.jRadioButton5)
										.addPreferredGap(ComponentPlacement.UNRELATED)
										.addComponent(this.jComboBox2, 0, -1, 32767))
								.addGroup(jPanel2Layout.createSequentialGroup().addGroup(
										jPanel2Layout.createParallelGroup(Alignment.LEADING)
												.addComponent(this.jRadioButton1)
												.addComponent(this.jRadioButton2)
												.addComponent(this.jRadioButton4))
										.addGap(0, 0, 32767)))
						.addContainerGap()));
		jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel2Layout.createSequentialGroup().addContainerGap()
						.addComponent(this.jRadioButton1)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(this.jRadioButton2)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(this.jRadioButton4)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(this.jRadioButton5)
								.addComponent(this.jComboBox2, GroupLayout.PREFERRED_SIZE, -1,
										GroupLayout.PREFERRED_SIZE))
						.addContainerGap(-1, 32767)));

		this.jPanel3.setBorder(BorderFactory.createEtchedBorder());
		this.jLabel2.setText("Filterbegriff:");
		this.jLabel2.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		this.jTextField1.setText("jTextField1");

		this.jLabel3.setText("Datum:");

		this.jTextField2.setText("jTextField2");

		this.jLabel4.setText("Immobilie:");

		this.jTextField3.setText("jTextField3");

		this.jButton10.setIcon(
				new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
		// Opens the property chooser through FolderFilterListener; the field itself cannot be
		// typed into.
		this.jButton10.addActionListener(new FolderFilterListener(this));

		this.jButton11.setIcon(
				new ImageIcon(getClass().getResource("/16_16/cancel_16.png"))); // NOI18N
		// Resets the property filter to -1 and clears its text.
		this.jButton11.addActionListener(new ClearFilterListener(this));

		GroupLayout jPanel3Layout = new GroupLayout(this.jPanel3);
		this.jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.TRAILING)
								.addComponent(this.jLabel4)
								.addComponent(this.jLabel3)
								.addComponent(this.jLabel2))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
								.addComponent(this.jTextField1)
								.addGroup(jPanel3Layout.createSequentialGroup()
										.addComponent(this.jTextField2,
												GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
										.addGap(0, 0, 32767))
								.addGroup(jPanel3Layout.createSequentialGroup()
										.addComponent(this.jTextField3, GroupLayout.DEFAULT_SIZE, 141,
												32767)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.jButton10,
												GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.jButton11,
												GroupLayout.PREFERRED_SIZE, 28, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
				.addGroup(jPanel3Layout.createSequentialGroup().addContainerGap()
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
								.addComponent(this.jLabel2)
								.addComponent(this.jTextField1, GroupLayout.PREFERRED_SIZE, -1,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(jPanel3Layout.createParallelGroup(Alignment.TRAILING)
								.addGroup(jPanel3Layout.createSequentialGroup()
										.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(this.jLabel3)
												.addComponent(this.jTextField2,
														GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
												.addComponent(this.jLabel4)
												.addComponent(this.jTextField3,
														GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)))
								.addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
										.addComponent(this.jButton11)
										.addComponent(this.jButton10)))
						.addContainerGap(-1, 32767)));

		// Filter panels form a non-resizable left column at their preferred width; the toolbar and
		// table fill the right column, with the table taking spare width (preferred 833) and spare
		// height (preferred 460).
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(Alignment.LEADING, false)
								.addComponent(this.jPanel3, -1, -1, 32767)
								.addComponent(this.jPanel2, -1, -1, 32767))
						.addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
								.addComponent(this.jPanel1, Alignment.TRAILING, -1, -1, 32767)
								.addGroup(layout.createSequentialGroup()
										.addComponent(this.jScrollPane1, -1, 833, 32767)
										.addContainerGap()))));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
						.addComponent(this.jPanel1, GroupLayout.PREFERRED_SIZE, -1,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(Alignment.LEADING)
								.addComponent(this.jScrollPane1, -1, 460, 32767)
								.addGroup(layout.createSequentialGroup()
										.addComponent(this.jPanel3, GroupLayout.PREFERRED_SIZE, -1,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(this.jPanel2, GroupLayout.PREFERRED_SIZE, -1,
												GroupLayout.PREFERRED_SIZE)
										.addContainerGap()))));
		// Only from here on may controller.s be called; the listeners created above reach the
		// controller through the panel when they run.
		this.controller = controller;

		// Static fields, so a second panel overwrites the values the first one set.
		tabTitle = this.controller.s("tabellarische_darstellung");

		listName = this.controller.s("besichtigungen");

		this.jButton1.setToolTipText(null);
		this.jButton1.setText(this.controller.s("neue_besichtigung"));
		this.jButton2.setToolTipText(this.controller.s("aendern"));
		this.jButton3.setToolTipText(this.controller.s("loeschen"));
		this.jButton6.setToolTipText(this.controller.s("aktualisieren"));
		this.jButton9.setToolTipText(this.controller.s("tabelle_ausdrucken"));
		this.jButton8.setToolTipText(this.controller.s("exportieren"));
		this.jButton7.setToolTipText(this.controller.s("tabelle_als_pdf-datei_abspeichern"));

		this.jButton5.setToolTipText(this.controller.s("tabelleneinstellungen"));

		this.jLabel2.setText(this.controller.s("filterbegriff") + ":");
		this.jLabel3.setText(this.controller.s("datum") + ":");
		this.jLabel4.setText(this.controller.s("immobilie") + ":");

		this.jRadioButton1.setText(this.controller.s("alle"));
		this.jRadioButton2.setText(this.controller.s("reserviert"));
		this.jRadioButton4.setText(this.controller.s("storniert"));
		this.jRadioButton5.setText(this.controller.s("andere") + ":");

		// The placeholder texts must be cleared before applyFilter runs below, otherwise
		// "jTextField1" would be taken as a search term and "jTextField2" as a date.
		this.jTextField1.setText("");
		this.jTextField2.setText("");
		this.jTextField3.setText("");

		// Keeps the property field from being edited directly, so its text only changes through
		// the chooser or the clear button.
		TmTextEdit.setEnabled(this.jTextField3, false);

		// Fills the status combo from data table 2812; its selected value is what applyFilter
		// compares with column 21 when the last radio is chosen.
		Databox_Combobox.fillComboAusDatabox(this.controller, this.jComboBox2, 2812, 0, 2);

		// Local aliases for the table and buttons, handed to the TmTabelle helpers below.
		JTable tabel = this.jTable1;
		JButton buttonAnlegen = this.jButton1;
		String toolTipAnlegen = this.controller.s("anlegen");
		buttonAnlegen.setToolTipText(toolTipAnlegen);

		JButton buttonLoeschen = this.jButton3;
		String toolTipLoeschen = this.controller.s("loeschen");
		buttonLoeschen.setToolTipText(toolTipLoeschen);

		JButton buttonAndern = this.jButton2;
		String toolTipAndern = this.controller.s("aendern");
		buttonAndern.setToolTipText(toolTipAndern);

		JButton buttonTabellenEinstellungen = this.jButton5;
		String toolTipTabellenEinstellungen = this.controller.s("tabelleneinstellungen");
		buttonTabellenEinstellungen.setToolTipText(toolTipTabellenEinstellungen);

		JLabel label = this.jLabel1;

		// The filter must exist and hold its first condition before setTabMod receives it, because
		// applyFilter dereferences this.filter.
		this.filter = new PanelEinstellungListe_Filter_BenDef(this.controller);
		applyFilter();

		// From here on refresh no longer returns early, and table redraws go through this model.
		this.tableModel = TmTabelle.setTabMod(this.controller, 2810, 0, tabel, this.filter);

		// These listeners are added to buttons that already carry the listeners attached during
		// the designer setup.
		buttonAnlegen.addActionListener(new CreateRowListener(this));
		buttonLoeschen.addActionListener(new DeleteRowListener(this, tabel));
		buttonAndern.addActionListener(new EditRowListener(this, tabel));

		TmTabelle.initEinstPopup(this.controller, buttonTabellenEinstellungen, 2810, 0, this.tableModel, tabel);

		// A second settings popup, built without a button, is passed with the toolbar buttons and
		// their tooltips to setBE_und_DoppelClick.
		TmTabelle.setBE_und_DoppelClick(tabel,
				TmTabelle.initEinstPopup(this.controller, null, 2810, 0, this.tableModel, tabel), buttonAnlegen,
				toolTipAnlegen, buttonLoeschen, toolTipLoeschen, buttonAndern, toolTipAndern,
				buttonTabellenEinstellungen, toolTipTabellenEinstellungen);
		if (label != null) {
			// Shows the initial row count in brackets, formatted by TmZahl; refresh updates it the
			// same way.
			label.setText("[" + TmZahl.getZahlToString(this.controller, tabel.getRowCount()) + "]");
		}

		// Text fields and radios are registered with code 0 and the combo with code 1;
		// feldeGeaendert refreshes on 0 and, on 1, also selects the "other" radio first.
		TmListeners.initListener(this, this.jTextField1, 0);
		TmListeners.initListener(this, this.jTextField2, 0);
		TmListeners.initListener(this, this.jRadioButton1, 0);
		TmListeners.initListener(this, this.jRadioButton2, 0);
		TmListeners.initListener(this, this.jRadioButton4, 0);
		TmListeners.initListener(this, this.jRadioButton5, 0);
		TmListeners.initListener(this, this.jComboBox2, 1);

		// Set last so that isFormInitialisiert is true only once every component and listener is
		// wired.
		this.gbInitialisiert = true;
	}

	@Override
	public final void setCursorWait() {
		setCursor(new Cursor(Cursor.WAIT_CURSOR));
	}

	@Override
	public final void setCursorDefault() {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * Rebuilds the id condition first, then redraws the table and count; with no model yet only
	 * the filter is updated.
	 */
	public final void refresh() {
		applyFilter();
		if (this.tableModel == null) {
			return;
		}

		TmTabelle.refreshTabelle(this.tableModel, null, this.jTable1);

		this.jLabel1.setText("["
				+ TmZahl.getZahlToString(this.controller, this.jTable1.getRowCount()) + "]");
	}

	/**
	 * Clears the filter, then keeps each row of table 2810 only if it passes every active check
	 * (date, property, status, search text), and stores the surviving row ids as one condition. If
	 * no row passes, the condition holds an empty list.
	 */
	private void applyFilter() {
		this.filter.removeAllBedingungen();

		String searchText = this.jTextField1.getText().trim();
		this.jRadioButton1.isSelected();
		// The three status flags are exclusive through the button group; when "all" is selected
		// none is set and the status checks are skipped.
		boolean reserved = this.jRadioButton2.isSelected();
		boolean cancelled = this.jRadioButton4.isSelected();
		boolean other = this.jRadioButton5.isSelected();

		List ids = new ArrayList<>();

		for (DataboxZeile dz : this.controller.getData().getTabelle(2810, 0)
				.getZeilen()) {
			// Datum
			String datumText = this.jTextField2.getText();
			// An empty date field skips the date check; date text that TmDatum cannot parse yields
			// null and is also ignored, so bad input hides no rows.
			if (!datumText.isEmpty()) {
				Date d = TmDatum.guiToDate(this.controller, datumText);
				if (d != null) {
					// The parsed date is converted to its database form and must equal column 6
					// exactly, so the match is on whole dates as stored.
					String check = TmDatum.dateToDb(d);
					if (!dz.get(6).equals(check)) {
						continue;
					}
				}
			}
			// Immobilie
			if (this.selectedId != -1 && !dz.get(34).equals("" + this.selectedId)) {
				continue;
			}

			// Typ
			if (reserved && !dz.get(21).equals(this.controller.s("reserviert"))) {
				continue;
			}

			if (cancelled && !dz.get(21).equals(this.controller.s("storniert"))) {
				continue;
			}

			if (other) {
				// Reads the combo's current value for each row, so changing the combo and
				// refreshing changes the result.
				String val = TmUtils.getComboValue(this.jComboBox2);
				if (!dz.get(21).equals(val)) {
					continue;
				}
			}
			// Filter
			if (!searchText.isEmpty()) {
				// Joins many columns with '#' into one string; the separator keeps a term from
				// matching across two neighboring values unless the term itself contains '#'.
				// Column 21, the status, is not part of this string.
				String test = dz.get(4) + "#" + dz.get(5) + "#"
						+ dz.get(6) + "#" + dz.get(7) + "#"
						+ dz.get(8) + "#" + dz.get(15) + "#"
						+ dz.get(16) + "#" + dz.get(17) + "#"
						+ dz.get(18) + "#" + dz.get(19) + "#"
						+ dz.get(20) + "#" + dz.get(22) + "#"
						+ dz.get(24) + "#" + dz.get(25) + "#"
						+ dz.get(26) + "#" + dz.get(27) + "#"
						+ dz.get(28) + "#" + dz.get(30) + "#"
						+ dz.get(31) + "#" + dz.get(32) + "#"
						+ dz.get(33) + "#" + dz.get(34) + "#";
				// Upper-casing both the joined text and the trimmed search term makes the match
				// case-insensitive; for example "abc" matches a row whose column 4 is "XAbc".
				test = test.toUpperCase();

				if (!test.contains(searchText.toUpperCase())) {
					continue;
				}
			}
			// Ids are stored as strings, the same form used for the column 34 comparison.
			ids.add("" + dz.getId());
		}
		// Adds one condition under key -1 with the collected ids.
		this.filter.addBedingung(-1, ids);
	}

	/**
	 * Lets callers tell a fully wired panel from one still inside its constructor.
	 */
	public final boolean isFormInitialisiert() {
		return this.gbInitialisiert;
	}

	@Override
	public final void feldeGeaendert(int nr) {
		// Code 0 comes from the text fields and radios; any code other than 0 or 1 is ignored.
		if (nr == 0) {
			refresh();
		} else if (nr == 1) {
			// A combo change selects the "other" radio first, so the new combo value takes effect
			// at once in applyFilter.
			this.jRadioButton5.setSelected(true);
			refresh();
		}
	}

	final void openNewViewingDialog() {
		// The dialog gets a FilterCallback wrapping this panel and null as its third argument.
		ImmobilieDialog immoDiag = new ImmobilieDialog(this.controller, new FilterCallback(this), null);

		immoDiag.setVisible(true);
	}

	void exportActionPerformed(ActionEvent event) {
		// The export title is the localized list name followed by the current date as formatted by
		// TmDatum.
		String title = listName + " " + TmDatum.getCurDatum(this.controller);
		TmExportTabelle.export(this.controller, this.jTable1, title);
	}

	void printActionPerformed(ActionEvent event) {
		// Uses the same dialog class as the PDF button, but prints instead of saving.
		DialogPrintPdf print = new DialogPrintPdf(this.controller, this.jTable1, listName, this);
		print.drucken();
	}

	void refreshActionPerformed(ActionEvent event) {
		refresh();
	}

	// Opens a property list dialog; the chosen property becomes the table filter
	void choosePropertyActionPerformed(ActionEvent event) {
		// A property list panel is reused as a chooser: its detail area and its create, edit,
		// delete, refresh, duplicate, print, export and PDF buttons are hidden, while the first
		// filter stays visible for searching.
		DetailPanel propertyPanel = new DetailPanel(this.controller);
		PanelEinstellungListeConfig config = propertyPanel.getConfig();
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
		// SelectionListener receives the chosen row, so picking a property sets selectedId and the
		// property text and then refreshes this panel.
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(this.controller,
				new PE_TAB(this.controller, propertyPanel, null), new SelectionListener(this));
		dialog.setVisible(true);
	}
}
