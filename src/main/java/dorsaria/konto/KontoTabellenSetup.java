/*
 * Makes sure the column layout and the sort order stored for one table number and variant exist at
 * the expected version. Each is checked on its own and is rebuilt and stored again when it is
 * missing or its version string differs.
 */
package dorsaria.konto;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

/** What every table of the program has: the creation and update stamps (columns 0 and 2) and a sorting, newest first. */
public final class KontoTabellenSetup {
   public static void setupTabelle(Controller controller, int tabNr, int variant) {
      String tabColumnsVersion = "1.01";
      TabellenColumns columns = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variant);
      // The null check comes first, so getVersion is never called on a missing layout. A layout
      // with any other version, older or newer, is replaced, so changing tabColumnsVersion resets
      // the saved columns of every table set up here.
      if (columns == null || !columns.getVersion().equals(tabColumnsVersion)) {
         columns = new TabellenColumns(tabNr, variant, tabColumnsVersion);
         columns.addColumn(0, "createdt", 0, 112, 2, 1);
         columns.addColumn(0, "createtime", -1, 100, 2, 2);
         columns.addColumn(2, "updatedt", -1, 112, 2, 1);
         columns.addColumn(2, "updatetime", -1, 100, 2, 2);
         controller.getData().getTabellenSpalten().set(columns);
      }

      String tabSortierungVersion = "1.01";
      TabellenSortierung sort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, variant);
      // Checked apart from the columns, so a stored sorting can be reset while the layout is kept,
      // or the other way round.
      if (sort == null || !sort.getVersion().equals(tabSortierungVersion)) {
         TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(0, 1)};
         sort = new TabellenSortierung(tabNr, variant, tabSortierungVersion, false, felder);
         controller.getData().getTabellenSortierungen().set(sort);
      }
   }
}
