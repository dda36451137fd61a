/*
 * Sends each action event on to AnfragePanel.printTable, a static method, passing along the panel
 * it was built with.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PrintAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfragePanel.printTable( owner, evt_param);
  }

  PrintAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
