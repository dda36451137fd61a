/*
 * Builds and shows the calendar of viewings from the toolbar's date, view, filter text and
 * category. refresh takes one of two paths. A single day goes through HourGrid and
 * ViewingScheduleBuilder. Several days go through CalendarHeader and ReservationGrid. Both fill a
 * span list and a cell grid, which ReservationTable then displays. The four toolbar fields are
 * registered with TmListeners, and feldeGeaendert rebuilds the grid. Double clicks branch on the
 * cell type: they open a viewing, start a new one at the clicked slot, or switch to the day view.
 * Saving writes table 2810 and refreshes the owning tab container.
 */
package dorsaria.gui.besichtigung;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import dorsaria.CalendarHeader;
import dorsaria.HourGrid;
import dorsaria.ReservationGrid;
import dorsaria.ViewingScheduleBuilder;
import dorsaria.immobilie.ImmobilieDialog;
import dorsaria.immobilie.calendar.grid.Cell;
import tmtemplate.Controller;
import tmtemplate.databox.DataboxTabelle;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmUtils;

/**
 * Calendar overview of the viewings: one day in quarter hours or a period of days, one row block per property.
 * Double click opens a viewing, or on a free cell a new viewing for that property, day and time.
 */
public final class ReservationOverviewPanel extends JPanel implements TmListenersInterface {

	/** Days shown per view; 1 = the day in quarter hours. */
	static final int[] TAGE = { 1, 7, 14, 31, 62 };

	private Controller controller;

	private PanelOrderReservation owner;

	/**
	 * Stays false until the constructor's first refresh has finished; isFormInitialisiert reports
	 * it.
	 */
	private boolean initialisiert = false;

	JTextField datumField = new JTextField(9);

	JComboBox<String> ansichtCombo = new JComboBox<>();

	JTextField filterField = new JTextField(12);

	JComboBox kategorieCombo = new JComboBox<>();

	private JPanel gridPanel = new JPanel();

	final ReservationTable table = new ReservationTable();

	ReservationOverviewPanel(Controller controller, PanelOrderReservation owner) {
		this.controller = controller;
		this.owner = owner;
		ansichtCombo.addItem(controller.s("tag"));
		// Starts at 1 because index 0 is the single "tag" entry added above, so combo index i
		// always matches TAGE[i], which refresh relies on.
		for (int i = 1; i < TAGE.length; i++) {
			ansichtCombo.addItem(TAGE[i] + " " + controller.s("tage"));
		}
		Databox_Combobox.fillComboAusDatabox(controller, kategorieCombo, 2801, 0, 2);

		JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));
		JButton aktualisieren = new JButton(new ImageIcon(getClass().getResource("/refresh_24.png")));
		aktualisieren.setToolTipText(controller.s("aktualisieren"));
		aktualisieren.addActionListener(e -> refresh());
		bar.add(new JLabel(controller.s("datum") + ":"));
		bar.add(datumField);
		bar.add(new JLabel(controller.s("ansicht") + ":"));
		bar.add(ansichtCombo);
		bar.add(new JLabel(controller.s("filterbegriff") + ":"));
		bar.add(filterField);
		bar.add(new JLabel(controller.s("kategorie") + ":"));
		bar.add(kategorieCombo);
		bar.add(aktualisieren);
		setLayout(new BorderLayout());
		add(bar, BorderLayout.NORTH);
		add(gridPanel, BorderLayout.CENTER);

		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					// rowAtPoint and columnAtPoint return -1 outside the cells; doppelklick
					// rejects that.
					doppelklick(table.rowAtPoint(e.getPoint()), table.columnAtPoint(e.getPoint()));
				}
			}
		});
		// Today is the default date; the refresh at the end of the constructor builds the first
		// grid from it.
		datumField.setText(TmDatum.dateToGui(controller, TmDatum.getCurDatum()));
		TmListeners.initListener(this, datumField, 0);
		TmListeners.initListener(this, filterField, 0);
		TmListeners.initListener(this, ansichtCombo, 0);
		TmListeners.initListener(this, kategorieCombo, 0);
		refresh();
		initialisiert = true;
	}

	/** Back to today. */
	public void reset() {
		// Only the text is changed; refresh is not called here.
		datumField.setText(TmDatum.dateToGui(controller, TmDatum.getCurDatum()));
	}

	/** Build the grid of the chosen date and view with the project's builders and show it. */
	public void refresh() {
		Date datum = TmDatum.guiToDate(controller, datumField.getText());
		// An unparsable date leaves the previously shown grid in place.
		if (datum == null) {
			return;
		}
		List spans = new ArrayList();
		List grid = new ArrayList();
		// getSelectedIndex is -1 with no selection and is clamped to 0, the one-day view; for
		// example, index 2 gives TAGE[2] = 14 days.
		buildGrid(spans, grid, datum, TAGE[Math.max(0, ansichtCombo.getSelectedIndex())], filterField.getText().trim(),
				TmUtils.getComboValue(kategorieCombo));
		table.setGrid(grid, spans);
		ViewingScheduleBuilder.setupTable(controller, gridPanel, table);
	}

	void buildGrid(List spans, List grid, Date datum, int tage, String filter, String kategorie) {
		// One day gets hour rows; longer periods get four header rows (month, week, weekday, day
		// of month) before the reservation rows.
		if (tage == 1) {
			HourGrid hourGrid = new HourGrid(controller);
			hourGrid.fillFullDate(spans, grid, 0, datum, tage);
			hourGrid.fillHourRows(spans, grid, 0, datum, tage);
			ViewingScheduleBuilder builder = new ViewingScheduleBuilder(controller, spans, grid);
			builder.loadViewings(datum, tage);
			builder.addEntries(0, datum, filter, kategorie);
		} else {
			CalendarHeader header = new CalendarHeader(controller);
			header.fillMonthRow(spans, grid, 0, datum, tage, 0);
			header.fillWeekRow(spans, grid, 0, datum, tage, 0);
			header.fillWeekdayRow(spans, grid, 0, datum, tage, 0);
			header.fillDayOfMonthRow(spans, grid, 0, datum, tage, 0);
			ReservationGrid reservations = new ReservationGrid(controller, spans, grid);
			reservations.loadReservations(datum, tage);
			reservations.fillReservations(0, datum, tage, filter, kategorie);
		}
	}

	/** A viewing opens in the dialog; a free quarter hour or day opens a new viewing there. */
	void doppelklick(int row, int col) {
		// Clicks outside the table, and on non-Cell values such as "" or "B", are ignored.
		if (row < 0 || col < 0 || !(table.getValueAt(row, col) instanceof Cell)) {
			return;
		}
		Cell cell = (Cell) table.getValueAt(row, col);
		DataboxTabelle viewings = controller.getData().getTabelle(2810, 0);
		// Limit -1 keeps trailing empty fields, so an id like "7;" still splits into two entries.
		String[] key = cell.getId().split(";", -1);
		switch (cell.getType()) {
		case 100:
			// An existing viewing is looked up by the cell id; if no row matches, nothing opens,
			// and a saved edit goes through speichern with neu false.
			DataboxZeile zeile = viewings.getObjById(cell.getId());
			if (zeile != null) {
				new ImmobilieDialog(controller, z -> speichern((DataboxZeile) z, false), zeile).setVisible(true);
			}
			break;
		case 1403:
		case 1404:
			// The slot counts quarter hours of the day: slot 41 gives 41/4 = 10 and (41%4)*15 =
			// 15, so the new viewing starts at 10:15.
			int slot = TmUtils.pars(key[1], 0);
			neueBesichtigung(TmUtils.pars(key[0], 0), cell.getDate(), slot / 4, (slot % 4) * 15);
			break;
		case 23:
			// A free day in the multi-day view proposes a start at 10:00.
			neueBesichtigung(TmUtils.pars(key[0], 0), cell.getDate(), 10, 0);
			break;
		case 27:
			// the day's viewings of this property: switch to the day view
			datumField.setText(TmDatum.dateToGui(controller, cell.getDate()));
			ansichtCombo.setSelectedIndex(0);
			refresh();
			break;
		default:
			break;
		}
	}

	private void neueBesichtigung(int immobilieId, Date datum, int stunde, int minute) {
		ImmobilieDialog dialog = new ImmobilieDialog(controller, z -> speichern((DataboxZeile) z, true), null);
		// Negative property ids become 0, which selectImmobilie treats as no property.
		dialog.selectImmobilie(immobilieId < 0 ? 0 : immobilieId);
		dialog.setBeginn(datum, stunde, minute);
		dialog.setVisible(true);
	}

	private void speichern(DataboxZeile zeile, boolean neu) {
		if (neu) {
			controller.getData().add(2810, zeile);
		} else {
			controller.getData().updateTabelle(2810, zeile);
		}
		// Refreshing the owner rebuilds both this overview and the viewing table tab.
		owner.refresh();
	}

	@Override
	public boolean isFormInitialisiert() {
		return initialisiert;
	}

	@Override
	public void feldeGeaendert(int nr) {
		refresh();
	}
}
