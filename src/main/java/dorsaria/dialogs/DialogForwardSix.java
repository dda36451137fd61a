package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogForwardSix
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.forwardSix( owner, evt_param);
    return;
  }

  DialogForwardSix( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
