/*
 * Abstract frame window that shows pages of a help database, with a split pane holding a navigator
 * panel on the left and either the help view or a blank panel on the right. displayHelpPage skips
 * reloading a page equal to the current one; otherwise it stores the old scroll position, hands
 * the key to displayPageContents, expands the matching navigator topic, adds a history entry and
 * refreshes the toolbars. displayPageContents swaps the right component, sets the title and the
 * current page, then notifies page listeners and fires a worksheet event. Navigator visibility,
 * default zoom and window geometry are read from or written to the application properties.
 * Subclasses supply the resources path, the title and icon keys, the menu bar, the MRU group and
 * prefix, and whether they count as help windows.
 */
package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiHistoryElement;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.help.WmiHelpContextManager;
import com.tallezo.worksheet.help.WmiHelpHistory;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpNavigatorPanel;
import com.tallezo.worksheet.help.WmiHelpNavigatorTab;
import com.tallezo.worksheet.help.WmiHelpPopupManager;
import com.tallezo.worksheet.help.WmiHelpToolBarManager;
import com.tallezo.worksheet.help.WmiHelpViewPanel;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpEditMenu;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpHistoryMenu;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public abstract class WmiDatabaseWorksheetFrameWindow extends WmiWorksheetFrameWindow implements WmiHelpWindow
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Divider position in pixels used whenever the navigator is shown; a location of 0 collapses
	 * it.
	 */
	public static final int DIVIDER_EXPANDED_LOCATION = 325;

	/**
	 * Cached by getResourcePackage, which loads it from getResourcesPath on first use.
	 */
	private WmiResourcePackage m_resourcePackage;

	/**
	 * Right-hand component shown instead of the help view when no page is displayed; its
	 * background is copied from the help view each time.
	 */
	private JPanel m_blankPanel;

	/**
	 * Left component of the split pane, built either by initializeNavigators or by
	 * initializeNavigatorPanel from m_navigators.
	 */
	protected WmiHelpNavigatorPanel m_navigatorPanel;

	/**
	 * Tab wrapped by the navigator panel; used for tab positions, reloading and expanding the
	 * topic of a displayed page.
	 */
	protected WmiHelpNavigatorTab m_navigator;

	/**
	 * Navigator tabs a subclass builds in initializeNavigators instead of m_navigator; the first
	 * one is shown.
	 */
	protected WmiHelpNavigatorTab[] m_navigators;

	/**
	 * The database the pages of this window come from.
	 */
	protected WmiHelpDatabase m_helpDb;

	/**
	 * Right-hand component that renders pages; created in the constructor after the navigators.
	 */
	protected WmiHelpViewPanel m_helpView;
	
	/**
	 * Listeners told when a page opens or closes; created or pruned in createMenu.
	 */
	private ArrayList<WmiHelpPageListener> m_helpListeners;
	
	/**
	 * Key of the page shown now; null while the blank panel is shown, so the next displayHelpPage
	 * call always loads.
	 */
	private WmiHelpKey m_currentPage;
	
	/**
	 * Title without the topic suffix; displayPageContents appends the topic name to it.
	 */
	protected String m_baseWindowTitle;
	
	private JSplitPane m_splitPane;

	/**
	 * Taken from useExternalFilters and passed to every navigator panel built here.
	 */
	protected boolean m_supportsTextSearches = false;
	
	/**
	 * Uses the shared help database instance.
	 */
	public WmiDatabaseWorksheetFrameWindow(Rectangle bounds, 
			                               final WmiDatabaseWorksheetView view,
			                               final boolean useExternalFilters,
			                               final boolean useInternetConnection)
	{
		this(bounds, view, WmiHelpDatabase.getInstance(), useExternalFilters, useInternetConnection);
	}

	/**
	 * Uses the shared help database with external filters and internet connection both off.
	 */
	public WmiDatabaseWorksheetFrameWindow(Rectangle bounds, WmiDatabaseWorksheetView view)
	{
		this(bounds, view, WmiHelpDatabase.getInstance());
	}

	/**
	 * A window showing the pages of its own database, without the external filters and the
	 * internet connection.
	 */
	public WmiDatabaseWorksheetFrameWindow(Rectangle bounds, WmiDatabaseWorksheetView view, WmiHelpDatabase helpDb)
	{
		this(bounds, view, helpDb, false, false);
	}

	/**
	 * m_helpDb and m_supportsTextSearches are set before the navigators are built, because the
	 * tabs read the database and the panel reads the search flag.
	 */
	protected WmiDatabaseWorksheetFrameWindow(Rectangle bounds, 
			                               final WmiDatabaseWorksheetView view,
			                               final WmiHelpDatabase helpDb,
			                               final boolean useExternalFilters,
			                               final boolean useInternetConnection)
	{
		super(bounds, view, useInternetConnection);

		m_resourcePackage = null;
		m_blankPanel = new JPanel();
		
		// The active view must be a database worksheet view, or this cast throws.
		WmiDatabaseWorksheetView databaseView = (WmiDatabaseWorksheetView)getActiveView();
		databaseView.setHelpWindow(this);
		databaseView.setContextManager(contextManager);
		
		Container c = getContentPane();
		
		final WmiResourcePackage resourcePackage = getResourcePackage();
		m_baseWindowTitle = resourcePackage.getStringForKey(getTitleKey(), "2017");//$NON-NLS-N$

		setTitle(m_baseWindowTitle);

		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Set the Icon image
        String[] resKeys = getIconKeys();
        // A non-null array of icon keys gives one image per key; otherwise the single key from
        // getIconKey is used.
        if (resKeys != null)
        {
            List<Image> images = new ArrayList<Image>();
            for (int i=0; i<resKeys.length;i++)
            {
                images.add(WmiComponentUtil.getImage(
                        resourcePackage.getStringForKey(resKeys[i])));
            }
            setIconImages(images);
        }
        else
        {
            // Set the Icon image
            setIconImage(WmiComponentUtil.getImage(
                    resourcePackage.getStringForKey(getIconKey())));
        }

		m_currentPage = null;
		
		m_supportsTextSearches = useExternalFilters;
		// The navigator tabs read their contents from it.
		m_helpDb = helpDb;
		
		// The window registers with the manager of its view: the help manager for help views.
		databaseView.getWorksheetManager().setSingleWindow(this);
		
		//create tabs
		initializeNavigators();
		// With the default initializeNavigators the panel already exists, so this builds one only
		// when a subclass filled m_navigators and left the panel null.
		initializeNavigatorPanel();

		m_helpView = new WmiHelpViewPanel(this, databaseView);
		// add listener so insert into new worksheet buttons can be set.	
		final WmiDatabaseWorksheetFrameWindow frameWindow = this;
		this.addWindowFocusListener(new WindowFocusListener()
		{
			public void windowGainedFocus(WindowEvent e)
			{
				frameWindow.m_helpView.getTaskInfoPanel().updateInsertIntoNewWorksheetState();
			}
			
			public void windowLostFocus(WindowEvent e)
			{
			}
		});
		
		// A missing property leaves the navigator shown; any value other than "true" hides it.
		String s = WmiWorksheet.getInstance().getProperties().getProperty("Options", "HelpNavigator", true); 
		boolean showNavigator = true;		
		if (s != null && !s.equals("true"))
		{
			showNavigator = false;
		}

		m_splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				                   m_navigatorPanel,
		                           m_helpView);
		m_splitPane.setOneTouchExpandable(true);
		// When hidden, the last divider location is set to the expanded value so the one-touch
		// arrow restores it to 325.
		if (showNavigator)
		{
			m_splitPane.setDividerLocation(DIVIDER_EXPANDED_LOCATION);
		}
		else
		{
			m_splitPane.setDividerLocation(0);
			m_splitPane.setLastDividerLocation(DIVIDER_EXPANDED_LOCATION);
		}    
		
		m_splitPane.setDividerSize(8);
		
		// Persists visibility on every divider move: a location of 200 stores "true", while
		// dragging it to 3 stores "false", so the next window opens collapsed.
		m_splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, 
				new PropertyChangeListener()
				{
					public void propertyChange(PropertyChangeEvent evt)
					{
						WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties(); 
						if (props != null)
						{
							String value = m_splitPane.getDividerLocation() > 5 ? "true" : "false";
							props.setProperty("Options", "HelpNavigator", value, true);
						}
					}
				});
			
		c.add(m_splitPane, BorderLayout.CENTER);

		validate();
		
		WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
		// Falls back to a zoom of 100 when the option is not set.
		int zoom = props.getPropertyAsInt("Options", "Default Zoom", false, 100);
		databaseView.getWorksheetManager().setZoom(zoom);
		
	}

	public WmiHelpDatabase getHelpDatabase()
	{
		return m_helpDb;
	}

	/**
	 * Shows the pages of another database in this window: the navigators are built again for it
	 * and the page of the old database is cleared.
	 */
	public void setHelpDatabase(WmiHelpDatabase helpDb)
	{
		// The panel is set to null first because initializeNavigatorPanel only builds a panel when
		// none exists.
		m_helpDb = helpDb;
		m_navigatorPanel = null;
		initializeNavigators();
		initializeNavigatorPanel();
		// Replacing the left component can move the divider, so its location is saved and
		// restored.
		int location = m_splitPane.getDividerLocation();
		m_splitPane.setLeftComponent(m_navigatorPanel);
		m_splitPane.setDividerLocation(location);
		// A null key shows the blank panel and clears the current page, so a page from the old
		// database is not left on screen.
		displayPageContents(this, null, new WmiWorkbookCallback<Void>() {

			public void onResult(Void result) {
				// Do nothing
			}});
	}

	/**
	 * Builds the navigator panel around the first of the tabs a subclass gave in m_navigators.
	 */
	private void initializeNavigatorPanel()
	{
		// Without m_navigators, or with an empty array, the panel built by initializeNavigators is
		// kept.
		if (m_navigatorPanel == null && m_navigators != null && m_navigators.length > 0)
		{
			m_navigator = m_navigators[0];
			m_navigatorPanel = new WmiHelpNavigatorPanel(this, m_navigator, m_supportsTextSearches);
		}
	}

	public void setSelectedIndex(int index)
	{
		m_navigator.setTabPosition(index);
	}

	public void updateNavigator(WmiHelpSearchResultSet results, String searchTerm)
	{
		m_navigatorPanel.updateNavigator(results, searchTerm);
	}

	public void displaySearchResults()
	{
		m_navigatorPanel.displaySearchResults();
	}

	public void processResults(WmiHelpSearchResultSet results, String searchTerm)
	{
		m_navigatorPanel.setSearchTerm(searchTerm);
		m_navigatorPanel.processResults(results);
	}
	
	/**
	 * Displays the page without a callback by passing an empty
	 * implementation of the callback to the overloaded method.
	 * 
	 * @param source
	 * @param hKey
	 */
	@Deprecated
	public void displayHelpPage(Object source, final WmiHelpKey hKey)
	{
		displayHelpPage(source, hKey, new WmiWorkbookCallback<Void>() {

			public void onResult(Void result) {
				// Do nothing
			}});
	}
	
	/**
	 * Display a page in the help window.
	 * 
	 * @param source
	 * @param hKey
	 * @param callback The callback to be called when the page is loaded and the view is visible
	 */
	public void displayHelpPage(Object source, final WmiHelpKey hKey, final WmiWorkbookCallback<Void> callback)
	{
		// A null key returns at once, so the callback is not invoked.
		if (hKey != null)
		{
			// don't bother reloading and redisplaying the same page
			if (m_currentPage != null && m_currentPage.equalsKey(hKey))
			{
				// For the page already shown, listeners still receive an opened event, any popup
				// is closed and the callback runs right away, with no reload and no new history
				// entry.
				notifyListeners(WmiHelpPageChangedEvent.createPageOpenedEvent(source, this, hKey));
				//By closing the popup, extra clicks are not needed to move on
				WmiHelpPopupManager.getInstance().destroyPopup(null);
				callback.onResult(null);
			}
			else
			{
				//store the current visible position in the history 
				storeVisiblePosition();
				
				// The old page's position was stored just above, before the new contents replace
				// it.
				displayPageContents(source, hKey, callback);
				
				// Expands the topic of the new page in the navigator tree; does nothing if no
				// navigator exists.
				expandSelectedTopic(hKey.getTopicID(), hKey.getDatabaseFilePath(), source);
				
				// Add a new history entry
				Rectangle vRct = m_helpView.getVisibleRegion();				
				// The entry records the visible region reported right after the display call,
				// together with the key.
				addHistoryEntry(new WmiHistoryElement( vRct.x, vRct.y, hKey));

				// Only a help toolbar manager is refreshed; other toolbar managers are left as
				// they are.
				if (toolbarMgr instanceof WmiHelpToolBarManager)
				{
					((WmiHelpToolBarManager)toolbarMgr).updateToolBars();
				}
			}
		}
	}


	/**
	 * Display the actual contents of the page represent by the form key onto
     * the screen.  This method actually sets the rightComponent of the split
     * pane and either sets the page with a null key or it calls the display
     * method for the m_helpView object.
	 * @param source
	 * @param hKey
     * @param callback
	 */
	public void displayPageContents(Object source, WmiHelpKey hKey, WmiWorkbookCallback<Void> callback)
	{		
		//a null hKey means to display the blank page.
		if(hKey != null)
		{
			// The swap is done only when the blank panel is showing, and the divider location is
			// restored because setting a component can move it.
			if(m_splitPane.getRightComponent() != m_helpView)
			{
				int location = m_splitPane.getDividerLocation();
				m_splitPane.setRightComponent(m_helpView);
				m_splitPane.setDividerLocation(location);
			}
			
			// For a real page the callback goes to the help view, which calls it when the page is
			// loaded and visible.
			m_helpView.displayHelpContents(hKey, callback);
			// The override of setVisible also brings the window to the front.
			this.setVisible(true);
			contextManager.notifyWorksheetChange(m_helpView.getWorksheetView());
			
			// set topic name in the title bar
			String docTopicName = hKey.getTopicName();
			// For a topic named plot the title becomes the base title followed by " - [plot]";
			// without a topic name only the base title is used.
			if (docTopicName != null){	
				this.setTitle(m_baseWindowTitle +  " - [" + docTopicName + "]");
			} 
			else{
				this.setTitle(m_baseWindowTitle);
			}
		}
		else
		{
			m_blankPanel.setBackground(m_helpView.getBackground());
			int location = m_splitPane.getDividerLocation();
			m_splitPane.setRightComponent(m_blankPanel);
			m_splitPane.setDividerLocation(location);
			setTitle(m_baseWindowTitle);
			// The blank page has nothing to load, so the callback runs at once.
			callback.onResult(null);
		}
				
		// Set in both branches, so a null key resets the current page to null.
		m_currentPage = hKey;
		notifyListeners(WmiHelpPageChangedEvent.createPageOpenedEvent(source, this, hKey));
		WmiWorksheet.getInstance().fireWorksheetEvent(new
				WmiWorksheetChangeEvent(m_helpView, 7));
	}

	public void notifyListeners(WmiHelpPageChangedEvent e)
	{
		boolean isOpenEvent = e.isHelpPageOpenedEvent();
		
		WmiHelpPageListener listener;
		// Iterates over a copy so a listener may add or remove listeners while being notified
		// without breaking the iteration.
		Iterator<WmiHelpPageListener> listeners = ((ArrayList<WmiHelpPageListener>)m_helpListeners.clone()).iterator();
		
		while (listeners.hasNext())
		{
			listener = listeners.next();
			if (isOpenEvent)
			{
			    listener.helpPageOpened(e);
			}
			else
			{
			    listener.helpPageClosed(e);
			}
		}
	}
	
	/**
	 * Every call with true also raises the window above others.
	 */
	public void setVisible(boolean b)
	{
		super.setVisible(b);
		if(b == true)
			toFront();
	}
	
	/**
	 * Uses the overload without a callback; the visibility check covers the cases where
	 * displayPageContents does not make the window visible, such as a repeated page.
	 */
	public void showHelpPage(Object source, WmiHelpKey hKey)
	{
		displayHelpPage(source, hKey);
		
        if (!isVisible())
        {
        	setVisible(true);
        }
	}
	
	public void addHelpPageListener(WmiHelpPageListener listener)
	{
		m_helpListeners.add(listener);
	}
	
	public void focusOnSearch()
	{
		m_navigatorPanel.requestFocusInSearch();
	}
	
	/**
	 * Default: a single anonymous tab and its panel; subclasses may override this to fill
	 * m_navigators instead.
	 */
	protected void initializeNavigators()
	{
		m_navigator = new WmiHelpNavigatorTab(this)
        {};
        m_navigatorPanel = new WmiHelpNavigatorPanel(this, m_navigator, m_supportsTextSearches);
	}
	
	public void removeHelpPageListener(WmiHelpPageListener listener)
	{
		m_helpListeners.remove(listener);
	}
	
	public boolean isTaskBrowser()
	{
		return false;
	}
	
	public void initializeHistory()
	{
		// Replaces any existing history, so earlier back and forward entries are lost.
		history = new WmiHelpHistory(this);
	}
	
	/**
	 * Reloads the filter drop-downs and the navigator contents, then starts a fresh history.
	 */
	public void reload()
	{
		m_navigatorPanel.reloadFilterDropDowns();
		
		m_navigator.reload();
		
		initializeHistory();
	}
	
	public WmiHelpKey getCurrentPage()
	{
		return m_currentPage;
	}
	
	/**
	 * Lays out the content pane with the tool panel at the north; the constructor later adds the
	 * split pane at the center.
	 */
	protected void createContents(Rectangle bounds)
	{
		// set up layout. No layout manager pre-defined
		JComponent pane = (JComponent) getContentPane();
		BorderLayout layout = new BorderLayout();

		pane.setLayout(layout);

		// add a panel for the tool bars
		toolPanel = new JPanel();
		pane.add(toolPanel, BorderLayout.NORTH);

		toolbarMgr = new WmiHelpToolBarManager(this, toolPanel);
		// set the window geometry
		this.setBounds((int) bounds.getX(), (int) bounds.getY(), (int) bounds.getWidth(), (int) bounds.getHeight());
	}
	
	protected void createContextManager()
	{
		contextManager = new WmiHelpContextManager();
	}

	@SuppressWarnings("deprecation")
	protected void createMenu()
	{
		// The first call creates the list; later calls keep all listeners except the edit and
		// history menus, whose replacements come with the new menu bar.
		if(m_helpListeners == null)
		{
			m_helpListeners = new ArrayList<WmiHelpPageListener>();
		}
		else
		{
			// drop listeners belonging to the previous menu bar
			final Iterator<WmiHelpPageListener> listenerIter = m_helpListeners.iterator();
			while(listenerIter.hasNext())
			{
				WmiHelpPageListener helpListener = listenerIter.next();
				if((helpListener instanceof WmiWorksheetHelpEditMenu) ||
						(helpListener instanceof WmiWorksheetHelpHistoryMenu))
				{
					listenerIter.remove();
				}
			}
		}
		setJMenuBar(getDatabaseWindowMenuBar());
		this.repaint();
		this.validate();
	}

	protected abstract JMenuBar getDatabaseWindowMenuBar();
	
	public boolean closeWorksheetWindow(boolean exiting)
	{
		return closeWorksheetWindow(exiting, false);
	}
	
	public boolean closeWorksheetWindow(boolean exiting, boolean persistForModalDialog)
	{
		// Only help windows are tracked by the help manager.
		if (isHelpWindow())
		{
			WmiHelpManager helpMgr = WmiHelpManager.getInstance();
			helpMgr.windowClosing(this);
		}
		
		// The help manager has been told before the frame runs its own close handling, whose
		// result is returned.
		return super.closeWorksheetWindow(exiting, persistForModalDialog);
	}
	
	/**
	 * Showing sets the divider to the expanded location; hiding moves it to 0.
	 */
	public void displayNavigator(boolean display)
	{
		if(display == true)
		{
			m_splitPane.setDividerLocation(DIVIDER_EXPANDED_LOCATION);
		}
		else
		{
			m_splitPane.setDividerLocation(0);
		}
	}
	
	/**
	 * Every view may close, whatever its state.
	 */
	protected boolean viewCanClose(WmiWorksheetView view)
	{
		return true;
	}
	
	/**
	 * Same rule as the single-argument form; the delayed-callback flag is ignored.
	 */
	protected boolean viewCanClose(WmiWorksheetView view, boolean expectDelayedCallback)
	{
		return true;
	}
	
	/**
	 * Stores the geometry in two places: the help geometry manager for the next window and the
	 * Size-Position properties.
	 */
	protected void writePosition()
	{
		int width = getWidth();
		int height = getHeight();
		int x = getX();
		int y = getY();
		WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
		// Counts as maximized when either the horizontal or the vertical bit is set, so a window
		// maximized only vertically stores "true".
		boolean isMaximized = ((getExtendedState() & (Frame.MAXIMIZED_HORIZ | Frame.MAXIMIZED_VERT)) != 0) ? true : false;
		
		WmiWorksheet.getInstance().getHelpGeometryManager().setNextWindowGeometry(x, y, width, height);
		WmiWorksheet.getInstance().getHelpGeometryManager().setNextWindowMaximized(isMaximized);
		
		if (properties != null)
		{
			properties.setProperty("Size-Position", "HelpWidth", Integer.toString(width), true);
			properties.setProperty("Size-Position", "HelpHeight", Integer.toString(height), true);
			properties.setProperty("Size-Position", "HelpPosX", Integer.toString(x), true);
			properties.setProperty("Size-Position", "HelpPosY", Integer.toString(y), true);
			
			if (isMaximized)
			{
				properties.setProperty("Size-Position", "HelpMaximizedState", "true", true);
			}
			else
			{
				properties.setProperty("Size-Position", "HelpMaximizedState", "false", true);
			}
		}
	}

	@Override
	public void notifyDocumentSaveStateChange(WmiWorksheetModel model) 
	{
		// Nothing to do here
	}
	
	@Override
	public abstract boolean isHelpWindow();
	
	public void expandSelectedTopic(final int topicId, final String databaseFilePath)
	{
		expandSelectedTopic(topicId, databaseFilePath, null);
	}
	
	/**
	 * Null-safe: without a navigator no topic is expanded.
	 */
	private void expandSelectedTopic(final int topicId, final String databaseFilePath, final Object source) {
        if (m_navigator != null) {
            this.m_navigator.expandSelectedTopic(topicId, databaseFilePath, source);
        }
	}

	public boolean isNavigatorDisplayed()
	{
		// A divider at 0 reads as hidden whenever the split pane's minimum divider location is
		// above 0.
		return m_splitPane.getDividerLocation() >= m_splitPane.getMinimumDividerLocation();
	}
	
	public boolean isMultiViewWindow()
	{
		return false;
	}

	public WmiHelpViewPanel getHelpViewPanel()
	{
		return m_helpView;
	}

	protected abstract String getResourcesPath();
	
	protected abstract String getTitleKey();
	
	protected abstract String getIconKey();
	
    // Keys of the application icons, or null to use the single icon key
    protected abstract String[] getIconKeys();

	/**
	 * Loads the package on first call and returns the cached one after that.
	 */
	public WmiResourcePackage getResourcePackage() {
		if (m_resourcePackage == null) {
			m_resourcePackage = WmiResourcePackage.getResourcePackage(getResourcesPath());
		}
		return m_resourcePackage;
	}

	public abstract String getMRUGroup();

	public abstract String getMRUPrefix();

}
