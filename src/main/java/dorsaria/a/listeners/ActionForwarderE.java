package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderE implements ActionListener
{

	private SearchOrderPanel owner;

	ActionForwarderE(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction7(e);
	}

}
