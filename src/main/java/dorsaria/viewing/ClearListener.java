/*
 * Forwards a button action to the static TenantViewingPanel.export helper, passing the owning
 * panel and the event unchanged.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearListener implements ActionListener
{
  private TenantViewingPanel owner;
    
  ClearListener(TenantViewingPanel owner)
  {
    this.owner = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    TenantViewingPanel.export(owner, evt);
  }
}
