/*
 * Exercises the customer panels on a temporary data folder, building the Swing components on the
 * event thread and acting on them through SwingHilfe. Stored state is checked by opening a fresh
 * controller on the same folder, so assertions read what the re-opened folder holds, not what the
 * first controller keeps in memory. Actions that open a modal dialog are posted with invokeLater
 * and answered from the test thread, and all windows are disposed after each test.
 */
package dorsaria.besichtigung;

import static dorsaria.SwingHilfe.allesZu;
import static dorsaria.SwingHilfe.antworte;
import static dorsaria.SwingHilfe.auf;
import static dorsaria.SwingHilfe.dialog;
import static dorsaria.SwingHilfe.edt;
import static dorsaria.SwingHilfe.feld;
import static dorsaria.SwingHilfe.finde;
import static dorsaria.SwingHilfe.klick;
import static dorsaria.SwingHilfe.warte;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.gui.standard.TmPanelKontaktdaten;

/** Kunden tab (table 2880): list, record tab with its sub-tabs, delete, number series and the customer picker. */
class KundenTest {

	@TempDir
	Path dir;

	@AfterEach
	void fensterZu() throws Exception {
		allesZu();
	}

	@Test
	void neuSpeichernOeffnenLoeschen() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		CustomerPanel kunden = auf(() -> new CustomerPanel(c));
		JTabbedPane tabs = (JTabbedPane) kunden.getComponent(0);
		// openTab(null) opens a tab for a new, empty customer, found at tab index 1.
		edt(() -> kunden.openTab(null));
		PropertyEditPanel neu = (PropertyEditPanel) tabs.getComponentAt(1);
		edt(() -> {
			((JTextField) feld(finde(neu, ImmoPanel.class).get(0), "name1Field")).setText("Meier");
			finde(finde(neu, InterneNotizPanel.class).get(0), JTextArea.class).get(0).setText("ruft abends an");
			neu.saveButton.doClick();
		});
		// A fresh controller re-reads the folder, so this proves the save was stored; the first
		// customer gets number 1 and the note lands in column 11.
		DataboxZeile z = TestSupport.controller(dir).getData().getTabelle(2880, 0).suchen(6, "Meier");
		assertEquals("1", z.get(4));
		assertEquals("ruft abends an", z.get(11));
		// After saving, the tab title becomes the customer's name.
		assertEquals("Meier", tabs.getTitleAt(1));
		CustomerListPanel liste = finde(kunden, CustomerListPanel.class).get(0);
		assertEquals(1, liste.table.getRowCount());

		// reopen in a fresh program: double click / edit opens the stored row
		ImmoController c2 = TestSupport.controller(dir);
		CustomerPanel kunden2 = auf(() -> new CustomerPanel(c2));
		CustomerListPanel liste2 = finde(kunden2, CustomerListPanel.class).get(0);
		edt(() -> {
			liste2.table.setRowSelectionInterval(0, 0);
			// actionPerformed is called directly on the event thread with a null event and opens
			// the selected row in a tab.
			new OpenRowListener(liste2, liste2.table).actionPerformed(null);
		});
		JTabbedPane tabs2 = (JTabbedPane) kunden2.getComponent(0);
		assertEquals("Meier", ((JTextField) feld(finde(tabs2.getComponentAt(1), ImmoPanel.class).get(0), "name1Field")).getText());

		// delete: the question names the customer, its open tab closes
		edt(() -> liste2.table.setRowSelectionInterval(0, 0));
		// Posted with invokeLater because the confirmation is modal; antworte answers it from the
		// test thread and returns its message, which must name the customer.
		SwingUtilities.invokeLater(() -> new DeleteRowsListener(liste2, liste2.table).actionPerformed(null));
		assertTrue(antworte(JOptionPane.YES_OPTION).contains("Meier"));
		// The tab closes only after the answer is handled, so the test polls until one tab is
		// left.
		warte(() -> tabs2.getTabCount() == 1);
		assertEquals(0, TestSupport.controller(dir).getData().getTabelle(2880, 0).getZeilen().size());
		assertEquals(0, liste2.table.getRowCount());
	}

	@Test
	void nummerKreisUeberspringtVergebene() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		c.setEinstellung(ImmoPanel.praefixSetting, "K-");
		c.setEinstellung(ImmoPanel.nummerSetting, "4");
		kunde(c, "K-5", "Alt", "N");
		CustomerPanel kunden = auf(() -> new CustomerPanel(c));
		edt(() -> kunden.openTab(null));
		Component tab = ((JTabbedPane) kunden.getComponent(0)).getComponentAt(1);
		// With prefix K- and counter 4 the next number would be K-5, but a customer already holds
		// it, so the series skips to K-6.
		assertEquals("K-6", ((JTextField) feld(finde(tab, ImmoPanel.class).get(0), "nummerField")).getText());
	}

	@Test
	void rollenUndTextFilter() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		kunde(c, "1", "Verkauf", "J");
		// The first customer has J in column 12, the second N there but J in column 13; role index
		// 1 keeps just one of them.
		kunde(c, "2", "Kauf", "N").set(13, "J");
		CustomerListPanel liste = finde(auf(() -> new CustomerPanel(c)), CustomerListPanel.class).get(0);
		JComboBox<?> rolle = finde(liste, JComboBox.class).get(0);
		edt(() -> rolle.setSelectedIndex(1));
		assertEquals(1, liste.table.getRowCount());
		edt(() -> rolle.setSelectedIndex(0));
		assertEquals(2, liste.table.getRowCount());
		// The text filter ignores case: lowercase verk still matches the one name that starts with
		// Verk.
		edt(() -> liste.filterField.setText("verk"));
		assertEquals(1, liste.table.getRowCount());
	}

	@Test
	void kontaktdatenGehoerenZumKunden() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile k = kunde(c, "1", "Meier", "N");
		CustomerPanel kunden = auf(() -> new CustomerPanel(c));
		edt(() -> kunden.openTab(k));
		Component tab = ((JTabbedPane) kunden.getComponent(0)).getComponentAt(1);
		// Saves a contact entry through the customer's contact panel; the re-opened folder has it
		// in table 2886 with the customer id in column 0.
		edt(() -> finde(tab, TmPanelKontaktdaten.class).get(0).speichern(null, "Telefon", "030 123", ""));
		DataboxZeile eintrag = TestSupport.controller(dir).getData().getTabelle(2886, 0).suchen(2, "030 123");
		assertEquals("" + k.getId(), eintrag.get(0));
		CustomerPanel andere = auf(() -> new CustomerPanel(c));
		edt(() -> andere.openTab(kunde(c, "2", "Schulz", "N")));
		Component tab2 = ((JTabbedPane) andere.getComponent(0)).getComponentAt(1);
		// A second customer's tab lists none of the first customer's contact entries.
		assertEquals(0, finde(finde(tab2, TmPanelKontaktdaten.class).get(0), JTable.class).get(0).getRowCount());
	}

	@Test
	void suchauftraegeDesKunden() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile k = kunde(c, "1", "Meier", "N");
		DataboxZeile s = c.newDto();
		s.set(5, "Altbau");
		s.set(56, "" + k.getId());
		c.getData().add(2860, s);
		// A second order with no customer id is added, so the panel must filter: only 1 of the 2
		// rows belongs to the customer.
		c.getData().add(2860, c.newDto());
		SuchauftragPanel p = auf(() -> new SuchauftragPanel(c, k.getId()));
		assertEquals(1, p.table.getRowCount());

		// new search order from the customer's tab: the customer is preset, no picker opens
		SwingUtilities.invokeLater(() -> new NeuSuchauftragListener(p).actionPerformed(null));
		DialogEinstellung_Edit d = dialog(DialogEinstellung_Edit.class);
		// Only the edit dialog opens, since the customer is already known; confirming it stores a
		// new order.
		klick(d, "ok");
		warte(() -> !d.isShowing());
		assertEquals(2, auf(() -> p.table.getRowCount()));
		// Both orders now carry the customer's id in column 56.
		assertEquals(2, TestSupport.controller(dir).getData().getTabelle(2860, 0).getZeilen().stream()
				.filter(z -> z.get(56).equals("" + k.getId())).count());
	}

	// ---- helpers ----

	private static DataboxZeile kunde(ImmoController c, String nummer, String name, String verkaeufer) {
		DataboxZeile z = c.newDto();
		z.set(4, nummer);
		z.set(6, name);
		z.set(12, verkaeufer);
		c.getData().add(2880, z);
		return z;
	}
}
