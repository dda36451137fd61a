/*
 * Forwards each action event to the static AnfragePanel.toggle along with the owning panel.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToggleAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfragePanel.toggle( owner, evt_param);
    return;
  }

  ToggleAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
