/*
 * Shows the builders' grid in a JTable in which a span covers several cells. setGrid maps each
 * covered (row, column) to its span. getCellRect, the model and SpanUI all read that map, so a
 * span behaves as one large cell. The model answers every cell of a span with the span's first
 * cell value. SpanUI paints each span once per paint pass. Rows may differ in length: the column
 * count is the longest row, and missing cells read as "".
 */
package dorsaria.gui.besichtigung;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.MatteBorder;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

import dorsaria.EintragZusammenfassung;
import dorsaria.immobilie.calendar.grid.Cell;

/**
 * JTable over a calendar grid as the builders fill it (rows of Cell, "" and "B"). Every span
 * (EintragZusammenfassung) is shown as one block: its cells get the block's rectangle and value.
 */
final class ReservationTable extends JTable {

	private static final Color HEADER = new Color(235, 235, 235);

	private List<List<Object>> grid = new ArrayList<>();

	/**
	 * Maps each covered cell to its span; setGrid rebuilds it.
	 */
	private Map<Long, EintragZusammenfassung> spans = new HashMap<>();

	private final GridModel model = new GridModel();

	ReservationTable() {
		setModel(this.model);
		// The calendar headers are rows of the grid itself, so no table header is shown.
		setTableHeader(null);
		setShowGrid(false);
		setIntercellSpacing(new Dimension(0, 0));
		setRowSelectionAllowed(false);
		setDefaultRenderer(Object.class, new CellRenderer());
	}

	@Override
	public void updateUI() {
		super.updateUI();
		// Installing SpanUI in updateUI keeps the span painting after every look-and-feel update,
		// because JTable calls updateUI for those.
		setUI(new SpanUI());
	}

	void setGrid(List grid, List spanList) {
		this.grid = grid;
		// A cell listed in two spans keeps the span that comes later in the list.
		this.spans = new HashMap<>();
		for (Object o : spanList) {
			EintragZusammenfassung s = (EintragZusammenfassung) o;
			for (int r : s.getRows()) {
				for (int c : s.getColumns()) {
					this.spans.put(key(r, c), s);
				}
			}
		}
		// Structure change, because the column count can differ between grids.
		this.model.fireTableStructureChanged();
	}

	private static long key(int row, int col) {
		// The row goes in the high 32 bits and the column in the low ones: row 2, column 5 gives
		// 0x0000000200000005.
		return ((long) row << 32) | col;
	}

	/** The span the cell belongs to, or null. */
	EintragZusammenfassung span(int row, int col) {
		return this.spans == null ? null : this.spans.get(key(row, col));
	}

	@Override
	public Rectangle getCellRect(int row, int column, boolean includeSpacing) {
		EintragZusammenfassung s = span(row, column);
		if (s == null) {
			return super.getCellRect(row, column, includeSpacing);
		}
		int[] r = s.getRows();
		int[] c = s.getColumns();
		// The union of the first and last cells' rectangles is the block, so a span's row and
		// column arrays are expected in ascending order.
		Rectangle first = super.getCellRect(r[0], c[0], includeSpacing);
		return first.union(super.getCellRect(r[r.length - 1], c[c.length - 1], includeSpacing));
	}

	/** Value of a grid cell; inside a span the value of the span's first cell. */
	private final class GridModel extends AbstractTableModel {

		@Override
		public int getRowCount() {
			return grid.size();
		}

		@Override
		public int getColumnCount() {
			// The widest row sets the column count; an empty grid gives 0 columns.
			int n = 0;
			for (List<Object> row : grid) {
				n = Math.max(n, row.size());
			}
			return n;
		}

		@Override
		public Object getValueAt(int row, int col) {
			EintragZusammenfassung s = span(row, col);
			if (s != null) {
				// Every cell of a span is redirected to the span's first cell, so the whole block
				// reports one value.
				row = s.getRows()[0];
				col = s.getColumns()[0];
			}
			List<Object> r = grid.get(row);
			// Cells past the end of a shorter row read as "".
			return col < r.size() ? r.get(col) : "";
		}
	}

	/** Paints a Cell with its text, background and tooltip; other values as plain text. */
	private final class CellRenderer extends DefaultTableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			// "B" is rendered as blank text, and a Cell as its own text.
			Object text = value instanceof Cell ? ((Cell) value).getText() : "B".equals(value) ? "" : value;
			// Selection and focus are passed as false, so cells never show a selection highlight.
			super.getTableCellRendererComponent(table, text, false, false, row, column);
			// One renderer serves every cell, so background, tooltip and alignment are reset on
			// each call before styling.
			setBackground(Color.WHITE);
			setToolTipText(null);
			setHorizontalAlignment(JLabel.LEFT);
			if (value instanceof Cell) {
				Cell cell = (Cell) value;
				int type = cell.getType();
				if (type == 5 || type == 22 || type == 27) {
					setHorizontalAlignment(JLabel.CENTER);
				}
				if (cell.getBackground() != null) {
					setBackground(cell.getBackground());
				} else if (type == 5 || type == 22 || type == 1401) {
					setBackground(HEADER);
				}
				setToolTipText(cell.getToolTip());
			} else if (value instanceof String && !((String) value).isEmpty()) {
				setBackground(HEADER);
				setHorizontalAlignment(JLabel.CENTER);
			}
			// Right and bottom lines stand in for the grid, which is switched off in the
			// constructor.
			setBorder(new MatteBorder(0, 0, 1, 1, Color.LIGHT_GRAY));
			return this;
		}
	}

	/** Paints every span once, in its whole rectangle. */
	private static final class SpanUI extends BasicTableUI {

		@Override
		public void paint(Graphics g, JComponent c) {
			// super.paint is not called; this method alone draws the table's cells.
			ReservationTable t = (ReservationTable) this.table;
			Rectangle clip = g.getClipBounds();
			if (t.getRowCount() == 0 || t.getColumnCount() == 0 || clip == null) {
				return;
			}
			// ende is the last pixel of the clip. Where it falls past the last row or column,
			// rowAtPoint and columnAtPoint give -1 and painting runs to the end.
			Point ende = new Point(clip.x + clip.width - 1, clip.y + clip.height - 1);
			int rMin = Math.max(0, t.rowAtPoint(clip.getLocation()));
			int rMax = t.rowAtPoint(ende) < 0 ? t.getRowCount() - 1 : t.rowAtPoint(ende);
			int cMin = Math.max(0, t.columnAtPoint(clip.getLocation()));
			int cMax = t.columnAtPoint(ende) < 0 ? t.getColumnCount() - 1 : t.columnAtPoint(ende);
			Set<EintragZusammenfassung> gemalt = new HashSet<>();
			for (int r = rMin; r <= rMax; r++) {
				for (int col = cMin; col <= cMax; col++) {
					EintragZusammenfassung s = t.span(r, col);
					// A span is painted at the first of its cells met in the clip, even when its
					// first cell lies outside the clip; cells without a span are always painted.
					if (s != null && !gemalt.add(s)) {
						continue;
					}
					Rectangle rect = t.getCellRect(r, col, false);
					Component comp = t.prepareRenderer(t.getCellRenderer(r, col), r, col);
					this.rendererPane.paintComponent(g, comp, t, rect.x, rect.y, rect.width, rect.height, true);
				}
			}
			// Removing the renderer components from the renderer pane after painting follows the
			// usual BasicTableUI practice.
			this.rendererPane.removeAll();
		}
	}
}
