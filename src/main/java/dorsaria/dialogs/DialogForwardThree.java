package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogForwardThree
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.forwardThree( owner, evt_param);
    return;
  }

  DialogForwardThree( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
