/*
 * Swing tab that shows and collects the photos of one object. The constructor lays out an empty
 * container, sets the shared tab title, and embeds a TmPanelFotos bound to table 2830, variant 0,
 * and the given objId. Files dropped on the tab go through PhotoDropListener to addDroppedFile,
 * which copies the file, adds a row to table 2830 and refreshes the photo panel. formInitialized
 * turns true only as the constructor's last step.
 */
package dorsaria.viewing;

import java.io.File;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.fileDialogs.TmFileDialog;
import tmtemplate.gui.standard.TmPanelFotos;
import tmtemplate.gui.standard.dateien.FileDrop;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;

/**
 * Tab mit den Fotos einer Immobilie.
 * 
 */
public final class PhotoTab extends JPanel implements TmListenersInterface {

    /**
     * Static, so every PhotoTab shares one title, and each construction overwrites it with the
     * localized "fotos" string.
     */
    public static String tabName;
    Controller controller;
    /**
     * Id of the object whose photos are shown, also written into column 0 of each new photo row.
     */
    int objId;
    TmPanelFotos photoPanel;
    /**
     * Stays false until the constructor's final step, so isFormInitialisiert reports false for any
     * call made while the tab is still being built.
     */
    private boolean formInitialized = false;
    private JPanel container;

    /**
     * Erzeugt ein neues Objekt des Typs PhotoTab.
     * 
     * @param controller Der Applikation-Controler.
     * @param parent Parentpanel.
     * @param d Das Objekt welches bearbeitet wird. Null wenn neu.
     * @param objId Id des Objektes
     */
    public PhotoTab(Controller controller, InterfacePanel_Edit parent, DataboxZeile d,
            int objId) {
        // Must run first because it creates the container that photoPanel is integrated into
        // below.
        initComponents();
        this.controller = controller;
        this.objId = objId;
        tabName = controller.s("fotos"); // Tabname

        // PhotoPanel
        photoPanel = new TmPanelFotos(controller,
                this.objId, // Id des Objektes
                2830, // Tabellennummer mit den Daten
                0, // Tabellenvariante
                true,
                300,
                300);
        photoPanel.setTitle(null);
        photoPanel.integrateIn(container);

        // Drag and Drop von Dateien
        new FileDrop(this, // Komponente
                new PhotoDropListener(this));

        formInitialized = true;

    }

    /**
     * The container asks for 400 by 300 by default and may grow without limit, and the outer
     * layout stretches it to fill the tab on both axes.
     */
    private void initComponents() {
        container = new JPanel();

        GroupLayout containerLayout = new GroupLayout(container);
        container.setLayout(containerLayout);
        containerLayout.setHorizontalGroup(containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE));
        containerLayout.setVerticalGroup(containerLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 300, Short.MAX_VALUE));

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(container, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(container, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
    }

    public final boolean isFormInitialisiert() {
        return formInitialized;
    }

    /**
     * Reagiert auf Feldänderungen.
     * 
     * @param feldNummer Nummer des geänderten Feldes
     */
    public final void feldeGeaendert(int feldNummer) {
        // Only field 0 triggers validation. A fresh FehlerMeldungController is built each time,
        // and its message is shown only when it reports an error.
        if (feldNummer == 0) {
            FehlerMeldungController fehlermeldungen;
            fehlermeldungen = new FehlerMeldungController(controller);
            if (fehlermeldungen.istFehlerhaft()) {
                fehlermeldungen.showFehlermeldung();
            }
        }
    }

    /**
     * Kopiert eine abgelegte Datei ins Databox-Verzeichnis und legt dafür eine
     * Zeile in der Fototabelle an.
     */
    static void addDroppedFile(PhotoTab tab, File file) {
        String pfad = file.toString();
        String kopie = TmFileDialog.kopieInDataboxVerz(tab.controller, pfad);
        // Integer division by 10000 truncates before rounding, then division by 100.0 gives
        // megabytes with two decimals; for example, 2,345,678 bytes gives 234 and then 2.34, and
        // 2,349,999 also gives 2.34.
        double groesse = Math.round(file.length() / 10000L) / 100.0;
        String groesseText = TmBetrag.parseDouble(groesse).getTmbetragToGui(tab.controller) + " "
                + tab.controller.s("mb");
        // Photo row layout: column 0 is the object id, 1 and 2 each take the current timestamp, 3
        // is the copied path, 4 the original file name, and 5 the formatted size.
        DataboxZeile zeile = tab.controller.newDto();
        zeile.set(0, tab.objId + "");
        zeile.set(1, TmTimestamp.getCurTimeStamp());
        zeile.set(2, TmTimestamp.getCurTimeStamp());
        zeile.set(3, kopie);
        zeile.set(4, file.getName());
        zeile.set(5, groesseText);
        tab.controller.getData().add(2830, zeile);
        // The embedded panel is refreshed after the add so that the new photo appears.
        tab.photoPanel.refreshTabelle();
    }

}
