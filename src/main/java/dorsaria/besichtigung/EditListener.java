/*
 * Action listener that holds the SuchauftragPanel it is built with; actionPerformed has an empty
 * body.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditListener implements ActionListener
{
  private SuchauftragPanel panel;

  EditListener(SuchauftragPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
  }
}
