package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QActionForwarderE implements ActionListener
{

	private ObjektEditPanel owner;

	QActionForwarderE(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction11(e);
	}

}
