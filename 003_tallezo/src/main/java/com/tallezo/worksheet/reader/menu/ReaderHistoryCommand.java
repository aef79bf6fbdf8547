/*
 * Keeps a menu of recently opened help topics. Each pageOpened() moves the topic title to the
 * front of a static MruList shared by every instance. Each time the menu is opened, its items are
 * rebuilt from that list, reusing up to ten WmiHelpHistoryCommand objects: each slot's command is
 * created and registered the first time, and later only retargeted to a new topic.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.worksheet.controller.file.MruList;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;
import com.tallezo.worksheet.help.menu.WmiHelpHistoryCommand;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class ReaderHistoryCommand extends ResourceMenu implements HelpPageListener
{
    /**
     * Static, so history recorded in one window appears in the menu of every other instance.
     */
    private static MruList historyStore = new MruList("Reader", "ReaderIMRU", 10);
    private HelpHost helpManager;
    /**
     * Slot i holds the command for position i of historyStore.getItems(), so that list must not
     * exceed ten entries.
     */
    private WmiHelpHistoryCommand[] historyCommands = new WmiHelpHistoryCommand[10];


    /**
     * Constructs a new {@link ReaderHistoryCommand}.
     */
    public ReaderHistoryCommand(HelpHost helpManager)
    {
        super("ReaderHistory", WmiWorksheetReaderWindowCommand.getResourcePathName());
        this.helpManager = helpManager;
        helpManager.handleEvent(this);
		// The list is rebuilt when the menu opens rather than when a page opens, so items reflect
		// the latest history at display time.
		addMenuListener(
			new MenuListener()
			{
				/**
				 * Rebuilds the history items each time the menu is opened.
				 */
				public void menuSelected(MenuEvent e) 
					{
					initialize();
					}
					
			    public void menuCanceled(MenuEvent e){}
			    public void menuDeselected(MenuEvent e){}
			});		

    }
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.worksheet.help.event.HelpPageListener#pageOpened(com.
     * com.tallezo.worksheet.help.event.HelpPageEvent)
     */
    public void pageOpened(HelpPageEvent event)
    {
        HelpTopic topic = event.getTopic();
        // Pages opened without a topic leave the history unchanged.
        if (topic != null) {
            historyStore.moveToFront(topic.getTitle());
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see
     * com.tallezo.worksheet.help.event.HelpPageListener#pageClosed(com.
     * com.tallezo.worksheet.help.event.HelpPageEvent)
     */
    public void pageClosed(HelpPageEvent event)
    {
        // do nothing
    }


    //
    //Create or update the menu items from the history store
    //
    private void initialize()
    {
        String[] history = historyStore.getItems();
        for (int i = 0; i < history.length; i++) {
            // A slot is filled, and its command registered with this menu, only once; this keeps
            // the same command from being added twice.
            if (historyCommands[i] == null) {
                // The built command shows pages in a WmiHelpWindow: the host when it is one, else
                // the open help window.
                WmiHelpWindow target = helpManager instanceof WmiHelpWindow ? (WmiHelpWindow) helpManager : WmiHelpManager.getInstance().getHelpWindow(false);
                WmiHelpHistoryCommand command = new WmiHelpHistoryCommand(history[i], target);
                historyCommands[i] = command;
                this.registerCommand(command, this);
            } else {
                // Reusing the existing command keeps its menu item in place and only changes the
                // topic it opens.
                historyCommands[i].setTopic(history[i]);
            }
        }
    }
}
