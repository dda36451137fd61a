package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

/**
 * Öffnet das in der Tabelle gewählte Objekt zum Bearbeiten.
 * 
 */
final class EditListener2 implements ActionListener {
	private ImmobilienPanel owner;

	private JTable table;

	EditListener2(ImmobilienPanel owner, JTable table) {
		this.owner = owner;
		this.table = table;
	}

	public final void actionPerformed(ActionEvent event) {
		ImmobilienPanel panel = this.owner;
		EditListener2 editListener = this;
		int[] selectedIndexes;
		DataboxZeile obj;
		selectedIndexes = editListener.table.getSelectedRows();
		if (selectedIndexes.length != 1) {
			return;
		}

		obj = panel.tableModel.getObjNachIndex(selectedIndexes[0]);

		// Edit

		panel.setCursorWait();
		panel.openTab.openTab(obj);
		panel.setCursorDefault();
	}
}
