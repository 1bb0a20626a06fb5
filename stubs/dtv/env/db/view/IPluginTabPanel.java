// Stand-in for the host program's framework interface, which is not in this repository: only the members the plug-in calls.
package dtv.env.db.view;

/**
 * A tab of a plug-in's view.
 */
public interface IPluginTabPanel {

    String getPluginTabPanelName();
}
