// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.util.cfg;

import java.util.ResourceBundle;

/**
 * Settings from settings.properties; a system property of the same name, such as -DctlLimitRowsEventLog=100,
 * overrides any of them.
 */
public final class CfgMgr {

    private static final CfgMgr INSTANCE = new CfgMgr();

    private final ResourceBundle _settings = ResourceBundle.getBundle("settings");

    private CfgMgr() {
    }

    public static CfgMgr getInstance() {
        return INSTANCE;
    }

    public String getVal(final String key) {
        return System.getProperty(key, _settings.getString(key));
    }

    public int getIntegerVal(final String key) {
        return Integer.parseInt(getVal(key));
    }
}
