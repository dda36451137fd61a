/*
 * Receives action events for the panel's delete button with an empty handler; the deletion itself
 * runs in DeleteListener, which initForm also attaches.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeleteButtonListener implements ActionListener
{
  private ViewingPanel panel;
    
  DeleteButtonListener(ViewingPanel panel)
  {
    this.panel = panel;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
  
  }
}
