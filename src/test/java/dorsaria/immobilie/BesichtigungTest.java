/*
 * Checks viewings from both panels named ViewingPanel: the sub tab in dorsaria.viewing, filtered
 * by property or customer id, and the table in this package with its status filter and delete. The
 * dialog writes rows into table 2810. Each test builds the store fresh in a temporary folder and
 * reads the rows back by column. Buttons that open modal dialogs are pressed later on the event
 * thread, so the test thread is free to answer them.
 */
package dorsaria.immobilie;

import static dorsaria.SwingHilfe.antworte;
import static dorsaria.SwingHilfe.auf;
import static dorsaria.SwingHilfe.dialog;
import static dorsaria.SwingHilfe.edt;
import static dorsaria.SwingHilfe.finde;
import static dorsaria.SwingHilfe.klick;
import static dorsaria.SwingHilfe.warte;
import static dorsaria.TestSupport.zeile;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.nio.file.Path;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;

class BesichtigungTest {

	@Test
	void neueBesichtigungImUnterreiterErscheintBeiImmobilieKundeUndInDerTabelle(@TempDir Path dir) throws Exception {
		ImmoController c = TestSupport.controller(dir);
		int immoId = zeile(c, 2800, 4, "I-7", 5, "Villa", 6, "Haus", 10, "Bonn").getId();
		int kundeId = zeile(c, 2880, 4, "K-3", 5, "Herr", 6, "Muster", 7, "Max").getId();
		// A property id with customer 0 filters the sub tab to this property's viewings.
		dorsaria.viewing.ViewingPanel immoTab = new dorsaria.viewing.ViewingPanel(c, immoId, 0);

		ImmobilieDialog d = oeffne(immoTab, b -> c.s("neue_besichtigung").equals(b.getText()));
		edt(() -> {
			d.selectKunde(kundeId);
			d.datumField.setText("31.12.2026");
			d.stundeField.setText("23");
			d.minuteField.setText("30");
			d.dauerStundenField.setText("1");
			d.dauerMinutenField.setText("15");
			// A start of 31.12.2026 23:30 plus 1 h 15 min ends at 24:45, which rolls into
			// 2027.01.01 00:45.
			d.okActionPerformed();
		});

		DataboxZeile v = c.getData().getTabelle(2810, 0).getZeilen().get(0);
		// Dates are stored as year.month.day. Column 9 repeats the start minute, and columns 27
		// and 28 keep the duration as entered.
		assertEquals("2026.12.31|23|30|30|2027.01.01|00|45|1|15", String.join("|", v.get(6), v.get(7), v.get(8),
				v.get(9), v.get(10), v.get(11), v.get(12), v.get(27), v.get(28)));
		// The customer's number, name and id come from its 2880 row, and the property's number,
		// name and id from its 2800 row.
		assertEquals("K-3|Muster|" + kundeId + "|I-7|Villa|" + immoId,
				String.join("|", v.get(14), v.get(16), v.get(19), v.get(29), v.get(30), v.get(34)));
		// A new viewing gets the reserved status and the colour #FFFF00 when neither is set.
		assertEquals(c.s("reserviert") + "|#FFFF00", v.get(21) + "|" + v.get(22));
		assertEquals(1, tabelle(immoTab).getRowCount());
		assertEquals(1, tabelle(new dorsaria.viewing.ViewingPanel(c, 0, kundeId)).getRowCount());
		// A customer id with no viewings yields an empty list, which shows the sub tab filters by
		// id.
		assertEquals(0, tabelle(new dorsaria.viewing.ViewingPanel(c, 0, kundeId + 1000)).getRowCount());
		assertEquals(1, new ViewingPanel(c).jTable1.getRowCount());
	}

	@Test
	void kundeUndImmobilieKommenAusDenAuswahllisten(@TempDir Path dir) throws Exception {
		ImmoController c = TestSupport.controller(dir);
		int immoId = zeile(c, 2800, 4, "I-7", 5, "Villa").getId();
		int kundeId = zeile(c, 2880, 4, "K-3", 6, "Muster").getId();
		// The dialog saves through the given callback, which here adds the row to table 2810.
		ImmobilieDialog d = auf(() -> new ImmobilieDialog(c, z -> c.getData().add(2810, (DataboxZeile) z), null));
		waehle(d::chooseKunde);
		waehle(d::chooseImmobilie);
		edt(d::okActionPerformed);
		DataboxZeile v = c.getData().getTabelle(2810, 0).getZeilen().get(0);
		assertEquals("K-3|" + kundeId + "|I-7|" + immoId, String.join("|", v.get(14), v.get(19), v.get(29), v.get(34)));
	}

	/** Opens a picker later on the event thread and chooses its first row. */
	private static void waehle(Runnable picker) throws Exception {
		SwingUtilities.invokeLater(picker);
		DialogEinstellungenDict dict = dialog(DialogEinstellungenDict.class);
		// Row 0 is the only entry in each picker, so the calls pick K-3 and then I-7.
		edt(() -> finde(dict, JTable.class).get(0).setRowSelectionInterval(0, 0));
		klick(dict, "auswaehlen");
		// Waits until the picker has closed, so the next picker or the save starts only after it.
		warte(() -> !dict.isShowing());
	}

	@Test
	void aendernImUnterreiterAendertDieBesichtigungAnIhremPlatz(@TempDir Path dir) throws Exception {
		ImmoController c = TestSupport.controller(dir);
		// The viewing holds property id 5 in column 34, so a sub tab for property 5 lists it.
		DataboxZeile v = zeile(c, 2810, 4, "B-1", 6, "2026.03.02", 7, "10", 8, "00", 34, "5", 21, c.s("reserviert"), 24, "alt");
		dorsaria.viewing.ViewingPanel immoTab = new dorsaria.viewing.ViewingPanel(c, 5, 0);
		JTable t = tabelle(immoTab);
		t.setRowSelectionInterval(0, 0);

		// The change button is found by its tooltip rather than by its text.
		ImmobilieDialog d = oeffne(immoTab, b -> c.s("aendern").equals(b.getToolTipText()));
		edt(() -> {
			d.kommentarArea.setText("neu");
			d.okActionPerformed();
		});

		assertEquals(1, c.getData().getTabelle(2810, 0).getZeilen().size());
		assertEquals("neu", c.getData().getTabelle(2810, 0).getObjById(v.getId()).get(24));
		// Changing column 24 keeps the single row in place rather than adding one.
		assertEquals(1, t.getRowCount());
	}

	@Test
	void statusfilterDerTabelleZeigtNurReservierte(@TempDir Path dir) throws Exception {
		ImmoController c = TestSupport.controller(dir);
		zeile(c, 2810, 4, "B-1", 21, c.s("reserviert"));
		zeile(c, 2810, 4, "B-2", 21, c.s("storniert"));
		ViewingPanel p = new ViewingPanel(c);
		assertEquals(2, p.jTable1.getRowCount());
		// Clicking the radio button labelled with the reserved status text filters the table.
		edt(() -> finde(p, JRadioButton.class).stream().filter(b -> c.s("reserviert").equals(b.getText())).findFirst()
				.get().doClick());
		assertEquals(1, p.jTable1.getRowCount());
		// Only B-1 has the reserved status in column 21.
		assertEquals("B-1", p.tableModel.getObjNachIndex(0).get(4));
	}

	@Test
	void loeschenInDerTabelleEntferntNachRueckfrage(@TempDir Path dir) throws Exception {
		ImmoController c = TestSupport.controller(dir);
		zeile(c, 2810, 4, "B-1");
		ViewingPanel p = new ViewingPanel(c);
		p.jTable1.setRowSelectionInterval(0, 0);
		knopf(p, b -> c.s("loeschen").equals(b.getToolTipText()));
		// The question names the viewing by its column 4 value, B-1.
		assertTrue(antworte(JOptionPane.YES_OPTION).contains("B-1"));
		// The table refresh may come after the answer, so the check waits for it.
		warte(() -> p.jTable1.getRowCount() == 0);
		assertTrue(c.getData().getTabelle(2810, 0).getZeilen().isEmpty());
	}

	/** Clicks the matching button later on the event thread and waits for the dialog it opens. */
	private static ImmobilieDialog oeffne(Container root, Predicate<AbstractButton> passt) throws Exception {
		knopf(root, passt);
		return dialog(ImmobilieDialog.class);
	}

	/**
	 * Takes the first matching button under root; get throws if none matches.
	 */
	private static void knopf(Container root, Predicate<AbstractButton> passt) {
		AbstractButton b = finde(root, AbstractButton.class).stream().filter(passt).findFirst().get();
		SwingUtilities.invokeLater(b::doClick);
	}

	/**
	 * Returns the first table found under c.
	 */
	private static JTable tabelle(Container c) {
		return finde(c, JTable.class).get(0);
	}
}
