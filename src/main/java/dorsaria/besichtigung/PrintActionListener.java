/*
 * Prints the panel's table through DialogPrintPdf. The dialog is built from the controller, the
 * table, the static entity title and the panel itself, then told to print.
 */
package dorsaria.besichtigung;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PrintActionListener implements ActionListener
{
	private CustomerListPanel panel;

	PrintActionListener(CustomerListPanel panel)
	{
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		DialogPrintPdf dialogPrintPdf = new DialogPrintPdf(this.panel.controller, this.panel.table, CustomerListPanel.entityTitle, this.panel);
		dialogPrintPdf.drucken();
	}
}
