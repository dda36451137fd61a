/*
 * Receives action events for the settings button with an empty handler; the settings popup is
 * attached separately through TmTabelle.initEinstPopup.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SettingsButtonListener implements ActionListener
{
  private ViewingPanel panel;
    
  SettingsButtonListener(ViewingPanel panel)
  {
    this.panel = panel;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
  
  }

}
