// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.version;

import java.util.ResourceBundle;

/**
 * The build's version, which pom.xml writes into version.properties.
 */
public final class Version {

    private Version() {
    }

    public static String getBaseVersion() {
        return ResourceBundle.getBundle("version").getString("version");
    }
}
