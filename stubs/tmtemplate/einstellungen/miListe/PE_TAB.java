// Stand-in for the unavailable tmtemplate framework: list page of one table, configured by its detail panel:
// buttons new/edit/delete/duplicate/refresh/print/PDF/export/columns, filter field, detail area for the selection.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.tabelle.TabellenModell;
import tmtemplate.databox.tabelle.TmTabelle;
import tmtemplate.einstellungen.DialogEinstellung_Edit;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.MyTreeNode;
import tmtemplate.gui.andere.DialogPrintPdf;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmExportTabelle;

public class PE_TAB extends PanelEinstellungListe implements InterfaceWaitCursor {
	private static final long serialVersionUID = 1L;

	final Controller controller;
	final InterfacePanelEinstellungen_Detail detail;
	final PanelEinstellungListeConfig config;
	final JTable table = new JTable();
	final TabellenModell model;
	private final PanelEinstellungListe_Filter_BenDef filter;
	final JTextField filterFeld = new JTextField(15);
	private final JComboBox<String> filterSpalte = new JComboBox<>();
	private final JLabel anzahl = new JLabel();
	final JButton bNeu, bAendern, bLoeschen, bDupl, bRefresh, bPrint, bPdf, bExport, bEinst;
	private boolean fuellen;
	/** Set by DialogEinstellungenDict: double click chooses the row. */
	IListener auswahl;

	public PE_TAB(Controller c, InterfacePanelEinstellungen_Detail detail, PanelEinstellungListe_Filter_BenDef fixFilter) {
		this.controller = c;
		this.detail = detail;
		this.config = detail.getConfig();
		setName(config.jtreeName);
		putClientProperty(MyTreeNode.ICON, config.jtreeIcon);
		filter = new PanelEinstellungListe_Filter_BenDef(c);
		filter.und = fixFilter;
		detail.setPanelTabelle(this);

		bNeu = knopf("/add 24-24.png", "hinzufuegen", config.buttonCreateHide, this::neu);
		bAendern = knopf("/Edit 24-24.png", "aendern", config.buttonEditHide, this::aendern);
		bLoeschen = knopf("/delete_24-24.png", "loeschen", config.buttonDeleteHide, this::loeschen);
		bDupl = knopf("/16_16/add2_16.png", "duplizieren", config.buttonDublHide, this::duplizieren);
		bRefresh = knopf("/refresh_24.png", "aktualisieren", config.buttonRefreshHide, () -> refresh(null));
		bPrint = knopf("/print 24-24.png", "tabelle_ausdrucken", config.buttonPrintHide,
				() -> new DialogPrintPdf(controller, table, config.jtreeName, this).drucken());
		bPdf = knopf("/pdf_24.png", "tabelle_als_pdf-datei_abspeichern", config.buttonPDFHide,
				() -> new DialogPrintPdf(controller, table, config.jtreeName, this).speichernAlsPdf());
		bExport = knopf("/export_24.png", "tabelle_in_csv-format_exportieren", config.buttonExportHide,
				() -> TmExportTabelle.export(controller, table, config.jtreeName + "_" + TmDatum.getCurDatum(controller)));
		bEinst = knopf("/einst24.png", "tabelleneinstellungen", false, () -> {
		});

		model = TmTabelle.setTabMod(c, config.tabelleNummer, config.tabellenVariante, table, filter);
		TmTabelle.setStyle(table);
		table.setSelectionMode(config.multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
		TmTabelle.initEinstPopup(c, bEinst, config.tabelleNummer, config.tabellenVariante, model, table);
		TmTabelle.setBE_und_DoppelClick(table, TmTabelle.initEinstPopup(c, null, config.tabelleNummer, config.tabellenVariante, model, table),
				bNeu, c.s("hinzufuegen"), bLoeschen, c.s("loeschen"), bAendern, c.s("aendern"), bEinst, c.s("tabelleneinstellungen"));
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				detail.showDataboxZeile(getAuswahl());
			}
		});

		JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
		for (JButton b : new JButton[] { bNeu, bAendern, bLoeschen, bDupl, bRefresh, bPrint, bPdf, bExport, bEinst }) {
			knoepfe.add(b);
		}
		JPanel filterPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 2));
		if (!config.filter1Hide) {
			filterPanel.add(new JLabel(c.s("filterbegriff") + ":"));
			filterPanel.add(filterFeld);
			filterFeld.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void insertUpdate(DocumentEvent e) {
					refresh(null);
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					refresh(null);
				}

				@Override
				public void changedUpdate(DocumentEvent e) {
					refresh(null);
				}
			});
			if (!config.filter2Hide) {
				filterPanel.add(filterSpalte);
				filterSpalte.addActionListener(e -> {
					if (!fuellen) {
						refresh(null);
					}
				});
			}
		}
		filterPanel.add(anzahl);
		JPanel oben = new JPanel(new BorderLayout());
		oben.add(knoepfe, BorderLayout.CENTER);
		oben.add(filterPanel, BorderLayout.EAST);

		setLayout(new BorderLayout());
		add(oben, BorderLayout.NORTH);
		JScrollPane liste = new JScrollPane(table);
		if (config.panelDetailHide) {
			add(liste, BorderLayout.CENTER);
		} else {
			JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, liste, new JScrollPane(detail.getPanel()));
			split.setResizeWeight(0.7);
			add(split, BorderLayout.CENTER);
		}
		refresh(null);
	}

	private JButton knopf(String icon, String tipKey, boolean versteckt, Runnable aktion) {
		JButton b = new JButton();
		URL url = PE_TAB.class.getResource(icon);
		if (url != null) {
			b.setIcon(new ImageIcon(url));
		} else {
			b.setText(controller.s(tipKey));
		}
		b.setName(tipKey);
		b.setMargin(new java.awt.Insets(2, 2, 2, 2));
		b.setToolTipText(controller.s(tipKey));
		b.setVisible(!versteckt);
		b.addActionListener(e -> aktion.run());
		return b;
	}

	/** Selected rows (model order). */
	List<DataboxZeile> getAuswahl() {
		List<DataboxZeile> l = new ArrayList<>();
		for (int i : table.getSelectedRows()) {
			DataboxZeile z = model.getObjNachIndex(i);
			if (z != null) {
				l.add(z);
			}
		}
		return l;
	}

	/** Re-applies the filter field, reloads the list and selects the row (if given). */
	void refresh(DataboxZeile select) {
		filter.removeAllBedingungen();
		String text = filterFeld.getText().trim();
		String spalteGewaehlt = (String) filterSpalte.getSelectedItem();
		List<Integer> spalten = new ArrayList<>();
		List<String> namen = new ArrayList<>();
		for (int i = 0; i < model.getColumnCount(); i++) {
			namen.add(model.getColumnName(i));
			if (spalteGewaehlt == null || filterSpalte.getSelectedIndex() <= 0 || spalteGewaehlt.equals(model.getColumnName(i))) {
				spalten.add(spaltenNr(i));
			}
		}
		if (!text.isEmpty()) {
			filter.addBedingung(spalten, text, PanelEinstellungListe_Filter_BenDef.ENTHAELT);
		}
		TmTabelle.refreshTabelle(model, select, table);
		if (filterSpalte.getItemCount() != namen.size() + 1) {
			fuellen = true;
			filterSpalte.removeAllItems();
			filterSpalte.addItem(controller.s("alle"));
			namen.forEach(filterSpalte::addItem);
			fuellen = false;
		}
		anzahl.setText("[" + table.getRowCount() + "]");
		detail.showDataboxZeile(getAuswahl());
	}

	/** Data column shown in view column i. */
	private int spaltenNr(int i) {
		return model.getDatenSpalte(i);
	}

	void neu() {
		new DialogEinstellung_Edit(controller, detail.getPanelEinstellung_Edit(), config.tabelleNummer, config.tabellenVariante,
				this::refresh, null, this);
	}

	void aendern() {
		List<DataboxZeile> l = getAuswahl();
		if (!l.isEmpty()) {
			new DialogEinstellung_Edit(controller, detail.getPanelEinstellung_Edit(), config.tabelleNummer, config.tabellenVariante,
					this::refresh, l.get(0), this);
		}
	}

	void loeschen() {
		List<DataboxZeile> l = getAuswahl();
		if (l.isEmpty()) {
			return;
		}
		StringBuilder sb = new StringBuilder(controller.s("wollen_sie_wirklich_folgende_objekte_loeschen"));
		for (DataboxZeile z : l) {
			sb.append("\n").append(config.feldNoDel >= 0 ? z.get(config.feldNoDel) : String.valueOf(z.getId()));
		}
		if (JOptionPane.showConfirmDialog(this, sb.toString(), controller.s("loeschen"), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			for (DataboxZeile z : l) {
				controller.getData().remove(config.tabelleNummer, z);
			}
			refresh(null);
		}
	}

	/** Adds a copy of each selected row under a new id. */
	void duplizieren() {
		DataboxZeile letzte = null;
		for (DataboxZeile z : getAuswahl()) {
			try {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
					out.writeObject(z);
				}
				try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
					letzte = (DataboxZeile) in.readObject();
				}
			} catch (Exception e) {
				controller.showFehler(e);
				return;
			}
			letzte.setId(controller.newDto().getId());
			controller.getData().add(config.tabelleNummer, letzte);
		}
		refresh(letzte);
	}

	/** Double click in a picker: hand the chosen row to the listener. */
	void auswaehlen() {
		List<DataboxZeile> l = getAuswahl();
		if (auswahl != null && !l.isEmpty()) {
			auswahl.updateListener(l.get(0));
		}
	}

	@Override
	public void setCursorWait() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	@Override
	public void setCursorDefault() {
		setCursor(Cursor.getDefaultCursor());
	}
}
