package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.worksheet.help.WmiHelpFileMruList;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The help History menu lists recently opened topics from an MRU list that holds at most
 * MRU_ELEMENT_COUNT entries.
 */
public class WmiWorksheetHelpHistoryMenu extends WmiMenu implements WmiHelpPageListener {
	
	private static final long serialVersionUID = 1L;
    private WmiHelpWindow window;
    private WmiHelpHistoryCommand commands[];
    private static final String MRU_HELP_GROUP = "Help";
    private static final String MRU_HELP_ELEMENT = "HelpIMRU";
    private static final int MRU_ELEMENT_COUNT = 10;
    /**
     * The list is static, so every history menu shows the same entries, and both helpPageOpened
     * methods feed it.
     */
    private static WmiHelpFileMruList mru = new WmiHelpFileMruList(MRU_HELP_GROUP, MRU_HELP_ELEMENT, MRU_ELEMENT_COUNT);

    /**
     * Creates a new instance of WmiWorksheetHelpHistoryMenu
     */
    public WmiWorksheetHelpHistoryMenu(WmiHelpWindow win) {
        super("HelpHistory", WmiWorksheetHelpWindowCommand.getResourcePathName());

        // The array is sized to the MRU capacity. updateMenu assumes no more than this many
        // non-null topic names are returned.
        this.commands = new WmiHelpHistoryCommand[MRU_ELEMENT_COUNT]; 
        
        this.window = win;
        this.window.addHelpPageListener(this);

        addMenuListener(new HelpHistoryMenuListener());
    }

    /**
     * This method records a page opening in the MRU list.
     * @param event The event pertinent to the page that has been opened.
     */
    public void helpPageOpened(WmiHelpPageChangedEvent event) {
    	WmiHelpKey helpKey = event.getHelpKey();
    	if (helpKey != null) {
    		// Events without a help key are not recorded.
    		mru.updateMRU(helpKey);
    	}
    }
    
    /**
     * This method records the opening in the MRU list.
     * @param helpKey The key of the page that has been opened.
     */
    public static void helpPageOpened(WmiHelpKey helpKey) {
    	if (helpKey != null) {
    		mru.updateMRU(helpKey);
    	}
    }

    /**
     * No action
     * @see WmiHelpPageListener#helpPageClosed
     */
    public void helpPageClosed(WmiHelpPageChangedEvent event) {
    }
    
    /**
     * Updates the menu - if necessary new topic names are inserted.
     * The current menu items and their names are reused as possible.
     */
    private void updateMenu() {
    	String[] topicNames = mru.getMruTopicNameList();
    	// The counter advances only for non-null names, so gaps in the topic list leave no gaps
    	// among the menu items.
    	int commandElementCounter = 0; 
    	for(int i = 0; i < topicNames.length; i++) {
    		String currTopicName = topicNames[i];
    		if (currTopicName != null) {
    			// Items are created the first time a slot is used and retitled in place
    			// afterwards; none are removed here.
    			if (this.commands[commandElementCounter] == null) {
    				WmiHelpHistoryCommand nullCommand = new WmiHelpHistoryCommand(currTopicName, this.window);
    				this.commands[commandElementCounter++] = nullCommand;
    				createMenuItem(nullCommand, this);
    			} else {
    				WmiHelpHistoryCommand commandObj = this.commands[commandElementCounter++];
    				commandObj.setTopic(currTopicName);
    			}
    		}
    	} 
    }
    
    public class HelpHistoryMenuListener implements MenuListener {
        /**
         * Called whenever the Most-Recently Used group is selected.
         */
        public void menuSelected(MenuEvent menuEvent) {
            // The items are refreshed on every open, so pages opened since the last open appear.
            WmiWorksheetHelpHistoryMenu.this.updateMenu();
        }

        /**
         * Does nothing.
         */
        public void menuDeselected(MenuEvent menuEvent) {
        }

        /**
         * Does nothing.
         */
        public void menuCanceled(MenuEvent menuEvent) {
        }
    }
}
