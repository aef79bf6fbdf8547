/*
 * Serves help pages and reader worksheets from one shared manager that is built once when the
 * class loads and is handed out by getInstance. The zoom level is held here: setZoom saves it,
 * writes it to the Help properties and tells each reader view in the open windows to read it back
 * through getZoom. Help page requests, including hyperlinks from active pages, go through the
 * processHelpPage overloads, which restart the current view's worksheet document before the
 * superclass loads the new page. Help windows come from the worksheet manager's
 * createReaderWorksheet for the requested database.
 */
package com.tallezo.worksheet.reader;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.Iterator;

public class WmiReaderWorksheetManager extends WmiDatabaseWorksheetManager {

    /**
     * Assigned in the static block, so every caller of getInstance, including each reader view,
     * shares this one manager and its zoom.
     */
    private static WmiReaderWorksheetManager instance;
    /**
     * getZoom returns Integer.MIN_VALUE until setZoom is first called.
     */
    private int zoom = Integer.MIN_VALUE;

    static {
        instance = new WmiReaderWorksheetManager();
    }

    public static WmiReaderWorksheetManager getInstance(){
        return instance;
    }

    public WmiWorksheetView processActiveHelpPage(WmiHelpKey activeTopicHelpKey, WmiWorksheetView helpView){
        // Active help pages are handled by the inherited dissabledActiveHelpPageStrategy, which
        // takes no window option.
        return dissabledActiveHelpPageStrategy.processActiveHelpPage(activeTopicHelpKey, helpView, -1);
    }

    public void setSingleWindow(WmiHelpWindow window){
        // do nothing!
    }

    public void setZoom(int zoom) {
    	// Set before the views are notified, because each view's changeZoom reads the value back
    	// through getZoom.
    	this.zoom = zoom;
    	
    	WmiWorksheet worksheet = WmiWorksheet.getInstance();
    	
    	// store the zoom level in the help properties
    	WmiWorksheetProperties properties = worksheet.getProperties();
        if (properties != null) {
            // The level is stored as a decimal string, so 150 is saved as "150".
            properties.setProperty("Help", "HelpZoom", String.valueOf(zoom), true);
        }
        
        // notify any open windows that the zoom has changed
        Iterator windows = worksheet.getWorksheetManager().getOpenWindowList(3).iterator();
        
        while (windows.hasNext()) {
			WmiWorksheetWindow window = (WmiWorksheetWindow)windows.next();
			
			// Only windows whose main view is a reader view are visited, and every view from their
			// iterator is then cast to the reader view type.
			if (window != null && window.getWorksheetView() instanceof WmiReaderWorksheetView) {
				// loop through all views in this window and notify them about the new zoom level
				Iterator iter = window.getViewIterator();
				
				while (iter.hasNext()) {
					WmiReaderWorksheetView readerView = (WmiReaderWorksheetView)iter.next();
					readerView.changeZoom();
				}
			}
		}
    }
    
    public WmiWorksheetView displayHyperlinkFromActivePage(WmiWorksheetView currentHelpView, int searchType, WmiHelpWindow parent, 
    		String helpTopic, boolean isFromHyperlink, boolean sameTab) {
    	// Both the caller's searchType and exactMatch are replaced: 0 and false are always passed,
    	// and isFromHyperlink goes in as updateTNS. With no parent window the shared help database
    	// is searched.
    	return processHelpPage(parent, helpTopic, isFromHyperlink, 0, false, currentHelpView, 
    			sameTab, (parent == null ? WmiHelpDatabase.getInstance() : parent.getHelpDatabase()));
    }
    
    public int getZoom() {
    	return zoom;
    }
    
    /**
     * Looks the topic up in the database of the active window, or in the shared help database
     * when the active window is no help window.
     */
    public void topicQuery(String topicName, HelpCallback<WmiHelpSearchResultSet> callback) {
        WmiWorksheetWindow active = WmiWorksheet.getInstance().getActiveWorksheet();
        WmiHelpDatabase database = (active instanceof WmiHelpWindow) ? ((WmiHelpWindow) active).getHelpDatabase() : WmiHelpDatabase.getInstance();
        // The callback runs on the calling thread before topicQuery returns, with the result of a
        // synchronous query.
        callback.onResult(database.topicQuery(topicName));
    }

    /**
     * A reader window over the shared help database.
     */
    protected WmiHelpWindow getHelpWindow(boolean canCreateWindow) {
        return getHelpWindow(canCreateWindow, WmiHelpDatabase.getInstance());
    }

    /**
     * selectActive is not read, so both overloads behave alike apart from which database they
     * pass.
     */
    protected WmiHelpWindow getHelpWindow(boolean selectActive, WmiHelpDatabase database) {
        
        return WmiWorksheet.getInstance().getWorksheetManager().createReaderWorksheet(database);
    }
    
    public WmiWorksheetView processHelpPage(WmiHelpWindow parent, String searchText, boolean updateTNS, int searchType, boolean exactMatch,
            WmiWorksheetView helpView, boolean processSingleWindow, WmiHelpDatabase database) {
        // restart the current view's document before processing the new page
        if (helpView != null) {
            WmiModel wmMod = helpView.getModel();
            if (wmMod != null) {
                // Each step is null-checked, so a view with no model or no document skips the
                // restart and still goes to the superclass.
                WmiWorksheetModel wsModel = ((WmiWorksheetModel) wmMod.getDocument());
                if (wsModel != null) {
                    wsModel.restart();
                }
            }
        }        
        // The restart comes first so the superclass works on a restarted document.
        return super.processHelpPage(parent, searchText, updateTNS, searchType, exactMatch, helpView, processSingleWindow, database);
    }

    /**
     * Overload for compound result sets: same restart step, then the matching superclass call.
     */
    protected WmiWorksheetView processHelpPage(WmiHelpWindow parent, String searchText, boolean updateTNS, WmiHelpSearchResultSet compoundResultSets, int searchType,
            boolean externalSearch, WmiWorksheetView helpView, boolean processSingleWindow, WmiHelpDatabase database) {
        // restart the current view's document before processing the new page
        if (helpView != null) {
            WmiModel wmMod = helpView.getModel();
            if (wmMod != null) {
                WmiWorksheetModel wsModel = ((WmiWorksheetModel) wmMod.getDocument());
                if (wsModel != null) {
                    wsModel.restart();
                }
            }
        }        
        return super.processHelpPage(parent, searchText, updateTNS, compoundResultSets, searchType, externalSearch, helpView, processSingleWindow, database);
    }
}
