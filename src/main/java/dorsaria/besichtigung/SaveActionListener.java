/*
 * Saves the panel when its button is pressed: it validates, shows a wait cursor, adds a new row or
 * updates the loaded one, then refreshes the host table and tab title and disables the button.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.databox.DataboxZeile;

final class SaveActionListener implements ActionListener {
	
	private PropertyEditPanel panel;
	
	SaveActionListener(PropertyEditPanel panel) {
		this.panel = panel;
	}

	public final void actionPerformed(ActionEvent ae) {
		if (panel.sindEingabenKorrekt() == false){
			// Invalid input returns before the wait cursor is set, so there is no cursor to
			// restore.
			return;
		}
		panel.controller.setCursorWait();
	    if (this.panel.dataRow == null) {
	    	DataboxZeile neuerDatensatz = this.panel.controller.newDto();
	    	this.panel.setGuiToObj(neuerDatensatz);
	    	this.panel.controller.getData().add(this.panel.tableId, neuerDatensatz);
	    	// Keeping the new row means the next click takes the update branch instead of adding
	    	// again.
	    	this.panel.dataRow = neuerDatensatz;
	    } else {
	    	this.panel.setGuiToObj(this.panel.dataRow);
	    	this.panel.controller.getData().updateTabelle(this.panel.tableId, this.panel.dataRow);	
	    }
	    this.panel.tabHost.refreshTabelle(null);
	    this.panel.tabHost.refreshTabName(this.panel, this.panel.getPanelTitelEdit());

        this.panel.saveButton.setEnabled(false);
        this.panel.controller.setCursorDefault();
	}
}
