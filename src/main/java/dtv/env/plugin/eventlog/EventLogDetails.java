/*
 * Fills the event log grid from the ctl_event_log table by overriding the query hooks of
 * AbstractDBTablePanel: table name, selected columns, sort order and a configured row limit.
 * translateRow turns one result row into the eight cells that EventLogTableView shows, in the same
 * order as its headers.
 */
package dtv.env.plugin.eventlog;

import dtv.env.db.view.AbstractDBTablePanel;
import dtv.env.db.view.ITableView;
import dtv.env.util.cfg.CfgMgr;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;

public class EventLogDetails extends AbstractDBTablePanel {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;

    private EventLogTableView _view = new EventLogTableView();

    /**
     * Constructor
     *
     */
    public EventLogDetails() {
        super();
    }

    public String getDBTablePanelTitle() {
        // The limit comes from getMaxRows, so a configured ctlLimitRowsEventLog of 500 gives the
        // title Event Log [Rows Limited <= 500].
        return "Event Log [Rows Limited <= " + getMaxRows() + "]";
    }

    /** {@inheritDoc} */
    @Override
    protected int getMaxRows() {
        return CfgMgr.getInstance().getIntegerVal("ctlLimitRowsEventLog");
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

        // The clause starts with a space so it stays separate from the text it is appended to.
        // Within each organization, rows sort with the newest log_timestamp first.
        sqlString += " ORDER BY ";
        sqlString += "organization_id, log_timestamp DESC, rtl_loc_id, wkstn_id, business_date";

        return sqlString;
    }

    /** {@inheritDoc} */
    @Override
    protected String getSqlFields() {
        String sqlString = "";

        // Every column that translateRow reads by name must be in this list; some selected
        // columns, such as thread_name, are never displayed.
        sqlString += "organization_id, ";
        sqlString += "rtl_loc_id, ";
        sqlString += "wkstn_id, ";
        sqlString += "business_date, ";
        sqlString += "create_date, ";
        sqlString += "operator_party_id, ";
        sqlString += "log_level, ";
        sqlString += "log_timestamp, ";
        sqlString += "source, ";
        sqlString += "thread_name, ";
        sqlString += "logger_category, ";
        sqlString += "log_message";

        return sqlString;
    }

    /** {@inheritDoc} */
    @Override
    protected String getTableName() {
        return "ctl_event_log";
    }

    /** {@inheritDoc} */
    @Override
    protected Object[] translateRow(final ResultSet rs) throws SQLException {
        // The array size must equal the view's eight headers, so a new column also needs a header,
        // a width and a column class in EventLogTableView. getInt and getLong return 0 for SQL
        // NULL, so a missing wkstn_id shows as 0, while getString gives null.
        Object[] columnData = new Object[8];
        int colIdx = 0;
        columnData[colIdx++] = rs.getInt("rtl_loc_id");  
        columnData[colIdx++] = rs.getLong("wkstn_id");
        columnData[colIdx++] = rs.getLong("operator_party_id");
        columnData[colIdx++] = rs.getString("log_level");
        columnData[colIdx++] = rs.getString("logger_category");
        // getTimestamp keeps the time of day, and a null log_timestamp shows as an empty cell.
        columnData[colIdx++] = Objects.toString(rs.getTimestamp("log_timestamp"), "");
        columnData[colIdx++] = rs.getString("source");
        columnData[colIdx++] = rs.getString("log_message");
        return columnData;
    }
}
