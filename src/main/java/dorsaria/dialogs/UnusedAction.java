/*
 * Its actionPerformed has no body, so any action event delivered here is simply dropped.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class UnusedAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
  }

  UnusedAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
