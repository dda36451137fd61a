/*
 * Opens an edit dialog for the single selected table row, built on a new ObjektEditPanel. When the
 * dialog reports a change, EditRowRefreshListener passes the row back to the owner's refreshTable.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTable;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.DialogEinstellung_Edit;

final class EditRowListener implements ActionListener
{

	private JTable table;
	final SearchOrderPanel owner;

	EditRowListener(SearchOrderPanel owner, JTable table) {
		this.owner = owner;
		this.table = table;
	}
  public final void actionPerformed(ActionEvent e) {
	// ausgewaehltes Objekt der Tabelle birgen:
	int[] selR = table.getSelectedRows();
	// Nothing happens unless exactly one row is selected.
	if (selR.length!=1) return;
	// Hole uebereinstimmende Zeile aus der Datenbox:
	DataboxZeile objekt = owner.tableModel.getObjNachIndex(selR[0]);
	owner.setCursorWait();
	// Panel zum Bearbeiten uebergeben
	new DialogEinstellung_Edit(
		owner.controller,
		new ObjektEditPanel(owner.controller),
		2860,
		0,
      	new EditRowRefreshListener(this),
		objekt,
		null);
	// The wait cursor is reset only after the dialog constructor returns.
	owner.setCursorDefault();
	}

}
