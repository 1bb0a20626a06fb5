// Example host: a stand-in for the host program, which is not in this repository. It starts the plug-in in a window.
package dtv.env;

import dtv.env.plugin.Plugin;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

/**
 * Shows the plug-in's view in a window whose menu hands the plug-in its menu keys.
 */
public final class ExampleHost {

    private ExampleHost() {
    }

    public static void main(final String[] args) {
        SwingUtilities.invokeLater(() -> {
            Plugin plugin = new Plugin();
            JMenu menu = new JMenu(plugin.getPluginName());
            menu.setToolTipText(plugin.getDisplayTip());
            for (String programToRun : new String[] { "TAB_EVENTLOG", "TAB_VERSIONHISTORY", "DBCTLRetrieve" }) {
                menu.add(programToRun).addActionListener(e -> plugin.handlePluginAction(() -> programToRun));
            }
            JMenuBar menuBar = new JMenuBar();
            menuBar.add(menu);
            JFrame frame = new JFrame(plugin.getDisplayName() + " " + plugin.getPluginVersion());
            frame.setJMenuBar(menuBar);
            frame.add(plugin.getPluginView());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        });
    }
}
