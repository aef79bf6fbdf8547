package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.worksheet.controller.file.WmiFileMruList;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.help.menu.WmiHelpHistoryCommand;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class WmiWorksheetReaderHistoryMenu extends WmiMenu implements WmiHelpPageListener {

	/** Java serialVersionUID. */
	private static final long serialVersionUID = 5766484971680153213L;

	/** MRU Group to which the help key will be attached */
	private static final String MRU_GROUP = "Reader";              //$NON-NLS-1$
	
	/** MRU Element Name for the Reader history info */
	private static final String MRU_ELEMENT = "ReaderIMRU";               //$NON-NLS-1$
	
	/** The number of entries that can be in the MRU list */
	private static final int MRU_ELEMENT_COUNT = 10;
	/**
	 * Shared by every history menu, so a page opened through any window appears in all of them.
	 * The list holds at most 10 names.
	 */
	private static WmiFileMruList mru = new WmiFileMruList(MRU_GROUP, 
			MRU_ELEMENT, MRU_ELEMENT_COUNT);
	
	/** the help window */
	private WmiHelpWindow window;
	
	/** the recent history commands */
	private WmiHelpHistoryCommand[] commands = new WmiHelpHistoryCommand[10];
	
	
	/**
	 * Create a new HelpHistoryMenu that has access to the MRU
	 * @param window The help window whose page changes are tracked
	 */
	public WmiWorksheetReaderHistoryMenu(WmiHelpWindow window) {
		super("ReaderHistory", WmiWorksheetReaderWindowCommand.getResourcePathName()); //$NON-NLS-1$
		this.window = window;
		window.addHelpPageListener(this);
		// Items are refreshed each time the menu is opened, not when pages change.
		addMenuListener(new HelpHistoryMenuListener());
	}
	
	/*
	 * Respond to page-opened events
	 * @see com.tallezo.worksheet.help.event.WmiHelpPageListener#helpPageOpened(com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent)
	 */
    public void helpPageOpened(WmiHelpPageChangedEvent event) {
    	WmiHelpKey key = event.getHelpKey();
    	if (key != null) {
    		// Only the topic name is recorded. Events without a key are ignored.
    		mru.updateMRU(key.getTopicName());
    	}
    }
	
	/**
	 * Lets callers without a menu instance record a page in the shared list.
	 */
	public static void helpPageOpened(WmiHelpKey key) {
		if (key != null) {
			mru.updateMRU(key.getTopicName());
		}
	}
    
    /*
     * Respond to the page-closed event.  In this case, nothing is changed
     * @see com.tallezo.worksheet.help.event.WmiHelpPageListener#helpPageClosed(com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent)
     */
    public void helpPageClosed(WmiHelpPageChangedEvent event) {
    	// no change
    }
    
    /**
     * Update the commands based on the MRU list
     */
    private void updateMenu() {
    	// Command slots are filled lazily and then reused. Once a slot has an item, later
    	// refreshes only change its topic and never add a second item for it.
    	String[] names = mru.getMruList();
    	for (int i = 0; i < names.length; i++) {
    		if (commands[i] == null) {
    			WmiHelpHistoryCommand command = new WmiHelpHistoryCommand(names[i], window);
    			commands[i] = command;
    			createMenuItem(command, this);
    		} else {
    			commands[i].setTopic(names[i]);
    		}
    	}
    }

    /**
     * The Menu Listener for this menu, which updates the MRU history
     */
	private class HelpHistoryMenuListener implements MenuListener {
		/**
		 * Rebuilds items from the shared list just before the menu appears.
		 */
		public void menuSelected(MenuEvent e) {
			updateMenu();
		}
		public void menuDeselected(MenuEvent e) {
		}
		public void menuCanceled(MenuEvent e) {
		}
	}

}
