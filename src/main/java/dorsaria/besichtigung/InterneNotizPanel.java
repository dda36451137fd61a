/*
 * A panel edits an internal note held at index 11 of a DataboxZeile. The constructor copies that
 * value into a word-wrapping text area, or leaves the area empty when no row is given. It then
 * registers the area with the edit panel through TmListeners. uebernehmeNotiz writes the text back
 * to the same index, so reading and writing stay paired on one row field.
 */
package dorsaria.besichtigung;

import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;

public final class InterneNotizPanel extends JPanel implements TmListenersInterface {

    public InterneNotizPanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile kunde, int objektId) {
        initComponents();

        this.controller = controller;
        this.editPanel = editPanel;
        // Static and overwritten by every construction, so all instances share one title.
        titel = this.controller.s("interne_notiz");

        notizFeld.setText("");
        // Called after the text is cleared and before any row value is loaded.
        TmTextArea.turnOffTabs(notizFeld);

        // With a null row, the area stays empty.
        if (kunde != null) {
            notizFeld.setText(kunde.get(11));
        } //if

        // The edit panel is registered with the note field under index 0.
        TmListeners.initListener(this.editPanel, notizFeld, 0);
        // Set last, so the form reports initialised only after the text is loaded and the listener
        // registered.
        initialisiert = true;
    } //constructor


    /**
     * The row must not be null here, since set is called on it unconditionally; the whole text
     * area content replaces index 11.
     */
    public final void uebernehmeNotiz(final DataboxZeile kunde) {
        kunde.set(11, notizFeld.getText());
    } //uebernehme


    public final boolean isFormInitialisiert() {
        return this.initialisiert;
    } //isFormInitialisiert


    /**
     * Field changes need no reaction in this panel, so every index is ignored.
     */
    public final void feldeGeaendert(final int index) {
        //hier nicht gebraucht
    } //feldeGeaendert
    public static String titel;
    private Controller controller;
    private InterfacePanel_Edit editPanel;
    private boolean initialisiert = false;


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JTextArea notizFeld;
    // End of variables declaration//GEN-END:variables


    private void initComponents() {//GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc="Generated Code">

        scrollPane = new javax.swing.JScrollPane();
        notizFeld = new javax.swing.JTextArea();

        notizFeld.setColumns(20);
        // Uses the UIManager's text-field font so the note matches the single-line fields; 20
        // columns and 5 rows only size its preferred extent.
        notizFeld.setFont(javax.swing.UIManager.getFont("TextField.font"));
        notizFeld.setLineWrap(true);
        notizFeld.setRows(5);
        // Wrapping at word boundaries instead of characters keeps words whole, so the scroll pane
        // only scrolls vertically.
        notizFeld.setWrapStyleWord(true);
        scrollPane.setViewportView(notizFeld);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 376, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 274, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents
}
