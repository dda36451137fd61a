/*
 * Forwards each action event to the static AnfrageDialog.chooseImmobilie, passing along the dialog
 * given at construction.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChooseImmobilieAction
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.chooseImmobilie( owner, evt_param);
  }

  ChooseImmobilieAction( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
