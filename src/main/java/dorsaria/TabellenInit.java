/*
 * Writes the startup definitions of the application's tables into the controller's data store:
 * column layouts, sort orders, combo-box value lists and colour-status lists, each addressed by a
 * table number and a variant number. Many tables are handed to setup helpers such as
 * ViewingScheduleBuilder, ReservationGrid, KontaktTabellenSetup or the Tabelle100xxSetup classes,
 * while tables 2810, 2840, 2841, 2850, 10001 and 10020 are built inline. The inline blocks share
 * one pattern: look up the stored TabellenColumns or TabellenSortierung for variant 0, and build
 * and store a new one only when nothing is stored or the stored version string differs from the
 * one written here. A table's column layout and its sorting carry separate version strings, so
 * either can be replaced without touching the other.
 */
package dorsaria;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorsaria.konto.buyerseller.BuyerSellerSetup;
import dorsaria.konto.Tabelle10000Setup;
import dorsaria.konto.Tabelle10005Setup;
import dorsaria.konto.Tabelle10006Setup;
import dorsaria.konto.Tabelle10007Setup;
import dorsaria.konto.Tabelle10008Setup;
import dorsaria.konto.Tabelle10009Setup;
import dorsaria.konto.Tabelle10010Setup;
import dorsaria.konto.Tabelle10011Setup;
import dorsaria.konto.Tabelle10012Setup;
import dorsaria.konto.Tabelle10016Setup;
import dorsaria.konto.Tabelle10017Setup;
import dorsaria.konto.Tabelle10021Setup;
import dorsaria.konto.Tabelle10022Setup;
import dorsaria.konto.Tabelle10030Setup;
import dorsaria.konto.Tabelle10031Setup;
import dorsaria.konto.Tabelle10032Setup;
import dorsaria.konto.Tabelle10033Setup;

import tmtemplate.databox.Databox_Combobox;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;
import tmtemplate.gui.standard.Databox_FarbStatus;
import tmtemplate.tmUtils.TmString;

/** The table definitions and dictionaries that DorsaRia.main sets up at every start. */
public class TabellenInit {

	/**
	 * Works through the tables one number at a time: the local tabNr is reassigned at the start of
	 * each group and then passed to every call of that group, so a call moved above a reassignment
	 * would act on the previous table number. The third argument of each setup call picks a
	 * variant of the same table number; the variants used here are 0, 1, 2 and 100.
	 */
	public static void initTabellen(ImmoController controller) {

		int tabNr=2800;
        
		ViewingScheduleBuilder.ensureTableSetup(controller,tabNr,0);
		ViewingScheduleBuilder.ensureTableSetup(controller,tabNr,1);
		ViewingScheduleBuilder.ensureTableSetup(controller,tabNr,2);
		
		tabNr=2801;
		// Each combo table gets a version string and a literal value list; 2801 is the only one at
		// "1.01", 1551 at the end uses "1.11", and all others use "1.02".
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.01", 
        		Arrays.asList("wohnung","haus","garage/stellplatz","gewerbeobjekt"));
        
		tabNr=2802;
		ReservationGrid.initTables(controller, tabNr, 0);
		ReservationGrid.initTables(controller, tabNr, 1);
		
		tabNr=2803;
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02", 
        		Arrays.asList("zum_verkauf","zur_vermietung","verkauft","vermietet"));
        
		tabNr=2804;
		HourGrid.initTables(controller, tabNr, 0);
		HourGrid.initTables(controller, tabNr, 1);

		tabNr=2805;
		CalendarHeader.initTables(controller, tabNr, 0);
		CalendarHeader.initTables(controller, tabNr, 1);

		tabNr=2806;
		EintragZusammenfassung.setupTabelle(controller, tabNr, 0);
		EintragZusammenfassung.setupTabelle(controller, tabNr, 1);

		tabNr=2807;
		// Unlike every other combo table here, 2807 receives null instead of a value list.
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02", null);
		
		tabNr=2808;
		// Holds the same nine values as table 10014 further down, but as a separate literal list,
		// so editing one list leaves the other unchanged.
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02",
        		Arrays.asList("deutschland","oesterreich","schweiz","russland",
        				"frankreich","polen","china","england","spanien"));		
		
		tabNr=2810;
		// Only variant 0 of 2810 is looked up and rebuilt; the null check covers a table number
		// with nothing stored yet.
		TabellenColumns tcols=controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
		String version="1.02";
		// The version strings are compared with equals, so any difference, a lower number as much
		// as a higher one, discards the stored layout and writes this one; a column change that
		// keeps "1.02" is never written over a layout already stored under "1.02".
		if (tcols==null || !tcols.getVersion().equals(version))
		{
			// The layout is built completely on a new object before set is called below, so the
			// store receives it only once all columns are added.
			tcols=new TabellenColumns(tabNr,0,version);			
			// In every inline layout the third arguments that are not -1 form an unbroken run from
			// 0 with no repeats; here it runs 0 to 12, with status at 0, createdt at 1 and nummer
			// at 2. Several columns share a first argument, such as 0 for createdt and createtime
			// and 2 for updatetime and updatedt.
			tcols.addColumn(0, "createdt", 1, 112,2,1);
			tcols.addColumn(0, "createtime", -1, 100,2,2);
			
			tcols.addColumn(2, "updatetime", -1, 100,2,2);
			tcols.addColumn(2, "updatedt", -1, 100,2,1);
			
			tcols.addColumn(4, "nummer", 2, 82,2,6);
			tcols.addColumn(5, "datum", -1, 200,2,3);
			tcols.addColumn(6, "beginn", 3, 100,2,3);
			tcols.addColumn(7, "stunden_(ab)", 4, 100,2,0);
			tcols.addColumn(8, "minuten_(ab)", 5, 100,2,0);
			
			// These four columns are the only ones in the file that use the seven-argument form of
			// addColumn with true; every other column uses six arguments.
			tcols.addColumn(9, "ab15", -1, 100,2,0,true);
			tcols.addColumn(10, "BisDatum", -1, 100,2,0,true);
			tcols.addColumn(11, "BisHH", -1, 100,2,0,true);
			tcols.addColumn(12, "BisMM15", -1, 100,2,0,true);
			
			tcols.addColumn(14, "kundennummer", 6, 88,2,0);
			tcols.addColumn(15, "anrede", 7, 104,2,0);
			tcols.addColumn(16, "name1", 8, 116,2,0);
			tcols.addColumn(17, "name2", 9, 113,2,0);
			tcols.addColumn(18, "telefon", 10, 132,2,0);
			
			tcols.addColumn(22, "status", 0, 101,2,8);
			tcols.addColumn(24, "kommentar", 12, 200,2,0);
			
			tcols.addColumn(27, "dauer_(stunden)", -1, 138,2,0);
			tcols.addColumn(28, "dauer_(minuten)", -1, 138,2,0);
		
			tcols.addColumn(29, "immobilie", 11, 111,2,0);
			tcols.addColumn(30, "bezeichnung", -1, 200,2,0);
			
			tcols.addColumn(31, "kategorie", -1, 200,2,0);
			tcols.addColumn(32, "adresse", -1, 200,2,0);
			tcols.addColumn(33, "ort", -1, 200,2,0);
			
			// set hands the finished layout to the same getTabellenSpalten() object that the
			// lookup above reads from.
			controller.getData().getTabellenSpalten().set(tcols);
		}
		// The sorting is looked up and versioned on its own, and version is reassigned first so
		// the sorting is not compared against the column version "1.02".
		TabellenSortierung sr=controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
		version="1.01";
		if (sr==null || !sr.getVersion().equals(version))
		{
			// The pair (4, 6) equals the first and last addColumn arguments of the nummer column
			// above; every sort field in this method matches one column of its table that way,
			// e.g. (1, 3) and (2, 3) for beginn and ende of 2841.
			TabellenSortierungsFeld[] sfs= {new TabellenSortierungsFeld(4, 6)};
			// The fourth argument is false for tables 2810, 2850 and 10020 and true for 2840, 2841
			// and 10001.
			sr=new TabellenSortierung(tabNr, 0, version,false,sfs);
			controller.getData().getTabellenSortierungen().set(sr);
		}

		// Databox_FarbStatus
		
		List<TmString> statusListen11=new ArrayList<TmString>();
		statusListen11.add(new TmString("reserviert","#FFFF00","J","10"));
		statusListen11.add(new TmString("storniert","#999999","N","20"));
		
		// Table 2812 is passed as a literal rather than through tabNr, which still holds 2810 at
		// this point; both variants receive the same list object.
		Databox_FarbStatus.init(controller, 2812, 0,statusListen11);
		Databox_FarbStatus.init(controller, 2812, 1,statusListen11);
		
		tabNr=2837;
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02", 
        		Arrays.asList("luxus","gehoben","normal","einfach"));		
		
		tabNr=2838;
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02", 
        		Arrays.asList("erstbezug","erstbezug_nach_sanierung","neuwertig","saniert",
        		"modernisiert","vollstaendig_renoviert","gepflegt","renovierungsbeduerftig",
        		"nach_vereinbarung","abbruchreif"));		
		
		tabNr=2839;
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02", 
        		Arrays.asList("etagenheizung","ofenheizung","zentralheizung",
        		"blockheizkraftwerke","elektro-heizung","fernwaerme","fussbodenheizung",
        		"gas-heizung","holz-pelletheizung","nachtspeicheroefen",
        		"oel-heizung","solar-heizung","waermepumpe"));		
		
		tabNr=2840;
		tcols=controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
		version="1.02";
		if (tcols==null || !tcols.getVersion().equals(version))
		{
			tcols=new TabellenColumns(tabNr,0,version);		
			tcols.addColumn(0, "plz", 0, 100,2,6);
			tcols.addColumn(1, "ort", 1, 200,2,0);
			controller.getData().getTabellenSpalten().set(tcols);
		}

		sr=controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
		// Sorting "1.03" and layout "1.02" of table 2840 change independently, so raising one
		// rebuilds only that part on the next start.
		version="1.03";
		if (sr==null || !sr.getVersion().equals(version))
		{
			TabellenSortierungsFeld[] sfs= {new TabellenSortierungsFeld(0, 6)};
			sr=new TabellenSortierung(tabNr, 0, version,true,sfs);
			controller.getData().getTabellenSortierungen().set(sr);
		}

        tabNr=2841;
		tcols=controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
		version="1.01";
		if (tcols==null || !tcols.getVersion().equals(version))
		{
			tcols=new TabellenColumns(tabNr,0,version);		
			tcols.addColumn(1, "beginn", 0, 134,2,3);
			tcols.addColumn(2, "ende", 1, 132,2,3);
			tcols.addColumn(3, "preis", 2, 125,4,7);
			tcols.addColumn(4, "bemerkung", 7, 338,2,0);
			tcols.addColumn(5, "kundennummer", 3, 130,2,6);
			tcols.addColumn(6, "anrede", 4, 129,2,0);
			tcols.addColumn(7, "name1", 5, 152,2,0);
			tcols.addColumn(8, "name2", 6, 154,2,0);
			tcols.addColumn(9, "name3", -1, 200,2,0);
			controller.getData().getTabellenSpalten().set(tcols);
		}
		sr=controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
		version="1.06";
		if (sr==null || !sr.getVersion().equals(version))
		{
			TabellenSortierungsFeld[] sfs= {new TabellenSortierungsFeld(1, 3),
					new TabellenSortierungsFeld(2, 3)
			};
			
			sr=new TabellenSortierung(tabNr, 0, version,true,sfs);
			controller.getData().getTabellenSortierungen().set(sr);
		}
		
		tabNr=2850;
		tcols=controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
		version="1.04";
		// Table 2850 repeats much of the 2810 layout at the same first arguments (nummer at 4,
		// kundennummer to telefon at 14 to 18, immobilie to ort at 29 to 33) but with other third
		// arguments and its own version "1.04".
		if (tcols==null || !tcols.getVersion().equals(version))
		{
			tcols=new TabellenColumns(tabNr,0,version);		
			tcols.addColumn(0, "createdt", 0, 112,2,1);
			tcols.addColumn(0, "createtime", -1, 100,2,2);
			
			tcols.addColumn(2, "updatetime", -1, 100,2,2);
			tcols.addColumn(2, "updatedt", -1, 100,2,1);
			
			tcols.addColumn(4, "nummer", 1, 82,2,6);
			tcols.addColumn(5, "datum", -1, 200,2,3);
			
			tcols.addColumn(6, "bezeichnung", -1, 100,2,0);
			
			tcols.addColumn(14, "kundennummer", 3, 88,2,0);
			tcols.addColumn(15, "anrede", 4, 104,2,0);
			tcols.addColumn(16, "name1", 5, 116,2,0);
			tcols.addColumn(17, "name2", 6, 113,2,0);
			tcols.addColumn(18, "telefon", -1, 132,2,0);
			
			tcols.addColumn(21, "kategorie", 2, 101,2,0);
			tcols.addColumn(22, "farbe", -1, 101,2,8);
			tcols.addColumn(24, "kommentar", -1, 200,2,0);
		
			tcols.addColumn(29, "immobilie", 7, 111,2,0);
			tcols.addColumn(30, "bezeichnung", 8, 200,2,0);
			
			tcols.addColumn(31, "kategorie", -1, 200,2,0);
			tcols.addColumn(32, "adresse", 10, 200,2,0);
			tcols.addColumn(33, "ort", 9, 200,2,0);
			
			controller.getData().getTabellenSpalten().set(tcols);
		}
		sr=controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
		version="1.01";
		if (sr==null || !sr.getVersion().equals(version))
		{
			// Same single sort field (4, 6) on nummer and the same false flag as table 2810.
			TabellenSortierungsFeld[] sfs= {new TabellenSortierungsFeld(4, 6)};
			sr=new TabellenSortierung(tabNr, 0, version,false,sfs);
			controller.getData().getTabellenSortierungen().set(sr);
		}

		tabNr=2851; // mietobjektstatus

        // A separate list from statusListen11; its two entries reuse the colours #FFFF00 and
        // #999999 of reserviert and storniert.
        List<TmString> statusListen=new ArrayList<TmString>();
        statusListen.add(new TmString("zur_vermietung","#FFFF00","J","10"));
        statusListen.add(new TmString("zum_verkauf","#999999","N","20"));
        
        // Both variants of 2851 receive the same list object, as with 2812 above.
        Databox_FarbStatus.init(controller, tabNr, 0, statusListen);
		Databox_FarbStatus.init(controller, tabNr, 1, statusListen);

		tabNr=2860;
		// Only variant 0 of 2860 is set up, whereas 2880 below gets variants 0, 1 and 100.
		ObjektTabellenSetup.setupObjektTabelle(controller, tabNr, 0);

		tabNr=2880;
		KontaktTabellenSetup.setupKontaktTabelle(controller, tabNr, 0);
		KontaktTabellenSetup.setupKontaktTabelle(controller, tabNr, 1);
		KontaktTabellenSetup.setupKontaktTabelle(controller, tabNr, 100);

		tabNr=1014; 
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02",
        		Arrays.asList("internet","internetseite","telefon"));
		
		tabNr=1040; // sprache
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02",
        		Arrays.asList("arabisch","deutsch","englisch","spanisch",
        				"franzoesisch","italienisch","indisch","japanisch","koreanisch","polnisch",
        				"portugiesisch","russisch","chinesisch"));		

		tabNr=10014; // land
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02",
        		Arrays.asList("deutschland","oesterreich","schweiz","russland",
        				"frankreich","polen","china","england","spanien"));

		tabNr=10015; // anrede
		Databox_Combobox.initTabelleCombo(controller, tabNr, 0, "1.02",
        		Arrays.asList("herr","frau"));
		
		tabNr=10000;
		Tabelle10000Setup.setupTabelle(controller,tabNr,0);
		Tabelle10000Setup.setupTabelle(controller,tabNr,1);
		Tabelle10000Setup.setupTabelle(controller,tabNr,2);

		tabNr=10001; // buchungspositionen
		tcols=controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
		version="1.16";
		if (tcols==null || !tcols.getVersion().equals(version))
		{
			tcols=new TabellenColumns(tabNr,0,version);					
			tcols.addColumn(0, "createdt", -1, 113,2,1);
			tcols.addColumn(0, "createtime", -1, 200,2,2);

			tcols.addColumn(2, "updatedt", -1, 200,2,1);
			tcols.addColumn(2, "updatetime", -1, 200,2,2);

			tcols.addColumn(5, "bezeichnung", 1, 380,2,0);
			tcols.addColumn(6, "buchungsnummer", 0, 150,2,6);
			tcols.addColumn(7, "typ", -1, 200,2,6);
			tcols.addColumn(8, "preis", -1, 200,2,7);
			tcols.addColumn(9, "anzahl", 2, 80,2,7);
			tcols.addColumn(10, "einheit", 3, 136,2,0);
			tcols.addColumn(11, "netto", 4, 145,4,7);
			tcols.addColumn(12, "umsatzsteuersatz", -1, 200,4,7);
			tcols.addColumn(13, "umsatzsteuer", -1, 200,4,7);
			tcols.addColumn(14, "brutto", 5, 145,4,7);
			controller.getData().getTabellenSpalten().set(tcols);
		}
		sr=controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
		version="1.03";
		if (sr==null || !sr.getVersion().equals(version))
		{
			// (5, 0) matches bezeichnung, whose first addColumn argument is 5 and last is 0.
			TabellenSortierungsFeld[] sfs= {new TabellenSortierungsFeld(5, 0)};
			sr=new TabellenSortierung(tabNr, 0, version,true,sfs);
			controller.getData().getTabellenSortierungen().set(sr);
		}

		tabNr=10005; 		
		Tabelle10005Setup.setupTabelle(controller,tabNr,0);
		Tabelle10005Setup.setupTabelle(controller,tabNr,1);

		tabNr=10006; 
		Tabelle10006Setup.setupTabelle(controller,tabNr,0);

		tabNr=10007;
		Tabelle10007Setup.setupTabelle(controller,tabNr,0);
		Tabelle10007Setup.setupTabelle(controller,tabNr,1);

		tabNr=10008;
		Tabelle10008Setup.setupTabelle(controller,tabNr,0);
		Tabelle10008Setup.setupTabelle(controller,tabNr,1);
		
		tabNr=10009;
		Tabelle10009Setup.setupTabelle(controller,tabNr,0);
		Tabelle10009Setup.setupTabelle(controller,tabNr,1);
		
		tabNr=10010; 
		Tabelle10010Setup.setupTabelle(controller,tabNr,0);
		Tabelle10010Setup.setupTabelle(controller,tabNr,1);
		
		tabNr=10011;
		Tabelle10011Setup.setupTabelle(controller,tabNr,0);
		Tabelle10011Setup.setupTabelle(controller,tabNr,1);
		
		tabNr=10012;
		Tabelle10012Setup.setupTabelle(controller,tabNr,0);
		Tabelle10012Setup.setupTabelle(controller,tabNr,1);
	
		tabNr=10016; 
		Tabelle10016Setup.setupTabelle(controller,tabNr,0);
		Tabelle10016Setup.setupTabelle(controller,tabNr,1);
		
		tabNr=10017; 
		Tabelle10017Setup.setupTabelle(controller,tabNr,0);
		Tabelle10017Setup.setupTabelle(controller,tabNr,1);

		tabNr=10020;
		tcols=controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
		version="1.08";
		if (tcols==null || !tcols.getVersion().equals(version))
		{
			tcols=new TabellenColumns(tabNr,0,version);					
			tcols.addColumn(0, "createtime", -1, 200,2,2);
			tcols.addColumn(0, "createdt", -1, 113,2,1);
			
			tcols.addColumn(2, "updatetime", -1, 200,2,2);
			tcols.addColumn(2, "updatedt", -1, 200,2,1);
			
			tcols.addColumn(4, "datum", 0, 118,2,3);
			tcols.addColumn(5, "status", 3, 259,2,0);
			tcols.addColumn(6, "nummer", 2, 144,2,6);
			
			// tabelle_anzeigen is the only column in the file whose last addColumn argument is 5.
			tcols.addColumn(7, "tabelle_anzeigen", -1, 266,2,5);
			tcols.addColumn(8, "document", 1, 261,2,0);
			tcols.addColumn(9, "textblock_1", -1,90,2,0);
			tcols.addColumn(10, "textblock_2", -1, 100,2,0);
			controller.getData().getTabellenSpalten().set(tcols);
		}
		
		sr=controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
		version="1.04";
		if (sr==null || !sr.getVersion().equals(version))
		{
			// (0, 1) matches createdt: it shares first argument 0 with createtime, but only
			// createdt has 1 as its last argument.
			TabellenSortierungsFeld[] sfs= {new TabellenSortierungsFeld(0, 1)};
			sr=new TabellenSortierung(tabNr, 0, version,false,sfs);
			controller.getData().getTabellenSortierungen().set(sr);
		}
		
		tabNr=10021; 
		Tabelle10021Setup.setupTabelle(controller,tabNr,0);
		
		tabNr=10022; 
		Tabelle10022Setup.setupTabelle(controller,tabNr,0);
		Tabelle10022Setup.setupTabelle(controller,tabNr,1);

		tabNr=10030;
		Tabelle10030Setup.setupTabelle(controller,tabNr,0);
		Tabelle10030Setup.setupTabelle(controller,tabNr,1);
		
		tabNr=10031;
		Tabelle10031Setup.setupTabelle(controller,tabNr,0);
		Tabelle10031Setup.setupTabelle(controller,tabNr,1);


		tabNr=10032;
		Tabelle10032Setup.setupTabelle(controller,tabNr,0);

		tabNr=10033;
		Tabelle10033Setup.setupTabelle(controller,tabNr,0);
		Tabelle10033Setup.setupTabelle(controller,tabNr,1);
		
		// Buyer Seller
		
		Databox_Combobox.initTabelleCombo(controller, 1551, 0, "1.11", 
        		Arrays.asList("kaeufer","verkaeufer"));		
		// The buyer/seller tables use the literals 1550 and 1551 instead of tabNr, which stays at
		// 10033 from the block above.
		BuyerSellerSetup.setupTabelle(controller,1550,0);
		BuyerSellerSetup.setupTabelle(controller,1550,1);
	}
}
