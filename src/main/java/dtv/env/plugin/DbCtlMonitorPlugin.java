/*
 * Builds a monitor view with an Event Log tab and a Version History tab, and routes plugin menu
 * actions to it. The constructor places both tab panels in one JTabbedPane, which is the plugin
 * view, and registers each panel as a plugin action listener. handlePluginAction either switches
 * the selected tab or, for DBCTLRetrieve, asks the panel now showing to reload its data.
 */
package dtv.env.plugin;

import dtv.env.db.view.IPluginTabPanel;
import dtv.env.plugin.eventlog.EventLogPluginTabPanel;
import dtv.env.plugin.versionhistory.VersionHistoryPluginTabPanel;
import dtv.env.ui.menu.key.IMenuKey;
import dtv.env.util.TranslationHelper;
import dtv.env.util.db.ConnectionMgr;
import dtv.env.version.Version;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTabbedPane;

/**
 * Database monitoring plugin
 */
public class DbCtlMonitorPlugin extends AbstractPlugin implements ActionListener {

    private final JTabbedPane _tabbedPane  = new JTabbedPane();

    /**
     * Both panels are field initializers, so they already exist when the constructor body adds
     * them as tabs.
     */
    private final EventLogPluginTabPanel _eventLogPanel = new EventLogPluginTabPanel(this);
    private final VersionHistoryPluginTabPanel _versionHistoryPanel = new VersionHistoryPluginTabPanel(this);

    /**
     * Constructor
     */
    public DbCtlMonitorPlugin() {
        super();

        // Force initialization of the Connection Manager
        ConnectionMgr.getInstance();

        // Build the Tabbed Pane
        _tabbedPane.addTab("Event Log", null, _eventLogPanel,  _eventLogPanel.getPluginTabPanelName());
        // The order of adding makes Event Log tab index 0 and Version History index 1, which are
        // the indices handlePluginAction selects.
        _tabbedPane.addTab("Version History", null, _versionHistoryPanel, _versionHistoryPanel.getPluginTabPanelName());

        registerPluginActionListener(_eventLogPanel);
        registerPluginActionListener(_versionHistoryPanel);
    }

    /**
     * This Method is unused.
     */
    public void actionPerformed(final ActionEvent aE) {
        // nothing to do
    }

    /** {@inheritDoc} */
    @Override
    public String getDisplayName() {
        return TranslationHelper.tr("_ctlViewerDisplayName");
    }

    /** {@inheritDoc} */
    @Override
    public String getDisplayTip() {
        return TranslationHelper.tr("_ctlViewerDisplayTip");
    }

    /** {@inheritDoc} */
    @Override
    public String getPluginMenuContext() {
        return "MAIN_PLUGIN_CONTEXT_DBCTLMONITOR";
    }

    /** {@inheritDoc} */
    @Override
    public String getPluginName() {
        return "Database Logs";
    }

    /** {@inheritDoc} */
    @Override
    public String getPluginVersion() {
        return Version.getBaseVersion();
    }

    /** {@inheritDoc} */
    @Override
    public Component getPluginView() {
        return _tabbedPane;
    }

    /**
     * This is the handler for a tab action event. Based on the keys program to run, it will set
     * the proper tab panel active and invoke the updateData() method.
     */
    public void handlePluginAction(final IMenuKey menukey) {
        // The cast needs every tab component to be an IPluginMenuActionListener, or a
        // ClassCastException is thrown. The listener of the tab selected before the action is
        // removed here, and the listener of the tab selected afterwards is added at the end.
        unRegisterPluginActionListener((IPluginMenuActionListener) _tabbedPane.getSelectedComponent());

        // Program names compare ignoring case, and an unknown name leaves both the selection and
        // the data unchanged.
        if (menukey.getProgramToRun().equalsIgnoreCase("TAB_EVENTLOG")) {
            _tabbedPane.setSelectedIndex(0);
         } else if (menukey.getProgramToRun().equalsIgnoreCase("TAB_VERSIONHISTORY")) {
             _tabbedPane.setSelectedIndex(1);
        } else if (menukey.getProgramToRun().equalsIgnoreCase("DBCTLRetrieve")) {
            // The active panel is found by name, not by index: with Version History showing, the
            // name is VERSION_HISTORY, so only that panel's updateData runs.
            String activeTabPanelName = ((IPluginTabPanel) _tabbedPane.getSelectedComponent()).getPluginTabPanelName();
            if (_eventLogPanel.getPluginTabPanelName().equalsIgnoreCase(activeTabPanelName)) {
                _eventLogPanel.updateData();
            } else if (_versionHistoryPanel.getPluginTabPanelName().equalsIgnoreCase(activeTabPanelName)) {
                _versionHistoryPanel.updateData();
            }
        }
        registerPluginActionListener((IPluginMenuActionListener) _tabbedPane.getSelectedComponent());
    }
}
