/*
 * Passes each action event unchanged to statusButtonActionPerformed on the ObjektEditPanel given
 * at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StatusButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	StatusButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.statusButtonActionPerformed(e);
	}

}
