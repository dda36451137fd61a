/*
 * Opens the tab for the selected customer row, with the wait cursor shown while the tab opener
 * works.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class OpenRowListener implements ActionListener
{
	private JTable table;
	private CustomerListPanel panel;

	OpenRowListener(CustomerListPanel panel, JTable jTable)
	{
		this.panel = panel;
		this.table = jTable;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		int[] zeilen = this.table.getSelectedRows();
		// With zero or several rows selected the click does nothing, so a multi-selection never
		// opens several tabs at once.
		if (zeilen.length != 1) { return; }
		DataboxZeile objekt = this.panel.tableModel.getObjNachIndex(zeilen[0]);
		this.panel.setCursorWait();
		this.panel.tabOpener.openTab(objekt);
		this.panel.setCursorDefault();
	}
}
