/*
 * Builds the reader's Edit menu, ending in a Go To submenu that lists the current help page's
 * sections and bookmarks. The menu registers itself as a page listener, and each opened page
 * rebuilds Go To through initialize(). That method reads the worksheet model under a read lock,
 * adds section entries first and then bookmarks not placed inside section titles, renaming any
 * bookmark whose title clashes.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpEditGotoView;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JMenu;

public class ReaderEditCommand extends ResourceMenu implements HelpPageListener
{
    private static boolean bundleLoaded = false;
    /**
     * Supplies the worksheet view whose model initialize() reads.
     */
    private HelpHost helpHost;
    /**
     * Created once in the constructor and then emptied and refilled by each initialize() call.
     */
    private JMenu gotoMenu;

    public ReaderEditCommand(HelpHost helpManager)
    {
        super("ReaderEdit", WmiWorksheetReaderWindowCommand.getResourcePathName());
        // From here on, every page opened in the host calls pageOpened(), which rebuilds Go To.
        helpManager.handleEvent(this);

        if (!bundleLoaded) {
            WmiCommand.registerCommands(getResourceBundle());
            bundleLoaded = true;
        }

        this.helpHost = helpManager;

        populate();        
        // Added after populate(), so Go To follows the items defined in the resource bundle.
        this.gotoMenu = createSubmenu("ReaderEdit.GoTo");
        this.add(this.gotoMenu);
    }
    
    /**
     * Clears Go To, then adds one entry per leading WmiSectionModel, then bookmarks. The submenu
     * is disabled when neither source adds anything.
     */
    protected void initialize()
    {
        // Without this, items from earlier pages would pile up on each rebuild.
        this.gotoMenu.removeAll();
        WmiWorksheetView view = this.helpHost.getWorksheetView();
        WmiModel rootNode = view.getModel();
        // Collects every entry title, both to spot clashes between section and bookmark names and
        // to decide whether the submenu is enabled.
        Set gotoEntryNames = new HashSet();
        
        // If the lock cannot be taken, Go To stays empty and its enabled state is left as it was.
        if( WmiModelLock.readLock(rootNode,false)) {
            try {
                // Add answers
                WmiView sectionView = WmiViewUtil.findFirstDescendantOfTag(view, WmiWorksheetTag.SECTION);
                WmiModel node = sectionView != null ? sectionView.getModel() : null;
                // The walk stops at the first section that is not an WmiSectionModel, or when no
                // further section view exists.
                while (node instanceof WmiSectionModel) {
                    StringBuffer buf = new StringBuffer();
                    ((WmiSectionModel) node).getTitleTextContents(buf);
                    String title = buf.toString();
                    gotoEntryNames.add( title );
                    WmiWorksheetReaderEditGotoView item = new WmiWorksheetReaderEditGotoView(sectionView, view, title);
                    item.createMenuItem(this.gotoMenu);
                    sectionView = WmiViewUtil.findNextDescendantOfTag(view, sectionView, WmiWorksheetTag.SECTION);
                    node = sectionView != null ? sectionView.getModel() : null;
                }
                
                // Add other bookmarks

				HashMap<String, WmiTextFieldModel> map = new HashMap<String, WmiTextFieldModel>();
				// Fills the map with bookmark names as keys and their target models as values.
				WmiBookmarkManager.parseBookmarks( rootNode, map );
				// HashMap order is unspecified, so bookmark entries follow neither document nor
				// alphabetical order.
				for (Iterator bookmarkIterator = map.keySet().iterator(); bookmarkIterator.hasNext();) 
					{
					Object bookmarkKey = bookmarkIterator.next();
					Object bookmark = map.get(bookmarkKey);
					// Also skips null values, since instanceof fails on null.
					if( bookmark instanceof WmiModel ) {
						WmiModel target = (WmiModel) bookmark;
						//don't add answer items
                        Object titleNode = WmiModelSearcher.findFirstAncestor(target, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE));
                        // Bookmarks inside a section title are already covered by that section's
                        // entry, so only the others are added.
                        if ( titleNode == null ) {
                            WmiView targetView = WmiViewUtil.modelToView(view, target, 0);
						    String title = bookmarkKey.toString();
                            // For example, a section titled "Answers" and a bookmark named
                            // "Answers" yield the entries "Answers" and "Answers bookmark".
                            if ( gotoEntryNames.contains( title ) ) {
                                title += " bookmark";
                            }
                            gotoEntryNames.add( title );
                            WmiWorksheetHelpEditGotoView item = new WmiWorksheetHelpEditGotoView(targetView, view, title );
						    item.createMenuItem(this.gotoMenu);
					    	}
						}
					}
			    // Reached only after both sources were read, while the lock is still held.
			    this.gotoMenu.setEnabled( !gotoEntryNames.isEmpty() );
                
            }
            catch (WmiNoReadAccessException ex) {
                // Whatever entries were added before the exception stay in the menu.
                ExceptionDialog.report(ex);
            } finally {
                // Released in finally so that the lock is also freed after a WmiNoReadAccessException
                // has been reported.
                WmiModelLock.readUnlock(rootNode);
            }
        }
    }
    
    /**
     * Rebuilds Go To for the newly opened page.
     */
    public void pageOpened(HelpPageEvent event)
    {
        initialize();
    }
    
    public void pageClosed(HelpPageEvent event)
    {
    }
}
