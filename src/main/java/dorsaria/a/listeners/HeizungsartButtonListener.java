/*
 * Passes each action event unchanged to heizungsartButtonActionPerformed on the ObjektEditPanel
 * given at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HeizungsartButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	HeizungsartButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.heizungsartButtonActionPerformed(e);
	}

}
