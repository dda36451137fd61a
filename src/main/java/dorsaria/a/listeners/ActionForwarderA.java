package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderA implements ActionListener
{

	private SearchOrderPanel owner;

	ActionForwarderA(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction3(e);
	}

}
