package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderB implements ActionListener
{

	private SearchOrderPanel owner;

	ActionForwarderB(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	  owner.handleAction4(e);
	}

}
