/*
 * Deletes the rows selected in the owner's table after a yes/no confirmation. Each selected view
 * index is mapped to a DataboxZeile through owner.tableModel, and the column 5 values are listed
 * in the dialog. If the user answers yes, each row is removed from the controller's data box and
 * the table is redrawn.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;

final class DeleteRowsListener implements ActionListener
{

	private JTable table;
	private SearchOrderPanel owner;

	DeleteRowsListener(SearchOrderPanel owner, JTable table) {
		this.owner = owner;
		this.table = table;
	}
/**
* Loescht nach Rueckfrage die in der Tabelle ausgewaehlten Zeilen.
*/
public final void actionPerformed(ActionEvent evt)
  {
	

	// ausgewaehlte Zeilen aus der Tabelle holen:
	int[] selR = table.getSelectedRows();
	List<DataboxZeile> rowsToDelete = new ArrayList<DataboxZeile>();

	// Namen der Objekte aus der Liste suchen:
	String itemsToDeleteStr = "";
	// Indices that the model maps to null are skipped, so they neither appear in the message nor
	// get removed.
	for (int rr=0;rr<selR.length;rr++)
	  {
	    int row = selR[rr];
	    DataboxZeile dz = owner.tableModel.getObjNachIndex(row);
	    if (dz==null) continue;
	    rowsToDelete.add(dz);
	    itemsToDeleteStr += "\n"+dz.get(5);
	  }

	// Sicherheitsabfrage:
	String fragemsg = owner.controller.s("wollen_sie_wirklich_folgende_objekte_loeschen");
	int answer = JOptionPane.showConfirmDialog(
		null,
		fragemsg+"\n"+itemsToDeleteStr,
		owner.controller.s("bestaetigung"),
		JOptionPane.YES_NO_OPTION);
	// Any answer other than yes, including closing the dialog, leaves the data unchanged.
	if (answer!=JOptionPane.YES_OPTION) return;
	// DIe zu loeschenden Objekte loeschen:
   Iterator<DataboxZeile> it = rowsToDelete.iterator();
    while (it.hasNext())
      {
        DataboxZeile dz = it.next();
	    // Uses the same key, 2860, that EditRowListener passes to its edit dialog.
	    owner.controller.getData().remove(2860,dz);
      }
    // The table is refreshed once, after all removals, not once per row.
    owner.refreshTable(null);
  }

}
