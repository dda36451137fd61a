package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForwardOne
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfragePanel.forwardOne( owner, evt_param);
    return;
  }

  ForwardOne( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
