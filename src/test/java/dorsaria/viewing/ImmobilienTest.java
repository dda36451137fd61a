/*
 * Drives the property screens end to end through their Swing components. Each test builds a
 * controller over its own temporary folder and puts rows into numbered tables, either with the
 * immobilie helper or directly. It then opens an ImmobilienTabPanel, ImmobilienPanel, PhotoTab or
 * EditDialog, fills fields reached by their field names and clicks buttons. Results are checked
 * both in the controller's tables (2800 for objects, and others such as 2804, 2830 and 2838) and
 * in what the widgets show. Buttons that bring up a question or picker dialog are clicked through
 * invokeLater, so the test thread can answer the dialog, and fensterZu closes whatever windows are
 * left after each test.
 */
package dorsaria.viewing;

import static dorsaria.SwingHilfe.feld;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.SwingHilfe;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.gui.FehlerMeldungController;

class ImmobilienTest {

	/**
	 * Each test gets its own empty folder, and TestSupport.controller(dir) keeps its data there,
	 * so no rows carry over between tests.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void fensterZu() throws Exception {
		SwingHilfe.allesZu();
	}

	/**
	 * Adds an object row to table 2800 with the number in column 4, the designation "Objekt " plus
	 * the number in column 5 and the category in column 6. Data.add stores it at once, so panels
	 * built afterwards see it. The row is returned so a test can open it or set more columns on
	 * the same in-memory row.
	 */
	private static DataboxZeile immobilie(ImmoController c, String nummer, String kategorie) {
		DataboxZeile z = c.newDto();
		z.set(4, nummer);
		z.set(5, "Objekt " + nummer);
		z.set(6, kategorie);
		c.getData().add(2800, z);
		return z;
	}

	@Test
	void neueImmobilieWirdMitNummerUndWoerterbuchwertenGespeichertUndWiederGezeigt() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		c.setEinstellung(EditDialog.praefixSetting, "IM-");
		immobilie(c, "IM-1", "haus");
		ImmobilienTabPanel tabs = new ImmobilienTabPanel(c);
		// openTab(null) opens a tab for a new object, at index 1 after the list tab at index 0.
		tabs.openTab(null);
		JTabbedPane pane = feld(tabs, "tabbedPane");
		ObjectEditPanel edit = (ObjectEditPanel) pane.getComponentAt(1);
		EditDialog allg = feld(edit, "generalTab");
		// With the prefix IM- set and IM-1 already stored, the new form proposes IM-2.
		assertEquals("IM-2", ((JTextField) feld(allg, "nummerField")).getText());
		// The category is chosen by index and read back, so the test does not depend on the
		// category texts.
		allg.kategorieCombo.setSelectedIndex(1);
		String kategorie = (String) allg.kategorieCombo.getSelectedItem();
		((JTextField) allg.ortCombo.getEditor().getEditorComponent()).setText("Wien"); // getippt, noch nicht übernommen
		allg.landCombo.setSelectedItem(allg.landCombo.getItemAt(2));
		((JTextField) feld(allg, "verkaufspreisField")).setText("250.000,50");
		((javax.swing.JTextArea) feld(feld(edit, "detailTab"), "eingabeFeld")).setText("Altbau, saniert");
		((JTextField) feld(feld(edit, "featuresTab"), "baujahrField")).setText("1910");
		((javax.swing.JTextArea) feld(feld(edit, "notesTab"), "noteArea")).setText("Schluessel beim Nachbarn");
		((JButton) feld(edit, "saveButton")).doClick();

		// The saved row is found again by its number in column 4.
		DataboxZeile row = c.getData().getTabelle(2800, 0).suchen(4, "IM-2");
		assertEquals(kategorie, row.get(6));
		// The town was only typed into the combo's editor, not selected, and is still saved.
		assertEquals("Wien", row.get(10));
		// The German amount 250.000,50 is stored with a dot decimal and no grouping, as 250000.50.
		assertEquals("250000.50", row.get(21));
		assertEquals("Altbau, saniert", row.get(38));
		assertEquals("1910", row.get(47));
		assertEquals("Schluessel beim Nachbarn", row.get(40));
		// Saving also enters the new town into the town table 2804.
		assertNotNull(c.getData().getTabelle(2804, 0).suchen(2, "Wien"));
		assertEquals(9, c.getData().getTabelle(2808, 0).getZeilen().size());
		// The list now counts IM-1 and IM-2, and the tab title is the designation from column 5.
		assertEquals("[2]", ((javax.swing.JLabel) feld(feld(tabs, "listPanel"), "countLabel")).getText());
		assertEquals(row.get(5), pane.getTitleAt(1));

		// wieder geöffnet (neuer Programmstart) zeigt dieselben Werte
		ImmoController c2 = TestSupport.controller(dir);
		// c2 reads the files that c wrote into the same folder, so these checks fail if saving
		// kept the values only in memory.
		ImmobilienTabPanel tabs2 = new ImmobilienTabPanel(c2);
		tabs2.openTab(c2.getData().getTabelle(2800, 0).suchen(4, "IM-2"));
		EditDialog allg2 = feld(((JTabbedPane) feld(tabs2, "tabbedPane")).getComponentAt(1), "generalTab");
		assertEquals("IM-2", ((JTextField) feld(allg2, "nummerField")).getText());
		assertEquals("Wien", allg2.ortCombo.getSelectedItem());
		// The stored 250000.50 is shown again in German format.
		assertEquals("250.000,50", ((JTextField) feld(allg2, "verkaufspreisField")).getText());
	}

	@Test
	void geaenderterNeuerReiterFragtBeimSchliessenUndSpeichert() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		ImmobilienTabPanel tabs = new ImmobilienTabPanel(c);
		tabs.openTab(null);
		JTabbedPane pane = feld(tabs, "tabbedPane");
		ObjectEditPanel edit = (ObjectEditPanel) pane.getComponentAt(1);
		((JTextField) feld(feld(edit, "generalTab"), "bezeichnungField")).setText("Villa am See");
		// Closing a changed, unsaved tab asks whether to save, and YES saves the object and then
		// closes the tab.
		SwingHilfe.klick((java.awt.Container) pane.getTabComponentAt(1), "schliessen");
		SwingHilfe.antworte(JOptionPane.YES_OPTION);
		// The empty edt task acts as a barrier, so the assertions below come after the close
		// handling triggered by the answer.
		SwingHilfe.edt(() -> { });
		// Only the list tab is left.
		assertEquals(1, pane.getTabCount());
		assertNotNull(c.getData().getTabelle(2800, 0).suchen(5, "Villa am See"));
	}

	@Test
	void loeschenFragtNachUndSchliesstDenOffenenReiter() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile weg = immobilie(c, "1", "");
		immobilie(c, "2", "");
		ImmobilienTabPanel tabs = new ImmobilienTabPanel(c);
		tabs.openTab(weg);
		ImmobilienPanel liste = feld(tabs, "listPanel");
		// The list order is not fixed, so the view row of the object to delete is searched by its
		// id.
		int zeile = 0;
		while (liste.tableModel.getObjNachIndex(zeile).getId() != weg.getId()) {
			zeile++;
		}
		liste.table.setRowSelectionInterval(zeile, zeile);
		JButton loeschen = feld(liste, "deleteButton");
		// The click runs later on the event thread because the confirmation blocks until answered;
		// antworte answers from the test thread and returns the question text, which ends with the
		// object's designation.
		SwingUtilities.invokeLater(loeschen::doClick);
		assertTrue(SwingHilfe.antworte(JOptionPane.NO_OPTION).endsWith("Objekt 1"));
		SwingHilfe.edt(() -> { });
		// NO keeps both rows.
		assertEquals(2, c.getData().getTabelle(2800, 0).getZeilen().size());
		SwingUtilities.invokeLater(loeschen::doClick);
		SwingHilfe.antworte(JOptionPane.YES_OPTION);
		SwingHilfe.edt(() -> { });
		// YES removes the row and also closes its open tab, leaving the list tab and one row in
		// the list.
		assertNull(c.getData().getTabelle(2800, 0).getObjById(weg.getId()));
		assertEquals(1, ((JTabbedPane) feld(tabs, "tabbedPane")).getTabCount());
		assertEquals(1, liste.table.getRowCount());
	}

	@Test
	void listeFiltertNachKategorieUndTextUndZeigtDieDetails() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		ImmobilienPanel liste = feld(new ImmobilienTabPanel(c), "listPanel");
		// The categories are taken from the combo itself: item 2 is used for two objects and item
		// 1 for the third.
		String haus = (String) liste.categoryCombo.getItemAt(2);
		immobilie(c, "H1", haus);
		immobilie(c, "H2", haus);
		// Column 17 is the text later expected in the description area.
		immobilie(c, "W1", (String) liste.categoryCombo.getItemAt(1)).set(17, "hell");
		((JButton) feld(liste, "refreshButton")).doClick();
		assertEquals(3, liste.table.getRowCount());
		liste.categoryCombo.setSelectedItem(haus);
		// Choosing a category filters at once without a refresh, and the count label follows.
		assertEquals(2, liste.table.getRowCount());
		assertEquals("[2]", ((javax.swing.JLabel) feld(liste, "countLabel")).getText());
		// The text filter narrows the category result further, to H2 alone.
		liste.filterField.setText("H2");
		assertEquals(1, liste.table.getRowCount());
		((JButton) feld(liste, "refreshButton")).doClick();
		// Refresh clears the text filter and, as the three rows show, no longer limits by category
		// either.
		assertEquals("", liste.filterField.getText());
		assertEquals(3, liste.table.getRowCount());
		for (int i = 0; i < 3; i++) {
			if (liste.tableModel.getObjNachIndex(i).get(4).equals("W1")) {
				liste.table.setRowSelectionInterval(i, i);
			}
		}
		// Selecting a row fills the detail fields: column 5 goes to the designation and column 17
		// to the description.
		assertEquals("Objekt W1", liste.designationField.getText());
		assertEquals("hell", liste.descriptionArea.getText());
	}

	@Test
	void abgelegtesFotoLandetIn2830UndErscheintInDerListe() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile obj = immobilie(c, "F1", "");
		File bild = dir.resolve("haus.png").toFile();
		// A real 640x480 PNG file is written into the temp folder for the drop.
		ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", bild);
		PhotoTab tab = new PhotoTab(c, null, obj, obj.getId());
		// filesDropped is called directly, without an actual drag and drop.
		new PhotoDropListener(tab).filesDropped(new File[] {bild});

		List<DataboxZeile> fotos = c.getData().getTabelle(2830, 0).getZeilen();
		assertEquals(1, fotos.size());
		DataboxZeile foto = fotos.get(0);
		// The photo row refers to its object by id in column 0 and keeps the dropped file name in
		// column 4; columns 3 and 8 name two files that must exist in the image folder.
		assertEquals(obj.getId() + "", foto.get(0));
		assertEquals("haus.png", foto.get(4));
		assertTrue(new File(c.getImageVerz(), foto.get(3)).isFile());
		assertTrue(new File(c.getImageVerz(), foto.get(8)).isFile());

		ImmobilienPanel liste = feld(new ImmobilienTabPanel(c), "listPanel");
		liste.table.setRowSelectionInterval(0, 0);
		// With the only object selected, its photo appears as exactly one ScalablePane in the
		// floorplan panel.
		assertEquals(1, SwingHilfe.finde(liste.floorplanPanel, tmtemplate.databox.images.ScalablePane.class).size());
	}

	@Test
	void ortKnopfOeffnetDasWoerterbuchUndUebernimmtDenGewaehltenOrt() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		DataboxZeile linz = c.newDto();
		linz.set(2, "Linz");
		// Linz goes into the town table 2804, column 2, before the form is built.
		c.getData().add(2804, linz);
		ImmobilienTabPanel tabs = new ImmobilienTabPanel(c);
		tabs.openTab(null);
		EditDialog allg = feld(((JTabbedPane) feld(tabs, "tabbedPane")).getComponentAt(1), "generalTab");
		// The form's town combo lists the table entry at index 1.
		assertEquals("Linz", allg.ortCombo.getItemAt(1));
		JButton ort = feld(allg, "ortButton");
		// The click runs through invokeLater because the picker dialog blocks until it is closed.
		SwingUtilities.invokeLater(ort::doClick);
		tmtemplate.einstellungen.miListe.DialogEinstellungenDict dialog = SwingHilfe.dialog(tmtemplate.einstellungen.miListe.DialogEinstellungenDict.class);
		JTable table = SwingHilfe.finde(dialog, JTable.class).get(0);
		SwingHilfe.edt(() -> table.setRowSelectionInterval(0, 0));
		SwingHilfe.klick(dialog.getContentPane(), "auswaehlen");
		// warte is used instead of a plain assertion because the choice reaches the combo only
		// after the dialog's handling.
		SwingHilfe.warte(() -> "Linz".equals(allg.ortCombo.getSelectedItem()));
	}

	@Test
	void betragspruefungLehntFalschenPreisAb() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		FehlerMeldungController fehler = new FehlerMeldungController(c);
		// A German amount with grouping and an empty amount both pass; the error holder stays
		// clean until 12x, so errors are collected in it rather than thrown.
		EditDialog.checkBetrag(c, fehler, "1.234,50", "verkaufspreis");
		EditDialog.checkBetrag(c, fehler, "", "kaltmiete");
		assertFalse(fehler.istFehlerhaft());
		EditDialog.checkBetrag(c, fehler, "12x", "verkaufspreis");
		assertTrue(fehler.istFehlerhaft());
	}

	@Test
	void woerterbuchwerteWerdenBeimWiederholtenSpeichernNichtVerdoppelt() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		ImmobilienTabPanel tabs = new ImmobilienTabPanel(c);
		tabs.openTab(null);
		ObjectEditPanel edit = (ObjectEditPanel) ((JTabbedPane) feld(tabs, "tabbedPane")).getComponentAt(1);
		PropertyFeaturesPanel merkmale = feld(edit, "featuresTab");
		EditDialog allg = feld(edit, "generalTab");
		merkmale.objektzustandCombo.setSelectedItem("saniert");
		allg.ortCombo.setSelectedItem("Graz");
		// Saving twice must not enter the condition or the town into its table a second time.
		edit.save();
		edit.save();
		// Table 2838 receives the condition from the features tab, and 2804 receives the town.
		assertEquals(1, c.getData().getTabelle(2838, 0).getZeilen().stream().filter(z -> z.get(2).equals("saniert")).count());
		assertEquals(1, c.getData().getTabelle(2804, 0).getZeilen().stream().filter(z -> z.get(2).equals("Graz")).count());
	}
}
