/*
 * Delegates each action event to the static AnfragePanel.exportTable, passing the panel this
 * listener was created with.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfragePanel.exportTable( owner, evt_param);
  }

  ExportAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
