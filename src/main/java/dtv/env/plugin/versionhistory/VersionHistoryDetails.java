/*
 * Fills the version history grid from the ctl_version_history table through the query hooks of
 * AbstractDBTablePanel. translateRow turns each row into the five cells that
 * VersionHistoryTableView shows, in its header order.
 */
package dtv.env.plugin.versionhistory;

import dtv.env.db.view.AbstractDBTablePanel;
import dtv.env.db.view.ITableView;
import dtv.env.util.cfg.CfgMgr;

import java.sql.ResultSet;
import java.sql.SQLException;

public class VersionHistoryDetails extends AbstractDBTablePanel {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    private VersionHistoryTableView _view = new VersionHistoryTableView();

    /**
     * Constructor
     */
    public VersionHistoryDetails() {
        super();
    }

    public String getDBTablePanelTitle() {
        // With ctlLimitRowsVersionHistory set to 200, the title reads Version History [Rows
        // Limited <= 200].
        return "Version History [Rows Limited <= " + getMaxRows() + "]";
    }

    /** {@inheritDoc} */
    @Override
    protected int getMaxRows() {
        return CfgMgr.getInstance().getIntegerVal("ctlLimitRowsVersionHistory");
    }

    /** {@inheritDoc} */
    @Override
    public ITableView getView() {
        return _view;
    }

    /** {@inheritDoc} */
    @Override
    protected String getOrderBy() {
        String sqlString = "";
        sqlString += " ORDER BY ";
        // Within each organization, the highest seq comes first, so the latest recorded entry
        // heads that organization's rows.
        sqlString += "organization_id, seq DESC";
        return sqlString;
    }

    /** {@inheritDoc} */
    @Override
    protected String getSqlFields() {
        String sqlString = "";
        sqlString += "organization_id, ";
        sqlString += "base_schema_version, ";
        sqlString += "customer_schema_version, ";
        sqlString += "customer, ";
        sqlString += "base_schema_date, ";
        sqlString += "seq";
        return sqlString;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTableName() {
        return "ctl_version_history";
    }

    /** {@inheritDoc} */
    @Override
    protected Object[] translateRow(final ResultSet rs) throws SQLException {
        // getDate gives a java.sql.Date, a subclass of java.util.Date, which fits the Date class
        // of column 3 in the view. getLong turns a NULL seq into 0. organization_id is selected
        // but never shown.
        Object[] columnData = new Object[5];
        int colIndex = 0;
        columnData[colIndex++] = rs.getString("base_schema_version");
        columnData[colIndex++] = rs.getString("customer_schema_version");
        columnData[colIndex++] = rs.getString("customer");
        columnData[colIndex++] = rs.getDate("base_schema_date");
        columnData[colIndex++] = rs.getLong("seq");
        return columnData;
    }
}
