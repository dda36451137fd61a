/*
 * Mouse adapter bound to the owning panel. Only mouseReleased is overridden, and its body is
 * empty.
 */
package dorsaria.viewing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseAdapter extends MouseAdapter {

  private TenantViewingPanel owner;

  MouseReleaseAdapter(TenantViewingPanel owner) {
      this.owner = owner;
  }

  @Override
  public final void mouseReleased(MouseEvent evt) {
      // keine Aktion
  }
}
