/*
 * Sends each action event on to the static AnfragePanel.saveTableAsPdf together with the panel
 * given at construction.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PdfAction
  implements ActionListener
{
  private AnfragePanel owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfragePanel.saveTableAsPdf( owner, evt_param);
  }

  PdfAction( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
