package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QActionForwarderA implements ActionListener
{

	private ObjektEditPanel owner;

	QActionForwarderA(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction0(e);
	}

}
