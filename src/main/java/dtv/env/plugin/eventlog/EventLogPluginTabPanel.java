/*
 * Wraps an EventLogDetails grid as a plugin tab and lets the plugin refresh it.
 */
package dtv.env.plugin.eventlog;

import dtv.env.db.view.IDatapanel;
import dtv.env.db.view.IPluginTabPanel;
import dtv.env.plugin.AbstractPlugin;
import dtv.env.plugin.AbstractPluginPanel;
import dtv.env.util.TranslationHelper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

public class EventLogPluginTabPanel extends AbstractPluginPanel implements IDatapanel, IPluginTabPanel {
    
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 1L;
    private EventLogDetails _details = new EventLogDetails();

    /**
     * Constructor.
     */
    public EventLogPluginTabPanel(AbstractPlugin plugin) {
        super(plugin);
        setLayout(new BorderLayout());
        add(_details, BorderLayout.CENTER);
    }
    
    /** {@inheritDoc} */
    @Override
    public String getPluginTabPanelName() {
        // DbCtlMonitorPlugin compares this name, ignoring case, with the selected tab's name to
        // choose which panel to refresh, so it must differ from the Version History panel's name.
        return "EVENT_LOG";
    }
    
    /** {@inheritDoc} */
    public String getTitle() {
        return TranslationHelper.tr("Event Log");
    }
    
    /** {@inheritDoc} */
    public void updateData() {
        // The refresh is handed to the details panel as an action event with the command
        // RETRIEVE_DATA_SQL1, the same command the Version History tab sends.
        ActionEvent evt = new ActionEvent(this, 1, "RETRIEVE_DATA_SQL1");
        _details.actionPerformed(evt);
    }
}
