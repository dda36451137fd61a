// Stand-in for the unavailable tmtemplate framework: the data layer (numbered tables, list definitions, templates,
// installation info), kept in plain files in the data folder.
package tmtemplate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmLog;

public class Data {

	private static final String NAECHSTE_ID = "naechste.id";

	private final File tabVerz;
	private final File zaehlerDatei;
	private final Properties zaehler;
	private final Map<Integer, DataboxTabelle> tabellen = new HashMap<Integer, DataboxTabelle>();
	private final TabellenSpalten tabellenSpalten;
	private final TabellenSortierungen tabellenSortierungen;
	private final DataVorlagen dataVorlagen;
	private final InstallationInfo installation;

	Data(File verz) {
		this.tabVerz = new File(verz, "tabellen");
		this.zaehlerDatei = new File(verz, "zaehler.properties");
		this.zaehler = Speicher.lesenProperties(zaehlerDatei);
		this.tabellenSpalten = new TabellenSpalten(new File(verz, "tabellenspalten.ser"));
		this.tabellenSortierungen = new TabellenSortierungen(new File(verz, "tabellensortierungen.ser"));
		this.dataVorlagen = new DataVorlagen(new File(verz, "vorlagen"));
		this.installation = new InstallationInfo(new Installation(zaehler, zaehlerDatei));
	}

	/** Copy the classpath resource resourceDir+fileName into the data folder (once). */
	public static void kopieDatei_nach_DataVerz(Class<?> anchor, String resourceDir, String fileName) {
		File ziel = new File(TmTemplate.getDataVerz(), fileName);
		if (ziel.exists()) {
			return;
		}
		try (InputStream in = anchor.getResourceAsStream(resourceDir + fileName)) {
			if (in == null) {
				TmLog.log("Ressource fehlt: " + resourceDir + fileName);
				return;
			}
			ziel.getParentFile().mkdirs();
			Files.copy(in, ziel.toPath());
		} catch (IOException e) {
			TmLog.log("Kopieren fehlgeschlagen: " + fileName + " " + e);
		}
	}

	/** The live table (the variant selects only a view, not the data); never null. */
	public synchronized DataboxTabelle getTabelle(int tabNr, int variante) {
		DataboxTabelle t = tabellen.get(tabNr);
		if (t == null) {
			Object o = Speicher.lesen(tabDatei(tabNr));
			t = o instanceof DataboxTabelle ? (DataboxTabelle) o : new DataboxTabelle(tabNr);
			tabellen.put(tabNr, t);
		}
		return t;
	}

	/** Insert and store a row; a row without id (<= 0) gets a fresh one. */
	public synchronized void add(int tabNr, DataboxZeile zeile) {
		if (zeile.getId() <= 0) {
			zeile.setId(neueId());
		} else {
			merkeId(zeile.getId());
		}
		DataboxTabelle t = getTabelle(tabNr, 0);
		t.getZeilenIntern().add(zeile);
		speichern(t);
	}

	/** Store the changes of a row; it replaces the stored row with the same id (or is added when there is none). */
	public synchronized void updateTabelle(int tabNr, DataboxZeile zeile) {
		DataboxTabelle t = getTabelle(tabNr, 0);
		List<DataboxZeile> zeilen = t.getZeilenIntern();
		for (int i = 0; i < zeilen.size(); i++) {
			if (zeilen.get(i).getId() == zeile.getId()) {
				zeilen.set(i, zeile);
				speichern(t);
				return;
			}
		}
		add(tabNr, zeile);
	}

	public synchronized void remove(int tabNr, DataboxZeile zeile) {
		DataboxTabelle t = getTabelle(tabNr, 0);
		if (t.getZeilenIntern().removeIf(z -> z.getId() == zeile.getId())) {
			speichern(t);
		}
	}

	/** Store a table whose rows were changed in place. */
	synchronized void speichern(DataboxTabelle t) {
		Speicher.schreiben(tabDatei(t.getTabNr()), t);
	}

	public TabellenSpalten getTabellenSpalten() {
		return tabellenSpalten;
	}

	public TabellenSortierungen getTabellenSortierungen() {
		return tabellenSortierungen;
	}

	public DataVorlagen getDataVorlagen() {
		return dataVorlagen;
	}

	public InstallationInfo getInstallation() {
		return installation;
	}

	/** A fresh row id, unique in this data folder. */
	synchronized int neueId() {
		int id = Integer.parseInt(zaehler.getProperty(NAECHSTE_ID, "1"));
		zaehler.setProperty(NAECHSTE_ID, "" + (id + 1));
		Speicher.schreibenProperties(zaehlerDatei, zaehler);
		return id;
	}

	private void merkeId(int id) {
		if (id >= Integer.parseInt(zaehler.getProperty(NAECHSTE_ID, "1"))) {
			zaehler.setProperty(NAECHSTE_ID, "" + (id + 1));
			Speicher.schreibenProperties(zaehlerDatei, zaehler);
		}
	}

	private File tabDatei(int tabNr) {
		return new File(tabVerz, "tab_" + tabNr + ".ser");
	}
}
