/*
 * Passes each action event unchanged to landButtonActionPerformed on the ObjektEditPanel given at
 * construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LandButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	LandButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.landButtonActionPerformed(e);
	}

}
