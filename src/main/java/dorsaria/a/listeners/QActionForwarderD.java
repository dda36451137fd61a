package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class QActionForwarderD implements ActionListener
{

	private ObjektEditPanel owner;

	QActionForwarderD(ObjektEditPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction10(e);
	}

}
