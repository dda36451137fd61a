/*
 * Each action event makes the owning panel run openNewAnfrageDialog; no other work is done here.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    owner.openNewAnfrageDialog();
  }

  RefreshAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
