// Stand-in for the unavailable tmtemplate framework: the shared list of a record's sub-entries behind
// TmPanelKontaktdaten, TmPanelAdressen and TmPanelMerkmale. Entries live in the first table given to them
// (col 0 owner id, 1 art, 2 wert, 3 bemerkung); the kinds typed in are kept in the second table (col 2).
// The third table/variant pair of their constructors is accepted but not used by this stand-in.
package tmtemplate.gui.standard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

abstract class TmPanelEintraege extends JPanel {
	private final Controller c;
	private final int ownerId;
	private final int tabNr;
	private final int variante;
	private final int tabArten;
	private final int varArten;
	private final String[] standardArten;
	private final List<DataboxZeile> zeilen = new ArrayList<>();
	private final DefaultTableModel model;
	private final JTable table;

	TmPanelEintraege(Controller c, int ownerId, int tabNr, int variante, int tabArten, int varArten, String titelKey,
			String... standardArten) {
		super(new BorderLayout());
		this.c = c;
		this.ownerId = ownerId;
		this.tabNr = tabNr;
		this.variante = variante;
		this.tabArten = tabArten;
		this.varArten = varArten;
		this.standardArten = standardArten;
		setBorder(BorderFactory.createTitledBorder(c.s(titelKey)));
		model = new DefaultTableModel(new Object[] { c.s("art"), c.s("wert"), c.s("bemerkung") }, 0) {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		table = new JTable(model);
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && table.getSelectedRow() >= 0) {
					bearbeiten(zeilen.get(table.getSelectedRow()));
				}
			}
		});
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttons.add(button("hinzufuegen", () -> bearbeiten(null)));
		buttons.add(button("aendern", () -> {
			if (table.getSelectedRow() >= 0) {
				bearbeiten(zeilen.get(table.getSelectedRow()));
			}
		}));
		buttons.add(button("loeschen", this::loeschen));
		add(buttons, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		refresh();
	}

	private JButton button(String key, Runnable aktion) {
		JButton b = new JButton(c.s(key));
		b.addActionListener(e -> aktion.run());
		return b;
	}

	/** Put this list into the given container. */
	public void integrateIn(JPanel host) {
		host.removeAll();
		host.setLayout(new BorderLayout());
		host.add(this, BorderLayout.CENTER);
		host.revalidate();
	}

	private void refresh() {
		zeilen.clear();
		model.setRowCount(0);
		for (DataboxZeile z : c.getData().getTabelle(tabNr, variante).getZeilen()) {
			if (z.get(0).equals("" + ownerId)) {
				zeilen.add(z);
				model.addRow(new Object[] { z.get(1), z.get(2), z.get(3) });
			}
		}
	}

	private List<String> getArten() {
		List<String> arten = new ArrayList<>();
		for (String key : standardArten) {
			arten.add(c.s(key));
		}
		for (DataboxZeile z : c.getData().getTabelle(tabArten, varArten).getZeilen()) {
			if (!arten.contains(z.get(2))) {
				arten.add(z.get(2));
			}
		}
		return arten;
	}

	private void bearbeiten(DataboxZeile zeile) {
		JComboBox<String> art = new JComboBox<>(getArten().toArray(new String[0]));
		art.setEditable(true);
		JTextField wert = new JTextField(zeile == null ? "" : zeile.get(2), 25);
		JTextField bemerkung = new JTextField(zeile == null ? "" : zeile.get(3), 25);
		if (zeile != null) {
			art.setSelectedItem(zeile.get(1));
		}
		JPanel form = new JPanel(new GridLayout(3, 2, 4, 4));
		form.add(new JLabel(c.s("art") + ":"));
		form.add(art);
		form.add(new JLabel(c.s("wert") + ":"));
		form.add(wert);
		form.add(new JLabel(c.s("bemerkung") + ":"));
		form.add(bemerkung);
		String titel = c.s(zeile == null ? "hinzufuegen" : "aendern");
		if (JOptionPane.showConfirmDialog(this, form, titel, JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
			speichern(zeile, String.valueOf(art.getSelectedItem()).trim(), wert.getText(), bemerkung.getText());
		}
	}

	/** Stores a new (zeile == null) or changed entry of the owner; a new kind goes into the kinds table. */
	public void speichern(DataboxZeile zeile, String art, String wert, String bemerkung) {
		if (!art.isEmpty() && !getArten().contains(art)) {
			DataboxZeile neueArt = c.newDto();
			neueArt.set(2, art);
			c.getData().add(tabArten, neueArt);
		}
		boolean neu = zeile == null;
		if (neu) {
			zeile = c.newDto();
			zeile.set(0, "" + ownerId);
		}
		zeile.set(1, art);
		zeile.set(2, wert);
		zeile.set(3, bemerkung);
		if (neu) {
			c.getData().add(tabNr, zeile);
		} else {
			c.getData().updateTabelle(tabNr, zeile);
		}
		refresh();
	}

	private void loeschen() {
		int[] rows = table.getSelectedRows();
		if (rows.length == 0 || JOptionPane.showConfirmDialog(this, c.s("wollen_sie_wirklich_folgende_objekte_loeschen"),
				c.s("bestaetigung"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		List<DataboxZeile> weg = new ArrayList<>();
		for (int row : rows) {
			weg.add(zeilen.get(row));
		}
		for (DataboxZeile z : weg) {
			c.getData().remove(tabNr, z);
		}
		refresh();
	}
}
