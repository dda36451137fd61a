/*
 * Mouse listener bound to an ImmobilienPanel whose mouseReleased handler has an empty body, so a
 * release runs no code.
 */
package dorsaria.viewing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class EmptyMouseListener extends MouseAdapter {
	private ImmobilienPanel owner;

	EmptyMouseListener(ImmobilienPanel owner) {
		this.owner = owner;
	}

	public final void mouseReleased(MouseEvent arg0) {
	}

}
