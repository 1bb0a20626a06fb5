// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.db.view;

import dtv.env.util.db.ConnectionMgr;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A panel that shows its view under its title, and on RETRIEVE_DATA_SQL1 fills the view from its database table.
 */
public abstract class AbstractDBTablePanel extends JPanel implements ActionListener {

    private static final long serialVersionUID = 1L;

    private final JLabel _title = new JLabel();
    private final JScrollPane _scrollPane = new JScrollPane();

    protected AbstractDBTablePanel() {
        super(new BorderLayout());
        add(_title, BorderLayout.NORTH);
        add(_scrollPane, BorderLayout.CENTER);
        // The subclass sets its view only after this constructor returns, so the view is first shown once the
        // panel has been added to its parent.
        addHierarchyListener(e -> {
            if (_scrollPane.getViewport().getView() == null) {
                getView().setDataModel(null);
                showView();
            }
        });
    }

    public abstract String getDBTablePanelTitle();

    public abstract ITableView getView();

    /** The ORDER BY clause, with its leading space. */
    protected abstract String getOrderBy();

    protected abstract String getSqlFields();

    protected abstract String getTableName();

    /** The table cells of the result set's current row. */
    protected abstract Object[] translateRow(ResultSet rs) throws SQLException;

    /** The most rows that a retrieve returns. */
    protected abstract int getMaxRows();

    /** {@inheritDoc} */
    public void actionPerformed(final ActionEvent evt) {
        if (!"RETRIEVE_DATA_SQL1".equals(evt.getActionCommand())) {
            return;
        }
        String sql = "SELECT " + getSqlFields() + " FROM " + getTableName() + getOrderBy();
        List<Object[]> rows = new ArrayList<>();
        try (Connection connection = ConnectionMgr.getInstance().getConnection();
             Statement statement = connection.createStatement()) {
            statement.setMaxRows(getMaxRows());
            try (ResultSet rs = statement.executeQuery(sql)) {
                while (rs.next()) {
                    rows.add(translateRow(rs));
                }
            }
        } catch (SQLException ex) {
            throw new IllegalStateException("Retrieve failed: " + sql, ex);
        }
        getView().setDataModel(rows.toArray(new Object[0][]));
        showView();
    }

    private void showView() {
        JTable table = (JTable) getView();
        table.setModel(getView().getSortableTableModel());
        _scrollPane.setViewportView(table);
        _title.setText(getDBTablePanelTitle());
    }
}
