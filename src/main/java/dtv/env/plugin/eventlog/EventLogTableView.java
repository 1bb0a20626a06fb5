/*
 * Gives the column layout for the event log grid and wraps fetched rows in a read-only
 * SortableTableModel. Headers, widths and column classes are parallel sets of eight entries,
 * indexed by the same column positions that EventLogDetails.translateRow fills.
 */
package dtv.env.plugin.eventlog;

import dtv.env.db.view.AbstractDBTableView;
import dtv.env.db.view.SortableTableModel;

/**
 *  Table viewer
 */
public class EventLogTableView extends AbstractDBTableView {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setDataModel is first called, so getSortableTableModel returns null before
     * any data is loaded.
     */
    protected SortableTableModel _dm    = null;
    private Object[][] _data = {};

    /** {@inheritDoc} */
    @Override
    public int[] getColumnWidth() {
        return new int[] { 1, 1, 5, 10, 100, 50, 100, 250 };
    }

    /** {@inheritDoc} */
    @Override
    public String[] getHeaderString() {
        return new String[] {  "Loc", "Wkstn", "User", "Level", "Category", "Log Timestamp", "Source", "Message"  };
    }

    /** {@inheritDoc} */
    @Override
    public Object[][] getInitialDataModel() {
        // A placeholder of one row with eight cells, which setDataModel also uses when it is given
        // null.
        return new Object[][] { { 0L, 0L, "", "", "", "", "", "" } };
    }

    /** {@inheritDoc} */
    @Override
    public SortableTableModel getSortableTableModel() {
        return _dm;
    }

    /** {@inheritDoc} */
    @Override
    public void setDataModel(final Object[][] argData) {
        _data = ((argData == null) ? getInitialDataModel() : argData);
        // Each call builds a new model, and that model reads and writes cells through the view's
        // _data field rather than a copy.
        _dm = new SortableTableModel() {

            /**
             * Serial Version UID
             */
            private static final long serialVersionUID = 1L;
            /** {@inheritDoc} */
            @Override
            public Class<?> getColumnClass(final int col) {
                switch (col) {
                    case 0: return Long.class;
                    case 1: return Long.class;
                    case 2: return String.class;
                    case 3: return String.class;
                    case 4: return String.class;
                    case 5: return String.class;
                    case 6: return String.class;
                    case 7: return String.class;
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
                // No cell can be edited from the table, but setValueAt below still lets code
                // change a cell and notify listeners.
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
