/*
 * Passes each action event and its owning dialog on to the static handler
 * AnfrageDialog.clearImmobilie.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearImmobilieAction
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.clearImmobilie( owner, evt_param);
  }

  ClearImmobilieAction( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
