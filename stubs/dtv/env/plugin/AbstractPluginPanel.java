// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.plugin;

import javax.swing.JPanel;

/**
 * A panel of a plug-in, which the plug-in registers for its menu actions.
 */
public abstract class AbstractPluginPanel extends JPanel implements IPluginMenuActionListener {

    private static final long serialVersionUID = 1L;

    protected final AbstractPlugin _plugin;

    protected AbstractPluginPanel(final AbstractPlugin plugin) {
        _plugin = plugin;
    }
}
