/*
 * Gives the column layout for the version history grid and wraps fetched rows in a read-only
 * SortableTableModel. Headers, widths and column classes are parallel sets of five entries that
 * match the cell order of VersionHistoryDetails.translateRow.
 */
package dtv.env.plugin.versionhistory;

import dtv.env.db.view.AbstractDBTableView;
import dtv.env.db.view.SortableTableModel;

import java.util.Date;

public class VersionHistoryTableView extends AbstractDBTableView {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    protected SortableTableModel _dm = null;
    private Object[][] _data = {};

    /** {@inheritDoc} */
    @Override
    public int[] getColumnWidth() {
        return new int[] { 20, 20, 20, 20, 10 };
    }

    /** {@inheritDoc} */
    @Override
    public String[] getHeaderString() {
        return new String[] { "Schema Version", "Customer Version", "Customer", "Date", "Sequence" };
    }

    /** {@inheritDoc} */
    @Override
    public Object[][] getInitialDataModel() {
        // The placeholder row holds a Date made at call time and a Long, so its cells match the
        // column classes the model declares.
        return new Object[][] { { "", "", "", new Date(), 0L } };
    }

    /** {@inheritDoc} */
    @Override
    public SortableTableModel getSortableTableModel() {
        // Returns null until setDataModel has run at least once.
        return _dm;
    }

    /** {@inheritDoc} */
    @Override
    public void setDataModel(final Object[][] argData) {
        // argData is stored as given, and every cell read and write of the new model goes through
        // this array.
        _data = argData;
        _dm = new SortableTableModel() {

            /**
             * Serial Version UID
             */
             private static final long serialVersionUID = 1L;

            /** {@inheritDoc} */
            @Override
            public Class<?> getColumnClass(final int col) {
                // JTable uses these classes to choose a renderer for each column: Date for column
                // 3 and Long for column 4 hold the values translateRow gets from getDate and
                // getLong.
                switch (col) {
                    case 0: return String.class;
                    case 1: return String.class;
                    case 2: return String.class;
                    case 3: return Date.class;
                    case 4: return Long.class;
                    default: return Object.class;
                }
            }

            /** {@inheritDoc} */
            public Object getValueAt(final int row,
                                     final int col) {
                return _data[row][col];
            }

            /** {@inheritDoc} */
            public boolean isCellEditable(final int row,
                                          final int col) {
                return false;
            }

            /** {@inheritDoc} */
            public void setValueAt(final Object value,
                                   final int row,
                                   final int col) {
                _data[row][col] = value;
                fireTableCellUpdated(row, col);
            }
        };
        _dm.setDataVector(_data, getHeaderString());
    }
}
