/*
 * Passes the table number and variant unchanged to KontoTabellenSetup and adds no columns or sort
 * fields of its own.
 */
package dorsaria.konto.buyerseller;

import dorsaria.konto.KontoTabellenSetup;

import tmtemplate.Controller;

public final class BuyerSellerSetup {
   public static void setupTabelle(Controller controller, int tabNr, int variant) {
      KontoTabellenSetup.setupTabelle(controller, tabNr, variant);
   }
}
