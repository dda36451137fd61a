/*
 * Edits one free-text description kept in column 38 of a DataboxZeile. The constructor loads that
 * column into a word-wrapping text area and attaches a listener that reports edits to the given
 * InterfacePanel_Edit. setGuiToObj writes the text back to the same column, and
 * isFormInitialisiert returns true only once the constructor has finished.
 */
package dorsaria.viewing;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTextArea;
import tmtemplate.tmUtils.TmTextEdit;

public final class DetailBeschreibungPanel extends JPanel implements TmListenersInterface {

    private Controller controller;
    private InterfacePanel_Edit editPanel;
    /**
     * Static, so all instances share it; each constructor overwrites it, and the panel built last
     * sets the value every reader sees.
     */
    public static String title;
    /**
     * Stays false while the constructor attaches listeners, so a check made during construction
     * reports false.
     */
    private boolean initialized=false;


    /**
     * @param controller liefert Texte und Fehlermeldungen
     * @param editPanel wird bei Textänderungen benachrichtigt
     */
    public DetailBeschreibungPanel( Controller controller, InterfacePanel_Edit editPanel, DataboxZeile dbz, int spaltenNr) {
        // Creates eingabeFeld, which every line after it uses.
        initComponents();
        this.controller = controller;
        this.editPanel = editPanel;
        title = this.controller.s("detaillierte_beschreibung");
        eingabeFeld.setText("");
        TmTextArea.turnOffTabs(eingabeFeld);
        // Text aus dem Datensatz übernehmen
        if ( dbz != null ) {
            // Column 38 is the same index that setGuiToObj writes, so loading and saving must use
            // one number.
            eingabeFeld.setText(dbz.get(38));
        }

        // Textänderungen an das editPanel melden
        TmListeners.initListener(editPanel, eingabeFeld, 0);
        
        TmTextEdit.addKontextmenu(this.controller, eingabeFeld);

        // Set last, after the change listener and the context menu are attached.
        initialized = true;
    }

    public void setGuiToObj(DataboxZeile dbz) {
            // Expects a non-null row; the text is stored as typed, untrimmed.
            dbz.set(38, eingabeFeld.getText());
    }

    public boolean isFormInitialisiert() {
        return initialized;
    }

    @Override
    public void feldeGeaendert( int feldID0Alle ) {
        if ( feldID0Alle == 0) {

            FehlerMeldungController fmc = new FehlerMeldungController(controller);
            if (fmc.istFehlerhaft()) {
                fmc.showFehlermeldung();
            }
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        scrollPane = new JScrollPane();
        eingabeFeld = new JTextArea();

        eingabeFeld.setColumns(20);
        // Takes the look and feel's text-field font, so the area matches single-line inputs.
        eingabeFeld.setFont(UIManager.getFont("TextField.font"));
        // Long lines wrap at word boundaries inside the scroll pane instead of widening the area.
        eingabeFeld.setLineWrap(true);
        // One row is only the preferred height; the layout gives the scroll pane 315 by 642 pixels
        // preferred and lets it grow both ways.
        eingabeFeld.setRows(1);
        eingabeFeld.setTabSize(1);
        eingabeFeld.setWrapStyleWord(true);
        scrollPane.setViewportView(eingabeFeld);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 642, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JScrollPane scrollPane;
    private JTextArea eingabeFeld;
    // End of variables declaration//GEN-END:variables


}
