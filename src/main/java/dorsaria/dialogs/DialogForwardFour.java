package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogForwardFour
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.forwardFour( owner, evt_param);
    return;
  }

  DialogForwardFour( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
