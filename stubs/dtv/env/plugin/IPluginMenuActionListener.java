// Stand-in for the host program's framework interface, which is not in this repository.
package dtv.env.plugin;

/**
 * A panel that a plug-in registers for its menu actions.
 */
public interface IPluginMenuActionListener {
}
