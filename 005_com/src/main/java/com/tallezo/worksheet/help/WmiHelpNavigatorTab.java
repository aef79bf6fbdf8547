package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.database.file.WmiAbstractFileDatabase;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class WmiHelpNavigatorTab {
	
	protected final static String NAVIGATOR_RESOURCE_PATH = "com.tallezo.worksheet.help.resources.Navigator";
	
	private static final String TOC_NAME_KEY = "toc_name";
	private static final String SEARCH_NAME_KEY = "search_name";
	
	private static WmiResourcePackage s_resourcePackage = null;
	
	// Navigator widgets
	private JTabbedPane m_navigatorPanel;
	private WmiHelpTOCNavigator m_toc;
	private WmiHelpSearchNavigator m_search;
	private boolean m_searchAdded = false;
	private WmiHelpWindow m_win;

	/**
	 * The file database whose table of contents this tab lists, or null for the kernel help.
	 */
	protected WmiAbstractFileDatabase m_helpDb;
	
	public WmiHelpNavigatorTab(WmiHelpWindow win) {
		m_win = win;
		m_toc = new WmiHelpTOCNavigator( win, this );
		m_search = new WmiHelpSearchNavigator(m_win);
	}

	/**
	 * A tab over the given database. A file database fills the table of contents; the kernel
	 * help database leaves it to the kernel, as the tab above does.
	 */
	public WmiHelpNavigatorTab(WmiHelpWindow win, WmiHelpDatabase helpDb) {
		this(win);
		if (helpDb instanceof WmiAbstractFileDatabase) {
			m_helpDb = (WmiAbstractFileDatabase) helpDb;
			// The table of contents was built before the database was known.
			m_toc.reload();
		}
	}

	/**
	 * The table of contents entries below the given entry name ("" for the top level) in the
	 * database of this tab.
	 */
	public List getTableOfContentsEntries(String topic) {
		return m_helpDb.listTableOfContents(topic);
	}
	
	public WmiHelpKey getCurrentPage() {
		return m_win.getCurrentPage();
	}

	public JComponent getComponent() {
		// The tabbed pane is built lazily on first request. Until then, setTabPosition does
		// nothing.
		if ( m_navigatorPanel == null ) {
			createNavigatorPanel();
		}
		return m_navigatorPanel;
	}
	
	private void createNavigatorPanel() {
		m_navigatorPanel = new JTabbedPane();
		// Adding the first tab fires this listener, so the window receives an index while the
		// panel is still being built.
		m_navigatorPanel.addChangeListener( new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				int index = m_navigatorPanel.getSelectedIndex();
				m_win.setSelectedIndex( index );
			}
		});
		
		final WmiResourcePackage resourcePackage = getResourceBundle();

		final String tocName = resourcePackage.getStringForKey(TOC_NAME_KEY);
		m_navigatorPanel.add(m_toc.getComponent(), tocName);
		
		final String searchName = resourcePackage.getStringForKey(SEARCH_NAME_KEY);
		m_navigatorPanel.add(m_search.getComponent(), searchName);
		// Tabs are added in order so that their indices match TOC_TAB (0) and SEARCH_TAB (1).
		setTabPosition( WmiHelpNavigatorPanel.TOC_TAB );
		
		//disable the search tab until a search has been performed.
		//  (expect this panel to be later enabled in the processResults method)
		m_navigatorPanel.setEnabledAt( WmiHelpNavigatorPanel.SEARCH_TAB, false  );
	}

	public void focusGained() {
		m_toc.focusGained();
	}
	
	public void reload() {
		m_toc.reload();
		m_search.reload();
	}

	public WmiHelpKey getBestResult() {
		return m_search.getBestResult();
	}
	
	public void expandSearchTree() {
		m_search.expandTree();
	}
	
	public void processResults(WmiHelpSearchResultSet results) {
		if ( !m_searchAdded ) {
			// This makes sure the tabbed pane exists before addSearch selects and enables the
			// search tab.
			getComponent();
			addSearch();
		}
		
		m_search.populateRootNode(results);
	}

	private void addSearch() {
		m_search.getComponent().setEnabled( true );

		setTabPosition( WmiHelpNavigatorPanel.SEARCH_TAB );	
		m_navigatorPanel.setEnabledAt(WmiHelpNavigatorPanel.SEARCH_TAB, true  );
	}
	
	public void setTabPosition(int tab) {
		// The panel is null until getComponent() has been called.
		if ( m_navigatorPanel == null ) {
			return;
		}
		
		// An index past the last tab is ignored, not selected.
		if ( m_navigatorPanel.getTabCount() > tab ) {
			m_navigatorPanel.setSelectedIndex( tab );
		}
	}
	
	public void expandSelectedTopic(int depth, String key, Object sourceObject) {
		if ( m_toc != null ) {
			// The TOC is not asked to expand a topic when the request came from the TOC itself.
			if ( m_toc != sourceObject ) {
				m_toc.expandSelectedTopic(depth, key);
			}
		}
	}
	
	public boolean skipFirstLevel() {
		return false;
	}
	
	protected static WmiResourcePackage getResourceBundle() {
		if ( s_resourcePackage == null ) {
			s_resourcePackage = WmiResourcePackage.getResourcePackage(NAVIGATOR_RESOURCE_PATH);
		}
		return s_resourcePackage;
	}

}
