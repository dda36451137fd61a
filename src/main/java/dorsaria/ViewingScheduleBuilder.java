/*
 * Builds the rows of a one-day viewing schedule grid and sets up the Swing table that shows it.
 * loadViewings must run first: it gathers the viewings that touch the chosen day, and addEntries
 * then lays them out. Viewings with no linked property number go into one section, followed by one
 * section for each property that passes the text and category filters. Each grid row is a
 * 99-element list: three label columns, then 96 quarter-hour slots, where a viewing becomes a Cell
 * at its first slot with "B" markers over the rest, and free slots get placeholder Cells. Every
 * row is appended to the shared groups list as it is created, and EintragZusammenfassung records
 * with row and slot positions go into the shared entries list. The static helpers store the
 * default column and sort settings for table 2800 and size the JTable columns.
 */
package dorsaria;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

import dorsaria.immobilie.calendar.grid.Cell;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Edit;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmUtils;

public class ViewingScheduleBuilder {
    /**
     * Receives the EintragZusammenfassung records from addDaySection, addFilteredEntries and
     * placeBlock; this class only appends to it.
     */
    private List entries;
    /**
     * Every slot row made by newSlotList is appended here in creation order, so a row's position
     * in this list is the row index that placeBlock records.
     */
    private List groups;
    /**
     * Null until loadViewings runs; addDaySection and addFilteredEntries iterate it, so
     * loadViewings must be called first for the day being built.
     */
    private List viewings;
    private Controller controller;

    /**
     * Rebuilds the stored column layout for table 2800, view i2, when none exists or its version
     * is not "1.03". Rebuilds the stored sorting when none exists or its version is not "1.02".
     * Settings already at those versions are left alone. The parameter i is not read, and only
     * views 0, 1 and 2 get columns, so any other i2 stores a layout with no columns.
     */
    public static void ensureTableSetup(Controller controller, int i, int i2) {
        TabellenColumns tabellenColumnNachTabNr = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2800, i2);
        // The sort version checked below; the new sortings carry the same literal, so a rebuilt
        // sorting passes this check on the next call.
        String str = "1.02";
        if (tabellenColumnNachTabNr == null || !tabellenColumnNachTabNr.getVersion().equals("1.03")) {
            // The first addColumn argument is the row field index that addFilteredEntries reads (4
            // nummer, 5 bezeichnung, 6 kategorie). The third runs 0, 1, 2 and on for a few columns
            // per view and is -1 for the rest, and the fourth is a width.
            TabellenColumns tabellenColumns = new TabellenColumns(2800, i2, "1.03");
            // In view 0 the third argument orders createdt, nummer, bezeichnung, status, plz, ort,
            // strasse, hausnummer, verkaufspreis and kaltmiete as 0 to 9.
            if (i2 == 0) {
                tabellenColumns.addColumn(0, "createdt", 0, 112, 2, 1);
                tabellenColumns.addColumn(0, "createtime", -1, 100, 2, 2);
                tabellenColumns.addColumn(2, "updatetime", -1, 100, 2, 2);
                tabellenColumns.addColumn(2, "updatedt", -1, 100, 2, 1);
                tabellenColumns.addColumn(4, "nummer", 1, 70, 2, 6);
                tabellenColumns.addColumn(5, "bezeichnung", 2, 220, 2, 0);
                tabellenColumns.addColumn(6, "kategorie", -1, 100, 2, 0);
                tabellenColumns.addColumn(7, "subkategorie", -1, 100, 2, 0);
                tabellenColumns.addColumn(8, "status", 3, 117, 2, 0);
                tabellenColumns.addColumn(9, "plz", 4, 81, 2, 0);
                tabellenColumns.addColumn(10, "ort", 5, 138, 2, 0);
                tabellenColumns.addColumn(11, "bezirk", -1, 100, 2, 0);
                tabellenColumns.addColumn(12, "strasse", 6, 148, 2, 0);
                tabellenColumns.addColumn(13, "hausnummer", 7, 100, 2, 0);
                tabellenColumns.addColumn(14, "wohnung", -1, 100, 2, 0);
                tabellenColumns.addColumn(15, "region", -1, 100, 2, 0);
                tabellenColumns.addColumn(16, "land", -1, 100, 2, 0);
                tabellenColumns.addColumn(17, "kurzbeschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(18, "anzahl_der_zimmer", -1, 100, 2, 6);
                tabellenColumns.addColumn(19, "wohnflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(20, "gesamtflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(21, "verkaufspreis", 8, 100, 2, 7);
                tabellenColumns.addColumn(22, "kaltmiete", 9, 100, 2, 7);
                tabellenColumns.addColumn(23, "nebenkosten", -1, 100, 2, 7);
                tabellenColumns.addColumn(24, "gesamtpreis", -1, 100, 2, 7);
                tabellenColumns.addColumn(25, "kaution", -1, 100, 2, 7);
                tabellenColumns.addColumn(26, "provision", -1, 100, 2, 7);
                tabellenColumns.addColumn(27, "bemerkung", -1, 100, 2, 0);
                tabellenColumns.addColumn(28, "einbaukueche", -1, 100, 2, 5);
                tabellenColumns.addColumn(29, "aufzug", -1, 100, 2, 5);
                tabellenColumns.addColumn(30, "balkon/terrasse", -1, 100, 2, 5);
                tabellenColumns.addColumn(31, "gaeste_wc", -1, 100, 2, 5);
                tabellenColumns.addColumn(32, "keller", -1, 100, 2, 5);
                tabellenColumns.addColumn(33, "garten/-mitbenutzung", -1, 100, 2, 5);
                tabellenColumns.addColumn(34, "stufenloser_zugang", -1, 100, 2, 5);
                tabellenColumns.addColumn(35, "wg_geeignet", -1, 100, 2, 5);
                tabellenColumns.addColumn(36, "garage", -1, 100, 2, 5);
                tabellenColumns.addColumn(37, "bemerkung", -1, 100, 2, 0);
                tabellenColumns.addColumn(38, "beschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(39, "ortsbeschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(40, "interne_notiz", -1, 100, 2, 0);
                tabellenColumns.addColumn(41, "qualitaet_der_ausstattung", -1, 100, 2, 0);
                tabellenColumns.addColumn(42, "etage", -1, 100, 2, 6);
                tabellenColumns.addColumn(43, "anzahl", -1, 100, 2, 6);
                tabellenColumns.addColumn(44, "badezimmer", -1, 100, 2, 6);
                tabellenColumns.addColumn(45, "objektzustand", -1, 100, 2, 0);
                tabellenColumns.addColumn(46, "letzte_modernisierung", -1, 100, 2, 6);
                tabellenColumns.addColumn(47, "baujahr", -1, 100, 2, 6);
                tabellenColumns.addColumn(48, "heizungsart", -1, 100, 2, 0);
                tabellenColumns.addColumn(49, "grundstuecksflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(50, "kuechenflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(52, "kundennummer", -1, 100, 2, 0);
                tabellenColumns.addColumn(53, "anrede", -1, 100, 2, 0);
                tabellenColumns.addColumn(54, "name1", -1, 148, 2, 0);
                tabellenColumns.addColumn(55, "name2", -1, 154, 2, 0);
                tabellenColumns.addColumn(56, "name3", -1, 100, 2, 0);
                tabellenColumns.addColumn(58, "sofort", -1, 100, 2, 5);
                tabellenColumns.addColumn(59, "datum", -1, 100, 2, 3);
            } else if (i2 == 1) {
                tabellenColumns.addColumn(0, "createdt", -1, 112, 2, 1);
                tabellenColumns.addColumn(0, "createtime", -1, 100, 2, 2);
                tabellenColumns.addColumn(2, "updatedt", -1, 100, 2, 1);
                tabellenColumns.addColumn(2, "updatetime", -1, 100, 2, 2);
                tabellenColumns.addColumn(4, "nummer", 0, 70, 2, 6);
                tabellenColumns.addColumn(5, "bezeichnung", 1, 220, 2, 0);
                tabellenColumns.addColumn(6, "kategorie", 2, 125, 2, 0);
                tabellenColumns.addColumn(7, "subkategorie", 3, 122, 2, 0);
                tabellenColumns.addColumn(8, "status", 4, 128, 2, 0);
                tabellenColumns.addColumn(9, "plz", -1, 100, 2, 0);
                tabellenColumns.addColumn(10, "ort", -1, 100, 2, 0);
                tabellenColumns.addColumn(11, "bezirk", -1, 100, 2, 0);
                tabellenColumns.addColumn(12, "strasse", -1, 100, 2, 0);
                tabellenColumns.addColumn(13, "hausnummer", -1, 100, 2, 0);
                tabellenColumns.addColumn(14, "wohnung", -1, 100, 2, 0);
                tabellenColumns.addColumn(15, "region", -1, 100, 2, 0);
                tabellenColumns.addColumn(16, "land", -1, 100, 2, 0);
                tabellenColumns.addColumn(17, "kurzbeschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(18, "anzahl_der_zimmer", -1, 100, 2, 6);
                tabellenColumns.addColumn(19, "wohnflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(20, "gesamtflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(21, "verkaufspreis", -1, 100, 2, 7);
                tabellenColumns.addColumn(22, "kaltmiete", -1, 100, 2, 7);
                tabellenColumns.addColumn(23, "nebenkosten", -1, 100, 2, 7);
                tabellenColumns.addColumn(24, "gesamtpreis", -1, 100, 2, 7);
                tabellenColumns.addColumn(25, "kaution", -1, 100, 2, 7);
                tabellenColumns.addColumn(26, "provision", -1, 100, 2, 7);
                tabellenColumns.addColumn(27, "kosten", -1, 100, 2, 0);
                tabellenColumns.addColumn(28, "einbaukueche", -1, 100, 2, 5);
                tabellenColumns.addColumn(29, "aufzug", -1, 100, 2, 5);
                tabellenColumns.addColumn(30, "balkon/terrasse", -1, 100, 2, 5);
                tabellenColumns.addColumn(31, "gaeste_wc", -1, 100, 2, 5);
                tabellenColumns.addColumn(32, "keller", -1, 100, 2, 5);
                tabellenColumns.addColumn(33, "garten/-mitbenutzung", -1, 100, 2, 5);
                tabellenColumns.addColumn(34, "stufenloser_zugang", -1, 100, 2, 5);
                tabellenColumns.addColumn(35, "wg_geeignet", -1, 100, 2, 5);
                tabellenColumns.addColumn(36, "garage", -1, 100, 2, 5);
                tabellenColumns.addColumn(37, "bemerkung", -1, 100, 2, 0);
                tabellenColumns.addColumn(38, "beschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(39, "ortsbeschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(40, "interne_notiz", -1, 100, 2, 0);
                tabellenColumns.addColumn(41, "qualitaet_der_ausstattung", -1, 100, 2, 0);
                tabellenColumns.addColumn(42, "etage", -1, 100, 2, 6);
                tabellenColumns.addColumn(43, "anzahl", -1, 100, 2, 6);
                tabellenColumns.addColumn(44, "badezimmer", -1, 100, 2, 6);
                tabellenColumns.addColumn(45, "objektzustand", -1, 100, 2, 0);
                tabellenColumns.addColumn(46, "letzte_modernisierung", -1, 100, 2, 6);
                tabellenColumns.addColumn(47, "baujahr", -1, 100, 2, 6);
                tabellenColumns.addColumn(48, "heizungsart", -1, 100, 2, 0);
                tabellenColumns.addColumn(49, "grundstuecksflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(50, "kuechenflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(52, "kundennummer", -1, 100, 2, 0);
                tabellenColumns.addColumn(53, "anrede", -1, 100, 2, 0);
                tabellenColumns.addColumn(54, "name1", -1, 148, 2, 0);
                tabellenColumns.addColumn(55, "name2", -1, 154, 2, 0);
                tabellenColumns.addColumn(56, "name3", -1, 100, 2, 0);
                tabellenColumns.addColumn(58, "sofort", -1, 100, 2, 5);
                tabellenColumns.addColumn(59, "datum", -1, 100, 2, 3);
            } else if (i2 == 2) {
                tabellenColumns.addColumn(0, "createdt", -1, 112, 2, 1);
                tabellenColumns.addColumn(0, "createtime", -1, 100, 2, 2);
                tabellenColumns.addColumn(2, "updatetime", -1, 100, 2, 2);
                tabellenColumns.addColumn(2, "updatedt", -1, 100, 2, 1);
                tabellenColumns.addColumn(4, "nummer", -1, 70, 2, 6);
                tabellenColumns.addColumn(5, "bezeichnung", 1, 220, 2, 0);
                tabellenColumns.addColumn(6, "kategorie", 0, 126, 2, 0);
                tabellenColumns.addColumn(7, "subkategorie", -1, 100, 2, 0);
                tabellenColumns.addColumn(8, "status", 2, 207, 2, 0);
                tabellenColumns.addColumn(9, "plz", 3, 81, 2, 0);
                tabellenColumns.addColumn(10, "ort", 4, 201, 2, 0);
                tabellenColumns.addColumn(11, "bezirk", -1, 100, 2, 0);
                tabellenColumns.addColumn(12, "strasse", 5, 214, 2, 0);
                tabellenColumns.addColumn(13, "hausnummer", 6, 173, 2, 0);
                tabellenColumns.addColumn(14, "wohnung", -1, 100, 2, 0);
                tabellenColumns.addColumn(15, "region", -1, 100, 2, 0);
                tabellenColumns.addColumn(16, "land", -1, 100, 2, 0);
                tabellenColumns.addColumn(17, "kurzbeschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(18, "anzahl_der_zimmer", -1, 100, 2, 6);
                tabellenColumns.addColumn(19, "wohnflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(20, "gesamtflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(21, "verkaufspreis", -1, 100, 2, 7);
                tabellenColumns.addColumn(22, "kaltmiete", -1, 100, 2, 7);
                tabellenColumns.addColumn(23, "nebenkosten", -1, 100, 2, 7);
                tabellenColumns.addColumn(24, "gesamtpreis", -1, 100, 2, 7);
                tabellenColumns.addColumn(25, "kaution", -1, 100, 2, 7);
                tabellenColumns.addColumn(26, "provision", -1, 100, 2, 7);
                tabellenColumns.addColumn(27, "kosten", -1, 100, 2, 0);
                tabellenColumns.addColumn(28, "einbaukueche", -1, 100, 2, 5);
                tabellenColumns.addColumn(29, "aufzug", -1, 100, 2, 5);
                tabellenColumns.addColumn(30, "balkon/terrasse", -1, 100, 2, 5);
                tabellenColumns.addColumn(31, "gaeste_wc", -1, 100, 2, 5);
                tabellenColumns.addColumn(32, "keller", -1, 100, 2, 5);
                tabellenColumns.addColumn(33, "garten/-mitbenutzung", -1, 100, 2, 5);
                tabellenColumns.addColumn(34, "stufenloser_zugang", -1, 100, 2, 5);
                tabellenColumns.addColumn(35, "wg_geeignet", -1, 100, 2, 5);
                tabellenColumns.addColumn(36, "garage", -1, 100, 2, 5);
                tabellenColumns.addColumn(37, "bemerkung", -1, 100, 2, 0);
                tabellenColumns.addColumn(38, "beschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(39, "ortsbeschreibung", -1, 100, 2, 0);
                tabellenColumns.addColumn(40, "interne_notiz", -1, 100, 2, 0);
                tabellenColumns.addColumn(41, "qualitaet_der_ausstattung", -1, 100, 2, 0);
                tabellenColumns.addColumn(42, "etage", -1, 100, 2, 6);
                tabellenColumns.addColumn(43, "anzahl", -1, 100, 2, 6);
                tabellenColumns.addColumn(44, "badezimmer", -1, 100, 2, 6);
                tabellenColumns.addColumn(45, "objektzustand", -1, 100, 2, 0);
                tabellenColumns.addColumn(46, "letzte_modernisierung", -1, 100, 2, 6);
                tabellenColumns.addColumn(47, "baujahr", -1, 100, 2, 6);
                tabellenColumns.addColumn(48, "heizungsart", -1, 100, 2, 0);
                tabellenColumns.addColumn(49, "grundstuecksflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(50, "kuechenflaeche", -1, 100, 2, 6);
                tabellenColumns.addColumn(52, "kundennummer", -1, 100, 2, 0);
                tabellenColumns.addColumn(53, "anrede", -1, 100, 2, 0);
                tabellenColumns.addColumn(54, "name1", -1, 148, 2, 0);
                tabellenColumns.addColumn(55, "name2", -1, 154, 2, 0);
                tabellenColumns.addColumn(56, "name3", -1, 100, 2, 0);
                tabellenColumns.addColumn(58, "sofort", -1, 100, 2, 5);
                tabellenColumns.addColumn(59, "datum", -1, 100, 2, 3);
            }
            // Once stored with version "1.03", this layout makes later calls skip the rebuild
            // branch.
            controller.getData().getTabellenSpalten().set(tabellenColumns);
            controller.getData().getTabelle(2800, 0).getZeilen().isEmpty();
        }
        TabellenSortierung tabellenSortierungNachTabNr = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2800, i2);
        if (tabellenSortierungNachTabNr == null || !tabellenSortierungNachTabNr.getVersion().equals(str)) {
            // All three views sort on the single field 4 (nummer), whose second value 6 matches
            // the last addColumn argument of the nummer column. The boolean is false for view 0
            // and true for views 1 and 2.
            if (i2 == 0) {
                TabellenSortierungsFeld[] tabellenSortierungsFeldArr = new TabellenSortierungsFeld[1];
                tabellenSortierungsFeldArr[0] = new TabellenSortierungsFeld(4, 6);
                tabellenSortierungNachTabNr = new TabellenSortierung(2800, i2, "1.02", false, tabellenSortierungsFeldArr);
            } else if (i2 == 1) {
                TabellenSortierungsFeld[] tabellenSortierungsFeldArr2 = new TabellenSortierungsFeld[1];
                tabellenSortierungsFeldArr2[0] = new TabellenSortierungsFeld(4, 6);
                tabellenSortierungNachTabNr = new TabellenSortierung(2800, i2, "1.02", true, tabellenSortierungsFeldArr2);
            } else if (i2 == 2) {
                TabellenSortierungsFeld[] tabellenSortierungsFeldArr3 = new TabellenSortierungsFeld[1];
                tabellenSortierungsFeldArr3[0] = new TabellenSortierungsFeld(4, 6);
                tabellenSortierungNachTabNr = new TabellenSortierung(2800, i2, "1.02", true, tabellenSortierungsFeldArr3);
            }
            controller.getData().getTabellenSortierungen().set(tabellenSortierungNachTabNr);
        }
    }

    /**
     * Both lists are held by reference and appended to later, so the caller sees rows and records
     * as they are built; viewings stays null until loadViewings.
     */
    public ViewingScheduleBuilder(Controller controller, List entries, List groups) {
        this.controller = controller;
        this.entries = entries;
        this.groups = groups;
    }

    /**
     * The parameter i is ignored: the section of viewings without a property always starts at row
     * 2, and the property sections follow at the row index addDaySection returns. Both filters
     * must be non-null, since isEmpty is called on them, and an empty filter turns that test off.
     */
    public void addEntries(int i, Date date, String textFilter, String kategorieFilter) {
        addFilteredEntries(addDaySection(2, date), date, textFilter, kategorieFilter);
    }

    /**
     * Lays out the viewings whose field 29 is empty as one section starting at row i and returns
     * the first row after it. The section always has at least one row, because one is created
     * before the loop, and label columns 0 to 2 of its rows stay as empty strings.
     */
    public int addDaySection(int i, Date date) {
        List newSlotList = newSlotList(this.groups, 99);
        ArrayList arrayList = new ArrayList();
        arrayList.add(newSlotList);
        for (DataboxZeile databoxZeile : (List<DataboxZeile>) this.viewings) {
            // Field 29 holds the property number a viewing belongs to, as matched against field 4
            // in addFilteredEntries; empty means the viewing is linked to no property.
            if (databoxZeile.get(29).isEmpty()) {
                fillSlots(arrayList, databoxZeile, date);
            }
        }

        // Every slot not taken by a block or a "B" marker becomes a type 1404 Cell. Its id is ";"
        // plus the offset from the first slot column, so column 47 gives ";44", and it carries the
        // day's date.
        for (Object obj : arrayList) {
            List list = (List) obj;
            for (int i3 = 3; i3 < list.size(); i3++) {
                if (list.get(i3).equals("")) {
                    Cell cell = new Cell(1404);
                    cell.setId(";" + (i3 - 3));
                    cell.setDate(date);
                    list.set(i3, cell);
                }
            }
        }
        // One record per label column 0, 1 and 2, each holding the section's start row and row
        // count; with i 2 and three rows, each reads (2, 3, column, 1).
        this.entries.add(new EintragZusammenfassung(i, arrayList.size(), 0, 1));
        this.entries.add(new EintragZusammenfassung(i, arrayList.size(), 1, 1));
        this.entries.add(new EintragZusammenfassung(i, arrayList.size(), 2, 1));
        // With i 2 and three rows this returns 5, the row where addFilteredEntries starts.
        return i + arrayList.size();
    }

    /**
     * Takes each row of table 2800, view 0, that passes both filters and has at least one loaded
     * viewing whose field 29 equals its nummer, and builds its section of rows starting at i.
     * Properties with no matching viewing add no rows. Fields 6, 4 and 5 of these rows hold
     * kategorie, nummer and bezeichnung.
     */
    public void addFilteredEntries(int i, Date date, String textFilter, String kategorieFilter) {
        for (DataboxZeile databoxZeile : this.controller.getData().getTabelle(2800, 0).getZeilen()) {
            int immobilieId = databoxZeile.getId();
            String kategorie = databoxZeile.get(6);
            String nummer = databoxZeile.get(4);
            String bezeichnung = databoxZeile.get(5);
            String fulltext = kategorie + "#" + nummer + "#" + bezeichnung;
            // The text filter is matched case-insensitively anywhere in the joined text; filter
            // "ost" matches kategorie "Haus", nummer "7" and bezeichnung "Weststrasse" through
            // "HAUS#7#WESTSTRASSE".
            if (textFilter.isEmpty() || fulltext.toUpperCase().contains(textFilter.toUpperCase())) {
                // The category filter needs an exact, case-sensitive match.
                if (kategorieFilter.isEmpty() || kategorie.equals(kategorieFilter)) {
                    ArrayList arrayList = null;
                    for (DataboxZeile databoxZeile2 : (List<DataboxZeile>) this.viewings) {
                        if (databoxZeile2.get(29).equals(nummer)) {
                            // The first row and its label cells are created only on the first
                            // matching viewing, which is why only properties with viewings get a
                            // section.
                            if (arrayList == null) {
                                List newSlotList = newSlotList(this.groups, 99);
                                // Label cells in columns 0 to 2 are type 1401, carry the property
                                // id and show their text after one leading space.
                                Cell cell = new Cell(1401);
                                cell.setText(" " + kategorie);
                                cell.setId(immobilieId + "");
                                newSlotList.set(0, cell);
                                Cell cell2 = new Cell(1401);
                                cell2.setText(" " + nummer);
                                cell2.setId(immobilieId + "");
                                newSlotList.set(1, cell2);
                                Cell cell3 = new Cell(1401);
                                cell3.setText(" " + bezeichnung);
                                cell3.setId(immobilieId + "");
                                newSlotList.set(2, cell3);
                                arrayList = new ArrayList();
                                arrayList.add(newSlotList);
                            }
                            // Extra rows that fillSlots makes for overlapping viewings come after
                            // this first row, in arrayList and in groups alike.
                            fillSlots(arrayList, databoxZeile2, date);
                        }
                    }
                    if (arrayList != null) {
                        for (Object obj : arrayList) {
                            List list = (List) obj;
                            for (int i3 = 3; i3 < list.size(); i3++) {
                                // Free slots become type 1403 Cells whose id joins the property id
                                // and slot offset with ";", so property 15 at column 43 gives
                                // "15;40".
                                if (list.get(i3).equals("")) {
                                    Cell cell4 = new Cell(1403);
                                    cell4.setId(databoxZeile.getId() + ";" + (i3 - 3));
                                    cell4.setDate(date);
                                    list.set(i3, cell4);
                                }
                            }
                        }
                        // These are the same three label-column records as in addDaySection; then
                        // i moves past this section so the next property's rows start right below.
                        this.entries.add(new EintragZusammenfassung(i, arrayList.size(), 0, 1));
                        this.entries.add(new EintragZusammenfassung(i, arrayList.size(), 1, 1));
                        this.entries.add(new EintragZusammenfassung(i, arrayList.size(), 2, 1));
                        i += arrayList.size();
                    }
                }
            }
        }
    }

    /**
     * Puts one viewing into the first row of list whose slots from the begin slot up to, but not
     * including, the end slot are all empty strings, and appends a new row when none fits. Begin
     * date, hour and minute come from fields 6, 7 and 9, and the end from fields 10, 11 and 12. A
     * viewing from 10:20 to 11:00 on the day gives slots 44 and 47, so it covers columns 44, 45
     * and 46.
     */
    private void fillSlots(List list, DataboxZeile databoxZeile, Date date) {
        Date beginDate = TmDatum.dbToDate(databoxZeile.get(6));
        int beginHour = TmUtils.pars(databoxZeile.get(7), 0);
        int beginMinute = TmUtils.pars(databoxZeile.get(9), 0);
        int beginSlot = slotIndex(date, beginDate, beginHour, beginMinute);
        Date endDate = TmDatum.dbToDate(databoxZeile.get(10));
        int endHour = TmUtils.pars(databoxZeile.get(11), 0);
        int endMinute = TmUtils.pars(databoxZeile.get(12), 0);
        int endSlot = slotIndex(date, endDate, endHour, endMinute);
        // A viewing that begins and ends in the same quarter still gets one slot; without this the
        // check loop would see every row as free, and the block would land on the first row over
        // whatever sits in that slot.
        if (beginSlot == endSlot) {
            endSlot++;
        }
        boolean placed = false;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            List<Object> row = (List) it.next();
            boolean occupied = false;
            for (int i = beginSlot; i < endSlot; i++) {
                Object obj = row.get(i);
                // Any Cell or "B" marker counts as taken; only the empty string marks a free slot.
                if (!(obj instanceof String)) {
                    occupied = true;
                    break;
                } else if (!((String) obj).equals("")) {
                    occupied = true;
                    break;
                }
            }
            if (!occupied) {
                placeBlock(row, beginSlot, endSlot, databoxZeile);
                placed = true;
                break;
            }
        }
        // The new row comes from newSlotList, so it is appended to both list and groups and is
        // fully empty.
        if (!placed) {
            List newSlotList = newSlotList(this.groups, 99);
            list.add(newSlotList);
            placeBlock(newSlotList, beginSlot, endSlot, databoxZeile);
        }
    }

    /**
     * Writes a type 100 Cell at fromSlot, coloured from the hex value in field 22 and carrying the
     * viewing id. Its text is field 16 plus field 24 in parentheses when present, such as "Name
     * (note)". The block is then recorded as row index, first slot and slot count.
     */
    private void placeBlock(List row, int fromSlot, int toSlot, DataboxZeile databoxZeile) {
        Cell cell = new Cell(100);
        cell.setBackground(PE_TAB_Dict_FarbStatus_Edit.hex2Rgb(databoxZeile.get(22)));
        cell.setId(databoxZeile.getId() + "");
        String str = "";
        if (!databoxZeile.get(24).isEmpty()) {
            str = " (" + databoxZeile.get(24) + ")";
        }
        cell.setText(databoxZeile.get(16) + str);
        fillTooltip(this.controller, cell, databoxZeile);
        row.set(fromSlot, cell);
        // following slots covered by the same block
        for (int slot = fromSlot + 1; slot < toSlot; slot++) {
            // The "B" marker makes fillSlots treat these slots as taken, and the placeholder
            // passes leave it in place because they replace only empty strings.
            row.set(slot, "B");
        }
        // The row index is the row's position in groups, found by identity; every row comes from
        // newSlotList, which appends to groups, so the row is always found.
        int rowIndex = 0;
        Iterator it = this.groups.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (it.next() == row) {
                break;
            } else {
                rowIndex++;
            }
        }
        // A block from slot 44 to 47 on the fifth row in groups is recorded as (4, 44, 3).
        this.entries.add(new EintragZusammenfassung(rowIndex, fromSlot, toSlot - fromSlot));
    }

    // Column for an hour/minute on the given day: three label columns, then four quarter-hour slots per hour
    private static int slotIndex(Date day, Date date, int hour, int minute) {
        // A date before the day maps to the first slot column 3, so a viewing that began earlier
        // is drawn from the start of the day.
        if (date.before(day)) {
            return 3;
        }
        // A date after the day maps to 99, one past the last slot column 98; as an exclusive end
        // this runs the block to the end of the day.
        if (date.after(day)) {
            return 99;
        }
        // Minutes outside 0 to 59 fall back to quarter 0.
        int quarter = 0;
        if (minute >= 15 && minute < 30) {
            quarter = 1;
        } else if (minute >= 30 && minute < 45) {
            quarter = 2;
        } else if (minute >= 45 && minute < 60) {
            quarter = 3;
        }
        // 14:35 gives 56 + 2 + 3 = 61, and 23:45 gives 92 + 3 + 3 = 98, the last slot column.
        return (hour << 2) + quarter + 3;
    }

    /**
     * Builds an HTML tooltip from labels looked up through controller.s and field values: anrede
     * 15, name1 16, name2 17 and telefon 18, then a blank line and field 24 when not empty. After
     * that come status 21, the field 6 date in display form and the time from fields 7 and 8.
     */
    public static void fillTooltip(Controller controller, Cell cell, DataboxZeile databoxZeile) {
        String str = "<html>" + controller.s("anrede") + ": " + databoxZeile.get(15) + "<br />";
        String str2 = str + controller.s("name1") + ": " + databoxZeile.get(16) + "<br />";
        String str3 = str2 + controller.s("name2") + ": " + databoxZeile.get(17) + "<br />";
        String str4 = str3 + controller.s("telefon") + ": " + databoxZeile.get(18) + "<br />";
        String str5 = str4 + "<br />";
        if (!databoxZeile.get(24).isEmpty()) {
            str5 = str5 + databoxZeile.get(24) + "<br />";
        }
        String str6 = str5 + controller.s("status") + ": " + databoxZeile.get(21) + "<br />";
        String str7 = str6 + controller.s("datum") + ": " + TmDatum.dbToGui(controller, databoxZeile.get(6)) + "<br />";
        String str8 = str7 + controller.s("uhrzeit") + ": " + databoxZeile.get(7) + ":" + databoxZeile.get(8) + "<br />";
        String str9 = "";
        // The duration shows field 27 as hours and field 28 as minutes, each only when not empty;
        // with both empty, nothing follows the duration label.
        if (!databoxZeile.get(27).isEmpty()) {
            str9 = databoxZeile.get(27) + " " + controller.s("stunden") + " ";
        }
        if (!databoxZeile.get(28).isEmpty()) {
            str9 = str9 + databoxZeile.get(28) + " " + controller.s("minuten") + " ";
        }
        cell.setToolTip((str8 + controller.s("dauer") + ": " + str9 + "<br />") + "</html>");
    }

    /**
     * Replaces viewings with the rows of table 2810, view 0, whose begin date (field 6) and end
     * date (field 10) both parse and whose span overlaps date; the int parameter is not read.
     */
    public void loadViewings(Date date, int i) {
        // Adding zero days makes the end of the range the day itself, so only viewings that touch
        // that one day are kept; a viewing from day one to day three is kept when building day
        // two.
        Date end = TmDatum.getDatum_Plus(date, Calendar.DATE, 0);
        this.viewings = new ArrayList();
        for (DataboxZeile databoxZeile : this.controller.getData().getTabelle(2810, 0).getZeilen()) {
            Date beginDate = TmDatum.dbToDate(databoxZeile.get(6));
            Date endDate = TmDatum.dbToDate(databoxZeile.get(10));
            // Rows missing either date are dropped, so fillSlots never gets a null date from this
            // list.
            if (!(beginDate == null || endDate == null || beginDate.after(end) || endDate.before(date))) {
                this.viewings.add(databoxZeile);
            }
        }
    }

    /**
     * Always makes 99 columns, whatever i is: three label columns plus 24 × 4 = 96 quarter-hour
     * slots. It appends the new row to list before filling it and returns that same object, so
     * placeBlock can find the row in groups by identity.
     */
    private static List newSlotList(List list, int i) {
        ArrayList arrayList = new ArrayList();
        list.add(arrayList);
        for (int i2 = 0; i2 < 99; i2++) {
            arrayList.add("");
        }
        return arrayList;
    }

    /**
     * Rebuilds the panel with the table inside a scroll pane and turns auto-resize off (mode 0),
     * so the fixed column widths hold and the grid scrolls sideways. The row height comes from
     * setting tab.res.colhoch, or 22 when that setting is 0.
     */
    public static void setupTable(Controller controller, JPanel jPanel, JTable jTable) {
        jPanel.removeAll();
        jPanel.setLayout(new BorderLayout());
        JScrollPane jScrollPane = new JScrollPane();
        jScrollPane.setViewportView(jTable);
        jPanel.add(jScrollPane);
        jTable.setAutoResizeMode(0);
        applyColumnWidths(controller, jTable);
        int einstellungInt = controller.getEinstellungInt("tab.res.colhoch");
        if (einstellungInt == 0) {
            einstellungInt = 22;
        }
        jTable.setRowHeight(einstellungInt);
        jPanel.repaint();
        // The repaint, updateUI and paintAll calls force the rebuilt panel to redraw at once.
        jPanel.updateUI();
        jPanel.paintAll(jPanel.getGraphics());
    }

    /**
     * Label columns 0, 1 and 2 take their widths from tab.res.col1, col2 and col3, or 130, 80 and
     * 130 when a setting is 0. All other columns, the slots, take tab.res.colrest, or 15 when it
     * is 0. Each width is set as both the minimum and the preferred width.
     */
    private static void applyColumnWidths(Controller controller, JTable jTable) {
        TableColumnModel columnModel = jTable.getColumnModel();
        int einstellungInt = controller.getEinstellungInt("tab.res.col1");
        if (einstellungInt == 0) {
            einstellungInt = 130;
        }
        int einstellungInt2 = controller.getEinstellungInt("tab.res.col2");
        if (einstellungInt2 == 0) {
            einstellungInt2 = 80;
        }
        int einstellungInt3 = controller.getEinstellungInt("tab.res.col3");
        if (einstellungInt3 == 0) {
            einstellungInt3 = 130;
        }
        controller.getEinstellungInt("tab.res.col4");
        int einstellungInt5 = controller.getEinstellungInt("tab.res.colrest");
        if (einstellungInt5 == 0) {
            einstellungInt5 = 15;
        }
        for (int i = 0; i < jTable.getColumnCount(); i++) {
            if (i == 0) {
                columnModel.getColumn(i).setMinWidth(einstellungInt);
                columnModel.getColumn(i).setPreferredWidth(einstellungInt);
            } else if (i == 1) {
                columnModel.getColumn(i).setMinWidth(einstellungInt2);
                columnModel.getColumn(i).setPreferredWidth(einstellungInt2);
            } else if (i == 2) {
                columnModel.getColumn(i).setMinWidth(einstellungInt3);
                columnModel.getColumn(i).setPreferredWidth(einstellungInt3);
            } else {
                columnModel.getColumn(i).setMinWidth(einstellungInt5);
                columnModel.getColumn(i).setPreferredWidth(einstellungInt5);
            }
        }
        jTable.setColumnModel(columnModel);
    }
}
