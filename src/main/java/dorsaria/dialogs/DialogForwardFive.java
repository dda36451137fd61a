package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogForwardFive
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.forwardFive( owner, evt_param);
    return;
  }

  DialogForwardFive( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
