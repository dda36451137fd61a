/*
 * Deletes the selected customer rows after a yes/no confirmation that lists them. Each confirmed
 * row is removed from data table 2880 and passed to tabOpener.deleteObjGui, and then the panel is
 * refreshed.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class DeleteRowsListener implements ActionListener
{
	private JTable table;
	private CustomerListPanel panel;

	DeleteRowsListener(CustomerListPanel panel, JTable jTable)
	{
		this.panel = panel;
		this.table = jTable;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		int[] selectedRows = this.table.getSelectedRows();
		List<DataboxZeile> zeilen = new ArrayList<>();
		String frage = "";
		for (int i = 0; i < selectedRows.length; i = i + 1)
		{
			int row = selectedRows[i];
			// Rows the model cannot map come back null and are skipped; field 6 of each kept row
			// is added to the question on its own line.
			DataboxZeile zeile = this.panel.tableModel.getObjNachIndex(row);
			if (zeile != null)
			{
				zeilen.add(zeile);
				frage = frage + "\n" + zeile.get(6);
			}
		}

		String frage2 = this.panel.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
		int ergebnis = JOptionPane.showConfirmDialog(null, frage2 + "\n" + frage,
				this.panel.controller.s("bestaetigung"), JOptionPane.YES_NO_OPTION);
		// Any answer but YES (0), including closing the dialog, leaves the data unchanged. With
		// nothing selected, the dialog still appears with an empty list.
		if (ergebnis != 0) { return; }

		// All rows were collected before any removal, so removing one cannot shift the indexes
		// used to find the others.
		for (DataboxZeile zeile : zeilen)
		{
			this.panel.controller.getData().remove(2880, zeile);
			this.panel.tabOpener.deleteObjGui(zeile);
		}
		this.panel.refresh();
	}
}
