// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.db.view;

import javax.swing.JTable;

/**
 * The table that shows a view's model, its columns sized in proportion to getColumnWidth().
 */
public abstract class AbstractDBTableView extends JTable implements ITableView {

    private static final long serialVersionUID = 1L;

    /** {@inheritDoc} */
    @Override
    public void createDefaultColumnsFromModel() {
        super.createDefaultColumnsFromModel();
        int[] widths = getColumnWidth();
        for (int i = 0; i < getColumnCount(); i++) {
            // Wider than the table, the columns are shrunk to its width in proportion to their width above the minimum.
            getColumnModel().getColumn(i).setPreferredWidth(widths[i] * 100);
        }
    }
}
