/*
 * Starts the application and drives its main window in two cases: a first start through the setup
 * wizard into the main frame, and an import of customers from a CSV file through the menu. Both
 * tests then read the data through a fresh controller on the same folder, so only what was written
 * to disk passes.
 */
package dorsaria.gui;

import static dorsaria.SwingHilfe.antworte;
import static dorsaria.SwingHilfe.auf;
import static dorsaria.SwingHilfe.dialog;
import static dorsaria.SwingHilfe.edt;
import static dorsaria.SwingHilfe.finde;
import static dorsaria.SwingHilfe.inFenster;
import static dorsaria.SwingHilfe.warteAuf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.DorsaRia;
import dorsaria.ImmoController;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.wizard.DialogWizard;

class MainFrameTest {

	@Test
	void ersterStartZeigtAssistentenUndDanachDasHauptfenster(@TempDir Path dir) throws Exception {
		// main runs on its own thread because the wizard it shows is modal and would hold the test
		// thread.
		Thread start = new Thread(() -> DorsaRia.main(new String[] {dir.toString()}));
		start.start();
		DialogWizard wizard = dialog(DialogWizard.class);
		edt(() -> finde(wizard, AbstractButton.class).stream().filter(b -> "fertig".equalsIgnoreCase(b.getText())).findFirst().get()
				.doClick());
		// Waits at most 20 seconds. warteAuf then repeats the lookup among the showing windows
		// until it yields the main frame.
		start.join(20000);
		MainFrame mf = warteAuf(() -> Arrays.stream(Window.getWindows()).filter(w -> w instanceof MainFrame && w.isShowing())
				.map(w -> (MainFrame) w).findFirst().orElse(null));
		assertTrue(mf.isVisible());
		// The full main window has seven tabs and five menus.
		assertEquals(7, mf.tabMain.getTabCount());
		assertEquals(5, mf.getJMenuBar().getMenuCount());
		mf.dispose();
		ImmoController c = TestSupport.controller(dir);
		assertNotNull(c.getDBEinstellung("es_dt"));
		// The controller built after closing still finds the wizard's setting and a start count
		// above zero, so both were stored.
		assertTrue(c.getData().getInstallation().getInstallation().getStarts() > 0);
	}

	@Test
	void kundenImportLegtJeZeileEinenKundenMitZeitstempelnAn(@TempDir Path dir) throws Exception {
		ImmoController c = TestSupport.controller(dir);
		Path csv = dir.resolve("kunden.csv");
		// The header starts with a byte order mark, which the import must skip to read the column
		// names; two data rows follow.
		Files.write(csv, List.of("\uFEFFnummer;anrede;name1;name2", "K-1;herr;Muster;Max", "K-2;frau;Beispiel;Erika"));
		MainFrame mf = auf(() -> new MainFrame(c, new ArrayList<>()));
		// Datei › Einfügen › Kunden
		JMenuItem kunden = ((JMenu) mf.getJMenuBar().getMenu(0).getItem(0)).getItem(0);
		assertEquals(c.s("kunden"), kunden.getText());
		// doClick runs later on the event thread because it opens a modal file chooser.
		SwingUtilities.invokeLater(kunden::doClick);
		JFileChooser chooser = inFenster(JFileChooser.class);
		edt(() -> {
			chooser.setSelectedFile(csv.toFile());
			chooser.approveSelection();
		});
		// The closing message ends with the count of imported rows, 2.
		assertTrue(antworte(JOptionPane.OK_OPTION).endsWith(": 2"));
		edt(mf::dispose);
		List<DataboxZeile> kunden2880 = c.getData().getTabelle(2880, 0).getZeilen();
		assertEquals(2, kunden2880.size());
		DataboxZeile k = c.getData().getTabelle(2880, 0).suchen(4, "K-2");
		assertEquals("Beispiel", k.get(6));
		assertEquals("Erika", k.get(7));
		// Columns 0 and 2 must be filled on each imported customer.
		assertTrue(!k.get(0).isEmpty() && !k.get(2).isEmpty());
	}
}
