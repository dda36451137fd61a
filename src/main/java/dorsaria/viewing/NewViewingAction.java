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
    ImmobilieDialog laenderDialog = new ImmobilieDialog(panel.controller, resultListener, null);
    laenderDialog.selectImmobilie(panel.propertyId);
    laenderDialog.selectKunde(panel.customerId);
    laenderDialog.setVisible(true); 
  }  
}
