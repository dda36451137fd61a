package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Does nothing when fired. Editing comes from EditListener, which initForm adds to the same
 * button.
 */
final class EditButtonListener implements ActionListener
{
  private ViewingPanel panel;
    
  EditButtonListener(ViewingPanel panel)
  {
    this.panel = panel;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
  
  }
}
