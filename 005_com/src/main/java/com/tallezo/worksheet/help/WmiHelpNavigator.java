package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.event.WmiHelpPageChangedEvent;
import com.tallezo.worksheet.help.event.WmiHelpPageListener;

import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Base for help navigator trees. Subclasses build the panel, tree and root node, and fill the root
 * from search results.
 */
public abstract class WmiHelpNavigator implements WmiHelpPageListener
{
    protected static final String NAVIGATOR_RESOURCE_PATH =
        "com.tallezo.worksheet.help.resources.Navigator";

    private static WmiResourcePackage s_resourcePackage = null;

    /**
     * Static accessor for navigator resource strings.
     * 
     */
    protected static WmiResourcePackage getResourceBundle()
    {
        if (s_resourcePackage == null)
        {
            s_resourcePackage = WmiResourcePackage.getResourcePackage(
                NAVIGATOR_RESOURCE_PATH);
        }
        return s_resourcePackage;
    }

    // a reference to the parent help window frame
    protected WmiHelpWindow m_parentWindow;

    // a reference to the help manager instance
    protected WmiHelpManager m_helpMgr;

    // a reference to the main panel for this navigator
    protected JComponent m_navigatorPanel;

    // a reference to the main tree interface
    protected WmiHelpNavigatorTree m_navigatorTree;

    // a reference to the root node for each of the different trees
    protected WmiHelpNavigatorTreeNode m_navigatorRoot;

    /**
     * Constructor for the implementing subclass. Registers this navigator as a
     * help page listener of the parent window and creates the navigator panel.
     * 
     * @param parent
     *            the parent frame window
     */
    protected WmiHelpNavigator(WmiHelpWindow parent)
    {
        m_parentWindow = parent;
        m_helpMgr = WmiHelpManager.getInstance();

        m_navigatorPanel = null;
        m_navigatorTree = null;
        m_navigatorRoot = null;

        // Registered before the panel exists. createNavigatorPanel runs inside this constructor,
        // before the subclass's own field initializers have run.
        m_parentWindow.addHelpPageListener(this);

        m_navigatorPanel = this.createNavigatorPanel();
    }

    protected abstract JComponent createNavigatorPanel();

    protected abstract void populateRootNode();

    protected abstract void populateRootNode(
        WmiHelpSearchResultSet resultSet);

    protected abstract WmiHelpNavigatorTreeNode findNode(
        WmiHelpNavigatorTreeNode node,
        WmiHelpKey key);

    /**
     * Retrieves the parent window for this component.
     * 
     * @return the parent <code>WmiHelpWindow</code> object.
     */
    public WmiHelpWindow getParentWindow()
    {
        return m_parentWindow;
    }

    /**
     * This method retrieves the main help navigator panel referenced by this
     * object.
     * 
     * @return the navigator panel as a <code>JComponent</code>
     *         object.
     */
    public JComponent getComponent()
    {
        // Recreated here only if createNavigatorPanel returned null in the constructor.
        if (m_navigatorPanel == null)
        {
            m_navigatorPanel = this.createNavigatorPanel();
        }

        return m_navigatorPanel;
    }

    /**
     * This method directs the Navigator object to set the focus to the
     * navigator tree.
     */
    public void focusGained()
    {
        // Requires a subclass to have set m_navigatorTree.
        m_navigatorTree.requestFocusInWindow();
    }

    /**
     * The method is used to retrieve the results of the desired object and
     * reload the tree, providing some visual re-feedback to the user.
     */
    public void reload()
    {
        // -1 and null mean nothing was selected before the reload.
        int oldID = -1;
        String oldDB = null;

        // The selection is captured first because removing the root's children below discards the
        // selected node.
        TreePath path = m_navigatorTree.getSelectionPath();
        if (path != null)
        {
            WmiHelpNavigatorTreeNode node = (WmiHelpNavigatorTreeNode) path.getLastPathComponent();

            if (node != null)
            {
                WmiHelpSearchResult result = node.getSearchResult();

                if (result != null)
                {
                    oldID = result.getTopicID();
                    oldDB = result.getDatabaseFilePath();
                }
            }
        }

        // remove the existing root node, re-populate and call tree.reload(..)
        m_navigatorRoot.removeAllChildren();
        // Uses the no-argument variant, which fills the root without a result set.
        this.populateRootNode();
        ((DefaultTreeModel) m_navigatorTree.getModel()).reload(m_navigatorRoot);
        m_navigatorTree.setRoot(m_navigatorRoot);

        // implement the tree expansion and any selection
        m_navigatorTree.expandSelectedTopic(oldID, oldDB, m_navigatorRoot);
    }

    /**
     * This method implements the interface method used to communicate when a
     * page has been changed. It is assumed that in most cases the selection
     * will update, as long as the selection itself was not triggered by this
     * object. The topic details for the active page may be requested from the
     * event for the determination of selection.
     * 
     * @param event
     *            the WmiHelpPageChangedEvent triggering the selection.
     */
    public void helpPageOpened(WmiHelpPageChangedEvent event)
    {
        // Events this navigator raised itself are ignored, so they do not clear the selection it
        // just made.
        if (event.getSource() != this)
        {
            /**
             * The selection in the tree needs to be updated to reflect the page
             * being displayed by window. Retrieving the tree path corresponding
             * to the help key, and traversing the tree to that point expanding
             * prior nodes is the easiest solution.
             */
            WmiHelpKey helpKey = event.getHelpKey();
            // Cleared first, so a key not found in the tree leaves nothing selected.
            m_navigatorTree.clearSelection();

            if (helpKey != null)
            {
                WmiHelpNavigatorTreeNode node = this.findNode(m_navigatorRoot,
                    helpKey);

                if (node != null)
                {
                    TreePath path = new TreePath(node.getPath());

                    // Expanded and made visible before selecting, then scrolled so the selected
                    // row is on screen.
                    m_navigatorTree.expandPath(path);
                    m_navigatorTree.makeVisible(path);
                    m_navigatorTree.setSelectionPath(path);
                    m_navigatorTree.scrollPathToVisible(path);
                }
            }
        }
    }

    /**
     * The method clears the selection. It is implied that the frame has closed,
     * all pages are closed and there is no longer a selection.
     * 
     * @param event
     *            the WmiHelpPageChangedEvent triggering the selection.
     */
    public void helpPageClosed(WmiHelpPageChangedEvent event)
    {
        if (event.getSource() != this)
        {
            /**
             * At this stage, the tree contains no selection. The last page was
             * just closed.
             */
            m_navigatorTree.clearSelection();
        }
    }

    /**
     * Marks the search result of the given folder node as expanded.
     */
    protected void expandFolder(WmiHelpNavigatorTreeNode node)
    {
        WmiHelpSearchResult result = node.getSearchResult();
        // The node must carry a search result; a node without one fails here.
        result.setHasBeenExpanded(true);
    }

    /**
     * This method is used to populate a node with search results in cases where
     * the resultSet object contains a hierarchy shaped similar to that to be
     * displayed in the tree. For generic cases of help trees, the search
     * results need to be obtained when expanding a folder in the tree.
     * 
     * @param parentNode
     *            the relative root node containing the current result set
     * @param resultSet
     *            the result set object containing the results to be attached to
     *            the corresponding node
     */
    protected void populateNode(WmiHelpNavigatorTreeNode parentNode,
        WmiHelpSearchResultSet resultSet)
    {
        // if we have no search results, simply return
        if (resultSet == null)
            return;

        // iterate over the search results adding a new node for each
        Iterator<? extends WmiHelpSearchResult> iter = resultSet.iterator();
        while (iter.hasNext())
        {
            WmiHelpSearchResult curResult = iter.next();
            WmiHelpNavigatorTreeNode curNode = this.getChildNode(parentNode,
                curResult);

            // A child with the same full name is reused, so repeated population merges into the
            // tree instead of duplicating nodes.
            if (curNode == null)
            {
                curNode = new WmiHelpNavigatorTreeNode(curResult,
                    curResult.isFolder());
                // Every node allows children, including non-folder entries.
                curNode.setAllowsChildren(true);
                parentNode.add(curNode);
            }

            // check for more than the one level of nesting in the node
            if (curResult.isFolder())
            {
                // Recurses once per folder level, so the depth follows the result hierarchy.
                this.populateNode(curNode, curResult.getChildren());
            }
        }
    }

    /**
     * This method looks for a child of the supplied node whose help search
     * result has the same full name as the one provided to the method.
     * 
     * @param parentNode
     *            the topic node whose children are searched.
     * @param helpResult
     *            the WmiHelpSearchResult defining the details about the child
     *            node.
     * @return the matching child node, or <code>null</code> if there is none.
     */
    protected WmiHelpNavigatorTreeNode getChildNode(
        WmiHelpNavigatorTreeNode parentNode,
        WmiHelpSearchResult helpResult)
    {
        WmiHelpNavigatorTreeNode returnNode = null;

        Enumeration children = parentNode.children();
        while (returnNode == null && children.hasMoreElements())
        {
            WmiHelpNavigatorTreeNode curChild = (WmiHelpNavigatorTreeNode) children.nextElement();
            WmiHelpSearchResult curResult = curChild.getSearchResult();

            // Children without a search result never match; the first child with an equal full
            // name is returned.
            String curFullName = curResult != null ? curResult.getFullName() : null;
            String addFullName = helpResult.getFullName();

            if (curResult != null
                && curFullName.equals(addFullName))
            {
                returnNode = curChild;
            }
        }

        return returnNode;
    }

    /**
     * Background thread named "HelpTOCTask" that fetches the table of contents and fills the tree
     * on the event dispatch thread.
     */
    protected class WmiHelpPopulateTask extends Thread
    {
        /**
         * The selection arrays are kept as passed, not copied.
         */
        private final String[] selectedLanguageCodes;
        private final String[] selectedProducts;
        private final String[] selectedPageTypes;

        public WmiHelpPopulateTask(String[] selLangCodes, String[] selProds,
            String[] selPageTypes)
        {
            super("HelpTOCTask");
            this.selectedLanguageCodes = selLangCodes;
            this.selectedProducts = selProds;
            this.selectedPageTypes = selPageTypes;
        }

        public void run()
        {
            /**
             * The data used to populate the table of contents should only be
             * fetched from the database if at least one page type, product
             * and locale is selected. If not, the table of contents remains
             * empty.
             */
            if (this.selectedPageTypes != null
                && this.selectedPageTypes.length > 0
                && this.selectedProducts != null
                && this.selectedProducts.length > 0
                && this.selectedLanguageCodes != null
                && this.selectedLanguageCodes.length > 0)
            {
                // The query is asynchronous, and the thread running onResult is not set here,
                // hence the hand-off to the event dispatch thread below.
                WmiHelpNavigator.this.m_helpMgr.getTOCResultSet(
                    this.selectedLanguageCodes,
                    this.selectedProducts,
                    this.selectedPageTypes,
                    new HelpCallback<WmiHelpSearchResultSet>()
                {
                    public void onResult(final WmiHelpSearchResultSet resultSet)
                    {
                        // A null result set leaves the tree as it was.
                        if (resultSet != null)
                        {
                            SwingUtilities.invokeLater(new Runnable()
                            {
                                public void run()
                                {
                                    WmiHelpNavigator.this.populateRootNode(
                                        resultSet);
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
