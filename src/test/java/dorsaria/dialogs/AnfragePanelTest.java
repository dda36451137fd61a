/*
 * Checks the request panel and its dialog against the store of a fresh controller in a temporary
 * folder. It covers creating, numbering, editing, deleting and rejecting requests, and how panels
 * filtered by property or customer list them. Each test sets the shared field c first, because the
 * helpers zeile and panel read it. Dialogs are opened with invokeLater because a modal dialog
 * blocks the thread that shows it. dialog then hands back the open window for the test to drive on
 * the event thread.
 */
package dorsaria.dialogs;

import static dorsaria.SwingHilfe.antworte;
import static dorsaria.SwingHilfe.auf;
import static dorsaria.SwingHilfe.dialog;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;

class AnfragePanelTest {

	private ImmoController c;

	@Test
	void neueAnfrageFuerKundeUndImmobilieWirdMitNummerUndKategorieUnterBeidenGelistet(@TempDir Path dir) throws Exception {
		c = TestSupport.controller(dir);
		// zeile writes its values from column 4 on, so this row of table 2880 has "K-1" in column
		// 4, "herr" in 5 and "Muster" in 6.
		DataboxZeile kunde = zeile(2880, "K-1", "herr", "Muster");
		DataboxZeile immo = zeile(2800, "I-1", "Altbau Mitte");
		DataboxZeile andereImmo = zeile(2800, "I-2", "Bungalow");
		// A panel built with a property id and customer 0 lists only that property's requests.
		AnfragePanel immoPanel = panel(immo.getId(), 0);

		AnfrageDialog d = oeffneNeu(immoPanel);
		SwingUtilities.invokeAndWait(() -> {
			d.selectKunde(kunde.getId());
			// The status row is found by its key in column 1 of table 2851 and fed to the dialog
			// as if chosen in its combo. This gives the category text and colour checked below.
			DataboxZeile status = c.getData().getTabelle(2851, 0).suchen(1, "zum_verkauf");
			new RowComboUpdater(d).updateListener(status);
			AnfrageDialog.okActionPerformed(d, null);
		});
		// The second request is confirmed with the dialog's defaults, so it has no customer and
		// gets the next number.
		neueAnfrage(panel(andereImmo.getId(), 0));

		List<DataboxZeile> zeilen = c.getData().getTabelle(2850, 0).getZeilen();
		assertEquals(2, zeilen.size());
		// Column 34 holds the property id, which tells the two stored rows apart.
		DataboxZeile a = c.getData().getTabelle(2850, 0).suchen(34, "" + immo.getId());
		// Numbers count up in order of creation: this first request gets "1", and the one for the
		// other property gets "2".
		assertEquals("1", a.get(4));
		assertEquals("K-1", a.get(14));
		assertEquals("" + kunde.getId(), a.get(19));
		assertEquals("I-1", a.get(29));
		assertEquals(c.s("zum_verkauf"), a.get(21));
		assertEquals("#999999", a.get(22));
		assertEquals("2", c.getData().getTabelle(2850, 0).suchen(34, "" + andereImmo.getId()).get(4));
		// The same store is seen through three filters: one row for the property, one for the
		// customer, and both when neither id is set.
		assertEquals(1, immoPanel.table.getRowCount());
		assertEquals(1, panel(0, kunde.getId()).table.getRowCount());
		assertEquals(2, panel(0, 0).table.getRowCount());
	}

	@Test
	void aendernSchreibtDieZeileAnIhrerStelleUndLoeschenEntferntSie(@TempDir Path dir) throws Exception {
		c = TestSupport.controller(dir);
		AnfragePanel p = panel(0, 0);
		neueAnfrage(p);
		DataboxZeile alt = c.getData().getTabelle(2850, 0).getZeilen().get(0);

		SwingUtilities.invokeAndWait(() -> p.table.setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(() -> new EditRowAction(p, AnfragePanel.tableId).actionPerformed(null));
		AnfrageDialog d = dialog(AnfrageDialog.class);
		SwingUtilities.invokeAndWait(() -> {
			d.bezeichnungField.setText("Neue Bezeichnung");
			AnfrageDialog.okActionPerformed(d, null);
		});
		assertEquals(1, c.getData().getTabelle(2850, 0).getZeilen().size());
		DataboxZeile neu = c.getData().getTabelle(2850, 0).getZeilen().get(0);
		// Editing keeps the row id and changes column 6, so the row stays in place and is not
		// added a second time.
		assertEquals(alt.getId(), neu.getId());
		assertEquals("Neue Bezeichnung", neu.get(6));

		SwingUtilities.invokeAndWait(() -> p.table.setRowSelectionInterval(0, 0));
		SwingUtilities.invokeLater(() -> new DeleteRowsAction(p, AnfragePanel.tableId).actionPerformed(null));
		antworte(JOptionPane.YES_OPTION);
		// The empty task runs after the queued delete has finished, so the checks below see its
		// result.
		SwingUtilities.invokeAndWait(() -> { });
		assertEquals(0, c.getData().getTabelle(2850, 0).getZeilen().size());
		assertEquals(0, p.table.getRowCount());
	}

	@Test
	void vergebeneNummerOderFalschesDatumWirdAbgewiesen(@TempDir Path dir) throws Exception {
		c = TestSupport.controller(dir);
		AnfragePanel p = panel(0, 0);
		neueAnfrage(p);

		AnfrageDialog d = oeffneNeu(p);
		// "1" is already taken by the first request, so OK shows a message, which is answered with
		// OK, and the dialog stays open.
		SwingUtilities.invokeAndWait(() -> d.nummerField.setText("1"));
		SwingUtilities.invokeLater(() -> AnfrageDialog.okActionPerformed(d, null));
		antworte(JOptionPane.OK_OPTION);
		SwingUtilities.invokeAndWait(() -> {
			d.nummerField.setText("7");
			// A free number with 31 February is refused again, this time because of the date.
			d.datumField.setText("31.02.2024");
		});
		SwingUtilities.invokeLater(() -> AnfrageDialog.okActionPerformed(d, null));
		antworte(JOptionPane.OK_OPTION);
		// The dialog is closed without saving, so only the first request remains.
		SwingUtilities.invokeAndWait(() -> d.setVisible(false));
		assertEquals(1, c.getData().getTabelle(2850, 0).getZeilen().size());
		assertEquals(1, p.table.getRowCount());
	}

	@Test
	void hauptTabZeigtBeimWiederanzeigenAnfragenAusAnderenTabs(@TempDir Path dir) throws Exception {
		c = TestSupport.controller(dir);
		AnfragePanel haupt = panel(0, 0);
		JTabbedPane tabs = new JTabbedPane();
		JFrame f = new JFrame();
		SwingUtilities.invokeAndWait(() -> {
			tabs.addTab("immobilien", new JPanel());
			tabs.addTab(AnfragePanel.anfragenTitle, haupt);
			f.add(tabs);
			f.pack();
			f.setVisible(true);
		});
		try {
			neueAnfrage(panel(0, zeile(2880, "K-1").getId()));
			// The main tab is not on screen yet and still shows its old empty list; selecting it
			// reloads the list from the store.
			assertEquals(0, haupt.table.getRowCount());
			SwingUtilities.invokeAndWait(() -> tabs.setSelectedComponent(haupt));
			assertEquals(1, haupt.table.getRowCount());
		} finally {
			SwingUtilities.invokeAndWait(f::dispose);
		}
	}

	/**
	 * Sets the values into columns 4, 5 and onward of a new row and adds it to table tabNr. The
	 * returned row's id is what the tests pass to panels and compare with stored columns.
	 */
	private DataboxZeile zeile(int tabNr, String... werte) {
		DataboxZeile z = c.newDto();
		for (int i = 0; i < werte.length; i++) {
			z.set(4 + i, werte[i]);
		}
		c.getData().add(tabNr, z);
		return z;
	}

	private AnfragePanel panel(int immobilieId, int kundeId) throws Exception {
		return auf(() -> new AnfragePanel(c, immobilieId, kundeId));
	}

	/** "Neue Anfrage" of the panel; returns the open dialog. */
	private static AnfrageDialog oeffneNeu(AnfragePanel p) throws Exception {
		SwingUtilities.invokeLater(() -> p.openNewAnfrageDialog());
		return dialog(AnfrageDialog.class);
	}

	/**
	 * Opens the dialog and confirms it unchanged, creating a request with default values.
	 */
	private static void neueAnfrage(AnfragePanel p) throws Exception {
		AnfrageDialog d = oeffneNeu(p);
		SwingUtilities.invokeAndWait(() -> AnfrageDialog.okActionPerformed(d, null));
	}
}
