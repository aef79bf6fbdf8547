/*
 * Runs a help window that puts a navigator of help pages on the left of a horizontal split pane
 * and a content panel on the right, both backed by a HelpDatabase. The constructor reads the title
 * and icon through the resource package and builds the pages with createPages before handing them
 * to a HelpSearchPanel. It then restores navigator visibility from the "HelpNavigator" preference
 * and writes that preference back whenever the divider moves. openTopic and showTopic display a
 * topic or a blank pane, update currentTopic, notify listeners and record history. setDatabase
 * rebuilds the pages and the navigator around the new database.
 */
package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.TargetRecord;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.PositionTag;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.help.HelpEditMenu;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.HelpNavigator;
import com.tallezo.worksheet.help.HelpPanel;
import com.tallezo.worksheet.help.HelpPopup;
import com.tallezo.worksheet.help.HelpTab;
import com.tallezo.worksheet.help.HelpHistory;
import com.tallezo.worksheet.help.HelpSearchPanel;
import com.tallezo.worksheet.help.HelpToolBar;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.help.IndexTab;
import com.tallezo.worksheet.help.ManualsHelp;
import com.tallezo.worksheet.help.TutorialTab;
import com.tallezo.worksheet.help.c;
import com.tallezo.worksheet.help.v;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.HelpDatabaseException;
import com.tallezo.worksheet.help.database.file.WaitingFileDatabase;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * Abstract window helper class for displaying help pages.
 */
public abstract class DatabaseHelpFrame extends WmiWorksheetFrameWindow implements HelpHost {

    // panels
    protected HelpNavigator[] pages;
    /**
     * Built from the pages array, and replaced by setDatabase whenever the database changes.
     */
    protected HelpSearchPanel navigator;
    /**
     * Raw list of HelpPageListener objects, created in initComponents. fireEvent and handleEvent
     * both need it to exist first.
     */
    protected ArrayList listeners;
    protected HelpPanel contentPanel;
    /**
     * Null while no topic is shown. openTopic compares new topics against it, and selectPage opens
     * the help guide first when it is null.
     */
    protected HelpTopic currentTopic;
    /**
     * Placed on the right of the split pane when showTopic receives a null topic.
     */
    private JPanel blankPanel = new JPanel();
    private WmiResourcePackage resources = null;

    /**
     * Loads the package once from getResourcePath and caches it. The constructor calls this, so a
     * subclass's getResourcePath runs before that subclass's own field initializers.
     */
    public WmiResourcePackage getResources()
    {
        if (resources == null) {
            resources = WmiResourcePackage.getResourcePackage(getResourcePath());
        }

        return resources;
    }

    protected String baseTitle;
    protected JSplitPane splitPane;
    protected HelpDatabase database;

    /**
     * Passed to every HelpSearchPanel, both in the constructor and in setDatabase.
     */
    protected boolean navigatorEnabled = false;
    

    /**
     * Uses the shared HelpDatabase.getInstance() as the database.
     */
    public DatabaseHelpFrame(Rectangle windowBounds, WmiDatabaseWorksheetView worksheetView, boolean navigatorEnabled) {
        this(windowBounds, worksheetView, HelpDatabase.getInstance(), navigatorEnabled);
    }

    /**
     * Prepares to show help pages in a new window
     *
     * @param windowBounds The window bounds
     */
    public DatabaseHelpFrame(Rectangle windowBounds, WmiDatabaseWorksheetView worksheetView, HelpDatabase helpDatabase, boolean navigatorEnabled) {
        super(windowBounds, worksheetView);

        ((WmiDatabaseWorksheetView) this.getWorksheetView()).setHelpTopic(this);

        ((WmiDatabaseWorksheetView) this.getWorksheetView()).setContextManager(this.contextManager);

        Container contentPane = this.getContentPane();
        WmiResourcePackage resources = this.getResources();

        // Kept in baseTitle so that showTopic can add the topic name to it and restore it for a
        // blank pane.
        this.baseTitle = resources.getStringForKey(this.getTitleKey(), "11");
        this.setTitle(baseTitle);

        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        // getIconPath gives a resource key, and the image path is looked up through that key.
        this.setIconImage(IconResources.loadImage((resources.getStringForKey(this.getIconPath()))));

        this.database = helpDatabase;
        this.currentTopic = null;
        this.navigatorEnabled = navigatorEnabled; 

        // Must run before HelpSearchPanel is built, because the panel receives the pages array.
        this.createPages();

        this.navigator = new HelpSearchPanel(this, this.pages, this.database, this.navigatorEnabled);
        this.contentPanel = new HelpPanel(this, (WmiDatabaseWorksheetView) this.getWorksheetView());
        WmiWorksheetProperties preferenceStore = WmiWorksheet.getInstance().getProperties();
        String navPath = preferenceStore.getProperty("Options", "HelpNavigator", true);
        boolean show = true;

        // The preference tells whether the navigation pane should be
        // visible; a null value means it has not been set and is
        // treated as true
        if(navPath != null && !navPath.equals("true")) {
            show = false;
        }


        // The content panel starts on the right; showTopic swaps it with blankPanel as topics come
        // and go.
        this.splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, navigator, contentPanel);
        this.splitPane.setOneTouchExpandable(true);
        if(show) {
            // 325 is the magic number of pixels for the navigator pane
            this.splitPane.setDividerLocation(325);
        }
        else {
            this.splitPane.setDividerLocation(0);
            // set this so when the navigator is opened again,
            // it will show at a reasonable size
            this.splitPane.setLastDividerLocation(325);
        }
        this.splitPane.setDividerSize(8);
        

        // Saves the navigator state on every divider move. Any location above 5 pixels stores
        // "true"; dragging the divider to 3 stores "false", which the next constructor reads as
        // hidden.
        this.splitPane.addPropertyChangeListener(
                JSplitPane.DIVIDER_LOCATION_PROPERTY,
                new PropertyChangeListener() {
                    public void propertyChange(PropertyChangeEvent e) {
                        WmiWorksheetProperties preferenceStore =
                                WmiWorksheet.getInstance().getProperties();
                        if (preferenceStore != null) {
                            preferenceStore.setProperty(
                                    "Options", "HelpNavigator",
                                    (splitPane.getDividerLocation() > 5)? "true" : "false",
                                    true);
                        }
                    }
                });

        contentPane.add(this.splitPane, BorderLayout.CENTER);

        this.validate();
        
        WmiWorksheetProperties preferences = WmiWorksheet.getInstance().getProperties();
        // Falls back to 100 when "Default Zoom" is unset, and hands the value to the shared help
        // manager.
        int zoom = preferences.getPropertyAsInt("Options", "Default Zoom", false, 100);
        HelpWorksheetManager2.getInstance().setZoom(zoom);
    }

    /**
     * Accepts every view.
     */
    protected boolean isViewCompatible(WmiWorksheetView newView)
    {
        return true;
    }

    /**
     * Sends the same tab index to every navigator page.
     */
    public void selectTab(int page)
    {
        int length = this.pages.length;
        for (int i = 0; i < length; i++) {
            this.pages[i].selectTab(page);
        }
    }



    public void openEntry(EntrySet entries, String subtopic) {
        this.navigator.updateResults(entries, subtopic);
    }

    /**
     * Opens the topic unless it is the one already shown
     */
    public void openTopic(Object source, HelpTopic topic) {
        // Reloads only when no topic is shown or the current one does not match. Otherwise the
        // open popup is dismissed and nothing else changes.
        if(this.currentTopic == null || !this.currentTopic.matches(topic)) {
            this.clearView();
            this.showTopic(source, topic);
            // Read after showTopic, so the history entry records the new page's scroll position.
            Rectangle rect = contentPanel.getVisibleRegion();
            this.addHistoryEntry(new PositionTag(rect.x, rect.y, topic));

            // Applies only to a HelpToolBar, the kind that initLayout creates.
            if (this.toolBar instanceof HelpToolBar) {
                ((HelpToolBar)this.toolBar).refreshVisibility();
            }
        } else {
            HelpPopup.getInstance().dismiss(null);
        }

    }


    public void showTopic(Object source, HelpTopic topic) {

        if (topic != null) {
            // Brings back the content panel if the blank pane is showing. The divider location is
            // saved and restored around setRightComponent so the navigator width stays the same.
            if (this.splitPane.getRightComponent() != contentPanel) {
                int divLoc = this.splitPane.getDividerLocation();
                this.splitPane.setRightComponent(this.contentPanel);
                this.splitPane.setDividerLocation(divLoc);
            }
            this.setVisible(true);
            this.contentPanel.showItem(topic);

            // Points the edit context at the worksheet view of the topic now shown.
            this.contextManager.setView(this.contentPanel.getWorksheetView());
            // For example, baseTitle "Help" and topic "Plot" give "Help - [Plot]".
            this.setTitle(this.baseTitle + " - [" + topic.getTitle() + "]");
        } else {
            // the topic is null so show a blank pane
            this.blankPanel.setBackground(this.contentPanel.getBackground());
            int divLoc = this.splitPane.getDividerLocation();
            this.splitPane.setRightComponent(this.blankPanel);
            this.splitPane.setDividerLocation(divLoc);
            this.setTitle(this.baseTitle);
        }
        // Set in both branches, so a null topic clears the current one before listeners are told.
        this.currentTopic = topic;
        this.fireEvent(HelpPageEvent.create(source, this, topic));        
        // Publishes a TargetRecord for the content panel after each topic change, including the
        // blank case.
        WorksheetApplication.getInstance().publish(new TargetRecord(this.contentPanel, 7));

    }

    /**
     * Pass a page event to the handling listeners
     *
     * @param event The event to be passed
     */
    public void fireEvent(HelpPageEvent event) {

        // Iterates over a clone of the list, so a listener may add listeners during dispatch
        // without breaking the loop. Each listener gets pageOpened or pageClosed depending on
        // event.isOpened().
        boolean opened = event.isOpened();
        Iterator iter = ((ArrayList) this.listeners.clone()).iterator();
        while (iter.hasNext()) {
            HelpPageListener next = (HelpPageListener) iter.next();
            if (opened) {
                next.pageOpened(event);
            } else {
                next.pageClosed(event);
            }
        }
    }


    /**
     * Show or hide the frame.  If the window is set visible, it
     * is brought to the top.
     *
     * @param visible The value to set
     */
    public void setVisible(boolean visible) {
        // A visible frame is also raised above other windows.
        super.setVisible(visible);
        if (visible)
            this.toFront();
    }


    /**
     * Selects the navigator page of the given class
     *
     * @param pageClass the class of the page to select
     */
    public void hideDialog(Class pageClass) {

        // Passes -1, which selectPage never reads.
        this.selectPage(pageClass, -1);
    }


    /**
     * Selects the navigator page of the given class, opening the help
     * guide first if no topic is shown
     *
     * @param pageClass   The class of the page to be selected
     * @param pendingItem Not used
     */
    public void selectPage(Class pageClass, int pendingItem) {

        // With nothing shown, the help guide is opened before the page is selected.
        if (this.currentTopic == null) {

            HelpWorksheetManager2.getInstance().openHelpWindow(this, "worksheet,reference,HelpGuide", false, 0, true, null, false);
        }

        HelpNavigator page = null;
        int index = -1;
        int resultIndex;
        // Class equality is exact and the loop does not stop at a match, so the last page of that
        // class wins. With no match, index 0 is shown and showContents is skipped because page
        // stays null.
        for(resultIndex = 0; resultIndex < this.pages.length; resultIndex++)
        {
            HelpNavigator nextPage = this.pages[resultIndex];
            if (nextPage.getClass().equals(pageClass))
            {
                index = resultIndex;
                page = nextPage;
            }
        }

        if (index < 0) // couldn't find topic
            index = 0;

        this.navigator.showNavigator(index);
        if (page != null) {
            page.showContents();
        }
    }

    /**
     * Class objects resolved by name through loadClass on first use in selectTopic, then cached.
     */
    static Class guideClass;
    static Class referenceClass;

    /**
     * Selects the topic in the help window
     *
     * @param topic The topic to select
     */
    public void selectTopic(Object source, HelpTopic topic) {

        this.openTopic(source, topic);

        // Dictionary topics select the page of class c and all other topics select v. topic must
        // not be null, since isDictionary is called on it.
        if (topic.isDictionary()) {
            this.hideDialog(guideClass == null ? (guideClass = loadClass("com.tallezo.worksheet.help.c")) : guideClass);
        } else {
            this.hideDialog(referenceClass == null ? (referenceClass = loadClass("com.tallezo.worksheet.help.v")) : referenceClass);
        }

        if (!this.isVisible())
            this.setVisible(true);
    }


    /**
     * Adds a listener for this window
     *
     * @param listener   The listener to be added
     */
    public void handleEvent(HelpPageListener listener) {

        // Duplicates are not filtered, so a listener added twice is notified twice.
        this.listeners.add(listener);
    }


    /**
     * Moves the focus to the navigator's search field
     */
    public void goForward() {
        // Only moves keyboard focus to the navigator's search field.
        this.navigator.focusSearchField();
    }


    /**
     * Accesses the database being used by the help pages
     */
    public HelpDatabase getDatabase() {

        return this.database;
    }


    /**
     * Creates the pages to use for this window
     */
    protected void createPages() {

        // The array order sets each page's index. The v page at index 0 is what selectPage falls
        // back to when no class matches.
        this.pages = new HelpNavigator[]{
            new v(this, this.database),
            new HelpTab(this, this.database),
            new IndexTab(this, this.database),
            new c(this, this.database),
            new TutorialTab(this, this.database),
            new ManualsHelp(this, this.database)
        };
    }


    /**
     * Changes the database used by this window
     */
    public void setDatabase(HelpDatabase database) {

        // A null database is replaced by a WaitingFileDatabase through a recursive call, which
        // then takes the other branch.
        if (database == null) {
            this.setDatabase(new WaitingFileDatabase());
        } else {
            // rebuild is called on the database being replaced, not on the new one. A
            // HelpDatabaseException is printed and the switch goes ahead anyway.
            if (!database.equals(this.database)) {
                try {
                    this.database.rebuild();
                } catch (HelpDatabaseException e) {
                    e.printStackTrace();
                }
            }

            this.database = database;

            // Pages and navigator are rebuilt so they refer to the new database. The divider is
            // reset to 325, which shows the navigator even if it was collapsed.
            this.createPages();

            this.navigator = new HelpSearchPanel(this, pages, this.database, this.navigatorEnabled);

            this.splitPane.setLeftComponent(this.navigator);
            this.splitPane.setDividerLocation(325);
        }
    }


    /**
     * @return false for this window
     */
    public boolean isHelpVisible() {
        return false;
    }


    /**
     * Establish help history
     */
    public void initContext() {

        // Replaces the history object, dropping every earlier entry.
        this.history = new HelpHistory(this);
    }


    /**
     * Refreshes every page and resets the history
     */
    public void goBack() {

        // Refreshes each page first and then resets the history through initContext.
        int length = this.pages.length;
        for (int i = 0; i < length; i++) {
            this.pages[i].refresh();
        }
        this.initContext();
    }


    /**
     * Provides the current topic
     *
     * @return The topic currently shown
     */
    public HelpTopic getCurrentTopic() {

        return this.currentTopic;
    }


    /**
     * Provides the help name of this window.
     *
     * @return The help name
     */
    public abstract String getHelpName();


    /**
     * Provides the help location of this window.
     *
     * @return The help location
     */
    public abstract String getHelpLocation();


    /**
     * Initialize the window
     *
     * @param windowBounds The window bounds
     */
    protected void initLayout(Rectangle windowBounds) {
        // Puts the toolbar panel in the north of a BorderLayout; the constructor later adds the
        // split pane in the centre.
        JComponent contentPane = (JComponent) this.getContentPane();
        contentPane.setLayout(new BorderLayout());
        
        this.toolBarPanel = new JPanel();
        contentPane.add(this.toolBarPanel, BorderLayout.NORTH);
        
        this.toolBar = new HelpToolBar(this, this.toolBarPanel);
        
        
        // The double-valued bounds are cast to int, which truncates any fractional part.
        this.setBounds((int)windowBounds.getX(), (int)windowBounds.getY(), (int)windowBounds.getWidth(), (int)windowBounds.getHeight());
    }
    
    protected void initContextManager() {
        // The constructor passes this HelpEditMenu to the worksheet view.
        this.contextManager = new HelpEditMenu();
    }

    protected void initComponents() {

        // Creating the list here lets handleEvent and fireEvent work.
        this.listeners = new ArrayList();          
        // Create the menu bar
        this.setJMenuBar(this.createMenuBar());        
    }
    
    protected abstract javax.swing.JMenuBar createMenuBar();


    
    public boolean close(boolean doQuit) {
        // Unregisters this window from the help manager before the superclass closes it. The
        // result is whatever the superclass returns.
        HelpWorksheetManager2.getInstance().clearHelpWindow(this);
        return super.close(doQuit);
    }
    
    public void setNavigatorVisible(boolean isVisible){
    	
    	// Unlike the constructor, hiding here does not set a last divider location.
    	if(isVisible){
    		// 325 is the magic number of pixels for the navigator pane
            splitPane.setDividerLocation(325);
    	} else {
    		 splitPane.setDividerLocation(0);
    	}
    	
    }
 


    /**
     * Writes the window bounds to the application's window state every time. When a preference
     * store exists, it also writes them as decimal strings under "Size-Position".
     */
    protected void saveWindowState()
    {
        int width = this.getWidth();
        int height = this.getHeight();
        int posX = this.getX();
        int posY = this.getY();
        boolean isMaximized = false;
        WmiWorksheetProperties preferenceStore = WmiWorksheet.getInstance().getProperties();

        // Either maximize bit is enough; a window maximized only vertically counts as maximized.
        isMaximized = (this.getExtendedState() & (Frame.MAXIMIZED_VERT | Frame.MAXIMIZED_HORIZ)) != 0;

        WorksheetApplication.getInstance().getWindowState().setBounds(posX, posY, width, height);

        WorksheetApplication.getInstance().getWindowState().setMaximized(isMaximized);

        if( preferenceStore != null){
            preferenceStore.setProperty("Size-Position", "HelpWidth", Integer.toString(width), true);
            preferenceStore.setProperty("Size-Position", "HelpHeight", Integer.toString(height), true);
            preferenceStore.setProperty("Size-Position", "HelpPosX", Integer.toString(posX), true);
            preferenceStore.setProperty("Size-Position", "HelpPosY", Integer.toString(posY), true);

            if(isMaximized)
            {
                preferenceStore.setProperty("Size-Position", "HelpMaximizedState", "true", true);
            }
            else
            {
                preferenceStore.setProperty("Size-Position", "HelpMaximizedState", "false", true);
            }
        }
    }



    public void modelChanged(WmiWorksheetModel oldModel) {
    }

    public abstract boolean hasContent();

    public boolean isNavigatorCollapsed() {
        // True when the divider is at or before the split pane's minimum divider location.
        return this.splitPane.getDividerLocation() <= this.splitPane.getMinimumDividerLocation();
    }

    public boolean supportsPrint() {
        return false;
    }

    public HelpPanel getContentPanel()
    {
        return this.contentPanel;
    }

	protected abstract String getResourcePath();
	protected abstract String getTitleKey();
	protected abstract String getIconPath();

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError that keeps the original exception as
     * its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
