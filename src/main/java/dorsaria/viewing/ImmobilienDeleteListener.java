/*
 * Deletes the objects selected in the panel's table after a yes/no confirmation that lists their
 * names from column 5. Selected rows are mapped to data rows through the table model, and indexes
 * it maps to null are skipped. On yes, each row is removed from table 2800 and from the open tab's
 * GUI, and then the table is refreshed.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class ImmobilienDeleteListener implements ActionListener {
	private ImmobilienPanel owner;

	private JTable table;

	ImmobilienDeleteListener(ImmobilienPanel owner, JTable table) {
		this.owner = owner;
		this.table = table;
	}

	public final void actionPerformed(ActionEvent event) {
		int[] selectedIndexes;
		List<DataboxZeile> liste;
		int indexcounter;
		DataboxZeile element;
		String namen;
		String nachfrage;
		int antwort;
		selectedIndexes = table.getSelectedRows();
		liste = new ArrayList<DataboxZeile>();
		namen = "";
		indexcounter = 0;
		// getObjNachIndex turns each selected table index into its data row, and the names build
		// up one per line for the dialog text.
		while (indexcounter < selectedIndexes.length) {
			element = owner.tableModel.getObjNachIndex(selectedIndexes[indexcounter]);
			if (element != null) {
				liste.add(element);
				namen = namen + "\n" + element.get(5);
			}
			indexcounter++;
		}

		nachfrage = owner.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
		antwort = JOptionPane.showConfirmDialog(null, // Panel
				nachfrage + "\n" + namen, // Message
				owner.controller.s("bestaetigung"), // Titel
				JOptionPane.YES_NO_OPTION); // Yes und No
		// No, or closing the dialog, leaves the data unchanged. With nothing selected, the dialog
		// still appears with an empty name list.
		if (antwort == JOptionPane.YES_OPTION) {
			for (DataboxZeile d : liste) {
				owner.controller.getData().remove(2800, d);

				// Objekt auch aus der Gui entfernen
				owner.openTab.deleteObjGui(d);
			}

			// The table is refreshed once, after all removals, not once per row.
			owner.refreshTable();
		}
	}
}
