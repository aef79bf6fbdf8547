package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import javax.swing.JFrame;

/**
 * The help window interface.  This interface is used to provide a consistent set of methods
 * for parent windows.
 */
public interface WmiHelpWindow {
	
	/**
	 * Common operations that help windows expose to their panels and to the help utilities.
	 */
	public void showHelpPage(final Object caller, final WmiHelpKey key);
	
	public void displayHelpPage(final Object caller, final WmiHelpKey key);

	/**
	 * In the callback-taking variants, completion is reported through the
	 * WmiWorkbookCallback<Void>, since display can finish asynchronously.
	 */
	public void displayHelpPage(final Object caller, final WmiHelpKey key, final WmiWorkbookCallback<Void> callback);
	
	public void displayPageContents(final Object caller, final WmiHelpKey key, final WmiWorkbookCallback<Void> callback);
	
    public WmiWorksheetView getActiveView();
    
    public void storeVisiblePosition();
    
    /**
     * Registration for WmiHelpPageChangedEvent listeners, which notifyListeners delivers to.
     */
    public void addHelpPageListener(WmiHelpPageListener listener);
    public void removeHelpPageListener(WmiHelpPageListener listener);
    public void notifyListeners(WmiHelpPageChangedEvent event);
    
    /**
     * May return null; WmiHelpWorksheetModel checks for that before reading the topic.
     */
    public WmiHelpKey getCurrentPage();
    
    public void reload();
	
    public void focusOnSearch();
    public void setSelectedIndex(int index);
    public void expandSelectedTopic(int index, String topicName);
    public void updateNavigator(WmiHelpSearchResultSet results, String query);
    public void displaySearchResults();
    public void processResults(WmiHelpSearchResultSet results, String query);
    
    public JFrame getFrameWindow();
    
    public boolean isTaskBrowser();

    /**
     * The help database this window shows pages from: the shared kernel help, or the database
     * that was opened in this window.
     */
    public WmiHelpDatabase getHelpDatabase();
}
