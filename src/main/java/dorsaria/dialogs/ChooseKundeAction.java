/*
 * Hands each action event to the static AnfrageDialog.chooseKunde along with the dialog this
 * listener was built for.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChooseKundeAction
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.chooseKunde( owner, evt_param);
  }

  ChooseKundeAction( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
