package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QActionForwarderC implements ActionListener
{

	private ObjektEditPanel owner;

	QActionForwarderC(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction9(e);
	}

}
