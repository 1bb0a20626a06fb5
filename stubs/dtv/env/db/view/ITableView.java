// Stand-in for the host program's framework interface, which is not in this repository: only the members the plug-in calls.
package dtv.env.db.view;

/**
 * A table that shows a database table's rows.
 */
public interface ITableView {

    /** Relative widths of the columns. */
    int[] getColumnWidth();

    String[] getHeaderString();

    Object[][] getInitialDataModel();

    SortableTableModel getSortableTableModel();

    /** Builds a new model of the rows. */
    void setDataModel(Object[][] argData);
}
