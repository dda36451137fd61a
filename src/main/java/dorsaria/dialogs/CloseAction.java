/*
 * Hides the owning dialog when triggered; setVisible(false) only hides it, so the dialog object
 * and its fields stay usable.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CloseAction
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    owner.setVisible( false);
    return;
  }

  CloseAction( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
