/*
 * Prints the panel's table through DialogPrintPdf, using the shared panel title as the printed
 * heading.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PrintListener implements ActionListener
{
  private ViewingPanel panel;
    
  PrintListener(ViewingPanel panel)
  {
    this.panel = panel;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    String title = ViewingPanel.title;
    // Same construction as the PDF action; only the final call differs, printing instead of
    // saving.
    DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(panel.controller, panel.table, title, panel);
    dialogPrintPdf.drucken();
  }
}
