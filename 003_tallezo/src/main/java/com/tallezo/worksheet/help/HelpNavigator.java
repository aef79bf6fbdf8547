package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The Help navigator is the base class for the support pane to search
 * and select help topics.
 */
public abstract class HelpNavigator
{
    private static WmiResourcePackage resources = null;

    private JTabbedPane tabs;

    protected HelpDatabase database;

    private TopicTreePanel topicTree;

    private SearchResultTreePanel searchPanel;
    
    private boolean initialized = false;

    private HelpHost owner;

    /**
     * Initialize the navigator and make a simple panel containing
     * the navigation tabs. 
     */
    public HelpNavigator( HelpHost owner, HelpDatabase database )
    {
        this.owner = owner;
        this.database = database;
        // A key prefix P gives "P_rootName" here and "P_title" in getTitle.
        String key = getKeyPrefix();
        key += "_rootName";
        String rootName = getResources().getStringForKey( key );
        // getKeyPrefix has already run from this constructor, before subclass fields are set, so
        // overrides must not depend on them. The tree and search panel are built now, but the tabs
        // only in getComponent.
        this.topicTree = new TopicTreePanel( owner, database, rootName, this );
        this.searchPanel = new SearchResultTreePanel( owner, database, this );
    }

    /**
     * Return the localized title for this navigator instance. 
     */
    protected String getTitle()
    {
        String prefix = getKeyPrefix();
        String key = prefix + "_title";
        return getResources().getStringForKey( key );
    }

    /**
     * Return the key prefix for this navigator instance. It is used
     * to look up a root name in the resources, for example.
     */
    protected abstract String getKeyPrefix();
    
    /**
     * Get the component of the navigator.
     */
    public JComponent getComponent()
    {
        // Tabs are built on first request and then reused.
        if( this.tabs == null )
        {
            buildTabs();
        }
        return this.tabs;
    }
    
    /**
     * Build the contents and search tabs; the search tab starts disabled.
     */
    private void buildTabs()
    {
        WmiResourcePackage res = getResources();
        String tocName = res.getStringForKey( "toc_name" );

        tabs = new JTabbedPane();
        // The listener is in place before any tab is added, so selection changes made while
        // building also reach the owner.
        tabs.addChangeListener( new ChangeListener() {
            public void stateChanged( ChangeEvent e )
            {
                owner.selectTab( tabs.getSelectedIndex() );
            }
        } );
        tabs.add( this.topicTree.getComponent(), tocName );
        String searchName = res.getStringForKey( "search_name" );
        tabs.add( this.searchPanel.getComponent(), searchName );
        selectTab( 0 );
        // Tab 0 is the contents tab and tab 1 the search tab. Search stays disabled until
        // showSearchTab.
        tabs.setEnabledAt( 1, false );
    }
    
    /**
     * Transfer the keyboard focus to the topic tree.
     */
    public void showContents()
    {
        topicTree.focusTree();
    }

    /**
     * Collapse the trees and rebuild them from the current help database.
     */
    public void refresh()
    {
        topicTree.refresh();
        searchPanel.refresh();
    }

    /**
     * Return the first topic in the current search results
     */
    public HelpTopic getSearch()
    {
    	return searchPanel.selectFirstMatch();
    }

    /**
     * Display the given topic in the navigation pane.
     */
    public void showTopic( EntrySet topic )
    {
        // When not yet initialized, this builds the tabs and switches to the search tab before
        // filling it.
        if( !this.initialized )
        {
        	this.getComponent();
        	this.showSearchTab();
        }
    	searchPanel.populate( topic );
    }
    
    /**
     * Enable and select the search result tab.
     */
    private void showSearchTab()
    {
        this.searchPanel.getComponent().setEnabled( true );
        selectTab( 1 );
        tabs.setEnabledAt( 1, true );
    }
    
    /**
     * Select a navigation tab.
     */
    public void selectTab( int index )
    {
        // Ignored before the tabs exist or when index is not below the tab count.
        if( tabs!=null && tabs.getTabCount()>index )
        {
            tabs.setSelectedIndex( index );
        }
    }
    
    /**
     * Look up help topics for a given pattern in the help database.
     */
    public List lookup( String keyword )
    {
        // TopicTreePanel calls this instead of its own listTopics when it has a navigator.
        return database.searchKeyword( keyword );
    }

    /**
     * Whether the topic tree is shown hierarchically; false by default.
     */
    public boolean isSearchEnabled()
    {
    	// Subclasses return true to make TopicTreePanel hierarchical and skip top-level nodes.
    	return false;
    }
        
    /**
     * Whether the given topic matches this navigator.
     */
    public abstract boolean matchTopic( HelpTopic topic );
    
    /**
     * Get the localized resource strings for this class.
     */
    protected static WmiResourcePackage getResources()
    {
        if( resources == null )
        {
            resources = WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.help.resources.Navigator" );
        }
        return resources;
    }
}
