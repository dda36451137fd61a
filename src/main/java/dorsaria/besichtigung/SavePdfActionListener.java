/*
 * Saves the panel's table as a pdf file through DialogPrintPdf. The dialog is built from the same
 * controller, table, static title and panel as for printing.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class SavePdfActionListener implements ActionListener
{
	private CustomerListPanel panel;

	SavePdfActionListener(CustomerListPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(this.panel.controller, this.panel.table, this.panel.entityTitle, this.panel);
		dialogPrintPdf.speichernAlsPdf();
	}
}
