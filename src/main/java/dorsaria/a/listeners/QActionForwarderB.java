package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QActionForwarderB implements ActionListener
{

	private ObjektEditPanel owner;

	QActionForwarderB(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction8(e);
	}

}
