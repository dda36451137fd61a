package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderC implements ActionListener
{

	private SearchOrderPanel owner;

	ActionForwarderC(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction5(e);
	}

}
