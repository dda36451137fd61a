package dorsaria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenColumns;
import tmtemplate.databox.tabelle.TabellenSortierung;
import tmtemplate.databox.tabelle.TabellenSortierungsFeld;

class TabellenInitTest {

	@TempDir
	Path dir;

	private static int anzahl(ImmoController c, int tabNr) {
		return c.getData().getTabelle(tabNr, 0).getZeilen().size();
	}

	@Test
	void setupDefiniertTabellenUndFuelltWoerterbuecherNurEinmal() {
		ImmoController c = TestSupport.controller(dir);
		assertEquals("1.04", c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2880, 100).getVersion());
		assertEquals(19, c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2880, 0).getColumns().size());
		assertEquals("createdt", c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(10033, 1).getColumns().get(0).name);
		assertFalse(c.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(1550, 1).isAufsteigend());
		assertEquals(4, anzahl(c, 2801));
		assertEquals(25, anzahl(c, 2802));
		assertEquals(2, anzahl(c, 2812));
		assertEquals(2, anzahl(c, 10015));
		DataboxZeile loft = c.getData().getTabelle(2802, 1).suchen(3, "loft");
		assertEquals("wohnung", loft.get(1));
		assertEquals(c.s("loft"), loft.get(4));

		ImmoController wieder = TestSupport.controller(dir);
		assertEquals(4, anzahl(wieder, 2801));
		assertEquals(25, anzahl(wieder, 2802));
		assertEquals(2, anzahl(wieder, 2812));
		assertEquals(13, anzahl(wieder, 1040));
	}

	@Test
	void neueVersionErsetztDefinitionOhneDoppelteEintraege() {
		ImmoController c = TestSupport.controller(dir);
		c.getData().getTabellenSpalten().set(new TabellenColumns(2880, 0, "1.03"));
		c.getData().getTabellenSortierungen().set(new TabellenSortierung(2810, 0, "1.00", true,
				new TabellenSortierungsFeld[] {new TabellenSortierungsFeld(5, 3)}));
		c.getData().getTabellenSpalten().set(new TabellenColumns(2801, 0, "1.00"));
		c.getData().remove(2801, c.getData().getTabelle(2801, 0).suchen(1, "haus"));
		assertEquals(3, anzahl(c, 2801));

		ImmoController wieder = TestSupport.controller(dir);
		TabellenColumns cols = wieder.getData().getTabellenSpalten().getTabellenColumnNachTabNr(2880, 0);
		assertEquals("1.04", cols.getVersion());
		assertEquals(19, cols.getColumns().size());
		TabellenSortierung sort = wieder.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(2810, 0);
		assertEquals("1.01", sort.getVersion());
		assertFalse(sort.isAufsteigend());
		assertEquals(4, anzahl(wieder, 2801));
		assertEquals(1, wieder.getData().getTabelle(2801, 0).getZeilen().stream().filter(z -> z.get(1).equals("haus")).count());
	}

	@Test
	void zeilenBleibenNachNeuemStartErhalten() {
		ImmoController c = TestSupport.controller(dir);
		assertTrue(c.getData().getTabelle(2880, 0).getZeilen().isEmpty());
		DataboxZeile a = c.newDto();
		a.set(4, "1");
		a.set(6, "Müller");
		c.getData().add(2880, a);
		DataboxZeile b = c.newDto();
		b.set(4, "2");
		c.getData().add(2880, b);
		DataboxZeile neu = c.newDto();
		neu.setId(a.getId());
		neu.set(4, "1");
		neu.set(6, "Meier");
		c.getData().updateTabelle(2880, neu);
		c.getData().remove(2880, b);

		ImmoController wieder = TestSupport.controller(dir);
		List<DataboxZeile> zeilen = wieder.getData().getTabelle(2880, 1).getZeilen();
		assertEquals(1, zeilen.size());
		assertEquals("Meier", zeilen.get(0).get(6));
		assertNull(wieder.getData().getTabelle(2880, 0).getObjById(b.getId()));
		DataboxZeile ohneId = new DataboxZeile(0);
		wieder.getData().add(2850, ohneId);
		assertTrue(ohneId.getId() > neu.getId());
	}

	@Test
	void einstellungenUndZaehlerBleibenErhalten() {
		ImmoController c = TestSupport.controller(dir);
		assertNull(c.getEinstellung("num.praefix.2880"));
		assertEquals(0, c.getEinstellungInt("num.nummer.2880"));
		assertNull(c.getDBEinstellung("es_dt"));
		assertEquals(-10000, c.getData().getInstallation().getInstallation().getStarts());
		c.setEinstellung("num.praefix.2880", "K-");
		c.setEinstellung("num.nummer.2880", "7");
		c.setDBEinstellung("es_dt", "2026.01.02 03:04:05");
		c.getData().getInstallation().getInstallation().setStarts(1);

		ImmoController wieder = TestSupport.controller(dir);
		assertEquals("K-", wieder.getEinstellung("num.praefix.2880"));
		assertEquals(7, wieder.getEinstellungInt("num.nummer.2880"));
		assertEquals("2026.01.02 03:04:05", wieder.getDBEinstellung("es_dt"));
		assertNull(wieder.getEinstellung("es_dt"));
		assertEquals(1, wieder.getData().getInstallation().getInstallation().getStarts());
	}
}
