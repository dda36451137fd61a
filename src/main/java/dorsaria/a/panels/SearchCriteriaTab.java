/*
 * Shows a read-only two-column JTable of values and their counts, with a total label beneath it.
 * The constructor fixes the counted column and the headers but fills nothing; the table stays
 * empty until refresh is called, and each call clears and rebuilds all rows from variant 0 of
 * table 2800 in the controller's data.
 */
package dorsaria.a.panels;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmZahl;

/** One statistics tab: how many properties (table 2800) created in a period have each value of one column. */
public final class SearchCriteriaTab extends JPanel {
    private final Controller controller;
    private final String title;
    private final int column;
    private final DefaultTableModel model;
    private final JLabel totalLabel = new JLabel();

    public SearchCriteriaTab(Controller controller, String title, int column) {
        super(new BorderLayout());
        this.controller = controller;
        this.title = title;
        this.column = column;
        model = new DefaultTableModel(new Object[]{title, controller.s("anzahl")}, 0) {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };
        add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        add(totalLabel, BorderLayout.SOUTH);
    }

    public String getTitle() {
        return title;
    }

    /** Counts the properties created from ab to bis (whole days) with the given status ("" = all), per value. */
    public void refresh(Date ab, Date bis, String status) {
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        int total = 0;
        for (DataboxZeile row : controller.getData().getTabelle(2800, 0).getZeilen()) {
            // Rows whose column 0 yields no date are skipped and so count neither in the per-value
            // rows nor in the total.
            Date created = TmTimestamp.getDateFromTimeStamp(row.get(0), "yyyy.MM.dd HH:mm:ss");
            if (created == null) {
                continue;
            }
            Date day = TmDatum.getDatum_Plus(created, 5, 0);
            // Both bounds are inclusive because before and after are strict; an empty status
            // matches every row, any other status must equal column 8 exactly.
            if (day.before(ab) || day.after(bis) || (!status.isEmpty() && !status.equals(row.get(8)))) {
                continue;
            }
            // The total includes matching rows whose counted column is empty, so it can exceed the
            // sum of the listed counts: values "a", "" and "a" give one row a with 2 and a total
            // of 3.
            total++;
            String value = row.get(column);
            if (!value.isEmpty()) {
                counts.merge(value, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<Map.Entry<String, Integer>>(counts.entrySet());
        // Higher counts come first and ties are ordered by value with String.compareTo;
        // subtracting two non-negative row counts cannot overflow.
        entries.sort((a, b) -> a.getValue().equals(b.getValue())
                ? a.getKey().compareTo(b.getKey()) : b.getValue() - a.getValue());
        // Clearing first drops the rows of the previous refresh before the new ones are added.
        model.setRowCount(0);
        for (Map.Entry<String, Integer> e : entries) {
            model.addRow(new Object[]{e.getKey(), TmZahl.getZahlToString(controller, e.getValue())});
        }
        totalLabel.setText(controller.s("anzahl") + ": " + TmZahl.getZahlToString(controller, total));
    }
}
