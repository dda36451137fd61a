package dorsaria.a.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class WohnflaecheMinFieldListener implements ActionListener
{

	private SearchOrderPanel owner;

	WohnflaecheMinFieldListener(SearchOrderPanel owner) {
		this.owner = owner;
	}
  public final void actionPerformed(ActionEvent e) {
	}

}
