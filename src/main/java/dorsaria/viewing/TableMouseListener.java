/*
 * Registered on the viewing table for mouse events; its mouseReleased override is empty, so
 * releases produce no action here.
 */
package dorsaria.viewing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TableMouseListener extends MouseAdapter
  {
    private ViewingPanel panel;
    
    TableMouseListener(ViewingPanel panel)
    {
      super();
      this.panel = panel;
    }
    @Override
    public final void mouseReleased(MouseEvent me)
    {
    }
  }
