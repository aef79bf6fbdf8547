/*
 * Builds the Reader's Edit menu for one help window and keeps its Go To submenu matched to the
 * open page. The constructor registers the menu's commands once for all instances, builds the
 * fixed items and appends an empty Go To submenu. As a page listener, it rebuilds that submenu
 * each time a page opens, listing the active view's section titles and then its bookmarks as
 * commands that scroll to their targets.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpEditGotoView;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JMenu;

public class WmiWorksheetReaderEditMenu extends WmiMenu implements WmiHelpPageListener {

	private static final long serialVersionUID = 3884080490301933551L;
	
	private static boolean commandsInitialized = false;
	private WmiHelpWindow win;
	private JMenu gotoMenu;

	public WmiWorksheetReaderEditMenu(WmiHelpWindow win) {
		super("ReaderEdit", WmiWorksheetReaderWindowCommand.getResourcePathName());
		win.addHelpPageListener(this);
		// The flag is static, so only the first Edit menu created registers the bundle's commands.
		if (!commandsInitialized) {		
			WmiCommand.registerCommands(this.getMenuResourceBundle());
			commandsInitialized = true;
		}
		this.win = win;
		buildMenu();

		// It is added after buildMenu, so Go To sits at the end of the menu.
		gotoMenu = createMenuForItem(WmiWorksheetReaderEditGotoView.COMMAND_NAME);
		this.add(gotoMenu);
	}	
	
	protected void buildGotoMenu() {
		// Old entries are cleared first. If the read lock is not obtained, the submenu stays empty
		// and keeps its previous enabled state.
		gotoMenu.removeAll();
		WmiWorksheetView wksView = this.win.getActiveView();
		WmiModel docModel = wksView.getModel();
		// Holds every label added, used both to detect label clashes and to decide whether the
		// submenu is enabled.
		HashSet existingNames = new HashSet();
		
		// Lock the docModel because we're going to walk the view hierarchy.
		// Walking the hierarchy ensures that only sections actually appearing
		// in the view are listed.
		if (WmiModelLock.readLock(docModel, false)) {
			try {
				WmiView sectionView = WmiViewUtil.findFirstDescendantOfTag(wksView, WmiWorksheetTag.SECTION);
				WmiModel sectionModel = (sectionView != null) ? sectionView.getModel() : null;			
				// Sections are visited in view order, and the walk stops at the first section view
				// that is missing or whose model is not a WmiSectionModel.
				while (sectionModel instanceof WmiSectionModel){
					StringBuffer titleText = new StringBuffer();
					((WmiSectionModel)sectionModel).getTitleTextContents(titleText);
					String name = titleText.toString();
					existingNames.add(name);
					
					WmiCommand gotoSectionCmd = new WmiWorksheetReaderEditGotoView(sectionView, wksView, name);
					gotoSectionCmd.createMenuItem(gotoMenu);

					sectionView = WmiViewUtil.findNextDescendantOfTag(wksView, sectionView, WmiWorksheetTag.SECTION);
					sectionModel = (sectionView != null) ? sectionView.getModel() : null;
				}			
				
				// Add bookmark names to the Go To fly-out menu
				// Bookmarks are mapped to models
				
				HashMap bookmarkMap = new HashMap();
				WmiBookmarkManager.parseBookmarks(docModel, bookmarkMap);
	
				Iterator bookmarks = bookmarkMap.keySet().iterator();
				
				while(bookmarks.hasNext()){
					Object key = bookmarks.next();
					Object value = bookmarkMap.get(key);
					
					// Only bookmarks mapped to models are listed. Bookmarks inside a section title
					// are skipped because the section loop already lists that title.
					if(value instanceof WmiModel){
						// make sure that bookmark isn't duplicating section name
						if(WmiModelUtil.findAncestorOfTag((WmiModel)value, WmiWorksheetTag.SECTION_TITLE) == null){
							WmiView bookmarkView = WmiViewUtil.modelToView(wksView, (WmiModel)value, 0);
							
							String name = key.toString();
							// A section "Intro" and a bookmark "Intro" give the entries "Intro"
							// and "Intro bookmark".
							if (existingNames.contains(name)) {
								name += " bookmark";
							}
							existingNames.add(name);
							
							WmiCommand gotoBookmarkCmd = new WmiWorksheetHelpEditGotoView(bookmarkView,
									wksView, name);
	
							gotoBookmarkCmd.createMenuItem(gotoMenu);
						}
					}
				}
				
				// Disable the menu *only* if we added no child items
				gotoMenu.setEnabled(!existingNames.isEmpty());
			} catch (WmiNoReadAccessException e) {
				// A read failure is logged and the submenu keeps the items added so far. The lock
				// is still released below.
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.readUnlock(docModel);
			}
		}		
	}

	public void helpPageOpened(WmiHelpPageChangedEvent e) {
		buildGotoMenu();		
	}

	/**
	 * Closing a page leaves the Go To entries of the last opened page in place.
	 */
	public void helpPageClosed(WmiHelpPageChangedEvent e) {
	}	
	
}
