// Stand-in for the unavailable tmtemplate framework: standard wiring of a list (model, look, settings popup, context menu, double click).
package tmtemplate.databox.tabelle;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;

public class TmTabelle {
	/** Client property of a table: a Runnable that replaces "edit" on double click (pickers choose the row). */
	public static final String DOPPELKLICK = "TmTabelle.doppelklick";

	public static TabellenModell setTabMod(Controller c, int tabNr, int variante, JTable table, PanelEinstellungListe_Filter_BenDef filter) {
		TabellenModell model = new TabellenModell(c, tabNr, variante, filter);
		table.setAutoCreateRowSorter(false);
		table.setRowSorter(null);
		table.setModel(model);
		model.addTableModelListener(e -> {
			if (e.getFirstRow() == javax.swing.event.TableModelEvent.HEADER_ROW) {
				spaltenEinrichten(model, table);
			}
		});
		spaltenEinrichten(model, table);
		return model;
	}

	/** Width and alignment of the visible columns as defined. */
	static void spaltenEinrichten(TabellenModell model, JTable table) {
		for (int i = 0; i < model.spalten.size() && i < table.getColumnModel().getColumnCount(); i++) {
			TabellenColumns.Column def = model.spalten.get(i);
			TableColumn col = table.getColumnModel().getColumn(i);
			if (def.breite > 0) {
				col.setPreferredWidth(def.breite);
				col.setWidth(def.breite);
			}
			if (def.typ == 8) {
				col.setCellRenderer(new FarbRenderer());
			} else if (def.typ != 5) {
				DefaultTableCellRenderer r = new DefaultTableCellRenderer();
				r.setHorizontalAlignment(def.ausrichtung == 4 ? DefaultTableCellRenderer.RIGHT : DefaultTableCellRenderer.LEFT);
				col.setCellRenderer(r);
			}
		}
	}

	public static void refreshTabelle(TabellenModell model, DataboxZeile select, JTable table) {
		model.neuLaden();
		if (select != null) {
			int i = model.getIndexVonObj(select);
			if (i >= 0) {
				table.setRowSelectionInterval(i, i);
				table.scrollRectToVisible(table.getCellRect(i, 0, true));
			}
		}
	}

	public static void setStyle(JTable table) {
		table.setRowHeight(22);
		table.setFillsViewportHeight(true);
		table.setShowGrid(true);
		table.setGridColor(new Color(220, 220, 220));
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setDefaultRenderer(Color.class, new FarbRenderer());
	}

	/** Colour cell: the colour as background. */
	static class FarbRenderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable t, Object value, boolean sel, boolean focus, int row, int col) {
			super.getTableCellRendererComponent(t, "", sel, focus, row, col);
			setBackground(value instanceof Color ? (Color) value : t.getBackground());
			return this;
		}
	}

	/** Popup to show/hide the columns of the list; stored in the column definition. Opens on the button if given. */
	public static JPopupMenu initEinstPopup(Controller c, JButton button, int tabNr, int variante, TabellenModell model, JTable table) {
		JPopupMenu popup = new JPopupMenu(c.s("tabelleneinstellungen"));
		popup.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
				fuelleEinstPopup(c, popup, tabNr, variante, model, table);
			}

			@Override
			public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
			}
		});
		if (button != null) {
			button.addActionListener(e -> popup.show(button, 0, button.getHeight()));
		}
		return popup;
	}

	static void fuelleEinstPopup(Controller c, JPopupMenu popup, int tabNr, int variante, TabellenModell model, JTable table) {
		popup.removeAll();
		TabellenColumns cols = model != null ? model.getTabellenColumns()
				: c.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
		if (cols == null) {
			return;
		}
		for (TabellenColumns.Column col : cols.getColumns()) {
			JCheckBoxMenuItem item = new JCheckBoxMenuItem(col.literal ? col.name : c.s(col.name), col.position >= 0);
			item.addActionListener(e -> spalteAnzeigen(c, cols, col, item.isSelected(), model, table));
			popup.add(item);
		}
	}

	/** Shows (as last column) or hides a column, stores the definition and reloads the list. */
	static void spalteAnzeigen(Controller c, TabellenColumns cols, TabellenColumns.Column col, boolean anzeigen, TabellenModell model, JTable table) {
		if (anzeigen) {
			int max = -1;
			for (TabellenColumns.Column x : cols.getColumns()) {
				max = Math.max(max, x.position);
			}
			col.position = max + 1;
		} else {
			col.position = -1;
		}
		c.getData().getTabellenSpalten().set(cols);
		if (model != null) {
			refreshTabelle(model, null, table);
		}
	}

	/** Context menu mirroring the buttons (new/delete/edit/settings); double click = edit. */
	public static void setBE_und_DoppelClick(JTable t, JPopupMenu popup, JButton neu, String neuText, JButton loeschen, String loeschenText,
			JButton aendern, String aendernText, JButton einst, String einstText) {
		JPopupMenu bereich = new JPopupMenu();
		addItem(bereich, neu, neuText);
		addItem(bereich, aendern, aendernText);
		addItem(bereich, loeschen, loeschenText);
		JMenuItem einstItem = new JMenuItem(einstText);
		bereich.add(einstItem);
		int[] wo = new int[2];
		einstItem.addActionListener(e -> popup.show(t, wo[0], wo[1]));
		t.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				zeigen(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				zeigen(e);
			}

			private void zeigen(MouseEvent e) {
				if (e.isPopupTrigger()) {
					int row = t.rowAtPoint(e.getPoint());
					if (row >= 0 && !t.isRowSelected(row)) {
						t.setRowSelectionInterval(row, row);
					}
					wo[0] = e.getX();
					wo[1] = e.getY();
					bereich.show(t, e.getX(), e.getY());
				}
			}

			@Override
			public void mouseClicked(MouseEvent e) {
				int row = t.rowAtPoint(e.getPoint());
				if (e.getClickCount() != 2 || e.getButton() != MouseEvent.BUTTON1 || row < 0) {
					return;
				}
				if (!t.isRowSelected(row)) {
					t.setRowSelectionInterval(row, row);
				}
				Object auswahl = t.getClientProperty(DOPPELKLICK);
				if (auswahl instanceof Runnable) {
					((Runnable) auswahl).run();
				} else if (aendern != null && aendern.isEnabled() && aendern.isVisible()) {
					aendern.doClick();
				}
			}
		});
	}

	private static void addItem(JPopupMenu menu, JButton button, String text) {
		if (button == null) {
			return;
		}
		JMenuItem item = new JMenuItem(text, button.getIcon());
		item.addActionListener(e -> button.doClick());
		menu.add(item);
		menu.addPopupMenuListener(new javax.swing.event.PopupMenuListener() {
			@Override
			public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e) {
				item.setVisible(button.isVisible());
				item.setEnabled(button.isEnabled());
			}

			@Override
			public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e) {
			}

			@Override
			public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e) {
			}
		});
	}
}
