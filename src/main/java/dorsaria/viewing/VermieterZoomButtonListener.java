/*
 * Passes each button event and the owning panel to TenantViewingPanel.showLandlord; the listener
 * holds nothing else.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VermieterZoomButtonListener implements ActionListener {

  private TenantViewingPanel owner;

  VermieterZoomButtonListener(TenantViewingPanel owner) {
      this.owner = owner;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
      TenantViewingPanel.showLandlord(owner, e);
  }

}
