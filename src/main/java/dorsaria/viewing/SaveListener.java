/*
 * Forwards a button action to the static TenantViewingPanel.print helper, passing the owning panel
 * and the event.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SaveListener implements ActionListener
{
  private TenantViewingPanel owner;
    
  SaveListener(TenantViewingPanel owner)
  {
    this.owner = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    TenantViewingPanel.print(owner, evt);
  }
}
