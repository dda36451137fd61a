package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderD implements ActionListener
{

	private SearchOrderPanel owner;

	ActionForwarderD(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction6(e);
	}

}
