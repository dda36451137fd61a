/*
 * Swing table model built from a data array and column names that turns off in-place cell editing.
 */
package dorsaria.viewing;

import javax.swing.table.DefaultTableModel;

final class EditableTableModel extends DefaultTableModel {

    /**
     * One flag per column index, all false, so columns 0 to 3 are read-only.
     */
    private boolean[] editableColumns = new boolean[] {false, false, false, false};

    EditableTableModel(TenantViewingPanel owner, Object[][] data, Object[] columnNames) {
        super(data, columnNames);
    }

    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return editableColumns[columnIndex];
    }

}
