/*
 * Forwards every action event it receives, unchanged, to its SuchauftragPanel's
 * refreshButtonActionPerformed method.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener
{
  private SuchauftragPanel panel;

  RefreshListener(SuchauftragPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.refreshButtonActionPerformed(evt);
  }
}
