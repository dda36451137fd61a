/*
 * On every change of the table's row selection the owning panel refills its details via
 * fillDetails, including events fired while the selection is still adjusting.
 */
package dorsaria.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionListener implements ListSelectionListener
{
  private AnfragePanel owner;

  @Override
  public final void valueChanged( ListSelectionEvent lSE_Param)
  {
    owner.fillDetails();
    return;
  }

  SelectionListener( AnfragePanel owner)
  {
    this.owner = owner;
  }

}
