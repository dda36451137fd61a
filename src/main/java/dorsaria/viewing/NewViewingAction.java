/*
 * Opens an empty property dialog for a new viewing, preselecting the panel's property and
 * customer, and routes the result to a NewViewingResultListener.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import dorsaria.immobilie.ImmobilieDialog;

final class NewViewingAction implements ActionListener
{
  final ViewingPanel panel;

  NewViewingAction(ViewingPanel panel)
  {
    this.panel = panel;
  }  
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    NewViewingResultListener resultListener = new NewViewingResultListener(this);
    // Passing null as the row makes the dialog start without existing data.
    ImmobilieDialog dialog = new ImmobilieDialog(panel.controller, resultListener, null);
    // The panel's ids are passed as they stand, including 0 when the panel is not restricted to
    // one property or customer.
    dialog.selectImmobilie(panel.propertyId);
    dialog.selectKunde(panel.customerId);
    dialog.setVisible(true); 
  }  
}
