package dorsaria.a.panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;

class StatisticsPanelTest {

	@TempDir
	Path dir;

	private static <T> List<T> find(Container c, Class<T> type, List<T> found) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) {
				found.add(type.cast(k));
			}
			if (k instanceof Container) {
				find((Container) k, type, found);
			}
		}
		return found;
	}

	private static void immobilie(ImmoController c, String erstellt, String kategorie, String status) {
		DataboxZeile z = c.newDto();
		z.set(0, erstellt);
		z.set(6, kategorie);
		z.set(8, c.s(status));
		c.getData().add(2800, z);
	}

	private static void periode(StatisticsPanel p, String ab, String bis) {
		List<JTextField> felder = find(p, JTextField.class, new ArrayList<JTextField>());
		felder.get(0).setText(ab);
		felder.get(1).setText(bis);
	}

	@Test
	void kategorienImZeitraumMitStatusGezaehlt() {
		ImmoController c = TestSupport.controller(dir);
		immobilie(c, "2026.03.01 09:00:00", "haus", "zum_verkauf");
		immobilie(c, "2026.03.31 23:59:00", "haus", "zum_verkauf");
		immobilie(c, "2026.03.15 12:00:00", "wohnung", "zum_verkauf");
		immobilie(c, "2026.03.16 12:00:00", "wohnung", "vermietet");
		immobilie(c, "2026.04.01 00:00:01", "wohnung", "zum_verkauf");
		immobilie(c, "2026.02.28 23:59:59", "haus", "zum_verkauf");
		StatisticsPanel p = new StatisticsPanel(c);
		periode(p, "01.03.2026", "31.03.2026");
		JComboBox status = find(p, JComboBox.class, new ArrayList<JComboBox>()).get(0);
		status.setSelectedItem(c.s("zum_verkauf"));

		JTable kategorien = find(p, JTable.class, new ArrayList<JTable>()).get(0);
		assertEquals(2, kategorien.getRowCount());
		assertEquals("haus", kategorien.getValueAt(0, 0));
		assertEquals("2", kategorien.getValueAt(0, 1));
		assertEquals("wohnung", kategorien.getValueAt(1, 0));
		assertEquals("1", kategorien.getValueAt(1, 1));
		assertTrue(find(p, JLabel.class, new ArrayList<JLabel>()).stream().anyMatch(l -> l.getText().endsWith(": 3")));

		status.setSelectedIndex(0);
		assertEquals("2", kategorien.getValueAt(1, 1));
	}

	@Test
	void umgekehrterZeitraumWirdAbgewiesen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		immobilie(c, "2026.03.10 09:00:00", "haus", "");
		StatisticsPanel p = new StatisticsPanel(c);
		periode(p, "31.03.2026", "01.03.2026");
		JButton aktualisieren = find(p, JButton.class, new ArrayList<JButton>()).stream()
				.filter(b -> c.s("aktualisieren").equals(b.getText())).findFirst().get();
		Thread klick = new Thread(aktualisieren::doClick);
		klick.start();
		JDialog meldung = null;
		for (int i = 0; i < 100 && meldung == null; i++) {
			Thread.sleep(100);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					meldung = (JDialog) w;
				}
			}
		}
		JOptionPane pane = find(meldung, JOptionPane.class, new ArrayList<JOptionPane>()).get(0);
		assertEquals(c.s("bitte_ueberpruefen_sie_ihre_angaben."), pane.getMessage());
		meldung.dispose();
		klick.join(5000);
		assertEquals(0, find(p, JTable.class, new ArrayList<JTable>()).get(0).getRowCount());
	}
}
