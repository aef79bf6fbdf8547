package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.HashMap;
import java.util.HashSet;

import javax.swing.JMenu;
import javax.swing.SwingUtilities;

/**
 * The worksheet help "Edit" menu.
 * 
 * The "Edit" menu contains the menu items built from the help menu resource bundle.
 * It also provides a "Go To" menu that enables the user to navigate within the
 * current help page.
 */
public class WmiWorksheetHelpEditMenu extends WmiMenu implements WmiHelpPageListener {

	/**
	 * The serial version ID 
	 */
    private static final long serialVersionUID = -7403973047078176589L;
    
    /**
     * Indicates if the menu commands have been initialized.
     */
    private static boolean commandsInitialized = false;
    
	/**
	 * The root help window for this menu.
	 */
    private WmiHelpWindow win;
    
    /**
     * The menu items for the "Edit -> Go To" menu.
     */
    private JMenu gotoMenu;

    /**
     * Constructor
     * 
     * @param win The help browser window.
     */
    public WmiWorksheetHelpEditMenu(WmiHelpWindow win) {
        // The listener is registered before win is assigned. helpPageOpened reads win only on a
        // delayed thread, by which point the constructor has finished.
        super("HelpEdit", WmiWorksheetHelpWindowCommand.getResourcePathName());
        win.addHelpPageListener(this);

        // Add the commands to the menu.
        if (!commandsInitialized) {
            // commandsInitialized is static, so the commands are registered once for all Edit
            // menus; later instances rely on that first registration.
            WmiCommand.registerCommands(this.getMenuResourceBundle());
            commandsInitialized = true;
        }
        
        // win must be set before buildGotoMenu runs, because buildGotoMenu reads the active view
        // from it.
        this.win = win;

        // The "Edit" menu built from the menu resource bundle.
        this.buildMenu();
        
        // The "Edit -> GoTo" menu that allows navigating to the
        // sections and bookmarks of the page.
        this.gotoMenu = createMenuForItem("HelpEdit.GoTo");
        // The submenu is filled and its enabled state set before it is attached to this menu.
        this.buildGotoMenu();
        add(gotoMenu);
    }
    
    /**
     * Build the "Edit -> Go To" submenu. We add items to navigate to
     * all the section cell group titles and all the bookmarks in the worksheet
     * model.
     */
    protected void buildGotoMenu() {
    
    	// Clear the existing content.
    	this.gotoMenu.removeAll();
    	
    	// The active worksheet view.
        WmiWorksheetView view = this.win.getActiveView();
        WmiModel model = view.getModel();
        
        // Keep a record of the menu items added so we don't create duplicates.
        HashSet<String> menuTitles = new HashSet<String>();
        
        // If the read lock cannot be taken, the Go To menu is left empty and its enabled state is
        // not changed.
        if (WmiModelLock.readLock(model, false)) {
        	try {
        		
            	// Iterate over all sections.
	            WmiView sectionView = WmiViewSearcher.findFirstDescendantForward(view, WmiViewSearcher.matchModelTag(WmiWorksheetTag.SECTION));
	            WmiModel sectionModel = (sectionView != null) ? sectionView.getModel() : null;
	            // A null view gives a null model, which fails instanceof, so the loop also ends
	            // when no further section exists.
	            while (sectionModel instanceof WmiSectionModel) {
	            	
	            	// The text contained in the section title.
	        		StringBuffer titleBuf = new StringBuffer();
	        		((WmiSectionModel)sectionModel).getTitleTextContents(titleBuf, true);
	        		String title = titleBuf.toString();
	        		// Section titles are recorded first so that a bookmark with the same name can
	        		// be told apart below.
	        		menuTitles.add(title);
	        		
	        		// Create the menu item with the section title.
	        		WmiWorksheetHelpEditGotoView gotoMenuItem = new WmiWorksheetHelpEditGotoView(sectionView, view, title);
	        		gotoMenuItem.createMenuItem(this.gotoMenu);
	        		
	        		// Determine the next section.
	        		sectionView = WmiViewSearcher.findNextDescendantForwards(view, sectionView, WmiViewSearcher.matchModelTag(WmiWorksheetTag.SECTION));
	                sectionModel = (sectionView != null) ? sectionView.getModel() : null;
	            }
	            
	            // Iterate over all bookmarks.
	            HashMap<String, WmiTextFieldModel> bookmarks = new HashMap<String, WmiTextFieldModel>();
	            WmiBookmarkManager.parseBookmarks(model, bookmarks);
	            // Bookmark items follow HashMap order, which is not fixed, and always come after
	            // all the section items.
	            for (Object key : bookmarks.keySet()) {
	            	Object value = bookmarks.get(key);
	            	
	            	// We have handled section title bookmarks.
					if ((value instanceof WmiModel) && WmiModelSearcher.findFirstAncestor(
							(WmiModel)value, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE)) == null) {
		            	
						// Convert to a view.
					    WmiView bookmarkView = WmiViewUtil.modelToView(view, (WmiModel)value, 0);
		            	
						// Add the item to the menu.
						String titleText = key.toString();
						// A bookmark named like an existing item gets a suffix. For example, a
						// second "Intro" becomes "Intro bookmark".
						if (menuTitles.contains(titleText)) {
							titleText += " bookmark";
						}
						menuTitles.add(titleText);
						WmiWorksheetHelpEditGotoView gotoMenuItem = new WmiWorksheetHelpEditGotoView(bookmarkView, view, titleText);
	            		gotoMenuItem.createMenuItem(this.gotoMenu);
					}
	            }
	            
	            // Disable this part of the menu if we have no sections or bookmarks.
	            this.gotoMenu.setEnabled(!menuTitles.isEmpty());
	                        
			} catch (WmiNoReadAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				// The unlock is in finally, so the read lock is released even if building an item
				// throws.
				WmiModelLock.readUnlock(model);
			}
        }
    }

    /**
     * {@inheritDoc}
     */
    public void helpPageOpened(WmiHelpPageChangedEvent event) {
    	// Rebuild the "Edit -> Go To" menu. We can't do this
    	// while handling the help page opened event, because the
    	// page isn't completely loaded yet.
    	Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				
				// Insert a delay before reloading the menu.
				try {
					// The rebuild starts one second after the event, however long the page
					// actually takes to load.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					// An interrupt only prints the trace; the reload still goes ahead.
					e.printStackTrace();
				}
				
				// Now, rebuild the menu.
				SwingUtilities.invokeLater(new Runnable() {
					// Runs on the event dispatch thread because reloadMenu changes Swing
					// components. The cast requires win to be a WmiHelpFrameWindow.
					public void run() {
				        ((WmiHelpFrameWindow)win).reloadMenu();
					}
	    		});
			}
    	}, "Re-load help browser \"Edit -> Go To\" menu");
    	// Every page-opened event starts its own thread and causes its own rebuild.
    	thread.start();
    }
    
    /**
     * {@inheritDoc}
     */
    public void helpPageClosed(WmiHelpPageChangedEvent event) {
    }
    
}
