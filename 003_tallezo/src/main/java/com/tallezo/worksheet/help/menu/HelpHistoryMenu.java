/*
 * Builds a help history menu from a list of recently opened topic titles that every instance
 * shares through a static field. Opened pages and addHistoryEntry move a title to the front of
 * that list. The menu's commands are created or retitled from the list only when the menu is
 * selected, not when it is built.
 */
package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.worksheet.controller.file.MruList;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class HelpHistoryMenu extends ResourceMenu implements HelpPageListener
{

    /**
     * Static, so history recorded through pageOpened or addHistoryEntry in one menu is read by
     * every other HelpHistoryMenu; the length 10 matches the size of historyCommands.
     */
    private static MruList preferences = new MruList("Help", "HelpIMRU", 10);
    private HelpHost helpWindow;
    /**
     * Slot i holds the command for item i of the history list; slots fill on demand in initialize
     * and are then reused.
     */
    private WmiHelpHistoryCommand[] historyCommands = new WmiHelpHistoryCommand[10];


    public HelpHistoryMenu(HelpHost host)
    {
        super("HelpHistory", WmiWorksheetHelpWindowCommand.getResourcePathName());

        this.helpWindow = host;
        host.handleEvent(this);

        // Set up a menu listned, so command initialization can be postponed
        // until it is actually needed.
        MenuListener listener = new MenuListener() {
            public void menuSelected(MenuEvent e) {
                initialize();
            }
            public void menuDeselected(MenuEvent e) {}
            public void menuCanceled(MenuEvent e) {}
        };
        this.addMenuListener(listener);
    }

    public void pageOpened(HelpPageEvent e)
    {
        HelpTopic topic = e.getTopic();
        if (topic != null) {
            preferences.moveToFront(topic.getTitle());
        }
    }


    /**
     * Makes the same front-moving update as pageOpened, for callers that have no menu instance; a
     * null topic is ignored.
     */
    public static void addHistoryEntry(HelpTopic topic)
    {
        if(topic != null)
        {
            preferences.moveToFront(topic.getTitle());
        }
    }


    public void pageClosed(HelpPageEvent e)
    {
    }


    private void initialize()
    {
        // The list is read again on each selection, so titles opened since the last selection show
        // up.
        String[] items = preferences.getItems();

        for(int i=0; i<items.length; i++)
        {
            // A slot gets a new command only the first time; later selections retitle it with
            // setTopic, so each command is registered once and slot i always shows the title now
            // at position i.
            if(historyCommands[i] == null)
            {
                // The built command shows pages in a WmiHelpWindow: the host when it is one, else
                // the open help window.
                WmiHelpWindow target = this.helpWindow instanceof WmiHelpWindow ? (WmiHelpWindow) this.helpWindow : WmiHelpManager.getInstance().getHelpWindow(false);
                // The target window is fixed when the command is built; setTopic later changes
                // only the title it shows.
                WmiHelpHistoryCommand command = new WmiHelpHistoryCommand(items[i], target);
                historyCommands[i] = command;
                this.registerCommand(command, this);
            }
            else
            {
                historyCommands[i].setTopic(items[i]);
            }
        }
    }

}
