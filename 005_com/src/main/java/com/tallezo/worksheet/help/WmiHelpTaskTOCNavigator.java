package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * This subclass of WmiHelpTOCNavigator configures TOC navigator tabs
 * to represent the list of tasks.
 */
public class WmiHelpTaskTOCNavigator extends WmiHelpTOCNavigator
{

	public WmiHelpTaskTOCNavigator(WmiHelpWindow parentWindow)
	{
		// There is no tab, so nothing from a tab decides skipping.
		super(parentWindow, null);
	}
	
	/**
	 * Override from WmiHelpTOCNavigator: never skip the first level.
	 */
	@Override
	protected boolean skipFirstLevel()
	{
		return false;
	}
	
	/**
     * Override from WmiHelpTOCNavigator.
     * Get the product names asynchronously and start a WmiHelpPopulateTask
     * restricted to the task pages.
     */
	@Override
    protected void populateRootNode()
    {
    	// All product names are used, not only the selected ones, and page types are limited to
    	// TASK_PAGES.
    	WmiHelpSearchFilters.getProductNameList(new HelpCallback<String []>() {
			@Override
			public void onResult(String[] products) {
				(new WmiHelpPopulateTask(
						WmiHelpSearchFilters.getSelectedLanguageCodes(),
						products,
						TASK_PAGES)
				).start();
			}
		});
    }

    /**
     * Override from WmiHelpTOCNavigator.
     * Add a document into the tree, automatically removing the top node if everything
     * would be in one folder.
     */
	@Override
    protected void populateRootNode(WmiHelpSearchResultSet pages)
    {
		// Without a help manager nothing is populated.
		if (WmiHelpManager.getInstance() != null)
		{
            // Fills the existing root, unlike the parent class, which builds a fresh one.
            populateNode(m_navigatorRoot,pages);
            if(m_navigatorRoot!=null)
            {
            	//if we have only one top level child, use it as the root
                TreeNode newRoot = null;
                // A lone top-level child becomes the root. With the root hidden, that child's
                // children show as the top level.
                if (m_navigatorRoot.getChildCount() == 1)
                {
                	 newRoot = m_navigatorRoot.getChildAt(0);
                }
                if (newRoot != null && newRoot instanceof WmiHelpNavigatorTreeNode) {
                	m_navigatorRoot = (WmiHelpNavigatorTreeNode)newRoot;
                }
	            m_navigatorTree.setRoot(m_navigatorRoot);
	            m_navigatorTree.setModel(new DefaultTreeModel(m_navigatorRoot));
	            
	            m_navigatorTree.setRootVisible(false);
            }
		}
    }
	
	//Only search the Task pages
	private static final String [] TASK_PAGES= { "Task"};
}
