package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.file.MruList;
import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.SearchEntry;
import com.tallezo.worksheet.help.dialog.BrowseHelpDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class represent each of the most recently used tasked that are
 * located in the "Task" menu that is located under the "Tools" menu.
 *
 */
public class WmiWorksheetToolsTaskRecent extends WmiWorksheetToolsCommand {

    /**
     * The topic name that should be used to lookup the help entry and
     * open a tasked dialog.
     */
    private String topicName = null;

    /**
     * The list of recently used tasks.
     */
    private MruList recentFileList;

    /**
     * This is the index of this menu list.  This is used to determine
     * which of the recently used items it represents.
     */
    private int index;

    private JMenu menu;


    /** Creates a Command object for the recently used task at the given index.
     *
     * @param recentTaskList the list of recently used tasks.
     * @param index the index of the recently used task.
     */
    public WmiWorksheetToolsTaskRecent(MruList recentTaskList, int index) {

        // The index is appended to the command name so that each recent entry has its own command,
        // for example "Tools.Task.TaskMRU0".
        super("Tools.Task.TaskMRU" + index);

        this.recentFileList = recentTaskList;
        this.index = index;
        this.menu = null;
    }

    public void performAction(ActionEvent event) {
        SearchEntry entry = null;

        // The lookup uses whatever topicName setTopicName last stored.
        EntrySet entrySet = HelpDatabase.getInstance().getEntries(this.topicName);
        int category = entrySet.getCategory();

        // Only a topic or task match is accepted here.
        if (category == 1 || category == 5) {
            // Only the first entry of the set is used.
            entry = entrySet.first();
        }

        // Any other category leaves entry null. The topic name is logged to standard error and
        // nothing opens.
        if (entry == null) {
            System.err.println("Unable to find unique match for template topic: " + this.topicName);
        } else {
            Object source = event.getSource();
            // The topic opens only when the event came from a worksheet view.
            if (source instanceof WmiWorksheetView) {
                WmiWorksheetView wsView = (WmiWorksheetView)source;

                //Determine the window from which this command was sent.
                WorksheetWindow window = WorksheetApplication.getInstance().getWindowManager().getWindow(wsView);

                // Open the topic through the browse help dialog.
                BrowseHelpDialog.openHelpTopic(entry.getTopic().getKey(), window, "Insert " + this.topicName, "Task Default");
            }
        }
    }

    /**
     * Returns the topic name linked to this menu item.
     * @return the topic name
     */
    public String getTopicName() {
        return this.topicName;
    }

    /**
     * Set the name of the topic that is used to lookup the template name.
     *
     * @param name is the name of the topic that is linked to this menu item.
     */
    public void setTopicName(String name) {
        // A hidden menu is shown again once a non-null name arrives. A visible menu is never
        // hidden here.
        if (menu != null && !menu.isVisible()) {
            menu.setVisible(name != null);
        }
        this.topicName = name;
    }

    /**
     * This is the index for this task recently used menu item.
     *
     * @return the index.
     */
    public int getIndex() {
        return this.index;
    }

    /**
     * Add this command to the specified menu.
     *
     * @param aMenu The menu to add it to.
     */
    public void addToMenu(JMenu aMenu, JMenuItem aMenuItem) {
        super.addToMenu(aMenu, aMenuItem);
        RecentTaskMenuListener recentTaskListener = new RecentTaskMenuListener(aMenuItem, this);
        // The listener is run once immediately with a null event before it is registered, so the
        // item is set up without waiting for the menu to be selected.
        recentTaskListener.menuSelected(null);
        aMenu.addMenuListener(recentTaskListener);
    }

    /**
     * Task menu should be available if there is a help worksheet currently being used.
     */
    public boolean isAvailable(WmiView view) {

        // Enabled only while the help worksheet manager reports busy, whatever the view.
        return (HelpWorksheetManager2.getInstance().isBusy());
    }
}
