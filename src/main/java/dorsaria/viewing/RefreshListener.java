/*
 * Reapplies the panel's filter on a button action, which rebuilds the conditions, refreshes the
 * table and updates its row count.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener implements ActionListener
{
  private ViewingPanel panel;

  RefreshListener(ViewingPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.applyFilter();
  }
}
