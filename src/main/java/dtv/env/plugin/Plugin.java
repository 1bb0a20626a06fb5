package dtv.env.plugin;

/**
 * Wrapper class for DbCtlMonitorPlugin.
 */
public class Plugin extends DbCtlMonitorPlugin {

    /**
     * Constructor
     *
     */
    public Plugin() {
        // This subclass adds no behaviour. Building it is the same as building DbCtlMonitorPlugin.
        super();
    }
}
