/*
 * Delegates unchanged to KontoTabellenSetup, so this table gets only the shared columns and
 * sorting.
 */
package dorsaria.konto;

import tmtemplate.Controller;

public final class Tabelle10010Setup {
   public static void setupTabelle(Controller controller, int tabNr, int variant) {
      KontoTabellenSetup.setupTabelle(controller, tabNr, variant);
   }
}
