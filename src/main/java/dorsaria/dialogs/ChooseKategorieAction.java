/*
 * Relays the action event to AnfrageDialog.chooseKategorie together with the owning dialog, so the
 * handling stays in the dialog class.
 */
package dorsaria.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChooseKategorieAction
  implements ActionListener
{
  private AnfrageDialog owner;

  @Override
  public final void actionPerformed( ActionEvent evt_param)
  {
    AnfrageDialog.chooseKategorie( owner, evt_param);
  }

  ChooseKategorieAction( AnfrageDialog owner)
  {
    this.owner = owner;
  }

}
