/*
 * Ensures object table 2860 has a current saved column layout and sort order. Both are looked up
 * and stored under type 0 whatever tabType is passed, so every caller shares one configuration.
 * Each setting is rebuilt only when it is missing or its version string differs ("1.03" for
 * columns, "1.02" for sorting), and is then written back to the controller's data.
 */
package dorsaria;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class ObjektTabellenSetup {
   public static void setupObjektTabelle(Controller controller, int tabNr, int tabType) {
      String tabColumnsVersion = "1.03";
      TabellenColumns columns = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2860, 0);
      // A fresh layout is built from scratch rather than adjusting the stored one, so any stored
      // layout with another version is replaced whole.
      if (columns == null || !columns.getVersion().equals(tabColumnsVersion)) {
         columns = new TabellenColumns(2860, 0, tabColumnsVersion);
         // First arguments run from 0 to 55, with 0 and 2 each used twice and 9 absent. The third
         // argument is 0 to 7 for the eight entries bezeichnung, kategorie, subkategorie,
         // kundennummer, anrede, name1, name2 and kommentar, and -1 for all others.
         columns.addColumn(0, "createdt", -1, 112, 2, 1);
         columns.addColumn(0, "createtime", -1, 100, 2, 2);
         columns.addColumn(2, "updatetime", -1, 100, 2, 2);
         columns.addColumn(2, "updatedt", -1, 100, 2, 1);
         columns.addColumn(4, "nummer", -1, 70, 2, 6);
         columns.addColumn(5, "bezeichnung", 0, 134, 2, 0);
         columns.addColumn(6, "kategorie", 1, 157, 2, 0);
         columns.addColumn(7, "subkategorie", 2, 146, 2, 0);
         columns.addColumn(8, "status", -1, 100, 2, 0);
         columns.addColumn(10, "ort", -1, 100, 2, 0);
         columns.addColumn(11, "bezirk", -1, 100, 2, 0);
         columns.addColumn(12, "strasse", -1, 100, 2, 0);
         columns.addColumn(13, "region", -1, 100, 2, 0);
         columns.addColumn(14, "land", -1, 100, 2, 0);
         // From here, range entries come in (Ab)/(Bis) pairs with consecutive first arguments and
         // a seventh argument of true. The price pairs use 7 as the sixth argument; the other
         // pairs use 6.
         columns.addColumn(15, "Anzahl der Zimmer(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(16, "Anzahl der Zimmer(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(17, "Wohnfläche(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(18, "Wohnfläche(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(19, "Küchenfläche(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(20, "Küchenfläche(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(21, "Gesamtfläche(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(22, "Gesamtfläche(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(23, "Grundstücksfläche(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(24, "Grundstücksfläche(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(25, "Verkaufspreis(Ab)", -1, 100, 2, 7, true);
         columns.addColumn(26, "Verkaufspreis(Bis)", -1, 100, 2, 7, true);
         columns.addColumn(27, "Kaltmiete(Ab)", -1, 100, 2, 7, true);
         columns.addColumn(28, "Kaltmiete(Bis)", -1, 100, 2, 7, true);
         columns.addColumn(29, "objektzustand", -1, 100, 2, 0);
         columns.addColumn(30, "Letzte Modernisierung(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(31, "Letzte Modernisierung(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(32, "Baujahr(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(33, "Baujahr(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(34, "qualitaet_der_ausstattung", -1, 100, 2, 0);
         columns.addColumn(35, "Etage(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(36, "Etage(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(37, "Badezimmer(Ab)", -1, 100, 2, 6, true);
         columns.addColumn(38, "Badezimmer(Bis)", -1, 100, 2, 6, true);
         columns.addColumn(39, "heizungsart", -1, 100, 2, 0);
         columns.addColumn(40, "einbaukueche", -1, 100, 2, 5);
         columns.addColumn(41, "aufzug", -1, 100, 2, 5);
         columns.addColumn(42, "balkon/terrasse", -1, 100, 2, 5);
         columns.addColumn(43, "gaeste_wc", -1, 100, 2, 5);
         columns.addColumn(44, "keller", -1, 100, 2, 5);
         columns.addColumn(45, "garten/-mitbenutzung", -1, 100, 2, 5);
         columns.addColumn(46, "stufenloser_zugang", -1, 100, 2, 5);
         columns.addColumn(47, "wg_geeignet", -1, 100, 2, 5);
         columns.addColumn(48, "garage", -1, 100, 2, 5);
         // Entries 49 to 55 reuse the naming of the contact layout (anrede, name1 to name3) with
         // their own first arguments.
         columns.addColumn(49, "kundennummer", 3, 100, 2, 6);
         columns.addColumn(50, "anrede", 4, 76, 2, 0);
         columns.addColumn(51, "name1", 5, 135, 2, 0);
         columns.addColumn(52, "name2", 6, 132, 2, 0);
         columns.addColumn(53, "name3", -1, 100, 2, 0);
         columns.addColumn(54, "kommentar", 7, 357, 2, 0);
         columns.addColumn(55, "aktiv", -1, 100, 2, 5);
         controller.getData().getTabellenSpalten().set(columns);
         // the result of this check is not used
         controller.getData().getTabelle(2860, 0).getZeilen().isEmpty();
      }

      String tabSortierungVersion = "1.02";
      TabellenSortierung sort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2860, 0);
      // The single sort field (4, 6) matches the first and last arguments of the nummer column,
      // with the boolean false, as in contact type 0.
      if (sort == null || !sort.getVersion().equals(tabSortierungVersion)) {
         TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(4, 6)};
         sort = new TabellenSortierung(2860, 0, tabSortierungVersion, false, felder);
         controller.getData().getTabellenSortierungen().set(sort);
      }

   }
}
