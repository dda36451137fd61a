package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardThree
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfragePanel.forwardThree( owner, evt_param);
    return;
  }

  ForwardThree( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
