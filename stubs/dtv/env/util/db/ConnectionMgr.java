// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.util.db;

import dtv.env.util.cfg.CfgMgr;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * JDBC connections to the database that the settings dbUrl, dbUser and dbPassword name.
 */
public final class ConnectionMgr {

    private static final ConnectionMgr INSTANCE = new ConnectionMgr();

    private ConnectionMgr() {
    }

    public static ConnectionMgr getInstance() {
        return INSTANCE;
    }

    public Connection getConnection() throws SQLException {
        CfgMgr cfg = CfgMgr.getInstance();
        return DriverManager.getConnection(cfg.getVal("dbUrl"), cfg.getVal("dbUser"), cfg.getVal("dbPassword"));
    }
}
