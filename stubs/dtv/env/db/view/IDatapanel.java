// Stand-in for the host program's framework interface, which is not in this repository: only the members the plug-in calls.
package dtv.env.db.view;

/**
 * A panel that shows data it can retrieve again.
 */
public interface IDatapanel {

    String getTitle();

    void updateData();
}
