/*
 * Builds the settings tree: a fresh root node with five groups for the keys "allgemein",
 * "immobilien", "besichtigungen", "extras" and "plugins", each filled with newly constructed
 * settings panels. The "allgemein" group holds format, numbering and currency panels. The
 * numbering panel gets five prefix and counter key pairs read from static fields of other dialog
 * and panel classes. The "immobilien" group holds twelve PE_TAB tables, most wrapping a
 * PE_TAB_Dict_Combo_Detail built from a label, a number, 0 and an icon path. createNodes returns
 * the root it stored in topTreeNode.
 */
package dorsaria.settings;

import de.temia.plugins.einstellungen.PanelPlugins;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import dorsaria.ImmoController;
import dorsaria.besichtigung.ImmoPanel;
import dorsaria.immobilie.ImmobilieDialog;
import dorsaria.a.listeners.ObjektEditPanel;
import dorsaria.viewing.EditDialog;

import tmtemplate.einstellungen.InterfaceOpenEinstellungenTab;
import tmtemplate.einstellungen.MyTreeNode;
import tmtemplate.einstellungen.P;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.PanelEinstellungenFormate;
import tmtemplate.einstellungen.PanelNummirierung;
import tmtemplate.einstellungen.PanelWaehrung;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;
import tmtemplate.gui.standard.extras.PanelVorlagen;

/**
 * Erstellt den Baum der Einstellungen.
 *
 */
public final class ImmobilienSettingsPanel extends P {

    /**
     * Passes the controller, the tab opener and the listener list straight to the superclass; the
     * class keeps no state of its own.
     */
    public ImmobilienSettingsPanel(ImmoController controller, InterfaceOpenEinstellungenTab interfaceOpenEinstellungenTab, List listeners) {
        super(controller, interfaceOpenEinstellungenTab, listeners);
    }


    /**
     * Each run assigns a new MyTreeNode to topTreeNode, hangs the groups and panels under it and
     * returns that same node, so every build creates new panel instances.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected DefaultMutableTreeNode createNodes() {

        // set Text in Root
        topTreeNode = new MyTreeNode(controller.s("einstellungen"));

        // The group node is kept so the three panels below attach under it rather than under the
        // root.
        MyTreeNode einstellNode = addEinstellungenPanelGroup(topTreeNode, controller.s("allgemein"));

        addEinstellungenPanelGroup(einstellNode, new PanelEinstellungenFormate(controller));
        
        // One numbering panel covers five record types; each addItem call pairs a display label
        // with a prefix key and a counter key, and those keys must be public static fields because
        // they are read from other packages.
        PanelNummirierung panelNummerStartpunkt =  new PanelNummirierung(controller);
        panelNummerStartpunkt.addItem(controller.s("immobilien"), EditDialog.praefixSetting, EditDialog.nummerSetting);
        panelNummerStartpunkt.addItem(controller.s("anfragen"), dorsaria.dialogs.AnfrageDialog.numberPrefixSetting, dorsaria.dialogs.AnfrageDialog.numberCounterSetting);
        // Each label is tied only to the class whose keys follow it; here "besichtigungen" takes
        // ImmobilieDialog's fields, so renaming or moving those fields breaks this line at compile
        // time.
        panelNummerStartpunkt.addItem(controller.s("besichtigungen"), ImmobilieDialog.prefixSettingKey,  ImmobilieDialog.numberSettingKey);
        panelNummerStartpunkt.addItem(controller.s("kunden"), ImmoPanel.praefixSetting, ImmoPanel.nummerSetting);
        panelNummerStartpunkt.addItem(controller.s("suchauftraege"), ObjektEditPanel.numberPrefixSetting, ObjektEditPanel.numberSetting);
        addEinstellungenPanelGroup(einstellNode, panelNummerStartpunkt);
        
        addEinstellungenPanelGroup(einstellNode, new PanelWaehrung(controller));

        // Every table from here to the ZipCityListPanel entry attaches to immobilienNode.
        MyTreeNode immobilienNode = addEinstellungenPanelGroup(topTreeNode, controller.s("immobilien"));

        /* Kategorie */
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("kategorie"), 2801, 0, "16_16/kategorien16.png"),
                null));
        // The "kategorie" table above uses 2801, the same number KategorieEditPanel passes when
        // filling its category combo. This entry wraps its own detail class instead of the generic
        // dictionary detail.
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Erweiterte Tabelle
                new SubkategorieDetailPanel(controller, ""),
                null));
        
        // The generic entries differ only in label key, number and icon path; the fourth argument
        // is 0 in each, and PE_TAB's third argument is null in every entry of this method.
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("status"), 2803, 0, "16_16/status16(1).png"),
                null));
        // "ort" and "regionen" share the icon path place16.png, so only the number and label set
        // them apart.
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("ort"), 2804, 0, "16_16/place16.png"),
                null));
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Erweiterte Tabelle
                new DistrictListPanel(controller, ""),
                null));
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Erweiterte Tabelle
                new StrasseDetailPanel(controller, "", ""),
                null));
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("regionen"), 2807, 0, "16_16/place16.png"),
                null));
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("laender"), 2808, 0, "16_16/laender16.png"),
                null));

        // The numbers need not follow the listing order: 2838 is added before 2837 and 2839.
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("objektzustand"), 2838, 0, "16_16/house_status16.png"),
                null));
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("qualitaet_der_ausstattung"), 2837, 0, "16_16/star16.png"),
                null));

        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_Combo_Detail(controller, // Einfache Tabelle
                        controller.s("heizungsart"), 2839, 0, "16_16/tarif16(1).png"),
                null));
        
        // Last entry of the "immobilien" group; it wraps a dedicated list panel instead of a
        // generic detail.
        addEinstellungenPanelGroup(immobilienNode, new PE_TAB(controller, // Spezial Tabelle
                new ZipCityListPanel(controller, ""),
                null));

        // Einstellungs-Dialog für Besichtigungen
        MyTreeNode bespNode = addEinstellungenPanelGroup(topTreeNode, controller.s("besichtigungen"));

        // The single viewing entry uses PE_TAB_Dict_FarbStatus_Detail, which takes the "status"
        // key twice and no 0 argument; its number 2812 differs from the 2803 of the property
        // status table.
        addEinstellungenPanelGroup(bespNode, new PE_TAB(controller, // Einfache Tabelle
                new PE_TAB_Dict_FarbStatus_Detail(controller, // Einfache Tabelle
                        controller.s("status"), controller.s("status"), 2812, "16_16/reservation_status16.png"),                null));

        
        // The "extras" group holds one panel, the templates panel.
        MyTreeNode extrasNode = addEinstellungenPanelGroup(topTreeNode, controller.s("extras"));
        
        addEinstellungenPanelGroup(extrasNode, 
                new PanelVorlagen(controller));

        // The "plugins" group likewise holds a single PanelPlugins.
        MyTreeNode pluginNode = addEinstellungenPanelGroup(topTreeNode, controller.s("plugins"));
        // Für PlugIns Einrichten
        addEinstellungenPanelGroup(pluginNode, new PanelPlugins(controller));
        
        // Returns the root created at the top of the method, now carrying all five groups.
        return topTreeNode;
    }



}
