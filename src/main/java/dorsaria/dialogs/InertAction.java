/*
 * Handles action events with an empty method body, so triggering it has no effect at all.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InertAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
  }

  InertAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
