/*
 * Lists the inquiry rows of table 2850, limited to one customer (column 19) and one property
 * (column 34) when those ids are non-zero, with a free-text filter and a details area for the
 * selected row. Each refresh first rebuilds the filter conditions from the ids and the filter
 * text, then refreshes the table model, the row count and the details. Refreshes come from edits
 * of the filter field, reported under identifier 0, and from the panel becoming visible. New
 * inquiries open an AnfrageDialog preset with the panel's ids, and print, CSV and PDF export work
 * on the table as shown.
 */
package dorsaria.dialogs;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.HierarchyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

/**
 * The wait-cursor methods change the cursor of the table only; isFormInitialisiert and
 * feldeGeaendert serve the filter field listener.
 */
public final class AnfragePanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface
// Anfragen
{
  /**
   * Static, so it holds the text set by the panel built last; print, export and PDF use it as the
   * title.
   */
  public static String anfragenTitle;
  /**
   * Also read by AnfrageDialog to look up existing numbers.
   */
  static int tableId = 2850;
  Controller controller;
  private PanelEinstellungListe_Filter_BenDef filterPanel;
  TabellenModell tableModel;
  /**
   * Turns true only at the end of the constructor, after initForm and the visibility listener are
   * in place.
   */
  private boolean formInitialised = false;
  /**
   * Column 34 filter value; 0 means no property restriction.
   */
  int immobilieId;
  /**
   * Column 19 filter value; 0 means no customer restriction.
   */
  int kundeId;

  // Variables declaration - do not modify
  private JButton pdfButton;
  private JButton printButton;
  private JButton exportButton;
  private JButton deleteButton;
  private JButton editButton;
  private JButton settingsButton;
  private JButton newButton;
  private JButton detailsButton;
  private JLabel countLabel;
  JTable table;
  private JLabel filterLabel;
  private JPanel contentPanel;
  private JScrollPane scrollPane;
  private JScrollPane detailsScrollPane;
  private JTextArea detailsArea;
  private JTextField filterField;
  // End of variables declaration

  public AnfragePanel(Controller controller, int immobilieId, int kundeId)
  {
    // Creates all components first, because the texts below and initForm use them; initComponents
    // does not need controller.
    initComponents();
    this.controller = controller;
    this.immobilieId = immobilieId;
    this.kundeId = kundeId;

    anfragenTitle = controller.s("anfragen");
    newButton.setText(controller.s("anfrage"));
    newButton.setToolTipText(controller.s("hinzufuegen"));
    editButton.setToolTipText(controller.s("aendern"));
    deleteButton.setToolTipText(controller.s("loeschen"));
    settingsButton.setToolTipText(controller.s("tabelleneinstellungen"));
    printButton.setToolTipText(controller.s("tabelle_ausdrucken"));
    exportButton.setToolTipText(controller.s("tabelle_in_csv-format_exportieren"));
    pdfButton.setToolTipText(controller.s("tabelle_als_pdf-datei_abspeichern"));
    detailsButton.setText(controller.s("details"));
    filterLabel.setText(controller.s("filterbegriff") + ":");

    TmTabelle.setStyle(table);
    // Clears the text "jTextField1" from initComponents before initForm applies the filter for the
    // first time, which would otherwise filter by it.
    filterField.setText("");
    detailsArea.setText("");
    // Identifier 0 is the one feldeGeaendert maps to refresh.
    TmListeners.initListener(this, filterField, 0);

    initForm(controller, table, newButton, controller.s("hinzufuegen"), deleteButton, controller.s("loeschen"), editButton, controller.s("aendern"), settingsButton, controller.s("einstellungen"), countLabel);
    // no refresh button: inquiries added elsewhere (other tab, sub-tab) are listed when the panel is shown
    addHierarchyListener(e -> {
      // Reacts only when the showing state changed and the panel is now visible, so hiding it
      // triggers no reload.
      if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing())
        refresh();
    });
    formInitialised = true;
  }

  @Override
  public final boolean isFormInitialisiert()
  {
    return formInitialised;
  }

  @Override
  public final void feldeGeaendert(int identifier)
  {
    switch(identifier)
    {
      // Only identifier 0, the filter field, triggers a refresh; other identifiers are ignored.
      case 0:  refresh();
    }
  }

  @Override
  public final void setCursorWait()
  {
    table.setCursor(new Cursor(Cursor.WAIT_CURSOR));
  }

  @Override
  public final void setCursorDefault()
  {
    table.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
  }

  public final void refresh()
  {
    // The conditions are rebuilt before refreshTabelle so the table reads the current filter;
    // tableModel stays null until initForm assigns it. The count label then shows the visible
    // rows, such as "[12]".
    applyFilter();
    if (tableModel != null)
    {
      TmTabelle.refreshTabelle(tableModel, null, table);
      countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
    }
    fillDetails();
  }

  private void applyFilter()
  {
    // Cleared first so that conditions from earlier calls do not pile up.
    filterPanel.removeAllBedingungen();
    if (kundeId != 0)
      filterPanel.addBedingung(19, ""+kundeId, 0);
    if (immobilieId != 0)
      filterPanel.addBedingung(34, ""+immobilieId, 0);

    String filterBedingung = filterField.getText().trim();

    // Blank or whitespace-only text adds no text condition.
    if (!filterBedingung.isEmpty())
    {
      // The searchable columns are number, date, Bezeichnung, customer 14 to 18, Kategorie 21,
      // comment 24 and property 29 to 33; the id columns 19 and 34 and the colour column 22 are
      // left out.
      List<Integer> spalten = new ArrayList<>();
      spalten.add(4);
      spalten.add(5);
      spalten.add(6);
      spalten.add(14);
      spalten.add(15);
      spalten.add(16);
      spalten.add(17);
      spalten.add(18);
      spalten.add(21);
      spalten.add(24);
      spalten.add(29);
      spalten.add(30);
      spalten.add(31);
      spalten.add(32);
      spalten.add(33);

      filterPanel.addBedingung(spalten, filterBedingung, 6);
    }
  }

  // Neue Anfrage (vorbelegt mit Immobilie/Kunde dieses Panels)
  public final void openNewAnfrageDialog()
  {
    // A null row makes the dialog propose a new number and today's date; each select call skips an
    // id of 0.
    AnfrageDialog dialog = new AnfrageDialog(controller, new AddResultListener(this), null);
    dialog.selectImmobilie(immobilieId);
    dialog.selectKunde(kundeId);
    // Blocks until the dialog is hidden, because AnfrageDialog is modal.
    dialog.setVisible(true);
  }

  final void fillDetails()
  {
    int[] selRows = table.getSelectedRows();
    // Details are shown for exactly one selected row; no selection or several selected rows clear
    // the area.
    if (tableModel == null || selRows.length != 1)
    {
      detailsArea.setText("");
      return;
    }
    // The selected index goes to the model lookup, and a null row clears the area.
    DataboxZeile z = tableModel.getObjNachIndex(selRows[0]);
    if (z == null)
    {
      detailsArea.setText("");
      return;
    }
    // The number, the display-form date and the Kategorie go on the first line, then the
    // Bezeichnung, the customer and the property, each merged by join, and last the comment.
    String text = controller.s("nummer") + ": " + z.get(4) + "    " + controller.s("datum") + ": " + TmDatum.dbToGui(controller, z.get(5))
      + "    " + controller.s("kategorie") + ": " + z.get(21) + "\n"
      + controller.s("bezeichnung") + ": " + z.get(6) + "\n"
      + controller.s("kunde") + ": " + join(z.get(14), z.get(15), z.get(16), z.get(17), z.get(18)) + "\n"
      + controller.s("immobilie") + ": " + join(z.get(29), z.get(30), z.get(31), z.get(32), z.get(33)) + "\n"
      + controller.s("kommentar") + ": " + z.get(24);
    detailsArea.setText(text);
    // Moves the caret to the start so the area shows the first line.
    detailsArea.setCaretPosition(0);
  }

  /**
   * Joins the non-empty parts with ", ", so ("10", "", "X") gives "10, X" and all-empty parts give
   * "".
   */
  private static String join(String... teile)
  {
    String s = "";
    for (String t : teile)
    {
      if (!t.isEmpty())
        s = s.isEmpty() ? t : s + ", " + t;
    }
    return s;
  }

  // Drucken
  static void printTable(AnfragePanel panel, ActionEvent evt)
  {
    // Print and PDF both go through DialogPrintPdf with the table as shown and the static title;
    // only the final call differs.
    DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(panel.controller, panel.table, anfragenTitle, panel);
    dialogPrintPdf.drucken();
  }

  // Exportieren (CSV)
  static void exportTable(AnfragePanel panel, ActionEvent evt)
  {
    // The default file name is the title, a space and today's date as formatted by TmDatum.
    String defaultFilename = anfragenTitle + " " + TmDatum.getCurDatum(panel.controller);
    TmExportTabelle.export(panel.controller, panel.table, defaultFilename);
  }

  // Als pdf-Datei speichern
  static void saveTableAsPdf(AnfragePanel panel, ActionEvent evt)
  {
    DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(panel.controller, panel.table, anfragenTitle, panel);
    dialogPrintPdf.speichernAlsPdf();
  }

  // Details ein-/ausblenden
  static void toggle(AnfragePanel panel, ActionEvent evt)
  {
    // Flips the details area and refills it on every toggle; revalidate lets the layout give the
    // space to the table or take it back.
    panel.detailsScrollPane.setVisible(!panel.detailsScrollPane.isVisible());
    panel.fillDetails();
    panel.revalidate();
    panel.repaint();
  }

  private void initForm(Controller controller, JTable table, JButton newButton, String newText, JButton deleteButton, String deleteText, JButton editButton, String editText, JButton settingsButton, String settingsText, JLabel countLabel)
  {
    filterPanel = new PanelEinstellungListe_Filter_BenDef(controller);
    // filterPanel must exist before applyFilter, and the conditions must be set before setTabMod
    // so the first table contents are already filtered.
    applyFilter();
    // 2850 is the data table holding the inquiry rows
    tableModel = TmTabelle.setTabMod(controller, tableId, 0, table, filterPanel);
    // countLabel may be null, and then no count is written.
    if (countLabel != null)
      countLabel.setText("[" + TmZahl.getZahlToString(controller, table.getRowCount()) + "]");
    newButton.addActionListener(new RefreshAction(this));
    deleteButton.addActionListener(new DeleteRowsAction(this, tableId));
    editButton.addActionListener(new EditRowAction(this, tableId));
    table.getSelectionModel().addListSelectionListener(new SelectionListener(this));
    // Two popups are built from the same table settings: one is attached to settingsButton, and
    // one is passed with the buttons and their texts to setBE_und_DoppelClick.
    TmTabelle.initEinstPopup(controller, settingsButton, tableId, 0, tableModel, table);
    TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(controller, null, tableId, 0, tableModel, table), newButton, newText, deleteButton, deleteText, editButton, editText, settingsButton, settingsText);
  }

  private void initComponents()
  {
    contentPanel = new javax.swing.JPanel();
    newButton = new javax.swing.JButton();
    editButton = new javax.swing.JButton();
    deleteButton = new javax.swing.JButton();
    countLabel = new javax.swing.JLabel();
    settingsButton = new javax.swing.JButton();
    scrollPane = new javax.swing.JScrollPane();
    table = new javax.swing.JTable();
    printButton = new javax.swing.JButton();
    exportButton = new javax.swing.JButton();
    pdfButton = new javax.swing.JButton();
    detailsButton = new javax.swing.JButton();
    filterLabel = new javax.swing.JLabel();
    filterField = new javax.swing.JTextField();
    detailsScrollPane = new javax.swing.JScrollPane();
    detailsArea = new javax.swing.JTextArea();

    // Icons are loaded by name from the root of the classpath.
    newButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/add 24-24.png")));
    newButton.setText("Neue Anfrage");
    newButton.setToolTipText("");
    newButton.addActionListener(new IdleAction(this));

    editButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Edit 24-24.png")));
    editButton.setToolTipText("");
    editButton.addActionListener(new InertAction(this));

    deleteButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/delete_24-24.png")));
    deleteButton.setToolTipText("");
    deleteButton.addActionListener(new PendingAction(this));

    countLabel.setText("[0]");

    settingsButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/einst24.png")));
    settingsButton.setToolTipText("");
    settingsButton.addActionListener(new PlaceholderAction(this));

    table.setModel(new javax.swing.table.DefaultTableModel(
      new Object [][]
      {
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null},
        {null, null, null, null}
      },
      new String []
      {
        "Title 1", "Title 2", "Title 3", "Title 4"
      }
    ));
    // Columns keep their widths, so a wider table scrolls horizontally inside scrollPane.
    table.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
    table.setRowHeight(20);
    // The user cannot change the column order.
    table.getTableHeader().setReorderingAllowed(false);
    scrollPane.setViewportView(table);

    printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/print 24-24.png")));
    printButton.setToolTipText("Drucken");
    printButton.setFocusPainted(false);
    printButton.addActionListener(new ReservedAction(this));
    printButton.addActionListener(new PrintAction(this));

    exportButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/export_24.png")));
    exportButton.setToolTipText("Exportieren");
    exportButton.setFocusPainted(false);
    exportButton.addActionListener(new SilentAction(this));
    exportButton.addActionListener(new ExportAction(this));

    pdfButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png")));
    pdfButton.setToolTipText("Als pdf-Datei speichern");
    pdfButton.setFocusPainted(false);
    pdfButton.addActionListener(new UnusedAction(this));
    pdfButton.addActionListener(new PdfAction(this));

    detailsButton.setText("Details");
    detailsButton.setFocusPainted(false);
    detailsButton.addActionListener(new ToggleAction(this));

    filterLabel.setText("Filter:");

    filterField.setText("jTextField1");

    // Read-only; fillDetails is what writes it.
    detailsArea.setEditable(false);
    detailsArea.setRows(5);
    detailsScrollPane.setViewportView(detailsArea);

    javax.swing.GroupLayout contentPanelLayout = new javax.swing.GroupLayout(contentPanel);
    contentPanel.setLayout(contentPanelLayout);
    // Horizontally, the table and the details area span the full width, default 882. The toolbar
    // runs from newButton to filterField on the left, and a stretchable gap pushes detailsButton,
    // countLabel and settingsButton to the right.
    contentPanelLayout.setHorizontalGroup(
      contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(contentPanelLayout.createSequentialGroup()
        .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 882, Short.MAX_VALUE)
          .addComponent(detailsScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 882, Short.MAX_VALUE)
          .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, contentPanelLayout.createSequentialGroup()
            .addComponent(newButton)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addComponent(filterLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(filterField, javax.swing.GroupLayout.PREFERRED_SIZE, 128, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(detailsButton)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(countLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
        .addContainerGap())
    );
    // Vertically, the toolbar row is centred at height 33, the table takes the spare height from
    // 300 up, and the details area keeps its preferred height of five rows.
    contentPanelLayout.setVerticalGroup(
      contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(contentPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
          .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(editButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(deleteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(filterLabel)
          .addComponent(filterField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(detailsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
          .addComponent(countLabel)
          .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
        .addComponent(detailsScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
    );

    // The outer layout adds a container gap to the left of and below contentPanel.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
        .addContainerGap()
        .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
    );
    layout.setVerticalGroup(
      layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(layout.createSequentialGroup()
        .addComponent(contentPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .addContainerGap())
    );
  }
}
