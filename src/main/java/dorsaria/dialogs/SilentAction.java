/*
 * Accepts action events without reacting to them; the handler body is empty.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SilentAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
  }

  SilentAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
