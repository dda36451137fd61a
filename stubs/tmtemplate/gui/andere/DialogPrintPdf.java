// Stand-in for the unavailable tmtemplate framework: prints a list with its title through Java's print dialog, or saves it as a PDF file (OpenPDF).
package tmtemplate.gui.andere;

import java.awt.Color;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

import javax.swing.JTable;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

public class DialogPrintPdf {
	private final Controller controller;
	private final JTable table;
	private final String titel;
	private final InterfaceWaitCursor panel;

	public DialogPrintPdf(Controller c, JTable table, String titel, InterfaceWaitCursor panel) {
		this.controller = c;
		this.table = table;
		this.titel = titel == null ? "" : titel;
		this.panel = panel;
	}

	/** Print dialog, then the table fitted to the page width with the title as header. */
	public void drucken() {
		try {
			table.print(JTable.PrintMode.FIT_WIDTH, new MessageFormat(titel.replace("'", "''")), new MessageFormat("- {0} -"), true, null, true);
		} catch (PrinterException | SecurityException e) {
			controller.showFehler(e);
		}
	}

	/** Asks for the file and writes the title and table as PDF. */
	public void speichernAlsPdf() {
		File datei = TmExportTabelle.waehleDatei(controller, table, titel + "_" + TmDatum.getCurDatum(controller), "pdf");
		if (datei == null) {
			return;
		}
		if (panel != null) {
			panel.setCursorWait();
		}
		try (OutputStream out = new FileOutputStream(datei)) {
			schreibePdf(out);
		} catch (IOException | RuntimeException e) {
			controller.showFehler(e);
		} finally {
			if (panel != null) {
				panel.setCursorDefault();
			}
		}
	}

	void schreibePdf(OutputStream out) throws IOException {
		Document doc = new Document(table.getColumnCount() > 5 ? PageSize.A4.rotate() : PageSize.A4, 30, 30, 30, 30);
		try {
			PdfWriter.getInstance(doc, out);
			doc.open();
			BaseFont bf = schrift();
			doc.add(new Paragraph(titel, new Font(bf, 14, Font.BOLD)));
			doc.add(new Paragraph(" ", new Font(bf, 6)));
			int n = Math.max(1, table.getColumnCount());
			PdfPTable pdf = new PdfPTable(n);
			pdf.setWidthPercentage(100);
			float[] breiten = new float[n];
			for (int col = 0; col < n; col++) {
				breiten[col] = col < table.getColumnCount() ? Math.max(20, table.getColumnModel().getColumn(col).getWidth()) : 1;
			}
			pdf.setWidths(breiten);
			pdf.setHeaderRows(1);
			Font kopf = new Font(bf, 9, Font.BOLD);
			Font normal = new Font(bf, 9);
			for (int col = 0; col < table.getColumnCount(); col++) {
				PdfPCell zelle = new PdfPCell(new Phrase(table.getColumnName(col), kopf));
				zelle.setBackgroundColor(new Color(225, 225, 225));
				pdf.addCell(zelle);
			}
			for (int row = 0; row < table.getRowCount(); row++) {
				for (int col = 0; col < table.getColumnCount(); col++) {
					Object wert = table.getValueAt(row, col);
					PdfPCell zelle = new PdfPCell(new Phrase(wert instanceof Color ? "" : TmExportTabelle.text(wert), normal));
					if (wert instanceof Color) {
						zelle.setBackgroundColor((Color) wert);
					}
					if (wert instanceof Number || TmExportTabelle.text(wert).matches("-?[0-9.]+(,[0-9]+)?")) {
						zelle.setHorizontalAlignment(Element.ALIGN_RIGHT);
					}
					pdf.addCell(zelle);
				}
			}
			if (table.getColumnCount() == 0) {
				pdf.addCell("");
			}
			doc.add(pdf);
		} catch (DocumentException e) {
			throw new IOException(e);
		} finally {
			if (doc.isOpen()) {
				doc.close();
			}
		}
	}

	/** The Unicode font copied into the data folder if there, else Helvetica. */
	private BaseFont schrift() throws IOException {
		File ttf = new File(controller.getDataVerz(), "ARIALUNI.TTF");
		if (ttf.isFile() && ttf.length() > 0) {
			try {
				return BaseFont.createFont(ttf.getPath(), BaseFont.IDENTITY_H, BaseFont.EMBEDDED);
			} catch (RuntimeException e) {
				// not a usable font file: fall back to the standard font
			}
		}
		return BaseFont.createFont(BaseFont.HELVETICA, BaseFont.CP1252, BaseFont.NOT_EMBEDDED);
	}
}
