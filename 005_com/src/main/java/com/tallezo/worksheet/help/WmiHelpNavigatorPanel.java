package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.components.WmiCheckComboBox;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.file.WmiFileMruList;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.database.file.WmiAbstractFileDatabase;
import com.tallezo.worksheet.help.dialog.WmiHelpDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.FocusManager;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * A container holding the help search field, the search filters and the
 * navigator tabs.
 */
public class WmiHelpNavigatorPanel extends Container {
	
	private static final long serialVersionUID = 1L;
	public static final int TOC_TAB = 0;
	public static final int SEARCH_TAB = 1;
	private static final int SEARCH_MRU_SIZE = 20; // how many search terms should be kept in the MRU
		
	private WmiHelpWindow m_parentWindow;
	private WmiHelpNavigatorTab m_navigator;
	private JPanel m_navigatorDisplayPanel;
	
	// Search Panel widgets
	protected final JComboBox<String> m_searchField;
	protected WmiCheckComboBox m_productDropDown;
	protected WmiCheckComboBox m_pageTypeDropDown;
	private WmiFileMruList m_searchMru;
	private JButton m_queryButton;
			
	private Timer incrementalSearchTimer;
	private TimerTask scheduledSearch;
	private static final int searchIterval = 500; // 0.5 seconds
		
	private boolean implicitSearchInProgress = false; 
			
	public WmiHelpNavigatorPanel(WmiDatabaseWorksheetFrameWindow parentWindow, WmiHelpNavigatorTab navigator, boolean useExternalFilters) {
		super();
		
		m_parentWindow = parentWindow;
		m_navigator = navigator;
		
		m_searchMru = new WmiFileMruList(parentWindow.getMRUGroup(), parentWindow.getMRUPrefix(), SEARCH_MRU_SIZE);
		
		m_searchField = new JComboBox<String>();
		m_searchField.setEditable(true);
		updateSearchList();
		// The field starts empty instead of showing the first MRU entry. No action listener is
		// attached yet, so filling the list here cannot start a search.
		m_searchField.setSelectedItem(null);

		// Let the search field shrink when we resize the window
		m_searchField.setMinimumSize(new Dimension(30,5));
		((JTextField)m_searchField.getEditor().getEditorComponent()).addMouseListener(new MouseAdapter() {
			// A single click selects all the text only once per mouse entry, so later clicks can
			// place the caret.
			boolean isFirstClick = true;
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					m_searchField.getEditor().selectAll();
				}
				else if (isFirstClick) {
					// Only do this the first time.  After the user has focused
					// the field, and has changed focus, then the user is
					// probably making an intentional selection.
					isFirstClick = false;
					m_searchField.getEditor().selectAll();
				}
			}
			
			public void mouseExited(MouseEvent e) {
				// Reset on mouse exit, to handle tabbed focus.
				isFirstClick = true;
			}
		});
		
		// This must run after m_searchField is created, because it attaches listeners to the field
		// and its editor.
		Component searchPanelEtched = createSearchPanel();

		m_productDropDown = new WmiCheckComboBox();
		m_pageTypeDropDown = new WmiCheckComboBox();
		// Both drop-downs must exist before createFilterPanel, which lays them out and adds popup
		// listeners to them.
		JPanel navPanel = new JPanel(new BorderLayout());
		// The filters choose among the products and page types of the kernel help. A window that
		// uses no external filters, such as one over its own database, neither loads nor shows them.
		if (useExternalFilters) {
			reloadFilterDropDowns();
			navPanel.add(createFilterPanel(), BorderLayout.NORTH);
		}
				
		m_navigatorDisplayPanel = new JPanel();
		m_navigatorDisplayPanel.setLayout(new BorderLayout());
		m_navigatorDisplayPanel.add(m_navigator.getComponent(), BorderLayout.CENTER);

		navPanel.add(m_navigatorDisplayPanel, BorderLayout.CENTER);
				
		setLayout( new BorderLayout() );
		add(searchPanelEtched, BorderLayout.NORTH);
		add(navPanel, BorderLayout.CENTER);
		
		// Setup our search timer.  It is used repeatedly, and we will reset
		// the TimerTask each time the user changes the text in the text field.
		incrementalSearchTimer = new Timer();
		scheduledSearch = null;
		
	}
	 
	
	/**
	 * Populates the lists in the product filter and the page type filter with up-to-date information.
	 * <p>
	 * This method should be invoked whenever the filters should be reloaded.
	 */
	 
	public void reloadFilterDropDowns() {
		// Product List
		WmiHelpSearchFilters.getProductList(new HelpCallback<WmiCheckComboBox.NestedSelectionItem[]>() {

			@Override
			public void onResult(final WmiCheckComboBox.NestedSelectionItem[] productList) {
				WmiHelpSearchFilters.getSelectedProducts(new HelpCallback<String[]>() {

					@Override
					public void onResult(final String[] selectedProducts) {
						// setListData is posted to the event dispatch thread whatever thread the
						// callback arrives on. The product and page-type lists load independently,
						// in no fixed order.
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
											m_productDropDown.setListData(productList, selectedProducts);
							}});
					}});

			}});
	    			
		
		// Page Type List 
		WmiHelpSearchFilters.getPageTypeList(new HelpCallback<String[]>() {
			@Override
			public void onResult(final String[] pageTypeList) {
				WmiHelpSearchFilters.getSelectedPageTypes(new HelpCallback<String[]>() {

					@Override
					public void onResult(final String[] selectedPageTypes) {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								m_pageTypeDropDown.setListData(pageTypeList, selectedPageTypes);
							}});
					}});
			
			}});
		
	}
	
	private void doExplicitSearch() {
		// Cancel any scheduled incremental search.
		if(scheduledSearch != null) {
			scheduledSearch.cancel();
		}
		setSearchFieldEnabled(false);
		if (searchOwnDatabase(((JTextField)m_searchField.getEditor().getEditorComponent()).getText(), true)) {
			return;
		}
		// The incremental search is cancelled first so that it cannot start after this explicit
		// one. The field and button stay disabled until the completion callback enables them
		// again.
		WmiHelpManager.getInstance().performSearch(((JTextField)WmiHelpNavigatorPanel.this.m_searchField.getEditor().getEditorComponent()).getText(), false, true, new Runnable() {
					public void run() {
						// the search is complete - re-enable the search field
						setSearchFieldEnabled(true);
					}
				}, null, this);

	}
	
	private void scheduleSearch() {
		if(scheduledSearch != null) {
			scheduledSearch.cancel();
		}
		// Each edit cancels the pending task, so a search runs only 500 ms after the last change
		// to the text. The task runs on the Timer's thread, not on the event dispatch thread.
		scheduledSearch = new TimerTask() {
			public void run() {
				String searchString = ((JTextField)WmiHelpNavigatorPanel.this.m_searchField.getEditor().getEditorComponent()).getText();
				if (searchOwnDatabase(searchString, false)) {
					return;
				}
				// This flag is true from the start of the incremental search until its completion
				// callback runs. setSearchTerm reads it.
				implicitSearchInProgress = true;
				WmiHelpManager.getInstance().performSearch(searchString, false, false, new Runnable() {
					public void run() {
						implicitSearchInProgress = false;
					}
				}, null, WmiHelpNavigatorPanel.this);
			}};
		incrementalSearchTimer.schedule(scheduledSearch, searchIterval);
	}

	/**
	 * A window over its own file database is searched in that database, the way the kernel help
	 * shows its results: an explicit search shows the full results and the best match, an
	 * incremental one only the results. Returns false for the kernel help.
	 */
	private boolean searchOwnDatabase(final String searchString, final boolean explicit) {
		WmiHelpDatabase database = m_parentWindow.getHelpDatabase();
		if (!(database instanceof WmiAbstractFileDatabase)) {
			return false;
		}
		final WmiHelpSearchResultSet result = database.topicQuery(searchString);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (explicit) {
					m_parentWindow.updateNavigator(result, searchString);
					m_parentWindow.displaySearchResults();
					setSearchFieldEnabled(true);
				} else {
					implicitSearchInProgress = true;
					m_parentWindow.processResults(result, searchString);
					implicitSearchInProgress = false;
				}
			}
		});
		return true;
	}

	private final ActionListener searchActionListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// Programmatic changes, such as rebuilding the MRU list, also fire "comboBoxChanged".
			// The focus check limits searches to edits the user makes. isAncestorOf is used
			// because focus sits on the editor component inside the combo box, not on the combo
			// box itself.
			if(e.getActionCommand().equals("comboBoxChanged")) {
				//only do a search if the focus owner is the search field
				Component focusOwner =  FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
				if(focusOwner != null && m_searchField.isAncestorOf(focusOwner)) {
					// Do search
					doExplicitSearch();
				}
			}
		}
	};
	
	private Component createSearchPanel() {
		final WmiResourcePackage resourceBundle = WmiHelpNavigator.getResourceBundle(); 
		final String searchButtonText = resourceBundle.getStringForKey("SEARCH_searchButtonText");
		m_queryButton = new JButton(searchButtonText);
		m_queryButton.addActionListener( new ActionListener() {
			// Perform the search
			public void actionPerformed(ActionEvent e) {
				doExplicitSearch();
			}
		});
		
		m_searchField.addActionListener(searchActionListener);
		
		((JTextField)m_searchField.getEditor().getEditorComponent()).getDocument().addDocumentListener(new DocumentListener() {

			public void changedUpdate(DocumentEvent e) {
				scheduleSearch();
			}

			public void insertUpdate(DocumentEvent e) {
				scheduleSearch();
			}

			public void removeUpdate(DocumentEvent e) {
				scheduleSearch();
			}
			
		});
		
		JPanel searchPanel = new JPanel();
		searchPanel.setLayout(new BorderLayout());
		searchPanel.add(m_searchField, BorderLayout.CENTER);
		searchPanel.add(m_queryButton, BorderLayout.EAST);
		
		searchPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

		return searchPanel;
	}

	/**
	 * Creates the filterPanel using a layout manager.
	 * @return a JPanel with the WmiCheckComboBox's added to it, labels are in cleartext.
	 */
	private JPanel createFilterPanel() {
		// the WmiCheckComboBox's don't have labels, so add them here 
		final WmiResourcePackage res = WmiHelpNavigator.getResourceBundle(); 
				
		// declare the panel and set the layout manager.
		JPanel filterPanel = new JPanel();
		GroupLayout layout = new GroupLayout(filterPanel);
		filterPanel.setLayout(layout);
		
		// create the labels & their text
		final String productText = res.getStringForKey("SEARCH_productLabelText");
		final JLabel jlabel1 = new JLabel(productText);

		final String pagetypeText = res.getStringForKey("SEARCH_pageTypeLabelText"); 
		final JLabel jlabel2 = new JLabel(pagetypeText);

		// create automatic gaps between the components 
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);

		// horizontal specs:
		layout.setHorizontalGroup(
				layout.createSequentialGroup()
	            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                .addComponent(jlabel1)
	                .addComponent(jlabel2))				
	            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                .addComponent(m_productDropDown,0,GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                .addComponent(m_pageTypeDropDown,0,GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
			);
		
		//vertical specs:
		layout.setVerticalGroup(
				layout.createSequentialGroup()
	            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                .addComponent(jlabel1)
	                .addComponent(m_productDropDown))
	            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
	                .addComponent(jlabel2)
	                .addComponent(m_pageTypeDropDown))
		);
		
		
		
		if ( m_productDropDown != null ) {
			m_productDropDown.addPopupMenuListener(new PopupMenuListener() {
				public void popupMenuWillBecomeInvisible(PopupMenuEvent ev) {
	     		 		// When the popup closes, the unticked items are stored as the excluded
	     		 		// set.
	     		 		String products = m_productDropDown.getUnselectedItems();
	  		 			reloadTOCSearch(products, "HelpProductsExcluded");
				}
	 		 		
				public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {}
				public void popupMenuCanceled(PopupMenuEvent arg0) {}
			});
		}
		
		if ( m_pageTypeDropDown != null ) {
			m_pageTypeDropDown.addPopupMenuListener(new PopupMenuListener() {
				public void popupMenuWillBecomeInvisible(PopupMenuEvent ev) {
	     		 		String pageTypes = m_pageTypeDropDown.getUnselectedItems();
	  		 			reloadTOCSearch(pageTypes, "HelpPageTypesExcluded");
				}
	 		 		
				public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {}
				public void popupMenuCanceled(PopupMenuEvent arg0) {}
			});
		}
		
		return filterPanel;
		
	}
	
	private void reloadTOCSearch(String newVal, String preference) {
   		WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();

   		// The old value is read before it is overwritten so that a change can be detected. If
   		// there are no properties, oldVal stays null, and any non-null newVal counts as a change.
   		// newVal must not be null.
   		String oldVal = null;
   		if ( prop != null ) {
   			oldVal = prop.getProperty("Help", preference, true);
   		}

   		if (prop != null) {
   			prop.setProperty("Help", preference, newVal, true);
   		}
   		
   		// The search is rerun and the TOC reloaded only when the exclusion list actually changed,
   		// so closing the popup without edits does nothing.
   		if ( !newVal.equals(oldVal)) {
   			SwingUtilities.invokeLater(new Runnable() {
   				public void run() {
   					// perform the search again
   					doExplicitSearch();
   					//Populate TOC with filters
   					m_navigator.reload();
   				}
   			});	
   		}
	}
	
	public void processResults(WmiHelpSearchResultSet results) {
		m_navigator.processResults(results);
		m_navigator.expandSearchTree();
	}
	
	public void displaySearchResults() {
		// After the user clicks the search button, we will automatically
		// display the first item that we found.  Then if they want, they
		// can select something else.
		WmiHelpKey bestResult = m_navigator.getBestResult();
		// A null best result means no matches, so a "no match" page is shown and focus goes back
		// to the search field.
		if ( bestResult == null ) {
			// No results of any kind. 
			String title = WmiHelpDialog.getResourceBundle().getStringForKey("NOMATCH_Title");
			WmiHelpMessagePage helpMessage = new WmiHelpMessagePage(title, "", null);
			m_parentWindow.displayHelpPage(this, helpMessage);
			
			// Refocus the cursor and search field
			m_searchField.requestFocus();
		}
		else {			
			m_parentWindow.displayHelpPage(this, bestResult);
		}
	}

	
	public WmiHelpWindow getParentWindow() {
		return m_parentWindow;
	}
	
	private void updateSearchList() {
		m_searchField.removeAllItems();
		// fill the list with the most recently used search terms
		String plist [] = m_searchMru.getMruList();
		for ( int i = 0 ; i < plist.length ; i++ ) {
			m_searchField.addItem(plist[i]);
		}
	}

	public void updateNavigator(WmiHelpSearchResultSet results, String searchText) {		

		// If the search string has any results update the MRU list
		if ( results != null && !results.isEmpty() ) {
			// Only searches that found something are added to the MRU list.
			m_searchMru.updateMRU(searchText);
		}
		
		updateSearchList();		
		
		if ( results == null || results.isEmpty() ) {
			// The search found no results, so show the text that was
			// searched for, letting the user edit it.
			m_searchField.setSelectedItem(searchText);
		}
		
		if ( m_navigator != null ) {
			m_navigator.processResults(results);
		}
	}


	public void requestFocusInSearch() {
		m_searchField.requestFocusInWindow();

	}
	
	private void setSearchFieldEnabled(boolean enabled) {
		m_searchField.setEnabled(enabled);
		m_queryButton.setEnabled(enabled);
	}

	public void setSearchTerm(String searchTerm) {
		if(!implicitSearchInProgress) {
			// The listener is detached while the text is set because setSelectedItem fires
			// "comboBoxChanged", which would otherwise start an explicit search whenever the field
			// has focus. Nothing is set while an incremental search is running, so the text the
			// user is typing is not replaced.
			m_searchField.removeActionListener(searchActionListener);
			m_searchField.setSelectedItem(searchTerm);
			m_searchField.addActionListener(searchActionListener);
		}
	}
	
}
