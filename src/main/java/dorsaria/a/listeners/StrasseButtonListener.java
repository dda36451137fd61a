/*
 * Passes each action event unchanged to strasseButtonActionPerformed on the ObjektEditPanel given
 * at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StrasseButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	StrasseButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.strasseButtonActionPerformed(e);
	}

}
