// Stand-in for the host program's framework interface, which is not in this repository: only the members the plug-in calls.
package dtv.env.ui.menu.key;

/**
 * A menu item's key, which the host hands to the plug-in.
 */
public interface IMenuKey {

    String getProgramToRun();
}
