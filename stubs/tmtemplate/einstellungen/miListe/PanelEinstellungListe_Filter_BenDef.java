// Stand-in for the unavailable tmtemplate framework: user-defined row filter of a list (conditions joined with AND).
package tmtemplate.einstellungen.miListe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public class PanelEinstellungListe_Filter_BenDef {
	/** Operator: cell equals value. */
	static final int GLEICH = 0;
	/** Operator: cell contains text (ignoring case). */
	static final int ENTHAELT = 6;

	private static final class Bedingung {
		List<Integer> spalten;
		List<String> werte;
		int op;
	}

	private final List<Bedingung> bedingungen = new ArrayList<>();
	/** Further filter that must hold as well (the fixed filter of a PE_TAB). */
	PanelEinstellungListe_Filter_BenDef und;

	public PanelEinstellungListe_Filter_BenDef(Controller controller) {
	}

	private void add(List<Integer> spalten, List<String> werte, int op) {
		Bedingung b = new Bedingung();
		b.spalten = spalten;
		b.werte = werte;
		b.op = op;
		bedingungen.add(b);
	}

	/** Column equals value. */
	public void addBedingung(int spalte, String wert) {
		addBedingung(spalte, wert, GLEICH);
	}

	/** Column compared with value by operator (0 = equals, 6 = contains). */
	public void addBedingung(int spalte, String wert, int op) {
		add(List.of(spalte), List.of(wert == null ? "" : wert), op);
	}

	/** Text (op 6 = contained, 0 = equal) in any of the columns. */
	public void addBedingung(List<Integer> spalten, String text, int op) {
		add(new ArrayList<>(spalten), List.of(text == null ? "" : text), op);
	}

	/** Column -1: row id is in the list; else: column value is in the list. */
	public void addBedingung(int spalte, List<String> werte) {
		add(List.of(spalte), new ArrayList<>(werte), GLEICH);
	}

	public void removeAllBedingungen() {
		bedingungen.clear();
	}

	/** True if the row meets every condition. */
	public boolean passt(DataboxZeile zeile) {
		if (und != null && !und.passt(zeile)) {
			return false;
		}
		for (Bedingung b : bedingungen) {
			if (!passt(b, zeile)) {
				return false;
			}
		}
		return true;
	}

	private static boolean passt(Bedingung b, DataboxZeile zeile) {
		for (int spalte : b.spalten) {
			String zelle = spalte == -1 ? String.valueOf(zeile.getId()) : zeile.get(spalte);
			for (String wert : b.werte) {
				if (b.op == ENTHAELT ? zelle.toLowerCase(Locale.ROOT).contains(wert.toLowerCase(Locale.ROOT)) : zelle.equals(wert)) {
					return true;
				}
			}
		}
		return false;
	}
}
