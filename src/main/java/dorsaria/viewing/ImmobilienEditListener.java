package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

/**
 * Öffnet das in der Tabelle gewählte Objekt zum Bearbeiten.
 * 
 */
final class ImmobilienEditListener implements ActionListener {
	private ImmobilienPanel owner;

	private JTable table;

	ImmobilienEditListener(ImmobilienPanel owner, JTable table) {
		this.owner = owner;
		this.table = table;
	}

	public final void actionPerformed(ActionEvent event) {
		ImmobilienPanel panel = this.owner;
		ImmobilienEditListener editListener = this;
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
