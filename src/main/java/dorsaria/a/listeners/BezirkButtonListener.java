/*
 * Passes each action event unchanged to bezirkButtonActionPerformed on the ObjektEditPanel given
 * at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BezirkButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	BezirkButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.bezirkButtonActionPerformed(e);
	}

}
