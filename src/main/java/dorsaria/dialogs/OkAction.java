/*
 * Routes each action event to the static AnfrageDialog.okActionPerformed together with the dialog
 * it belongs to.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkAction
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.okActionPerformed( owner, evt_param);
  }

  OkAction( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
