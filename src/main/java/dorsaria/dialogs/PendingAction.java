/*
 * Receives action events but performs no work for them, since actionPerformed is left empty.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PendingAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
  }

  PendingAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
