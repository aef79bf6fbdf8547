package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * The navigator tree shown when the user searches for help.
 * 
 */
public class WmiHelpSearchNavigator extends WmiHelpNavigator {

	private WmiHelpKey bestResult = null;
	
	/**
	 * Constructs a <code>WmiHelpSearchNavigator</code> object.
	 * 
	 * @param helpWindow The target window associated with this navigator.
	 */
    public WmiHelpSearchNavigator(WmiHelpWindow helpWindow) 
    {
		super(helpWindow);
	}

    /**
     * Creates the UI for the navigator.
     * 
     * @return The <code>Component</code> containing the navigator UI.
     */
	protected JComponent createNavigatorPanel() 
	{
        JPanel navigatorPanel = new JPanel();
        navigatorPanel.setLayout(new BorderLayout());
     
        m_navigatorRoot = new WmiHelpNavigatorTreeNode(null, true);
        m_navigatorTree = new WmiHelpNavigatorTree(this, m_navigatorRoot);
        
        JScrollPane treeScrollPane = new JScrollPane();
        treeScrollPane.getViewport().add(m_navigatorTree);
        
        navigatorPanel.add(treeScrollPane, BorderLayout.CENTER);
                
        return navigatorPanel;
	} 
	
	/**
	 * The tree is filled only from search results, so the plain overload does nothing.
	 */
	protected void populateRootNode() {
	}
	
	/**
	 * Null results clear bestResult, so getBestResult returns null until the next search.
	 */
	protected void populateRootNode(WmiHelpSearchResultSet searchResults) {
		
		if(searchResults == null) {
			bestResult = null;
		} else {
			bestResult = searchResults.getBestMatch();
		}
		
		// rebuild the navigator tree from the search results
		WmiHelpNavigatorTree tree = new WmiHelpNavigatorTree(this, null);
		// The temporary tree is not kept. Only the new root is installed as the model of the
		// existing m_navigatorTree, so the displayed component stays the same.
		WmiHelpNavigatorTreeNode root = new WmiHelpNavigatorTreeNode(null, true);
		populateNode(root, searchResults);
		tree.setRoot(root);
		m_navigatorRoot = root;
		
		if (m_navigatorRoot != null) { 
			m_navigatorTree.setModel(new DefaultTreeModel(m_navigatorRoot));
		}

	}
	
	public WmiHelpKey getBestResult(){
		return bestResult;
	}
	
	public void expandTree(){
		m_navigatorTree.expandTree();
	}
	
	/**
     * Find the node with a search result matching the input helpkey.
     */
    protected WmiHelpNavigatorTreeNode findNode(WmiHelpNavigatorTreeNode root, WmiHelpKey helpKey) {
        // Depth-first, pre-order search; the loop stops at the first match. Children that are not
        // WmiHelpNavigatorTreeNode are skipped along with their subtrees. Returns null if nothing
        // matches. The match depends on WmiHelpSearchResult.equals accepting a WmiHelpKey.
        WmiHelpNavigatorTreeNode toReturn = null;

        for (int i = 0; i < root.getChildCount() && toReturn == null; i++) {
            TreeNode child = root.getChildAt(i);

            //The child node must be a WmiHelpNavigatorTreeNode
            if (child instanceof WmiHelpNavigatorTreeNode) {

                WmiHelpNavigatorTreeNode helpNavigatorTreeNode = (WmiHelpNavigatorTreeNode) child;
                WmiHelpSearchResult searchResult = helpNavigatorTreeNode.getSearchResult();

                //The topic and the input helpKey should match exactly
                if (searchResult != null && searchResult.equals(helpKey)) {
                    toReturn = helpNavigatorTreeNode;
                } else {
                    toReturn = findNode(helpNavigatorTreeNode, helpKey);
                }
            }
        }
        return toReturn;
    }}
