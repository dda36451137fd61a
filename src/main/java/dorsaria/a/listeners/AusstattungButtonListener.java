/*
 * Passes each action event unchanged to ausstattungButtonActionPerformed on the ObjektEditPanel
 * given at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AusstattungButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	AusstattungButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.ausstattungButtonActionPerformed(e);
	}

}
