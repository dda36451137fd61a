package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogForwardOne
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.forwardOne( owner, evt_param);
    return;
  }

  DialogForwardOne( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
