/*
 * Ensures table 2880 has a current saved column layout and sort order for the requested tabType.
 * Each setting is read from the controller's data, replaced only if it is absent or its version
 * string differs, and written back. Layout and sort carry separate versions ("1.04" and "1.02"),
 * so either can be renewed without the other. Three layouts exist, for types 0, 1 and 100.
 */
package dorsaria;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public final class KontaktTabellenSetup {
   public static void setupKontaktTabelle(Controller controller, int tabNr, int tabType) {
      String tabColumnsVersion = "1.04";
      TabellenColumns columns = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2880, tabType);
      // A tabType outside 0, 1 and 100 passes through the branches below with nothing added, so an
      // empty layout is stored under that type.
      if (columns == null || !columns.getVersion().equals(tabColumnsVersion)) {
         columns = new TabellenColumns(2880, tabType, tabColumnsVersion);
         // In this layout the third argument runs from 0 to 10 over eleven entries and is -1 for
         // the other eight. The create and update entries share first arguments 0 and 2 in pairs.
         if (tabType == 0) {
            columns.addColumn(0, "createdt", -1, 112, 2, 1);
            columns.addColumn(0, "createtime", -1, 100, 2, 2);
            columns.addColumn(2, "updatetime", -1, 100, 2, 2);
            columns.addColumn(2, "updatedt", -1, 100, 2, 1);
            columns.addColumn(4, "nummer", 0, 79, 2, 6);
            columns.addColumn(5, "anrede", 1, 73, 2, 0);
            columns.addColumn(6, "name1", 2, 139, 2, 0);
            columns.addColumn(7, "name2", 3, 139, 2, 0);
            columns.addColumn(8, "name3", -1, 100, 2, 0);
            columns.addColumn(9, "geburtsdatum", -1, 100, 2, 3);
            columns.addColumn(10, "geburtsort", -1, 100, 2, 0);
            columns.addColumn(11, "interne_notiz", -1, 100, 2, 0);
            columns.addColumn(12, "verkaeufer", 4, 72, 2, 5);
            columns.addColumn(13, "kaeufer", 5, 61, 2, 5);
            columns.addColumn(14, "vermieter", 6, 70, 2, 5);
            columns.addColumn(15, "mieter", 7, 67, 2, 5);
            columns.addColumn(16, "zusatzfeld_1", 8, 160, 2, 0);
            columns.addColumn(17, "zusatzfeld_2", 9, 157, 2, 0);
            columns.addColumn(18, "zusatzfeld_3", 10, 156, 2, 0);
         } else if (tabType == 1) {
            // Same entries as type 0, but only anrede, name1 and name2 get a non-negative third
            // argument (0 to 2), and most widths are 100.
            columns.addColumn(0, "createdt", -1, 112, 2, 1);
            columns.addColumn(0, "createtime", -1, 100, 2, 2);
            columns.addColumn(2, "updatedt", -1, 100, 2, 1);
            columns.addColumn(2, "updatetime", -1, 100, 2, 2);
            columns.addColumn(4, "nummer", -1, 70, 2, 6);
            columns.addColumn(5, "anrede", 0, 100, 2, 0);
            columns.addColumn(6, "name1", 1, 144, 2, 0);
            columns.addColumn(7, "name2", 2, 171, 2, 0);
            columns.addColumn(8, "name3", -1, 100, 2, 0);
            columns.addColumn(9, "geburtsdatum", -1, 100, 2, 3);
            columns.addColumn(10, "geburtsort", -1, 100, 2, 0);
            columns.addColumn(11, "interne_notiz", -1, 100, 2, 0);
            columns.addColumn(12, "verkaeufer", -1, 100, 2, 5);
            columns.addColumn(13, "kaeufer", -1, 100, 2, 5);
            columns.addColumn(14, "vermieter", -1, 100, 2, 5);
            columns.addColumn(15, "mieter", -1, 100, 2, 5);
            columns.addColumn(16, "zusatzfeld_1", -1, 100, 2, 0);
            columns.addColumn(17, "zusatzfeld_2", -1, 100, 2, 0);
            columns.addColumn(18, "zusatzfeld_3", -1, 100, 2, 0);
         } else if (tabType == 100) {
            // Leaves out the four create and update entries that types 0 and 1 begin with, so it
            // starts at first argument 4. The third argument runs from 0 to 3 over nummer through
            // name2.
            columns.addColumn(4, "nummer", 0, 150, 2, 6);
            columns.addColumn(5, "anrede", 1, 137, 2, 0);
            columns.addColumn(6, "name1", 2, 189, 2, 0);
            columns.addColumn(7, "name2", 3, 195, 2, 0);
            columns.addColumn(8, "name3", -1, 100, 2, 0);
            columns.addColumn(9, "geburtsdatum", -1, 100, 2, 3);
            columns.addColumn(10, "geburtsort", -1, 100, 2, 0);
            columns.addColumn(11, "interne_notiz", -1, 100, 2, 0);
            columns.addColumn(12, "verkaeufer", -1, 72, 2, 5);
            columns.addColumn(13, "kaeufer", -1, 61, 2, 5);
            columns.addColumn(14, "vermieter", -1, 70, 2, 5);
            columns.addColumn(15, "mieter", -1, 67, 2, 5);
            columns.addColumn(16, "zusatzfeld_1", -1, 160, 2, 0);
            columns.addColumn(17, "zusatzfeld_2", -1, 157, 2, 0);
            columns.addColumn(18, "zusatzfeld_3", -1, 156, 2, 0);
         }

         controller.getData().getTabellenSpalten().set(columns);
         // the result of this check is not used
         controller.getData().getTabelle(2880, 0).getZeilen().isEmpty();
      }

      String tabSortierungVersion = "1.02";
      TabellenSortierung sort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2880, tabType);
      // Every listed type sorts on the single field (4, 6), which repeats the first and last
      // arguments of the nummer column. Only the boolean differs: false for type 0, true for 1 and
      // 100. For any other type, sort is not reassigned and is stored as read, which may be null.
      if (sort == null || !sort.getVersion().equals(tabSortierungVersion)) {
         TabellenSortierungsFeld[] felder;
         if (tabType == 0) {
            felder = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(4, 6)};
            sort = new TabellenSortierung(2880, tabType, tabSortierungVersion, false, felder);
         } else if (tabType == 1) {
            felder = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(4, 6)};
            sort = new TabellenSortierung(2880, tabType, tabSortierungVersion, true, felder);
         } else if (tabType == 100) {
            felder = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(4, 6)};
            sort = new TabellenSortierung(2880, tabType, tabSortierungVersion, true, felder);
         }

         controller.getData().getTabellenSortierungen().set(sort);
      }

   }
}
