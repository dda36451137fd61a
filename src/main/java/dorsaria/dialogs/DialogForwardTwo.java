package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogForwardTwo
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.forwardTwo( owner, evt_param);
    return;
  }

  DialogForwardTwo( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
