/*
 * Command behind a single History menu entry. It holds a topic string, the host it was built for,
 * and one lazily created menu item whose label is that topic, and setTopic keeps the label in step
 * once the item exists. When run, it looks the topic up in the active window's help database,
 * shows task topics through the active view's topic handler, and opens all other topics in the
 * stored host.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpTopic;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * This command is executed when a topic is selected from the <b>History</b>
 * menu in the Help Worksheet browser.
 * 
 */
public class WmiHelpHistoryCommand extends WmiWorksheetHelpWindowCommand {
    private String topic;
    private HelpHistoryMenuItem menuItem;
    private HelpHost helpWorksheet;

    public WmiHelpHistoryCommand(String topic, HelpHost helpWorksheet) {
        super("HelpHistory");
        this.topic = topic;
        this.helpWorksheet = helpWorksheet;
    }

    /**
     * When the item has not been created yet, the new topic is picked up later as the item's
     * label, because both factory methods build the item from this field.
     */
    public void setTopic(String topic) {
        this.topic = topic;
        if (menuItem != null) {
            this.menuItem.setTopic(topic);
        }
    }

    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // The active window is cast to HelpHost, and its database decides how the topic is
        // resolved. The stored host is used only in the non-task branch.
        HelpHost helpHost = (HelpHost) WorksheetApplication.getInstance().getWindowManager().getActiveWindow();
        // The first entry for the topic is used, and a null entry means the command does nothing.
        HelpTopic helpTopic = helpHost.getDatabase().getEntries(topic).first();
        if (helpTopic != null) {
            if (helpTopic.isTask()) {
                WmiDatabaseWorksheetView worksheetView = (WmiDatabaseWorksheetView) helpHost.getWorksheetView();
                worksheetView.getTopicHandler().showTopic(helpTopic, null);
            } else {
                helpWorksheet.openTopic(helpWorksheet, helpTopic);
            }
        }
    }

    /**
     * The label argument is ignored because the item's text is the topic. No action listener is
     * attached here, so whichever of this method and getMenuItem creates the item first decides
     * whether selecting it fires this command.
     */
    public JMenuItem createMenuItem(String label) {
        if (this.menuItem == null) {
            this.menuItem = new HelpHistoryMenuItem(this.topic);
        }
        return (JMenuItem) this.menuItem;
    }

    public JMenuItem getMenuItem() {
        if (this.menuItem == null) {
            this.menuItem = new HelpHistoryMenuItem(this.topic);
            menuItem.addActionListener(this);
        }
        return (JMenuItem) this.menuItem;
    }
}
