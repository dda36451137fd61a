/*
 * Exports the panel's table through TmExportTabelle. The title is the shared static entity title,
 * a space and the current date from TmDatum. Because the title is static, it holds whatever the
 * most recently built panel set.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

final class ExportActionListener implements ActionListener
{
	private CustomerListPanel panel;

	ExportActionListener(CustomerListPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		String titel = this.panel.entityTitle + " " + TmDatum.getCurDatum(this.panel.controller);
		TmExportTabelle.export(this.panel.controller, this.panel.table, titel);
	}
}
