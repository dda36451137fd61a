/*
 * Forwards every action event it receives, unchanged, to its SuchauftragPanel's
 * exportButtonActionPerformed method.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportListener implements ActionListener
{
  private SuchauftragPanel panel;

  ExportListener(SuchauftragPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.exportButtonActionPerformed(evt);
  }
}
