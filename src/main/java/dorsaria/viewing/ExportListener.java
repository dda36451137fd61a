/*
 * Exports the panel's table through TmExportTabelle, offering a filename built from the shared
 * title and today's date.
 */
package dorsaria.viewing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

final class ExportListener implements ActionListener
{
  private ViewingPanel panel;
    
  ExportListener(ViewingPanel panel)
  {
    this.panel = panel;
  }
  @Override
  public final void actionPerformed(ActionEvent evt)
  {
    // The static title is set in the ViewingPanel constructor from the localized "besichtigungen"
    // text.
    String title = ViewingPanel.title;
    // The default name is the title, a space and the current date as formatted by TmDatum.
    String defaultFilename = title + " " + TmDatum.getCurDatum(panel.controller);
    TmExportTabelle.export(panel.controller, panel.table, defaultFilename);
  }
}
