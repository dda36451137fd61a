/*
 * Action listener that keeps a reference to the owning tenant panel and does nothing when it is
 * triggered.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MieterDeleteButtonListener implements ActionListener {

  private TenantViewingPanel owner;

  MieterDeleteButtonListener(TenantViewingPanel owner) {
      this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
      // keine Aktion
  }

}
