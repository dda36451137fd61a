/*
 * Passes each action event unchanged to kundeSearchButtonActionPerformed on the ObjektEditPanel
 * given at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KundeSearchListener implements ActionListener
{

	private ObjektEditPanel owner;

	KundeSearchListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.kundeSearchButtonActionPerformed(e);
	}

}
