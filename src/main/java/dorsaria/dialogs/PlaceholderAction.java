/*
 * An action listener whose actionPerformed is empty, so events reaching it change nothing on the
 * panel.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PlaceholderAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
  }

  PlaceholderAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
