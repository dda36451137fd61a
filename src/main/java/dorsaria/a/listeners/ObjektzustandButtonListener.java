/*
 * Passes each action event unchanged to objektzustandButtonActionPerformed on the ObjektEditPanel
 * given at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ObjektzustandButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	ObjektzustandButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.objektzustandButtonActionPerformed(e);
	}

}
