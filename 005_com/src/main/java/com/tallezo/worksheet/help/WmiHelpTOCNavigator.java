package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.database.file.WmiAbstractFileDatabase;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;

/**
 * This class represents the table-of-contents (TOC) style of smart navigator.
 * This tab uses a JTree to build a hierarchy of topic names, where the hierarchy
 * is built according to the structure of the topic names.
 */
public class WmiHelpTOCNavigator extends WmiHelpNavigator
{
	private final WmiHelpNavigatorTab tab; //the navigator tab this navigator belongs to, may be null
	
    /**
     * Creates a TOC navigator.
     * 
     * @param parent
     *      The help window that owns this navigator.
     *      
     * @param tab
     *      The navigator tab this navigator belongs to, or null.
     */
	public WmiHelpTOCNavigator(WmiHelpWindow parent, WmiHelpNavigatorTab tab)
	{
		super(parent);
		this.tab = tab;
	}
    
    /**
     * Override from WmiHelpNavigator to get a navigation tree in the scroll pane.
     */
	@Override
    protected JComponent createNavigatorPanel()
    {
	    JScrollPane scrollPane = new JScrollPane();
		// The tree starts with an empty root and goes into the scroll pane right away.
		// populateRootNode() only starts an asynchronous fetch, so the nodes arrive later through
		// populateRootNode(pages).
		m_navigatorRoot = new WmiHelpNavigatorTreeNode(null, true);
		m_navigatorTree = new WmiHelpNavigatorTree(this, m_navigatorRoot);
		
		populateRootNode();
		
		scrollPane.getViewport().add(m_navigatorTree);
		
		return scrollPane;
    }
	
	/**
	 * Override from WmiHelpNavigator.
	 * Get the latest filter values from the filter manager asynchronously.
	 * Then start a WmiHelpPopulateTask, passing in the filter values.
	 */
	@Override
    protected void populateRootNode()
    {
    	// A tab over a file database lists its top level from that database. A window with its
    	// own file database gets its entries once its tab holds the database.
    	if (tab != null && tab.m_helpDb != null)
    	{
    		populateRootNode(getTableOfContents(""));
    		return;
    	}
    	if (m_parentWindow.getHelpDatabase() instanceof WmiAbstractFileDatabase)
    	{
    		return;
    	}
    	// The lookups are nested so the populate task starts only after both the products and the
    	// page types are known. Language codes are read directly when the inner callback runs.
    	WmiHelpSearchFilters.getSelectedProducts(new HelpCallback<String []>() {
			@Override
			public void onResult(final String[] products) {
				WmiHelpSearchFilters.getSelectedPageTypes(new HelpCallback<String []>() {
					@Override
					public void onResult(final String[] pageTypes) {
						(new WmiHelpPopulateTask(
			    		    	WmiHelpSearchFilters.getSelectedLanguageCodes(),
			    		    	products,
			    		    	pageTypes)
				    	).start();
					}
				});
			}
		});
    }
    
	/**
	 * This method is called by WmiHelpPopulateTask to make the modifications to the
	 * navigator that result from having documents in the navigator.
	 * @param pages A set of help documents
	 */
    @Override
    protected void populateRootNode(WmiHelpSearchResultSet pages)
    {
        WmiHelpNavigatorTree navigatorTree = new WmiHelpNavigatorTree(this,null);
        WmiHelpNavigatorTreeNode navigatorRoot = new WmiHelpNavigatorTreeNode(null,true);
        populateNode(navigatorRoot,pages);
        navigatorTree.setRoot(navigatorRoot);
        // Swapping in a fresh DefaultTreeModel makes the visible tree show the newly filled root.
        m_navigatorRoot = navigatorRoot;
        if(m_navigatorRoot!=null)
        	m_navigatorTree.setModel(new DefaultTreeModel(m_navigatorRoot));
        
        // if expand selected topic was called, but we didn't find the node
        // before this point, try again
        if(topicToSelectID!=null&&topicToSelectDB!=null)
        	expandSelectedTopic(topicToSelectID,topicToSelectDB);
    }
    
    /**
     * The entries of a file database folder are read when it is first expanded.
     */
    @Override
    protected void expandFolder(WmiHelpNavigatorTreeNode node)
    {
    	if (tab != null && tab.m_helpDb != null)
    	{
    		populateNode(node, getTableOfContents(node.getSearchResult().getFullName() + "/"));
    	}
    	super.expandFolder(node);
    }

    /**
     * The table of contents entries of the tab's database below the given name.
     */
    private WmiHelpSearchResultSet getTableOfContents(String name)
    {
    	WmiHelpSearchResultSet entries = new WmiHelpSearchResultSet();
    	List found = tab.getTableOfContentsEntries(name);
    	if (found != null)
    	{
    		entries.addAll(found);
    	}
    	return entries;
    }
    
    /**
     * Holds a topic whose node could not be found yet. Both fields are set together and cleared
     * together, and the topic is retried after each population.
     */
    private Integer topicToSelectID=null;
    private String topicToSelectDB=null;
    public void expandSelectedTopic(int id, String db)
    {
    	// If the tree does not exist yet, the request is dropped and nothing is remembered.
    	if(m_navigatorTree!=null)
    	{
    		if(m_navigatorTree.expandSelectedTopic(id,db, m_navigatorRoot))
    		{
    			topicToSelectID=null;
    			topicToSelectDB=null;
    		}
    		else
    		{
    			topicToSelectID=id;
    			topicToSelectDB=db;
    		}
    	}
    }
    
    @Override
    protected WmiHelpNavigatorTreeNode findNode(WmiHelpNavigatorTreeNode navigatorTree,WmiHelpKey key)
	{
    	WmiHelpNavigatorTreeNode treeNode = null;
    	
    	String topicName = "";
    	if (key instanceof WmiHelpSearchResult)
    	{
    		topicName = ((WmiHelpSearchResult)key).getFullName();
    	}
    	int idx = 0;
    	
    	//the first comparison - skip the first entry of the topic name if the tab asks for it
    	if(skipFirstLevel())
    		idx= topicName.indexOf('/') + 1;
    	
    	WmiHelpNavigatorTreeNode parentTreeNode = navigatorTree;
    	while( treeNode == null )
    	{
    		String topicNameCopy = topicName; 
    		int pathIdx = topicNameCopy.indexOf('/', idx); 
    		if( pathIdx == -1 )
    		{
    			pathIdx = topicNameCopy.length(); 
    		}
    		String currPathElt = topicNameCopy.substring(idx, pathIdx); 

    		boolean successfulMatch = false; 
    		for( int i = 0; i < parentTreeNode.getChildCount(); i++ )
    		{
    			WmiHelpNavigatorTreeNode childNode = (WmiHelpNavigatorTreeNode)parentTreeNode.getChildAt( i ); 
    			WmiHelpSearchResult hResult = childNode.getSearchResult();
    			
    			if (hResult != null)
    			{
	    			// Only the first child with a matching display string is followed. Later
	    			// siblings with the same string are never visited.
	    			if( hResult.toString().equals( currPathElt ) )
	    			{
	    				successfulMatch = true; 
	    				parentTreeNode = childNode; 
    					// A name match alone does not end the walk; only a child equal to the key
    					// itself is returned.
    					if (hResult.equals(key))
    					{
    						treeNode = childNode;
    					}
	    				break; 
	    			}
    			}
    		}
    		if( successfulMatch && pathIdx < topicName.length() )
    		{
    			// Note that pathIdx currently points at the '/' marking the 
    			// end of the current path element; hence, we increment it 
    			// here to hop into the next path element. 
    			idx = pathIdx+1; 
    		}
    		else
    		{
    			// either no child node matched the current path element or
    			// the whole topic name has been consumed, so we're done.
    			break;
    		}
    	}
		return treeNode;
	}
    
    /**
     * Returns true if when populating very first level of navigator tree, if we should skip the first element of the topicName.
     * For example, if the element is Maplehelp/guide/maplesys, we would skip Maplehelp.
     */
    protected boolean skipFirstLevel()
    {
    	// A null tab means the first level is never skipped.
    	if(tab!=null && tab.skipFirstLevel())
    		return true;
    	
    	return false;
    }
}
