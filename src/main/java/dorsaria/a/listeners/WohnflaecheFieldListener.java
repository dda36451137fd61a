/*
 * Action listener that keeps the ObjektEditPanel it is built with; its actionPerformed body is
 * empty.
 */
package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WohnflaecheFieldListener implements ActionListener
{

	private ObjektEditPanel owner;

	WohnflaecheFieldListener(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	}

}
