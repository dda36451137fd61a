/*
 * Forwards every action event, together with the panel given at construction, to the static
 * saveButtonActionPerformed handler of ObjectEditPanel.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ObjectEditPanelActionRelay
  implements ActionListener
{
  private ObjectEditPanel owner;

  @Override
  public final void actionPerformed( ActionEvent oE_Param)
  {
    ObjectEditPanel.saveButtonActionPerformed( owner, oE_Param);
    return;
  }

  ObjectEditPanelActionRelay( ObjectEditPanel owner)
  {
    this.owner = owner;
  }

}
