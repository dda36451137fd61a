/*
 * Collects the rows behind the selected table indexes, asks the user once to confirm, listing each
 * row's column 4 value, then removes each from table 2810 and refreshes the panel. Nothing is
 * changed when no index yields a row or the answer is not yes.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

/** Deletes the selected viewings after a confirmation. */
final class DeleteRowListener implements ActionListener {

	private ViewingPanel parentPanel;

	private JTable table;

	DeleteRowListener(ViewingPanel parent, JTable table) {
		this.parentPanel = parent;
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		List<DataboxZeile> toDelete = new ArrayList<>();
		String frage = "";
		for (int row : this.table.getSelectedRows()) {
			// getObjNachIndex may return null for an index; such rows are skipped and add no line
			// to the question.
			DataboxZeile zeile = this.parentPanel.tableModel.getObjNachIndex(row);
			if (zeile != null) {
				toDelete.add(zeile);
				frage += "\n" + zeile.get(4);
			}
		}
		if (toDelete.isEmpty()) {
			return;
		}
		String text = this.parentPanel.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
		int auswahl = JOptionPane.showConfirmDialog(null, text + "\n" + frage,
				this.parentPanel.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
		if (auswahl != JOptionPane.YES_OPTION) {
			return;
		}
		for (DataboxZeile zeile : toDelete) {
			this.parentPanel.controller.getData().remove(2810, zeile);
		}
		this.parentPanel.refresh();
	}
}
