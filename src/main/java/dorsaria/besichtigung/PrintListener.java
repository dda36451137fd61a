/*
 * Forwards every action event it receives, unchanged, to its SuchauftragPanel's
 * printButtonActionPerformed method.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintListener implements ActionListener
{
  private SuchauftragPanel panel;

  PrintListener(SuchauftragPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.printButtonActionPerformed(evt);
  }
}
