/*
 * Holds a reference to a TenantViewingPanel and answers action events with an empty handler, so a
 * component using it triggers nothing.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PlaceholderListener implements ActionListener
{
  private TenantViewingPanel owner;
    
  PlaceholderListener(TenantViewingPanel owner)
  {
    this.owner = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    
  }

}
