/*
 * Sets up the saved column layout and sort order of table 2806, and models a block of cells as
 * runs of consecutive row and column indexes. The static method checks each saved setting's
 * version, then rebuilds and stores only a missing or outdated one. Instances fill both index
 * arrays once, at construction.
 */
package dorsaria;

import tmtemplate.Controller;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

public class EintragZusammenfassung {
   public static void setupTabelle(Controller controller, int tabNr, int tabType) {
      String tabColumnsVersion = "1.01";
      TabellenColumns columns = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2806, tabType);
      // Any version other than "1.01" triggers a rebuild, so changing the version string replaces
      // every stored copy. A tabType other than 0 or 1 stores a layout with no columns.
      if (columns == null || !columns.getVersion().equals(tabColumnsVersion)) {
         columns = new TabellenColumns(2806, tabType, tabColumnsVersion);
         if (tabType == 0) {
            columns.addColumn(0, "ort", 0, 200, 2, 0);
            columns.addColumn(1, "bezirk", 1, 200, 2, 0);
            columns.addColumn(2, "strasse", 2, 200, 2, 0);
         } else if (tabType == 1) {
            columns.addColumn(0, "ort", -1, 200, 2, 0);
            columns.addColumn(1, "bezirk", -1, 200, 2, 0);
            columns.addColumn(2, "strasse", 0, 200, 2, 0);
         }

         controller.getData().getTabellenSpalten().set(columns);
         // the result of this check is not used
         controller.getData().getTabelle(2806, 0).getZeilen().isEmpty();
      }

      String tabSortierungVersion = "1.02";
      TabellenSortierung sort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2806, tabType);
      if (sort == null || !sort.getVersion().equals(tabSortierungVersion)) {
         // Type 0 sorts by all three columns in order, and type 1 by column 2 alone. For any other
         // type, sort keeps the value it was read with, which may be null, and that value is
         // passed to set.
         if (tabType == 0) {
            TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(0, 0), new TabellenSortierungsFeld(1, 0), new TabellenSortierungsFeld(2, 0)};
            sort = new TabellenSortierung(2806, tabType, tabSortierungVersion, false, felder);
         } else if (tabType == 1) {
            TabellenSortierungsFeld[] felder = new TabellenSortierungsFeld[]{new TabellenSortierungsFeld(2, 0)};
            sort = new TabellenSortierung(2806, tabType, tabSortierungVersion, true, felder);
         }

         controller.getData().getTabellenSortierungen().set(sort);
      }

   }

   private int[] columns;
   private int[] rows;

   /**
    * Covers exactly one row, starting at rowAnf.
    */
   public EintragZusammenfassung(int rowAnf, int colAnf, int colAnz) {
      this.rows = new int[1];
      this.initRanges(rowAnf, 1, colAnf, colAnz);
   }

   public EintragZusammenfassung(int rowAnf, int rowAnz, int colAnf, int colAnz) {
      this.rows = new int[1];
      this.initRanges(rowAnf, rowAnz, colAnf, colAnz);
   }

   /**
    * Fills each array with counting indexes: rowAnf 3 and rowAnz 2 give rows {3, 4}. A zero count
    * only prints a message and leaves an empty array. A negative count makes array creation throw
    * NegativeArraySizeException.
    */
   private void initRanges(int rowAnf, int rowAnz, int colAnf, int colAnz) {
      if (rowAnz == 0) {
         System.out.println("Error in EintragZusammenfassung: rowAnz = 0");
      }

      if (colAnz == 0) {
         System.out.println("Error in EintragZusammenfassung: colAnz = 0");
      }

      this.rows = new int[rowAnz];

      int i;
      for(i = 0; i < rowAnz; ++i) {
         this.rows[i] = rowAnf;
         ++rowAnf;
      }

      this.columns = new int[colAnz];

      for(i = 0; i < colAnz; ++i) {
         this.columns[i] = colAnf;
         ++colAnf;
      }

   }

   /**
    * Returns the internal array itself, so a caller's changes alter this object.
    */
   public int[] getColumns() {
      return this.columns;
   }

   public int[] getRows() {
      return this.rows;
   }
}
