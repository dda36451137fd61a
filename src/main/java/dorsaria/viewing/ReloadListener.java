/*
 * Forwards a button action to the static TenantViewingPanel.selectLandlord helper, passing the
 * owning panel and the event unchanged.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadListener implements ActionListener
{
  private TenantViewingPanel owner;
    
  ReloadListener(TenantViewingPanel owner)
  {
    this.owner = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    TenantViewingPanel.selectLandlord(owner, evt);
  }
}
