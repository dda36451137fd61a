package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NewAnfrageAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    owner.openNewAnfrageDialog();
  }

  NewAnfrageAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
