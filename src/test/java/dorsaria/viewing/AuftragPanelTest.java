/*
 * Drives the contract tab of the property editor in four cases: switching between the sale and
 * rental sub forms, storing a sale with seller and buyer, rejecting an invalid date, and handling
 * landlord and tenants for a rental. Components are read by field name with feld, and clicks are
 * queued on the event thread so the dialogs they open can be answered from the test. Stored data
 * is read from table 2800 for properties, 2880 for customers and 2841 for tenants. Where a zoom
 * button is tested, a MainFrame exists and the check is that its tabbed pane switches to a
 * customer panel.
 */
package dorsaria.viewing;

import static dorsaria.SwingHilfe.allesZu;
import static dorsaria.SwingHilfe.antworte;
import static dorsaria.SwingHilfe.auf;
import static dorsaria.SwingHilfe.dialog;
import static dorsaria.SwingHilfe.edt;
import static dorsaria.SwingHilfe.feld;
import static dorsaria.SwingHilfe.finde;
import static dorsaria.SwingHilfe.inFenster;
import static dorsaria.SwingHilfe.klick;
import static dorsaria.TestSupport.zeile;
import static dorsaria.viewing.RentalEditPanelTest.waehle;
import static dorsaria.viewing.RentalEditPanelTest.zeilen;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dorsaria.ImmoController;
import dorsaria.TestSupport;
import dorsaria.besichtigung.CustomerPanel;
import dorsaria.gui.MainFrame;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.miListe.InterfaceOpenReiter;

/** The Auftrag tab of a property (ContractTypePanel with PartiesPanel / TenantViewingPanel), tables 2800, 2880, 2841. */
class AuftragPanelTest {

	/**
	 * JUnit fills this for each test, so each one starts on an empty store.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void fensterZu() throws Exception {
		// Closes windows a test left open, so later tests find only their own dialogs.
		allesZu();
	}

	/**
	 * A tab host whose methods do nothing, which is enough to build an ObjectEditPanel outside the
	 * main window.
	 */
	private static final InterfaceOpenReiter REITER = new InterfaceOpenReiter() {
		public void openTab(DataboxZeile zeile) {
		}

		public void deleteObjGui(DataboxZeile zeile) {
		}

		public void refreshTabName(Component panel, String titel) {
		}

		public void refreshTabelle(DataboxZeile zeile) {
		}

		public void tabClose(int tabIndex) {
		}
	};

	private static ObjectEditPanel immobilie(ImmoController c, DataboxZeile zeile) throws Exception {
		// Builds the editor on the event thread and loads the row; null gives an empty new
		// property.
		return auf(() -> {
			ObjectEditPanel p = new ObjectEditPanel(c, REITER, zeile, "");
			p.setObjToGui(zeile);
			return p;
		});
	}

	private static void klickFeld(Object panel, String button) throws Exception {
		// The click is queued, then an empty task is run and awaited. The event queue runs tasks
		// in order, so the click has run by the time this returns.
		SwingUtilities.invokeLater(((AbstractButton) feld(panel, button))::doClick);
		edt(() -> { });
	}

	private static void setze(Object panel, String feld, String text) throws Exception {
		edt(() -> {
			((JTextField) feld(panel, feld)).setText(text);
		});
	}

	@Test
	void auftragsartZeigtDasPassendeTeilformular() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		// contractTab is the contract tab inside the editor.
		ContractTypePanel auftrag = (ContractTypePanel) feld(immobilie(c, null), "contractTab");
		klickFeld(auftrag, "verkaufRadio");
		assertTrue(SwingUtilities.isDescendingFrom((Component) feld(auftrag, "saleForm"), auftrag));
		klickFeld(auftrag, "vermietungRadio");
		Component miete = (Component) feld(auftrag, "rentalForm");
		assertTrue(SwingUtilities.isDescendingFrom(miete, auftrag));
		// Only the chosen sub form is placed in the panel, so choosing rental removes the sale
		// form.
		assertFalse(SwingUtilities.isDescendingFrom((Component) feld(auftrag, "saleForm"), auftrag));
	}

	@Test
	void verkaufMitParteienWirdGespeichertUndWiederGezeigt() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		// The main frame is built first so the zoom button at the end has tabs to switch.
		MainFrame frame = auf(() -> new MainFrame(c, new ArrayList<>()));
		DataboxZeile schmidt = zeile(c, 2880, 4, "K-1", 6, "Schmidt");
		ObjectEditPanel oep = immobilie(c, null);
		ContractTypePanel auftrag = (ContractTypePanel) feld(oep, "contractTab");
		klickFeld(auftrag, "verkaufRadio");
		setze(auftrag, "datumField", "15.04.2026");
		klickFeld(auftrag, "abSofortCheckBox");
		PartiesPanel parteien = (PartiesPanel) feld(auftrag, "saleForm");
		// The seller button opens a picker, and waehle picks the Schmidt row in it.
		SwingUtilities.invokeLater(((AbstractButton) feld(parteien, "verkaeuferSelectButton"))::doClick);
		waehle(schmidt);
		setze(parteien, "kaeuferNameField", "Neumann");
		klickFeld(parteien, "kaeuferAddButton");
		// Adding a buyer by name creates a customer row with "J" in column 13 and a number in
		// column 4.
		DataboxZeile neumann = c.getData().getTabelle(2880, 0).suchen(6, "Neumann");
		assertEquals("J", neumann.get(13));
		assertFalse(neumann.get(4).isEmpty());
		edt(() -> {
			// save writes the form into table 2800.
			oep.save();
		});

		List<DataboxZeile> immos = zeilen(c, 2800);
		assertEquals(1, immos.size());
		DataboxZeile immo = immos.get(0);
		// Column 51 holds "2" for a sale, column 58 holds "J" for the ticked checkbox, and column
		// 59 holds the date as year.month.day.
		assertEquals("2", immo.get(51));
		assertEquals("J", immo.get(58));
		assertEquals("2026.04.15", immo.get(59));
		// The seller is stored by number, name and id in columns 52, 54 and 57, and the buyer by
		// number and id in columns 60 and 65.
		assertEquals("K-1", immo.get(52));
		assertEquals("Schmidt", immo.get(54));
		assertEquals(String.valueOf(schmidt.getId()), immo.get(57));
		assertEquals(neumann.get(4), immo.get(60));
		assertEquals(String.valueOf(neumann.getId()), immo.get(65));

		// Loading the stored row into a fresh editor must bring back every field as entered.
		ContractTypePanel wieder = (ContractTypePanel) feld(immobilie(c, immo), "contractTab");
		assertTrue(((JRadioButton) feld(wieder, "verkaufRadio")).isSelected());
		assertEquals("15.04.2026", ((JTextField) feld(wieder, "datumField")).getText());
		assertTrue(((AbstractButton) feld(wieder, "abSofortCheckBox")).isSelected());
		PartiesPanel p2 = (PartiesPanel) feld(wieder, "saleForm");
		assertEquals("Schmidt", ((JTextField) feld(p2, "verkaeuferNameField")).getText());
		assertEquals("Neumann", ((JTextField) feld(p2, "kaeuferNameField")).getText());

		klickFeld(p2, "kaeuferZoomButton");
		JTabbedPane tabs = finde(frame.getContentPane(), JTabbedPane.class).get(0);
		// Zoom on the buyer selects a customer panel in the main frame's tabs.
		assertTrue(tabs.getSelectedComponent() instanceof CustomerPanel);
	}

	@Test
	void falschesEinzugsdatumWirdMitFeldnamenAbgelehnt() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		ContractTypePanel auftrag = (ContractTypePanel) feld(immobilie(c, null), "contractTab");
		setze(auftrag, "datumField", "morgen");
		// Queued because the error message is modal; antworte answers it and returns its text.
		SwingUtilities.invokeLater(auftrag::validateForm);
		String meldung = antworte(JOptionPane.OK_OPTION);
		// The message names the field by its label followed by a colon.
		assertTrue(meldung.contains(c.s("datum") + ": "), meldung);
	}

	@Test
	void vermieterUndMieterlisteDerImmobilie() throws Exception {
		ImmoController c = TestSupport.controller(dir);
		MainFrame frame = auf(() -> new MainFrame(c, new ArrayList<>()));
		ObjectEditPanel oep = immobilie(c, null);
		ContractTypePanel auftrag = (ContractTypePanel) feld(oep, "contractTab");
		klickFeld(auftrag, "vermietungRadio");
		TenantViewingPanel miete = (TenantViewingPanel) feld(auftrag, "rentalForm");
		setze(miete, "nameField", "Haus GmbH");
		// Add becomes available once a name is entered.
		assertTrue(miete.addButton.isEnabled());
		klickFeld(miete, "addButton");
		DataboxZeile vermieter = c.getData().getTabelle(2880, 0).suchen(6, "Haus GmbH");
		// A landlord created here gets "J" in column 14 and an empty column 12, and its number
		// from column 4 is written into the number field.
		assertEquals("J", vermieter.get(14));
		assertEquals("", vermieter.get(12));
		assertEquals(vermieter.get(4), ((JTextField) feld(miete, "numberField")).getText());
		klickFeld(miete, "zoomButton");
		assertTrue(finde(frame.getContentPane(), JTabbedPane.class).get(0).getSelectedComponent() instanceof CustomerPanel);

		// Mieter periods: only this property's rows are listed
		DataboxZeile fremd = c.newDto();
		fremd.set(0, String.valueOf(miete.filterId + 1000));
		fremd.set(7, "Fremd");
		c.getData().add(2841, fremd);
		klickFeld(miete, "newButton");
		JDialog neu = dialog(DialogEinstellung_Edit.class);
		edt(() -> {
			RentalEditPanel r = finde(neu.getContentPane(), RentalEditPanel.class).get(0);
			r.name1Field.setText("Mieterin");
		});
		klick(neu, "ok");
		// Only the new row appears, though table 2841 now holds two.
		assertEquals(1, auf(() -> miete.table.getRowCount()));
		// A tenant is tied to the property through filterId in column 0.
		assertEquals(String.valueOf(miete.filterId), c.getData().getTabelle(2841, 0).suchen(7, "Mieterin").get(0));

		File csv = dir.resolve("mieter.csv").toFile();
		klickFeld(miete, "exportButton");
		JFileChooser fc = inFenster(JFileChooser.class);
		edt(() -> {
			fc.setSelectedFile(csv);
			fc.approveSelection();
		});
		// The file may be written after the chooser closes, so the test polls up to 100 times at
		// 50 ms, five seconds in all, until it has content.
		for (int i = 0; i < 100 && csv.length() == 0; i++) {
			Thread.sleep(50);
		}
		String inhalt = Files.readString(csv.toPath(), StandardCharsets.UTF_8);
		assertTrue(inhalt.contains("Mieterin"), inhalt);
		// The export takes only the listed rows, not the other property's tenant.
		assertFalse(inhalt.contains("Fremd"), inhalt);

		edt(() -> {
			miete.table.setRowSelectionInterval(0, 0);
		});
		klickFeld(miete, "deleteButton");
		antworte(JOptionPane.YES_OPTION);
		assertEquals(0, auf(() -> miete.table.getRowCount()));
		List<DataboxZeile> rest = zeilen(c, 2841);
		assertEquals(1, rest.size());
		// Deleting removes only this property's tenant and leaves the other row in the table.
		assertEquals(fremd.getId(), rest.get(0).getId());
		assertNotNull(frame);
	}
}
