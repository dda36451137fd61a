/*
 * A table model for the four-column placeholder table, with a fixed per-column flag that decides
 * whether cells can be edited.
 */
package dorsaria.besichtigung;

import javax.swing.table.DefaultTableModel;

/**
 Definiert die Editierbarkeit der Spalten
 */
final class SpaltenEditierbarTabellenModell extends DefaultTableModel {


    SpaltenEditierbarTabellenModell(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
    }


    @Override
    public final boolean isCellEditable(final int row, final int column) {
        // Editability depends on the column only. Column must be 0 to 3, and every entry is false,
        // so no cell is editable.
        return editierbar[column];
    }


    private boolean[] editierbar = new boolean[]{
        false, //col 0
        false, //col 1
        false, //col 2
        false, //col 3
    }; //editierbar
} //class
