/*
 * Wraps a VersionHistoryDetails grid as a plugin tab and lets the plugin refresh it.
 */
package dtv.env.plugin.versionhistory;

import dtv.env.db.view.IDatapanel;
import dtv.env.db.view.IPluginTabPanel;
import dtv.env.plugin.AbstractPlugin;
import dtv.env.plugin.AbstractPluginPanel;
import dtv.env.util.TranslationHelper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

public class VersionHistoryPluginTabPanel extends AbstractPluginPanel implements IDatapanel, IPluginTabPanel {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    private VersionHistoryDetails _details = new VersionHistoryDetails();

    /**
     * Constructor.
     */
    public VersionHistoryPluginTabPanel(AbstractPlugin plugin) {
        super(plugin);
        setLayout(new BorderLayout());
        add(_details, BorderLayout.CENTER);
    }
    
    /** {@inheritDoc} */
    @Override
    public String getPluginTabPanelName() {
        // DbCtlMonitorPlugin matches this name, ignoring case, against the selected tab's name. It
        // is tested after EVENT_LOG, so if the two names were the same, refreshes would go to the
        // event log panel instead.
        return "VERSION_HISTORY";
    }
    
    /** {@inheritDoc} */
    public String getTitle() {
        return TranslationHelper.tr("Version History");
    }
    
    /** {@inheritDoc} */
    public void updateData() {
        // The details panel reloads when it receives an action event with the command
        // RETRIEVE_DATA_SQL1.
        ActionEvent evt = new ActionEvent(this, 1, "RETRIEVE_DATA_SQL1");
        _details.actionPerformed(evt);
    }
}
