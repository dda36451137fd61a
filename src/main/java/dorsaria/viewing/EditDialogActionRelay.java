/*
 * Relays each action event to the static EditDialog.subkategorieButtonActionPerformed, together
 * with the EditDialog instance captured at construction.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EditDialogActionRelay
  implements ActionListener
{
  private EditDialog owner;

  @Override
  public final void actionPerformed( ActionEvent oE_Param)
  {
    EditDialog.subkategorieButtonActionPerformed( owner, oE_Param);
  }

  EditDialogActionRelay( EditDialog owner)
  {
    this.owner = owner;
  }

}
