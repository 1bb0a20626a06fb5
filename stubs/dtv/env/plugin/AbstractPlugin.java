// Stand-in for the host program's framework class, which is not in this repository: only the members the plug-in calls.
package dtv.env.plugin;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of a plug-in that the host loads: it names the plug-in, gives its view and keeps its menu action listeners.
 */
public abstract class AbstractPlugin {

    private final List<IPluginMenuActionListener> _listeners = new ArrayList<>();

    public abstract String getDisplayName();

    public abstract String getDisplayTip();

    public abstract String getPluginMenuContext();

    public abstract String getPluginName();

    public abstract String getPluginVersion();

    public abstract Component getPluginView();

    public void registerPluginActionListener(final IPluginMenuActionListener listener) {
        _listeners.add(listener);
    }

    public void unRegisterPluginActionListener(final IPluginMenuActionListener listener) {
        _listeners.remove(listener);
    }
}
