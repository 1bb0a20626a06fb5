/*
 * Drives the plug-in the way a host would: each test presses menu keys through handlePluginAction,
 * then reads back the tab selection, panel title labels and JTable cells that find locates by
 * walking the component tree. Rows are written and deleted straight through ConnectionMgr's JDBC
 * connection, so they come from the same database the plug-in reads. Row limits are set as
 * JVM-wide system properties before the retrieve that reads them, and they stay set for later
 * tests.
 */
package dtv.env.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import dtv.env.util.db.ConnectionMgr;

import java.awt.Component;
import java.awt.Container;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The plug-in as the host creates it, on the in-memory database that pom.xml names for the tests.
 */
class PluginTest {

    /**
     * Under JUnit's default per-method lifecycle, each test gets a new instance and so a fresh
     * plug-in and view; the cast below requires getPluginView to return a JTabbedPane.
     */
    private final Plugin _plugin = new Plugin();
    private final JTabbedPane _tabs = (JTabbedPane) _plugin.getPluginView();

    /**
     * Both tables start empty, so the only rows are the ones each test inserts.
     */
    @BeforeEach
    void emptyTables() throws SQLException {
        update("DELETE FROM ctl_event_log");
        update("DELETE FROM ctl_version_history");
    }

    @Test
    void loadsWithBothTabsTranslatedNameAndBuildVersion() {
        assertEquals(2, _tabs.getTabCount());
        assertEquals("Event Log", _tabs.getTitleAt(0));
        assertEquals("Version History", _tabs.getTitleAt(1));
        assertEquals("Database Logs Viewer", _plugin.getDisplayName());
        assertEquals("Shows the database's event log and version history", _plugin.getDisplayTip());
        assertEquals(System.getProperty("buildVersion"), _plugin.getPluginVersion());
    }

    @Test
    void tabKeysSelectTheirTabIgnoringCaseAndOtherKeysLeaveTheSelection() {
        // The lowercase "tab_eventlog" below still selects tab 0, so keys match ignoring case, and
        // an unknown key leaves the selection where it was.
        press("TAB_VERSIONHISTORY");
        assertEquals(1, _tabs.getSelectedIndex());
        press("NO_SUCH_KEY");
        assertEquals(1, _tabs.getSelectedIndex());
        press("tab_eventlog");
        assertEquals(0, _tabs.getSelectedIndex());
    }

    @Test
    void retrieveFillsEventLogNewestFirstUpToItsLimitAndLeavesVersionHistory() throws SQLException {
        System.setProperty("ctlLimitRowsEventLog", "3");
        // The rows go in shuffled, so their order can only come from the query. Row i's hour is
        // 1i, so i=3 gives 13:30 (the newest), and the limit of 3 drops i=0 at 10:30.
        for (int i : new int[] { 1, 3, 0, 2 }) {
            update("INSERT INTO ctl_event_log (organization_id, rtl_loc_id, wkstn_id, operator_party_id, log_level,"
                    + " logger_category, log_timestamp, source, log_message) VALUES (1, ?, ?, ?, ?, ?, ?, ?, ?)",
                    100 + i, i, 10 + i, "L" + i, "C" + i, Timestamp.valueOf("2026-12-17 1" + i + ":30:00"),
                    "S" + i, "M" + i);
        }
        // The model is captured before the retrieve so that assertSame can show the
        // version-history tab was left untouched.
        Object versionHistoryModel = table(1).getModel();

        press("DBCTLRetrieve");

        assertEquals("Event Log [Rows Limited <= 3]", title(0));
        assertEquals(List.of("M3", "M2", "M1"), column(table(0), 7));
        // Loc comes back as an Integer but Wkstn and User as Longs, and the timestamp appears in
        // Timestamp.toString form with its trailing ".0".
        assertEquals(Map.of("Loc", 103, "Wkstn", 3L, "User", 13L, "Level", "L3", "Category", "C3", "Log Timestamp",
                "2026-12-17 13:30:00.0", "Source", "S3", "Message", "M3"), row(table(0), 0));
        assertSame(versionHistoryModel, table(1).getModel());

        // This row has no timestamp, yet it comes back as row 0, ahead of the 13:30 row, and its
        // Log Timestamp cell (column 5) shows an empty string.
        update("INSERT INTO ctl_event_log (organization_id, log_message) VALUES (0, ?)", "no timestamp");
        press("DBCTLRetrieve");
        assertEquals(List.of("no timestamp", ""), List.of(table(0).getValueAt(0, 7), table(0).getValueAt(0, 5)));
    }

    @Test
    void retrieveFillsVersionHistoryHighestSeqFirstUpToItsLimit() throws SQLException {
        System.setProperty("ctlLimitRowsVersionHistory", "2");
        // Seq 3 gives the date "2026-03-15". With the limit of 2, only seq 3 and seq 2 are kept.
        for (long seq : new long[] { 2, 3, 1 }) {
            update("INSERT INTO ctl_version_history VALUES (1, ?, ?, ?, ?, ?)", "base" + seq, "customer" + seq,
                    "Store", Date.valueOf("2026-0" + seq + "-15"), seq);
        }
        // The version-history tab is selected first because a retrieve fills only the selected
        // tab, as the event-log test's assertSame shows.
        press("TAB_VERSIONHISTORY");
        press("DBCTLRetrieve");

        assertEquals("Version History [Rows Limited <= 2]", title(1));
        assertEquals(List.of(3L, 2L), column(table(1), 4));
        assertEquals(Map.of("Schema Version", "base3", "Customer Version", "customer3", "Customer", "Store",
                "Date", Date.valueOf("2026-03-15"), "Sequence", 3L), row(table(1), 0));

        // A retrieve of an empty table clears the earlier rows rather than keeping them.
        update("DELETE FROM ctl_version_history");
        press("DBCTLRetrieve");
        assertEquals(0, table(1).getRowCount());
    }

    @Test
    void eventLogShowsItsPlaceholderRowUntilARetrieveOfAnEmptyTableShowsNone() {
        // Before any retrieve, the event log holds one placeholder row.
        assertEquals(1, table(0).getRowCount());
        press("DBCTLRetrieve");
        assertEquals(0, table(0).getRowCount());
    }

    private void press(final String programToRun) {
        // The lambda serves as the menu key, and its single method returns programToRun.
        _plugin.handlePluginAction(() -> programToRun);
    }

    private JTable table(final int tab) {
        // This takes the first JTable, depth-first, inside the tab's component.
        return find(_tabs.getComponentAt(tab), JTable.class);
    }

    private String title(final int tab) {
        return find(_tabs.getComponentAt(tab), JLabel.class).getText();
    }

    private static List<Object> column(final JTable table, final int col) {
        List<Object> values = new ArrayList<>();
        for (int row = 0; row < table.getRowCount(); row++) {
            values.add(table.getValueAt(row, col));
        }
        return values;
    }

    /** The row's values under their headers. */
    private static Map<String, Object> row(final JTable table, final int row) {
        // A LinkedHashMap keeps the column order; if two headers shared a name, the later column
        // would overwrite the earlier.
        Map<String, Object> values = new LinkedHashMap<>();
        for (int col = 0; col < table.getColumnCount(); col++) {
            values.put(table.getColumnName(col), table.getValueAt(row, col));
        }
        return values;
    }

    private static <T> T find(final Component component, final Class<T> type) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        // Any component that is not the wanted type is cast to Container, which holds for Swing
        // components. The search returns the first match in child order, or null if none is found.
        for (Component child : ((Container) component).getComponents()) {
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void update(final String sql, final Object... values) throws SQLException {
        try (Connection connection = ConnectionMgr.getInstance().getConnection();
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are 1-based, so values[0] binds to the first "?".
                statement.setObject(i + 1, values[i]);
            }
            statement.executeUpdate();
        }
    }
}
