/*
 * Passes each action event unchanged to kundeZoomButtonActionPerformed on the ObjektEditPanel
 * given at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class KundeZoomListener implements ActionListener
{

	private ObjektEditPanel owner;

	KundeZoomListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.kundeZoomButtonActionPerformed(e);
	}

}
