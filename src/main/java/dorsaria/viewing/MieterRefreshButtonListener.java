/*
 * Forwards each refresh button event, together with the owning panel, to the static refresh method
 * of TenantViewingPanel.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MieterRefreshButtonListener implements ActionListener {

  private TenantViewingPanel owner;

  MieterRefreshButtonListener(TenantViewingPanel owner) {
      this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
      TenantViewingPanel.refresh(owner, e);
  }

}
