package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardTwo
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfragePanel.forwardTwo( owner, evt_param);
    return;
  }

  ForwardTwo( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
