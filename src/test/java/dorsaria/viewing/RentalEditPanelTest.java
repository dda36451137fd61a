package dorsaria.viewing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import dorsaria.besichtigung.ImmoPanel;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

/** Rent periods (table 2841) edited with RentalEditPanel in DialogEinstellung_Edit. */
class RentalEditPanelTest {

	@TempDir
	Path dir;

	@Test
	void neuerMietzeitraumMitNeuemMieterGehoertZurImmobilie() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		String praefix = c.getEinstellung(ImmoPanel.praefixSetting) == null ? "" : c.getEinstellung(ImmoPanel.praefixSetting);
		int naechste = c.getEinstellungInt(ImmoPanel.nummerSetting) + 1;
		kunde(c, praefix + naechste, "Belegt"); // the next free number is skipped

		RentalEditPanel p = edt(() -> new RentalEditPanel(c, 7));
		SwingUtilities.invokeLater(() -> new DialogEinstellung_Edit(c, p, 2841, 0, null, null, null));
		JDialog d = dialog(null);
		edt(() -> {
			((JTextField) feld(p, "startField")).setText("01.03.2026");
			((JTextField) feld(p, "endField")).setText("28.02.2027");
			((JTextField) feld(p, "priceField")).setText("850,00");
			((JTextArea) feld(p, "remarkArea")).setText("Staffelmiete");
			p.name1Field.setText("Huber");
			assertTrue(p.addButton.isEnabled());
			p.addButton.doClick();
			return null;
		});
		DataboxZeile mieter = c.getData().getTabelle(2880, 0).suchen(6, "Huber");
		assertEquals(praefix + (naechste + 1), mieter.get(4));
		assertEquals("J", mieter.get(15));
		assertEquals("", mieter.get(13));
		assertEquals(naechste + 1, c.getEinstellungInt(ImmoPanel.nummerSetting));

		klick(d, "ok");
		List<DataboxZeile> perioden = zeilen(c, 2841);
		assertEquals(1, perioden.size());
		DataboxZeile z = perioden.get(0);
		assertEquals("7", z.get(0));
		assertEquals("2026.03.01", z.get(1));
		assertEquals("2027.02.28", z.get(2));
		assertEquals("850.00", z.get(3));
		assertEquals("Staffelmiete", z.get(4));
		assertEquals(mieter.get(4), z.get(5));
		assertEquals("Huber", z.get(7));
		assertEquals(String.valueOf(mieter.getId()), z.get(10));
	}

	@Test
	void mieterAusDenKundenWaehlenAendertDenZeitraum() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile alt = kunde(c, "K-1", "Alt");
		DataboxZeile neu = kunde(c, "K-2", "Meier");
		DataboxZeile periode = c.newDto();
		periode.set(0, "7");
		periode.set(1, "2026.01.01");
		periode.set(5, "K-1");
		periode.set(7, "Alt");
		periode.set(10, String.valueOf(alt.getId()));
		c.getData().add(2841, periode);

		RentalEditPanel p = edt(() -> new RentalEditPanel(c, 7));
		SwingUtilities.invokeLater(() -> new DialogEinstellung_Edit(c, p, 2841, 0, null, periode, null));
		JDialog d = dialog(null);
		assertEquals("01.01.2026", edt(() -> ((JTextField) feld(p, "startField")).getText()));
		SwingUtilities.invokeLater(() -> ((AbstractButton) feld(p, "searchButton")).doClick());
		JDialog auswahl = dialog(d);
		edt(() -> {
			JTable t = finde(auswahl, JTable.class).get(0);
			TabellenModell m = (TabellenModell) t.getModel();
			for (int i = 0; i < m.getRowCount(); i++) {
				if (m.getObjNachIndex(i).getId() == neu.getId()) {
					t.setRowSelectionInterval(i, i);
				}
			}
			return null;
		});
		klick(auswahl, "auswaehlen");
		assertEquals("K-2", edt(() -> p.numberField.getText()));
		klick(d, "ok");

		List<DataboxZeile> perioden = zeilen(c, 2841);
		assertEquals(1, perioden.size());
		assertEquals("7", perioden.get(0).get(0));
		assertEquals("Meier", perioden.get(0).get(7));
		assertEquals(String.valueOf(neu.getId()), perioden.get(0).get(10));
	}

	// ---- helpers (also used by AuftragPanelTest) ----

	static DataboxZeile kunde(ImmoController c, String nummer, String name) {
		DataboxZeile k = c.newDto();
		k.set(4, nummer);
		k.set(6, name);
		c.getData().add(2880, k);
		return k;
	}

	@SuppressWarnings("unchecked")
	static List<DataboxZeile> zeilen(ImmoController c, int tabNr) {
		return new ArrayList<>((List<DataboxZeile>) (List<?>) c.getData().getTabelle(tabNr, 0).getZeilen());
	}

	static <T> T edt(Callable<T> aufgabe) throws Exception {
		AtomicReference<T> ergebnis = new AtomicReference<>();
		AtomicReference<Exception> fehler = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				ergebnis.set(aufgabe.call());
			} catch (Exception e) {
				fehler.set(e);
			}
		});
		if (fehler.get() != null) {
			throw fehler.get();
		}
		return ergebnis.get();
	}

	static Object feld(Object o, String name) {
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits for a showing modal dialog other than the given one. */
	static JDialog dialog(JDialog ausser) throws Exception {
		for (int i = 0; i < 200; i++) {
			JDialog gefunden = edt(() -> {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing() && w != ausser && ((JDialog) w).isModal()) {
						return (JDialog) w;
					}
				}
				return null;
			});
			if (gefunden != null) {
				return gefunden;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog");
	}

	/** Clicks the button of that name (the dialog may close or open another one). */
	static void klick(Container c, String name) throws Exception {
		AbstractButton b = edt(() -> {
			for (AbstractButton x : finde(c, AbstractButton.class)) {
				if (name.equals(x.getName())) {
					return x;
				}
			}
			return null;
		});
		assertNotNull(b, name);
		SwingUtilities.invokeLater(b::doClick);
		edt(() -> null);
	}

	static <T extends Component> List<T> finde(Container c, Class<T> typ) {
		List<T> l = new ArrayList<>();
		for (Component k : c.getComponents()) {
			if (typ.isInstance(k)) {
				l.add(typ.cast(k));
			}
			if (k instanceof Container) {
				l.addAll(finde((Container) k, typ));
			}
		}
		return l;
	}
}
