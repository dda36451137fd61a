/*
 * Saves the panel's table as a PDF through DialogPrintPdf, using the shared panel title as the
 * document title.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PdfButtonListener implements ActionListener
{
  private ViewingPanel panel;
    
  PdfButtonListener(ViewingPanel panel)
  {
    this.panel = panel;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    String title = ViewingPanel.title;
    // The panel itself is passed as the last argument, which fits the InterfaceWaitCursor type it
    // implements.
    DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(panel.controller, panel.table, title, panel);
    dialogPrintPdf.speichernAlsPdf();
  }
}
