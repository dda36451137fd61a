// Stand-in for the unavailable tmtemplate framework: table model over the rows of one table that pass the filter,
// showing the columns of its TabellenColumns (position >= 0, in position order), sorted by its TabellenSortierung.
package tmtemplate.databox.tabelle;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe_Filter_BenDef;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;

public class TabellenModell extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	final Controller controller;
	final int tabNr;
	final int variante;
	PanelEinstellungListe_Filter_BenDef filter;
	List<TabellenColumns.Column> spalten = new ArrayList<>();
	private List<DataboxZeile> zeilen = new ArrayList<>();

	public TabellenModell(Controller controller, int tabNr, int variante, PanelEinstellungListe_Filter_BenDef filter) {
		this.controller = controller;
		this.tabNr = tabNr;
		this.variante = variante;
		this.filter = filter;
		ladeSpalten();
		ladeZeilen();
	}

	/** Column definition of the table (null if the table has none). */
	TabellenColumns getTabellenColumns() {
		TabellenColumns cols = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, variante);
		if (cols == null && variante != 0) {
			// a variant without own definition shows the table like variant 0
			cols = controller.getData().getTabellenSpalten().getTabellenColumnNachTabNr(tabNr, 0);
		}
		return cols;
	}

	void ladeSpalten() {
		List<TabellenColumns.Column> sichtbar = new ArrayList<>();
		TabellenColumns cols = getTabellenColumns();
		if (cols != null) {
			for (TabellenColumns.Column c : cols.getColumns()) {
				if (c.position >= 0) {
					sichtbar.add(c);
				}
			}
		}
		sichtbar.sort(Comparator.comparingInt(c -> c.position));
		spalten = sichtbar;
	}

	void ladeZeilen() {
		List<DataboxZeile> neu = new ArrayList<>();
		for (DataboxZeile z : controller.getData().getTabelle(tabNr, variante).getZeilen()) {
			if (filter == null || filter.passt(z)) {
				neu.add(z);
			}
		}
		TabellenSortierung sort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, variante);
		if (sort == null && variante != 0) {
			sort = controller.getData().getTabellenSortierungen().getTabellenSortierungNachTabNr(tabNr, 0);
		}
		if (sort != null && sort.getFelder() != null) {
			Comparator<DataboxZeile> cmp = (a, b) -> 0;
			for (TabellenSortierungsFeld f : sort.getFelder()) {
				if (f != null) {
					cmp = cmp.thenComparing((a, b) -> vergleiche(a.get(f.getSpalte()), b.get(f.getSpalte()), f.getTyp()));
				}
			}
			neu.sort(sort.isAufsteigend() ? cmp : cmp.reversed());
		}
		zeilen = neu;
	}

	static int vergleiche(String a, String b, int typ) {
		if (typ == 6 || typ == 7) {
			Double da = zahl(a), db = zahl(b);
			if (da != null && db != null) {
				return Double.compare(da, db);
			}
			if (da != null || db != null) {
				return da == null ? -1 : 1;
			}
		}
		// timestamps and dates are stored as yyyy.MM.dd[ HH:mm:ss]: their text order is their time order
		return typ == 0 ? a.compareToIgnoreCase(b) : a.compareTo(b);
	}

	private static Double zahl(String s) {
		try {
			return Double.valueOf(s.trim().replace(',', '.'));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** Reloads columns and rows; returns true if the visible columns changed. */
	boolean neuLaden() {
		String alt = schluessel();
		ladeSpalten();
		ladeZeilen();
		if (!alt.equals(schluessel())) {
			fireTableStructureChanged();
			return true;
		}
		fireTableDataChanged();
		return false;
	}

	private String schluessel() {
		StringBuilder sb = new StringBuilder();
		for (TabellenColumns.Column c : spalten) {
			sb.append(c.spalte).append('/').append(c.typ).append('/').append(c.name).append(';');
		}
		return sb.toString();
	}

	/** Data column shown in model column i. */
	public int getDatenSpalte(int column) {
		return spalten.get(column).spalte;
	}

	public DataboxZeile getObjNachIndex(int row) {
		return row >= 0 && row < zeilen.size() ? zeilen.get(row) : null;
	}

	int getIndexVonObj(DataboxZeile zeile) {
		for (int i = 0; i < zeilen.size(); i++) {
			if (zeilen.get(i).getId() == zeile.getId()) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getRowCount() {
		return zeilen.size();
	}

	@Override
	public int getColumnCount() {
		return spalten.size();
	}

	@Override
	public String getColumnName(int column) {
		TabellenColumns.Column c = spalten.get(column);
		return c.literal ? c.name : controller.s(c.name);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		switch (spalten.get(column).typ) {
		case 5:
			return Boolean.class;
		case 8:
			return Color.class;
		default:
			return String.class;
		}
	}

	@Override
	public Object getValueAt(int row, int column) {
		TabellenColumns.Column c = spalten.get(column);
		return formatiere(zeilen.get(row).get(c.spalte), c.typ);
	}

	/** Cell text by column type: 1/2 date/time of a timestamp, 3 date, 5 J/N, 6 number, 7 amount, 8 colour. */
	Object formatiere(String wert, int typ) {
		switch (typ) {
		case 1:
			return wert.length() >= 10 ? TmDatum.dbToGui(controller, wert.substring(0, 10)) : wert;
		case 2:
			return wert.length() >= 16 ? wert.substring(11, 16) : "";
		case 3:
			// a date typed as free text (e.g. Geburtsdatum) is shown as stored
			String datum = TmDatum.dbToGui(controller, wert);
			return datum.isEmpty() ? wert : datum;
		case 5:
			return "J".equals(wert);
		case 6:
			// numbers (also plz, nummer, baujahr) as stored, without grouping; German decimal comma
			return wert.matches("-?[0-9]+\\.[0-9]+") ? wert.replace('.', ',') : wert;
		case 7:
			return wert.isEmpty() ? "" : TmBetrag.dbToGui(controller, wert);
		case 8:
			try {
				return Color.decode(wert);
			} catch (NumberFormatException e) {
				return null;
			}
		default:
			return wert;
		}
	}
}
