/*
 * Forwards a button action to the static TenantViewingPanel.saveAsPdf helper, passing the owning
 * panel and the event unchanged.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetListener implements ActionListener
{
  private TenantViewingPanel owner;
    
  ResetListener(TenantViewingPanel owner)
  {
    this.owner = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    TenantViewingPanel.saveAsPdf(owner, evt);
  }
}
