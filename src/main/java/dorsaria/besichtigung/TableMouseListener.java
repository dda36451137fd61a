/*
 * Mouse adapter that keeps a SuchauftragPanel reference; mouseReleased is empty and other
 * callbacks keep MouseAdapter's no-ops.
 */
package dorsaria.besichtigung;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableMouseListener extends MouseAdapter
{
  private SuchauftragPanel panel;

  TableMouseListener(SuchauftragPanel panel)
  {
    super();
    this.panel = panel;
  }

  @Override
  public final void mouseReleased(MouseEvent me)
  {
  }
}
