// Stand-in for the unavailable tmtemplate framework: the application controller (texts, data layer, settings, main window).
package tmtemplate;

import java.awt.Cursor;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmLog;

public class Controller {

	private static Properties texte;

	private final File dataVerz;
	private final Data data;
	private final File einstellungenDatei;
	private final Properties einstellungen;
	private final File dbEinstellungenDatei;
	private final Properties dbEinstellungen;
	private final String appName;
	private final String version;
	private JFrame gui;

	public Controller(String appName, String appKuerzel) {
		this.appName = appName;
		this.version = appKuerzel;
		dataVerz = TmTemplate.getDataVerz();
		dataVerz.mkdirs();
		TmLog.log(appName + " " + appKuerzel + ": " + dataVerz);
		data = new Data(dataVerz);
		einstellungenDatei = new File(dataVerz, "einstellungen.properties");
		einstellungen = Speicher.lesenProperties(einstellungenDatei);
		dbEinstellungenDatei = new File(dataVerz, "db_einstellungen.properties");
		dbEinstellungen = Speicher.lesenProperties(dbEinstellungenDatei);
	}

	public static boolean isMacOs() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
	}

	/** UI text for a key from /lang/de.properties; the key itself when no text is known. */
	public String s(String key) {
		if (key == null) {
			return "";
		}
		String t = texte().getProperty(key);
		return t == null ? key : t;
	}

	private static synchronized Properties texte() {
		if (texte == null) {
			texte = new Properties();
			InputStream in = Controller.class.getResourceAsStream("/lang/de.properties");
			if (in != null) {
				try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					texte.load(r);
				} catch (IOException e) {
					TmLog.log("Texte nicht lesbar: " + e);
				}
			}
		}
		return texte;
	}

	public String getAppName() {
		return appName;
	}

	public String getVersion() {
		return version;
	}

	public File getDataVerz() {
		return dataVerz;
	}

	public Data getData() {
		return data;
	}

	/** New empty row with a fresh id. */
	public DataboxZeile newDto() {
		return new DataboxZeile(data.neueId());
	}

	public synchronized String getEinstellung(String key) {
		return einstellungen.getProperty(key);
	}

	public int getEinstellungInt(String key) {
		String s = getEinstellung(key);
		try {
			return s == null ? 0 : Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public synchronized void setEinstellung(String key, String value) {
		einstellungen.setProperty(key, value == null ? "" : value);
		Speicher.schreibenProperties(einstellungenDatei, einstellungen);
	}

	public synchronized String getDBEinstellung(String key) {
		return dbEinstellungen.getProperty(key);
	}

	public synchronized void setDBEinstellung(String key, String value) {
		dbEinstellungen.setProperty(key, value == null ? "" : value);
		Speicher.schreibenProperties(dbEinstellungenDatei, dbEinstellungen);
	}

	/** Currency symbol: setting "format.waehrung", else "€". */
	public String getWaehrungszeichen() {
		String w = getEinstellung("format.waehrung");
		return w == null || w.isEmpty() ? "€" : w;
	}

	/** Pattern of the long time format (TmZeit.getGuiZeitAusTS). */
	public String getFormatTmZeitLang() {
		return "HH:mm:ss";
	}

	public String getImageVerz() {
		File f = new File(dataVerz, "bilder");
		f.mkdirs();
		return f.getPath();
	}

	public void setGui(JFrame gui) {
		this.gui = gui;
	}

	public JFrame getGui() {
		return gui;
	}

	public void setCursorWait() {
		if (gui != null) {
			gui.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	public void setCursorDefault() {
		if (gui != null) {
			gui.setCursor(Cursor.getDefaultCursor());
		}
	}

	public void showFehler(Exception e) {
		TmLog.log(s("fehler") + ": " + e);
		showFehler(e.getMessage() == null ? e.toString() : e.getMessage());
	}

	public void showFehler(String text) {
		JOptionPane.showMessageDialog(gui, text, s("fehler"), JOptionPane.ERROR_MESSAGE);
	}

	public void showUnerwartetenFehler() {
		showFehler(s("unerwarteter_fehler"));
	}

	/** Plugins cannot be had for this build: none is loaded. */
	public void loadPlugins(JTabbedPane tabs) {
		TmLog.log("keine Plugins");
	}

	/** Pages of the first-start wizard; the application overrides it. */
	public List getWizardPanels(boolean error) {
		return new ArrayList();
	}
}
