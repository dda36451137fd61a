/*
 * Saves the panel's table as a PDF file by passing the table, the shared list name and the panel
 * itself to a print dialog.
 */
package dorsaria.immobilie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.gui.andere.DialogPrintPdf;

final class PdfButtonListener implements ActionListener {

	private ViewingPanel parentPanel;

	PdfButtonListener(ViewingPanel parent) {
		this.parentPanel = parent;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		DialogPrintPdf print = new DialogPrintPdf(this.parentPanel.controller, this.parentPanel.jTable1,
				ViewingPanel.listName, this.parentPanel);

		print.speichernAlsPdf();
	}
}
