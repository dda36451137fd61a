/*
 * Action listener that keeps a SuchauftragPanel reference; its actionPerformed body is empty, so
 * events have no effect.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EinstellungenListener implements ActionListener
{
  private SuchauftragPanel panel;

  EinstellungenListener(SuchauftragPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
  }
}
