package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.controller.help.DataSetsAdapter;
import com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * <p>
 * The <code>SearchField</code> provides a search query entry point to 
 * the main user interface.
 * </p>
 * 
 *
 */
public class SearchField extends JTextField {

	/**
	 * Maximum ceiling on the number of search results that get displayed in the popup menu.
	 */
	private static final int MAX_RESULTS = 10;
	/**
	 * Maximum ceiling on the number of search results that get displayed in the sub menus.
	 */
	private static final int MAX_SUB_RESULTS = 7;
	
	/**
	 * Maximum number of recent searches to be stored.
	 */
	private static final int MAX_RECENT_SEARCHES = 5;
	/**
	 * Maximum width for recent size popup menu items.
	 */
	private static final int MAX_RECENT_SEARCH_WIDTH = 300;
	
	/*
	 * Number of milliseconds to block the menu from displaying
	 * any new content.
	 */
	private static final long MAX_BLOCKING_TIME = 2000; // 2 seconds
	
	/**
	 * Number of milliseconds to wait after a keystroke before searching.
	 */
	private static final int THROTTLE_TIME = 100; // milliseconds
	
	private static final String DELIMITER = 
		Character.toString('\u0000') + Character.toString('\u0000') + Character.toString('\u0000');

	private static Cloud cloud = new Cloud(WmiCloudHostGetter.getHost());

	/*
	 * Internationalization
	 */
	protected static final String RESOURCES = "com.tallezo.worksheet.components.resources.Components";
	//$NON-NLS-1$
	protected static final WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCES);
	private static final String waterMark;
	
	static {
		// Retrieve of dynamic accelerator key from Help.Search.Focus and translate it 
		// into a human-readable string and apply to the watermark text.
		String command = "Help.Search.Focus"; //$NON-NLS-1$
		WmiResourcePackage helpResources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.help.resources.Help");
		String accelerator = helpResources.getStringForKey(command + ".accel"); //$NON-NLS-1$
		KeyStroke keyStroke = KeyStroke.getKeyStroke(accelerator);
		accelerator = ""; //$NON-NLS-1$
		if (keyStroke != null) {
			int modifiers = keyStroke.getModifiers();
			if (modifiers > 0) {
				String modifierString = KeyEvent.getKeyModifiersText(modifiers);
				accelerator = modifierString + "+"; //$NON-NLS-1$
			}
			accelerator += KeyEvent.getKeyText(keyStroke.getKeyCode());
		}
		waterMark = resources.getStringForKey("SearchField.watermark")  //$NON-NLS-1$
				+ " " + accelerator; //$NON-NLS-1$
	}
		
	// section headers for search results sorted by type
	private static final String help;	
	private static final String assistants;	//$NON-NLS-1$
	private static final String mathapps;	//$NON-NLS-1$
	private static final String allresults;	//$NON-NLS-1$
	
	protected static final String taskNewDocument;	//$NON-NLS-1$
	protected static final String taskInPlace;	//$NON-NLS-1$
	protected static final String taskBrowser;	//$NON-NLS-1$
	
	static {
	    help = resources.getStringForKey("Category.Help");
	    assistants = resources.getStringForKey("Category.Assistants");//$NON-NLS-1$
	    mathapps = resources.getStringForKey("Category.MathApps");//$NON-NLS-1$
	    allresults = resources.getStringForKey("Category.AllResults");//$NON-NLS-1$

	    taskNewDocument = resources.getStringForKey("Task.NewDocument");//$NON-NLS-1$
	    taskInPlace = resources.getStringForKey("Task.InPlace");//$NON-NLS-1$
	    taskBrowser = resources.getStringForKey("Task.Browser");//$NON-NLS-1$
	}	
	
	/**
	 * The resource key of the watermark text.
	 */
	private static final String WATERMARK_KEY = "SearchField.watermark"; //$NON-NLS-1$
	/**
	 * The Popup <code>Menu</code> that will be displayed to the user when
	 * user makes some keystrokes in the search field. The menu provides
	 * user with the search results so far. 
	 */
	private JPopupMenu menu;
	
	/**
	 * The menu that will be shown consisting of the user's recent search terms.
	 */
	private JMenu recentSearchMenu;
	
	/**
	 * Boolean flag to keep track of whether the popup menu is currently displayed.
	 */
	boolean isPopupVisible = false;
	
	/*
	 * The time stamp for the start of a blocking time window during which 
	 * the menu shall not display any new content.
	 */
	long startBlock = 0;

	/**
	 * Default color for watermark text
	 */
	private static final Color WATER_MARK_TEXT_COLOR = Color.gray;
	
	/**
	 * Default color for normal text
	 */
	private static final Color TEXT_COLOR = Color.black;
	
	/**
	 * Constructor
	 */
	public SearchField() {
		// Don't consume the mouse event that closes a popup menu, so a click
		// outside the menu also reaches the component underneath it.
		UIManager.put("PopupMenu.consumeEventOnClose", Boolean.FALSE); 
		
		setText(waterMark);
		initialize();
	}
	
	/**
	 * Sets up and initializes some basic GUI items. 
	 */
	protected void initialize() {
		setPreferredSize(getPreferredSize());
		setBackground(Color.white);
		setForeground(WATER_MARK_TEXT_COLOR);
		
		// when user clicks on the text field, we want to clear the 
		// watermark message and also select all text. 
		MouseAdapter mouseListener = new MouseAdapter() {

			boolean isFirstClick = true;
			
			/*
			 * Clears the watermark, records the current text as a recent search,
			 * shows the recent searches and then handles selection / caret placement.
			 */
			@Override
			public void mouseClicked(MouseEvent e) {
				clearWatermark();
				updateRecentSearches(getText());
				// After each mouse click on the search field, we display the user's recent searches.
				showRecentSearches();
				handleClick(e);
			}

			/*
			 * Dragging clears the watermark so that only the user's own text
			 * can be selected.
			 */
			@Override
			public void mouseDragged(MouseEvent e) {
				clearWatermark();
			}
			
			/*
			 * Each time mouse is moved out of the JTextField's region, reset
			 * the isFirstClick flag. This is necessary because the first click
			 * triggers a selectAll and the second click positions the caret.
			 */
			@Override
			public void mouseExited(MouseEvent e) {
				isFirstClick = true;
			}
			

			/**
			 * A double-click selects all text. The first single
			 * click after the mouse entered the field also selects all
			 * text; later single clicks position the caret.
			 * 
			 * @param e
			 */
			private void handleClick(MouseEvent e) {
				if(e.getClickCount() == 2) {
					selectAll();
				} else {
					boolean doSelectAll = false;
					// the first single click selects all text rather than
					// positioning the cursor.
					if(isFirstClick) {
						isFirstClick = false;
						doSelectAll = true;
					}
					
					if(doSelectAll) {
						// a drag still cancels this selection - see mouseDragged.
						selectAll();

					} else { // NOT a multiple-click.
						int modelIndex = viewToModel(e.getPoint());
						if (modelIndex != -1) {
							select(0, 0);
							setCaretPosition(modelIndex);
						}
					}
				}
			}
		};
		
		addMouseListener(mouseListener);
		addMouseMotionListener(mouseListener);			
		
		// Handles when a key is pressed.
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent keyEvent) {
				handleDownArrow(keyEvent);
			}
			@Override
			public void keyReleased(KeyEvent keyEvent) {
				handleDownArrow(keyEvent);
			}
		});
		
		// Pressing enter runs the search for the current text
		addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				search(SearchField.this.getText());
			}
		});
		
		// Monitor for focus events
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				clearWatermark();
			}
			@Override
			public void focusLost(FocusEvent e) {
				maybeRestoreWatermark();
			}
		});

		// Tracks changes in the document model of the JTextField
		getDocument().addDocumentListener(new DocumentListener()
		{
			@Override
			public void insertUpdate(DocumentEvent e) {
				throttledSearch(getText());
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				throttledSearch(getText());
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				hideRecentSearch(); // when there is a change in search text, more recent searches should be hidden.
			}
		});
	}

	/**
	 * Pressing the down arrow key updates the search results popup with a focusable
	 * menu, or shows the recent searches.
	 * 
	 * @param keyEvent A key event.
	 */
	protected void handleDownArrow(KeyEvent keyEvent) {
		int keyCode = keyEvent.getKeyCode();
		
		if (keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_KP_DOWN) {
			// we have an up to date popup, just try to update the visuals
			if (menu != null && isPopupVisible) {
				updateDisplayedSearchResults(getText(), true);
				
			} else {
				if (recentSearchMenu != null) {
					//if it is null recentSearchMenu won't be shown.
					// display the recent searched in as a JMenu
					showRecentSearches(true);
				}
			}
		}
	}
	
	public String getText() {
		String text = super.getText();
		if (text != null) {
			text = text.trim();
		}
		return text;
	}
	
	/**
	 * Schedules a search for the given text after a short delay. 
	 * The search is skipped if the text has changed in the meantime.
	 * 
	 * @param searchString The search query.
	 */
	protected void throttledSearch(final String searchString) {
		Timer timer = new Timer(THROTTLE_TIME, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				search(searchString);
			}
		});
		
		timer.setRepeats(false);
		timer.start();
	}

	/**
	 * Searches the data sources for some data based on <code>searchString</code>.
	 * 
	 * @param searchString The String we will search on.
	 */
	protected void search(final String searchString) {
		if (isWatermark() || searchString == null || searchString.trim().isEmpty()) return;
		
		String trimmed = searchString.trim();
		// in case we are already beyond this...
		if (!trimmed.equals(getText())) return;
		
		WmiCommand cmd = WmiCommand.getCommandProxy("Help.Search"); //$NON-NLS-1$
		
		if (cmd != null) {
			ActionEvent evt = new ActionEvent(this, 0, trimmed);
			cmd.actionPerformed(evt);
		}
	}

	/**
	 * Hides and discards the recent searches menu.
	 */
	private void hideRecentSearch() {
		if (recentSearchMenu != null)
		{
			recentSearchMenu.setVisible(false); // need to remove the recent searches menu from the text field window
			recentSearchMenu = null;
		}
	}
	
	/**
	 * Shows the user's recent searches below the text field.
	 */
	public void showRecentSearches() {
		showRecentSearches(false);
	}
	
	private void showRecentSearches(boolean isDownArrow) {
		Vector<JMenuItem> recentSearches = getRecentSearches();
		if (recentSearches.isEmpty()) { // don't need to show anything.
			return;
		}
		// close previous one
		if (recentSearchMenu != null) {
			recentSearchMenu.setVisible(false);
		}
		recentSearchMenu = new JMenu();
		addRecentSearches(recentSearchMenu, recentSearches);
		JPopupMenu popupMenu = recentSearchMenu.getPopupMenu();
		Dimension size = popupMenu.getPreferredSize();
		size.setSize(getWidth(), size.getHeight());
		popupMenu.setPreferredSize(size);
		
		if (!isDownArrow) {
			// we want to make sure the menu is in a state that is different from a focused
			// menu, since a user who clicked on the text field should be allowed to type
			// freely.
			popupMenu.setFocusable(false);
		}
		popupMenu.show(this, 0, getHeight());
	}
	
	private void addRecentSearches(JMenu targetMenu,
			Vector<JMenuItem> recentSearches) {
		if (!recentSearches.isEmpty()) {
			for (JMenuItem item : recentSearches) {
				targetMenu.add(item);
			}
		}
		
	}
	/**
	 * 
	 * @return a Vector of user's recent searches.
	 */
	private Vector<JMenuItem> getRecentSearches() {
		Vector<JMenuItem> result = new Vector<JMenuItem>();
		WmiWorksheet worksheet = WmiWorksheet.getInstance();
		WmiWorksheetProperties properties = worksheet.getProperties();
		String recentSearchesStr = properties.getProperty("Help", "HelpRecentSearches", true);
		JMenuItem item = null;
		Dimension dim = null;
		if (recentSearchesStr != null && !recentSearchesStr.isEmpty()) {
			String[] recentSearches = recentSearchesStr.split(DELIMITER);
			for (final String  str : recentSearches) {
				item = new JMenuItem(str);
				item.setOpaque(true);
				item.setBackground(Color.WHITE);
				item.setFocusPainted(true);
				item.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent evt) {
						doRecentSearch(str);
					}
				});
				dim = item.getPreferredSize();
				if (dim.width > MAX_RECENT_SEARCH_WIDTH) {
					item.setPreferredSize(new Dimension(MAX_RECENT_SEARCH_WIDTH, dim.height));
					item.setToolTipText(str);
				}
				result.add(item);
			}
		}
		return result;
	}

	protected void doRecentSearch(String searchText) {
		updateRecentSearches(getText());
		setForeground(TEXT_COLOR);
		setText(searchText);
		updateRecentSearches(searchText);
	}

	public void clearWatermark() {
		if (isWatermark()) {
			setForeground(TEXT_COLOR);
			setText(""); //$NON-NLS-1$
		}
	}
	
	private void maybeRestoreWatermark() {
		// don't show the watermark if there is text and the menu is displayed
		if (getText() == null || getText().isEmpty() || !isPopupVisible) {
			setForeground(WATER_MARK_TEXT_COLOR);
			setText(waterMark);
		}
		
	}
	
	private boolean isWatermark() {
		return getForeground().equals(WATER_MARK_TEXT_COLOR);
	}
	
	/**
	 * 
	 * @param searchText The search text to retrieve results for
	 */
	public void updateDisplayedSearchResults(String searchText) {
		updateDisplayedSearchResults(searchText, false);
	}
	
	/**
	 * 
	 * @param searchText The search text to retrieve results for
	 * @param isDownArrow Whether the update is as a result of the down arrow key in the search field.
	 */
	public void updateDisplayedSearchResults(String searchText, boolean isDownArrow) {
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Help.Search"); //$NON-NLS-1$
		if (proxy.getInstance() instanceof WmiWorksheetSearchHelp) {
			WmiWorksheetSearchHelp searchHelp = (WmiWorksheetSearchHelp) proxy.getInstance();
			if (isUpdatePopup(searchText)) {
				if (isDownArrow) {
					// Block further popup updates for MAX_BLOCKING_TIME.
					setActionPending();
				}
				WmiHelpSearchResultSet cachedResults = searchHelp.getCachedHelpResults(searchText);
				List<Message> messages = searchHelp.getCachedCloudResults(searchText);
				List<DataSetsAdapter.DataSetPreview> dataSetPreview = searchHelp.getCachedDataSets(searchText);
				
				displaySearchResults(cachedResults, messages, dataSetPreview, searchText, isDownArrow);
			}
		}
	}
	
	/**
	 * Displays the search results using a Swing <code>JPopupMenu</code>
	 * 
	 * @param localSearchResults A collection of local search results.
	 * @param cloudSearchMessages The cloud search results.
	 * @param dataSetPreview The data set search results.
	 * @param searchText The search text
	 * @param isDownArrow Whether the display of the search results is the result of the down arrow key
	 */
	public void displaySearchResults(final WmiHelpSearchResultSet localSearchResults, 
			final List<Message> cloudSearchMessages, 
			final List<DataSetsAdapter.DataSetPreview> dataSetPreview, 
			final String searchText, final boolean isDownArrow) {
		
		if (!searchText.equals(getText())) {
			return;
		}
		// Display directly when on the EDT, otherwise queue it with invokeLater.
		if (SwingUtilities.isEventDispatchThread()) {
			displaySearchResultsOnEDT(localSearchResults, cloudSearchMessages, dataSetPreview, searchText, isDownArrow);
		} else {
			SwingUtilities.invokeLater(new Runnable() {
				
				public void run() {
					displaySearchResultsOnEDT(localSearchResults, cloudSearchMessages, dataSetPreview, searchText, isDownArrow);
				}
			});
			
		}
	}

	/**
	 * @param searchText The search text
	 * @return Whether the popup should be updated with results for <code>searchText</code>.
	 */
	protected boolean isUpdatePopup(final String searchText) {
		// Check if the current search field text reflects the search
		// text that we are about to display results for in the popup
		if (!searchText.equals(getText())) {
			return false;
		}

		// Check if the popup is visible. No point updating it
		// if it's not even visible
		if (!isPopupVisible) {
			return false;
		}

		// Check if we are passed a predefined threshold of seconds of 
		// pending display. This predefined threshold of time is set by
		// the time at which a actionPending flag is set
		if (System.currentTimeMillis() - startBlock < MAX_BLOCKING_TIME) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Sets the time at which this action has begun. This
	 * will be used in conjunction with the MAX_BLOCKING_TIME variable to 
	 * block popup updates until that time has passed.
	 */
	public void setActionPending() {
		startBlock = System.currentTimeMillis();
	}
	
	/**
	 * Sets the value of the predefined start time of a potentially 
	 * lengthy block operation to the zero value so that no
	 * popup updates are blocked.
	 */
	public void resetActionPending() {
		startBlock = 0;
	}
	
	/**
	 * Should only ever be called from EDT
	 * To be used with displaySearchResults
	 * 
	 * @param localSearchResults A <code>WmiHelpSearchResultSet</code> containing the local search results.
	 * @param cloudSearchMessages The cloud search results.
	 * @param dataSetPreview The data set search results.
	 * @param searchText The search text that produced these results.
	 * @param isDownArrow Whether the display of the search results originates from the down arrow key.
	 */
	public void displaySearchResultsOnEDT(WmiHelpSearchResultSet localSearchResults,
			List<Message> cloudSearchMessages,
			List<DataSetsAdapter.DataSetPreview> dataSetPreview,
			String searchText, boolean isDownArrow) {
		// JPopupMenu methods require EDT
		assert SwingUtilities.isEventDispatchThread();
		if (!searchText.equals(getText())) {
			// We are already past the search we are about to dispay, so
			// ignore it!
			return;
		}
		// Hide the previous popup menu and create a new one.
		if (menu != null) {
			menu.setVisible(false);
		}
		menu = new JPopupMenu();
		if (!isDownArrow) {
			// we want to make sure the menu is in a state that is different from a focused
			// menu, since a user who clicked on the text field should be allowed to type
			// freely.
			menu.setFocusable(false);
		}

		menu.setOpaque(true);		
		menu.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));			

		// Help Pages, Dictionaries and Manuals
		WmiHelpSearchResultSet searchResults = WmiHelpSearchResultSet.getSubset(localSearchResults, "Help Page");
		searchResults.addAll(WmiHelpSearchResultSet.getSubset(localSearchResults, "Dictionary"));
		searchResults.addAll(WmiHelpSearchResultSet.getSubset(localSearchResults, "Manual"));
				
		
		if (!searchResults.isEmpty()) {
			menu.add(new CategoryMenuItem(help, searchText));
			addLocalMenuItems(menu, searchResults, searchText);
		}

		// Tasks, Assistants, Tutors, Examples and Application Projects
		searchResults = WmiHelpSearchResultSet.getSubset(localSearchResults, "Task");
		searchResults.addAll(WmiHelpSearchResultSet.getSubset(localSearchResults, "Assistant"));
		searchResults.addAll(WmiHelpSearchResultSet.getSubset(localSearchResults, "Tutor"));
		searchResults.addAll(WmiHelpSearchResultSet.getSubset(localSearchResults, "Example"));
		searchResults.addAll(WmiHelpSearchResultSet.getSubset(localSearchResults, "Application"));
		
		if (!searchResults.isEmpty()) {
			menu.add(new CategoryMenuItem(assistants, "worksheet,help,MapleResources")); //$NON-NLS-1$
			addLocalMenuItems(menu, searchResults, searchText);
		}
		
		// Math Apps and Cloud-based Math Apps
		searchResults = WmiHelpSearchResultSet.getSubset(localSearchResults, "MathApp");
		if (getSearchResultCount(menu) < MAX_RESULTS) { // it looks so bad with a title only
			if (!searchResults.isEmpty() || !cloudSearchMessages.isEmpty()) {
				// we have something to show...
				menu.add(new CategoryMenuItem(mathapps, "MathApps,Guide")); //$NON-NLS-1$
				addLocalMenuItems(menu, searchResults, searchText);
				Iterator<Message> iterator = cloudSearchMessages.iterator();
				while (iterator.hasNext() && getSearchResultCount(menu) < MAX_RESULTS) {
					Message message = iterator.next();
					CloudAppMenuItem cloudAppMenuItem = new CloudAppMenuItem(message, cloud, this, searchText);
					menu.add(cloudAppMenuItem);
				}
			}
		}

		// DataSets
		if (!dataSetPreview.isEmpty()) {
			String title = resources.getStringForKey("Category.DataSets");
			AdvancedDataSearchMenuItem dataSetDisplay = new AdvancedDataSearchMenuItem(title, searchText);
			menu.add(dataSetDisplay);
			
			for (Iterator<DataSetsAdapter.DataSetPreview> iterator = dataSetPreview.iterator(); iterator.hasNext();) {
				DataSetsAdapter.DataSetPreview preview = iterator.next();
				DataSetMenuItem dataSetMenuItem = new DataSetMenuItem(preview.getName(), preview.getDescription(), preview.getInsertCommand(), preview.getKernelId(), this, searchText);
				menu.add(dataSetMenuItem);
			}
		}
		
		menu.add(new CategoryMenuItem(allresults, searchText));
		// Record when the menu is visible / invisible
		menu.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				isPopupVisible = true;
			}
	
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
				isPopupVisible = false;
			}
	
			public void popupMenuCanceled(PopupMenuEvent e) {
				// a cancelled menu also records the current text as a recent search
				isPopupVisible = false;
				
				updateRecentSearches(getText());
			}
		});
		
		// display below the text field
		menu.show(this, 0, getHeight());
	}	
	
/**
 * Returns the number of search results that make up all the MenuItems in the active menu.
 * Ignore CategoryMenuItem, this is not technically a search result...
 * @param menu The popup menu.
 * @return The number of search results in the popup menu.
 */
private int getSearchResultCount(JPopupMenu menu) {
	int count = 0;
	Component[] components = menu.getComponents();
	for (int i = 0; i < components.length; i++) {
		if (components[i] instanceof SearchResultMenuItem) {
			count++;
		}
	}
	return count;
}
	
	/**
	 * Store the user's searches so that they may have a history of their recent searches.
	 * @param searchString The search text 
	 */
	@SuppressWarnings("unchecked")
	protected void updateRecentSearches(String searchString) {
		WmiWorksheet worksheet = WmiWorksheet.getInstance();
		WmiWorksheetProperties properties = worksheet.getProperties();
		String searchText = searchString.trim(); // trim again just in borderline cases...
		
		if (isWatermark() || properties == null || searchText.length() <= 1) {
			// watermark text shouldn't be saved, nor single characters
			return;
		}
		
		String recentSearches = properties.getProperty("Help", "HelpRecentSearches", true);
		if (recentSearches != null) {
			String[] previousSearches = recentSearches.split(DELIMITER);
			LinkedList<String> queue = new LinkedList<String>();
			for (String string : previousSearches) {
				queue.add(string);
			}
			// if we already have the string it will just get the place in front as "current".
			queue.remove(searchText);
			// add the search to the front
			queue.addFirst(searchText);
			// remove the old ones if we have too many recent searches.
			while (queue.size() > MAX_RECENT_SEARCHES) {
				queue.removeLast();
			}
			// set up the string 
			StringBuffer recentSearchesBuf = new StringBuffer();
			for (Iterator<String> iterator = queue.iterator(); iterator.hasNext();) {
				String string = iterator.next();
				recentSearchesBuf.append(string + DELIMITER);
			}
			recentSearches = recentSearchesBuf.toString(); 
		} else {
			recentSearches = searchText;
		}
		// store it to properties
		properties.setProperty("Help", "HelpRecentSearches", recentSearches, true);
	}

	/**
	 * Adds up to MAX_SUB_RESULTS local search results in <code>searchResults</code> to the popup menu.
	 * 
	 * @param menu The menu to add the SearchResultsMenuItems to.
	 * @param searchResults A <code>Collection</code> of local search results
	 * @param searchText The search text
	 */
	protected void addLocalMenuItems(JPopupMenu menu, WmiHelpSearchResultSet searchResults, String searchText) {
		int count = 0;
		for(Iterator<WmiHelpSearchResult> iter = searchResults.iterator(); iter.hasNext() && count < MAX_SUB_RESULTS; ) {
			WmiHelpSearchResult result = iter.next();	
			SearchResultMenuItem item = createMenuItem(result, searchText);
			if (item != null) {
				item.setFocusable(false);
				count++;
				menu.add(item);
			}
		}
	}

	/**
	 * Constructs a new search result menu item.
	 * 
	 * @param result A <code>WmiHelpSearchResult</code> instance.
	 * @param searchText The search text
	 * @return A non-<code>null</code> menu item.
	 */
	protected SearchResultMenuItem createMenuItem(WmiHelpSearchResult result, String searchText) {
		if(result.isHelpPageEntry()) {
			return new HelpMenuItem(result, this, searchText);
		} else if(result.isMathDictionaryEntry()) {
			return new DictionaryMenuItem(result, this, searchText);
		} else if (result.isMathApplicationEntry()){
			return new MathAppMenuItem(result, this, searchText);
        } else if(result.isTaskEntry()) {
			return new TaskMenuItem(result, this, searchText);
        } else if (result.isTutorEntry()) {
        	return new TutorMenu(result, this, searchText);
		} else if(result.isAssistantEntry()) {
			return new AssistantMenu(result, this, searchText);
		} else {
			// any other entry is shown as a help page
			return new HelpMenuItem(result, this, searchText);
		}
	}
}
