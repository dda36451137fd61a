/*
 * Passes each action event unchanged to subkategorieButtonActionPerformed on the ObjektEditPanel
 * given at construction; it keeps no other state.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubkategorieButtonListener implements ActionListener
{

	private ObjektEditPanel owner;

	SubkategorieButtonListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.subkategorieButtonActionPerformed(e);
	}

}
