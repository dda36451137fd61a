/*
 * Holds a reference to the owning tenant panel; its action handler performs no work when the event
 * arrives.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MieterEditButtonListener implements ActionListener {

  private TenantViewingPanel owner;

  MieterEditButtonListener(TenantViewingPanel owner) {
      this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
      // keine Aktion
  }

}
