/*
 * Acts both as the edit action and as the dialog's callback. With exactly one selected row,
 * actionPerformed opens ImmobilieDialog on that row and passes itself as listener. When the dialog
 * reports back, updateListener writes the row into table 2810 and refreshes the panel.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

/** Edits the selected viewing in ImmobilieDialog and stores the changed row. */
final class EditRowListener implements ActionListener, IListener {

	private ViewingPanel parentPanel;

	private JTable table;

	EditRowListener(ViewingPanel parent, JTable table) {
		this.parentPanel = parent;
		this.table = table;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		int[] rows = this.table.getSelectedRows();
		if (rows.length != 1) {
			return;
		}
		DataboxZeile zeile = this.parentPanel.tableModel.getObjNachIndex(rows[0]);
		new ImmobilieDialog(this.parentPanel.controller, this, zeile).setVisible(true);
	}

	@Override
	public final void updateListener(Object z) {
		this.parentPanel.controller.getData().updateTabelle(2810, (DataboxZeile) z);
		this.parentPanel.refresh();
	}
}
