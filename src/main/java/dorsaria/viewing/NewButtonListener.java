/*
 * Receives action events for the new button with an empty handler; creating a viewing runs in
 * NewViewingAction, which initForm also attaches.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewButtonListener implements ActionListener
{
  private ViewingPanel panel;
    
  NewButtonListener(ViewingPanel panel)
  {
    this.panel = panel;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
  
  }

}
