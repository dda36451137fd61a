/*
 * Acts only when exactly one table row is selected, passing the row the table model maps it to to
 * the panel's openTab helper.
 */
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
		int[] selectedIndexes;
		DataboxZeile obj;
		selectedIndexes = table.getSelectedRows();
		// Zero or several selected rows make the action return without doing anything.
		if (selectedIndexes.length != 1) {
			return;
		}

		obj = owner.tableModel.getObjNachIndex(selectedIndexes[0]);

		// Edit

		owner.setCursorWait();
		// The wait cursor surrounds the openTab call and is reset to the default once it returns.
		owner.openTab.openTab(obj);
		owner.setCursorDefault();
	}
}
