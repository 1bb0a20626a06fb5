// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.db.view;

import javax.swing.table.DefaultTableModel;

/**
 * The table model that a view fills.
 */
public class SortableTableModel extends DefaultTableModel {

    private static final long serialVersionUID = 1L;
}
