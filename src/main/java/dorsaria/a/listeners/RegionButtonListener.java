/*
 * Passes each action event unchanged to regionButtonActionPerformed on the ObjektEditPanel given
 * at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RegionButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	RegionButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.regionButtonActionPerformed(e);
	}

}
