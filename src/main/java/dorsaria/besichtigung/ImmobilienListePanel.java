/*
 * A Swing panel lists the properties filtered to one object id, with buttons to refresh, print,
 * export, save as PDF and open table settings. The constructor builds the components, sets the
 * texts and style, then sets up the table, the filter and the settings popup. Those steps must run
 * in that order. aktualisieren is the single refresh path. The refresh button, feldeGeaendert(0)
 * and the setup all call it. It rebuilds the filter around objektId and reloads the table once the
 * model exists. The button listeners hold this panel and read its package-private controller,
 * tabelle and static titel when clicked.
 */
package dorsaria.besichtigung;

import java.awt.Cursor;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmZahl;

public final class ImmobilienListePanel extends JPanel implements InterfaceWaitCursor, TmListenersInterface {


    /**
     * initComponents must come first because setStrings and initTabelle use the buttons, label and
     * table it creates. The controller is stored before setStrings, and objektId before
     * initTabelle, because both read them.
     */
    public ImmobilienListePanel(Controller controller, int objektId) {
        initComponents();
        this.controller = controller;
        this.objektId = objektId;
        setStrings();
        applyStyle();
        initTabelle(tabelle, controller.s("hinzufuegen"), controller.s("loeschen"), controller.s("aendern"),
                einstellungenButton, controller.s("einstellungen"), anzahlLabel);
        // Set only after every setup step has finished, so isFormInitialisiert reports false
        // during construction.
        initialisiert = true;
    }


    /**
     * Returns false until the constructor completes, then true.
     */
    public final boolean isFormInitialisiert() {
        return initialisiert;
    }


    /**
     * Only index 0 triggers a refresh; every other index is ignored.
     */
    public final void feldeGeaendert(final int index) {
        switch (index) {
            case 0:
                aktualisieren();
                break;
        }//switch
    }


    @Override
    public final void setCursorWait() {
        // Only the table's cursor changes, not the whole panel's.
        tabelle.setCursor(new Cursor(Cursor.WAIT_CURSOR));
    }


    @Override
    public final void setCursorDefault() {
        tabelle.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * Static, so all panels of this class share one title, and each construction overwrites it.
     * The print, PDF and export listeners read it from here.
     */
    public static String titel;
    private boolean initialisiert = false;
    /**
     * Package-private so the listeners in this package can pass it to the dialogs and the export.
     */
    Controller controller;
    /**
     * Created in initTabelle before the first aktualisieren call; aktualisieren dereferences it
     * without a null check.
     */
    private PanelEinstellungListe_Filter_BenDef filter;
    /**
     * Stays null until TmTabelle.setTabMod returns; aktualisieren skips reloading while it is
     * null.
     */
    private TabellenModell tabellenModell;
    /**
     * The value added as a filter condition on every refresh.
     */
    private int objektId;


    private void setStrings() {
        // Written into the static field, so the listeners use the text from the most recently
        // built panel.
        titel = controller.s("immobilien");

        // Replaces the placeholder text "Aktualisieren" set in initComponents.
        aktualisierenButton.setText(controller.s("aktualisieren"));
        einstellungenButton.setToolTipText(controller.s("tabelleneinstellungen"));
    } //setStrings


    private void applyStyle() {
        // TmTabelle.setStyle is applied to the table before the model and popups are attached in
        // initTabelle.
        TmTabelle.setStyle(tabelle);
    } //applyStyle


    // Filter, Tabellenmodell, Einstellungs-Popup und Doppelklick der Tabelle einrichten
    private void initTabelle(final JTable tabelle, final String hinzufuegen, final String loeschen,
            final String aendern, final JButton einstButton, final String einstellungen, final JLabel anzahlLabel) {
        // Must exist before aktualisieren below, which clears and fills it.
        filter = new PanelEinstellungListe_Filter_BenDef(controller);
        // At this point tabellenModell is still null, so the call only sets the filter conditions
        // and skips the reload.
        aktualisieren();
        // The model is built with the filter that already holds the objektId condition, so the
        // first load is already filtered.
        tabellenModell = TmTabelle.setTabMod(controller, 2800, 2, tabelle, filter);
        // The count is set here because the earlier aktualisieren call skipped the label while the
        // model was null.
        if (anzahlLabel != null) {
            anzahlLabel.setText("[" + TmZahl.getZahlToString(controller, tabelle.getRowCount()) + "]");
        } //if
        // This call attaches the settings popup to the settings button.
        TmTabelle.initEinstPopup(controller, einstButton, 2800, 2, tabellenModell, tabelle);
        // A second initEinstPopup call with a null button supplies the second argument of
        // setBE_und_DoppelClick. The passed texts and the settings button sit between null
        // arguments.
        TmTabelle.setBE_und_DoppelClick(tabelle,
                TmTabelle.initEinstPopup(controller, null, 2800, 2, tabellenModell, tabelle),
                null, hinzufuegen, null, loeschen, null, aendern, einstButton, einstellungen);
    } //initTabelle


    /**
     * Package-private so AktualisierenListener can call it.
     */
    final void aktualisieren() {
        // Clearing first keeps conditions from piling up over repeated refreshes, so exactly one
        // condition is active afterwards.
        filter.removeAllBedingungen();
        // The id is turned into a string by concatenation, so objektId 42 becomes "42".
        filter.addBedingung(57, objektId + "", 0);
        // False only during the first call from initTabelle; afterwards the table is reloaded with
        // the new filter.
        if (tabellenModell != null) {
            TmTabelle.refreshTabelle(tabellenModell, null, tabelle);
            if (anzahlLabel != null) {
                // The row count after reloading is formatted by TmZahl and bracketed, so 7 rows
                // show as "[7]", matching the "[0]" initial text.
                anzahlLabel.setText("[" + TmZahl.getZahlToString(controller, tabelle.getRowCount()) + "]");
            } //if
        } //if
    } //aktualisieren


    /**
     * GUI-builder code that creates the components, wires the listeners and lays out a button row
     * above the scrolling table.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">

        new javax.swing.ButtonGroup();
        new javax.swing.ButtonGroup();
        buttonPanel = new javax.swing.JPanel();
        anzahlLabel = new javax.swing.JLabel();
        einstellungenButton = new javax.swing.JButton();
        scrollPane = new javax.swing.JScrollPane();
        tabelle = new javax.swing.JTable();
        aktualisierenButton = new javax.swing.JButton();
        druckButton = new javax.swing.JButton();
        exportButton = new javax.swing.JButton();
        pdfButton = new javax.swing.JButton();

        anzahlLabel.setText("[0]");

        // getResource looks the icon up at the classpath root. If the file is missing, the
        // ImageIcon constructor receives null and fails.
        einstellungenButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/einst24.png"))); // NOI18N
        einstellungenButton.setToolTipText("");
        // The listeners receive this panel before the constructor has set controller or titel;
        // they read those only when an event arrives.
        einstellungenButton.addActionListener(new TabelleneinstellungenListener(this));

        // A four-column placeholder model whose cells are all non-editable until the table is set
        // up in initTabelle.
        tabelle.setModel(new SpaltenEditierbarTabellenModell(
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
        // With auto-resize off, columns keep their widths, and the scroll pane scrolls
        // horizontally when they are wider than the view.
        tabelle.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        tabelle.setRowHeight(20);
        // Column drag in the header is disabled, so columns stay in model order.
        tabelle.getTableHeader().setReorderingAllowed(false);
        // The mouse listener attached here does nothing on mouse release.
        tabelle.addMouseListener(new TabellenMausListener(this));
        scrollPane.setViewportView(tabelle);
        tabelle.getAccessibleContext().setAccessibleName("");

        aktualisierenButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        aktualisierenButton.setText("Aktualisieren");
        aktualisierenButton.addActionListener(new AktualisierenListener(this));

        druckButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/print 24-24.png"))); // NOI18N
        druckButton.setToolTipText("Drucken");
        druckButton.setFocusPainted(false);
        // Minimum, maximum and preferred sizes are all 57×33 here, but the layout below overrides
        // the width with 31.
        druckButton.setMaximumSize(new java.awt.Dimension(57, 33));
        druckButton.setMinimumSize(new java.awt.Dimension(57, 33));
        druckButton.setPreferredSize(new java.awt.Dimension(57, 33));
        druckButton.addActionListener(new DruckenListener(this));

        exportButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/export_24.png"))); // NOI18N
        exportButton.setToolTipText("Exportieren");
        exportButton.setFocusPainted(false);
        exportButton.addActionListener(new ExportierenListener(this));

        pdfButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png"))); // NOI18N
        pdfButton.setToolTipText("Als pdf-Datei speichern");
        pdfButton.setFocusPainted(false);
        pdfButton.addActionListener(new PdfSpeichernListener(this));

        javax.swing.GroupLayout buttonPanelLayout = new javax.swing.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        // Horizontally, the table takes at least its default width, prefers 882 and grows freely.
        // The flexible gap before the count label pushes the label and the settings button to the
        // right edge.
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 882, Short.MAX_VALUE)
                    .addGroup(buttonPanelLayout.createSequentialGroup()
                        .addComponent(aktualisierenButton)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(druckButton, javax.swing.GroupLayout.PREFERRED_SIZE, 31, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(anzahlLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(einstellungenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically, the buttons share one row, the label is moved down 6 pixels to line up with
        // the 33-pixel buttons, and the table below prefers 300 and takes the remaining height.
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(einstellungenButton)
                    .addGroup(buttonPanelLayout.createSequentialGroup()
                        .addGap(6, 6, 6)
                        .addComponent(anzahlLabel))
                    .addComponent(aktualisierenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(druckButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE))
        );

        // The inner panel fills this panel, with container gaps only on the left and bottom.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(buttonPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(buttonPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton aktualisierenButton;
    /**
     * Shows the row count in brackets, refreshed by initTabelle and aktualisieren.
     */
    private javax.swing.JLabel anzahlLabel;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JButton druckButton;
    /**
     * Package-private because the print, PDF and export listeners pass it to their dialogs.
     */
    JTable tabelle;
    private javax.swing.JButton einstellungenButton;
    private javax.swing.JButton exportButton;
    private javax.swing.JButton pdfButton;
    private javax.swing.JScrollPane scrollPane;
    // End of variables declaration//GEN-END:variables


}
