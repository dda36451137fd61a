/*
 * Every action event goes, with the owning dialog, to the static method AnfrageDialog.clearKunde.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearKundeAction
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.clearKunde( owner, evt_param);
  }

  ClearKundeAction( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
