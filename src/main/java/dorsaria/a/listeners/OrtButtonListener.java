/*
 * Passes each action event unchanged to ortButtonActionPerformed on the ObjektEditPanel given at
 * construction; no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OrtButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	OrtButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.ortButtonActionPerformed(e);
	}

}
