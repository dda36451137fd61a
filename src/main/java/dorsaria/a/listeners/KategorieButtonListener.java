/*
 * Passes each action event unchanged to kategorieButtonActionPerformed on the ObjektEditPanel
 * given at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KategorieButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	KategorieButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.kategorieButtonActionPerformed(e);
	}

}
