/*
 * Forwards every action event it receives, unchanged, to its SuchauftragPanel's
 * pdfButtonActionPerformed method.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PdfActionListener implements ActionListener
{
  private SuchauftragPanel panel;

  PdfActionListener(SuchauftragPanel panel)
  {
    this.panel = panel;
  }

  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    panel.pdfButtonActionPerformed(evt);
  }
}
