/*
 * Tests StatisticsPanel on a temporary data folder. Properties go into table 2800 with a creation
 * stamp, a category and a localised status, the period is typed into the panel's first two text
 * fields, and the category table, the total label and the rejection of an inverted period are
 * checked.
 */
package dorsaria.a.panels;

import static dorsaria.SwingHilfe.antworte;
import static dorsaria.SwingHilfe.finde;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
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

	private static void immobilie(ImmoController c, String erstellt, String kategorie, String status) {
		DataboxZeile z = c.newDto();
		z.set(0, erstellt);
		z.set(6, kategorie);
		// The status is stored as the localised text, the same text the test later selects in the
		// status combo.
		z.set(8, c.s(status));
		c.getData().add(2800, z);
	}

	private static void periode(StatisticsPanel p, String ab, String bis) {
		List<JTextField> felder = finde(p, JTextField.class);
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
		JComboBox status = finde(p, JComboBox.class).get(0);
		status.setSelectedItem(c.s("zum_verkauf"));

		JTable kategorien = finde(p, JTable.class).get(0);
		// Of six properties, those on the first and last day of the period count, those a second
		// before and a second after fall outside, and the let flat fails the status filter: houses
		// 2, flats 1, total 3.
		assertEquals(2, kategorien.getRowCount());
		assertEquals("haus", kategorien.getValueAt(0, 0));
		assertEquals("2", kategorien.getValueAt(0, 1));
		assertEquals("wohnung", kategorien.getValueAt(1, 0));
		assertEquals("1", kategorien.getValueAt(1, 1));
		assertTrue(finde(p, JLabel.class).stream().anyMatch(l -> l.getText().endsWith(": 3")));

		// Index 0 drops the status filter, so the let flat counts as well and flats rise to 2.
		status.setSelectedIndex(0);
		assertEquals("2", kategorien.getValueAt(1, 1));
	}

	@Test
	void umgekehrterZeitraumWirdAbgewiesen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		immobilie(c, "2026.03.10 09:00:00", "haus", "");
		StatisticsPanel p = new StatisticsPanel(c);
		periode(p, "31.03.2026", "01.03.2026");
		JButton aktualisieren = finde(p, JButton.class).stream()
				.filter(b -> c.s("aktualisieren").equals(b.getText())).findFirst().get();
		// doClick runs on a separate thread because the message dialog is modal and would
		// otherwise block the test thread.
		Thread klick = new Thread(aktualisieren::doClick);
		klick.start();
		assertEquals(c.s("bitte_ueberpruefen_sie_ihre_angaben."), antworte(JOptionPane.OK_OPTION));
		klick.join(5000);
		// After the rejected period the category table stays empty.
		assertEquals(0, finde(p, JTable.class).get(0).getRowCount());
	}
}
