package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * WmiHelpNavigatorTree is the tree in the help navigator.
 */
public class WmiHelpNavigatorTree extends JTree implements TreeWillExpandListener, TreeSelectionListener {
    private static final long serialVersionUID = 1L;

    // Icons that appear in the tree.
    protected static ImageIcon s_dictionaryIcon;
    protected static ImageIcon s_activeIcon;
    protected static ImageIcon s_taskIcon;
    protected static ImageIcon s_normalIcon;
    protected static ImageIcon s_manualIcon;
    protected static ImageIcon s_readerIcon;

    private WmiHelpNavigator m_parentNavigator;  // Parent of the tree
    private WmiHelpNavigatorTreeNode m_root;     // Root of the tree
    
    // Keep track of the topic hash keys for the topics that have been selected in the
    // help navigator. This is needed to prevent the help pages with the same topic IDs
    // from showing two selections in the help navigator.
    private Vector<String> selectedPages;

    /**
     * Constructor
     *
     * @param parent  --  The parent navigator of the tree
     * @param rootNode  --  The root node of the tree
     */
    public WmiHelpNavigatorTree(WmiHelpNavigator parent, WmiHelpNavigatorTreeNode rootNode) {
        super(rootNode);
        WmiComponentUtil.scaleRowHeight(this);
        selectedPages = new Vector<String>();
        // The icons are static, loaded once for all trees, and in place before the renderer is
        // installed.
        loadIcons();
        
        this.setCellRenderer(new WmiHelpNavigatorTreeCellRenderer());
        
        m_parentNavigator = parent;
        m_root = rootNode;

        // With single selection, getSelectionPath in valueChanged returns the one node the user
        // picked.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        WmiResourcePackage resourceBundle = WmiHelpNavigator.getResourceBundle();
        boolean showRootHandles = resourceBundle.getBooleanForKey("TREE_showRootHandles", true);
        boolean rootVisible = resourceBundle.getBooleanForKey("TREE_rootVisible", false);
        int toggleClickCount = resourceBundle.getIntForKey("TREE_toggleClickCount", 1);
        setShowsRootHandles(showRootHandles);
        setRootVisible(rootVisible);
        setToggleClickCount(toggleClickCount);
        addTreeWillExpandListener(this);
        addTreeSelectionListener(this);
    }
    
    /**
     * Set the root node of the tree
     * 
     * @param root  --  tree node to be set as root
     */
    public void setRoot(WmiHelpNavigatorTreeNode root) {
    	m_root = root;
    	// This replaces the whole model. The expansion and selection listeners stay registered
    	// because they are attached to the tree, not to the model.
    	setModel(new DefaultTreeModel(m_root));
    }


    /**
     * Expand all nodes of the tree.
     */
    public void expandTree() {
        // getRowCount grows as rows expand, so the loop also reaches the children just made
        // visible and opens every loaded level.
        for (int i = 0; i < getRowCount(); i++)
            expandRow(i);
    }
    
    
    /** 
     * Select a topic within the tree that contains the present page and, if necessary
     * expand the nodes in the tree to allow this topic to be visible. 
     * 
     * @param topicID  --  ID of the topic to be selected
     * @param databaseFilePath  --  file path of the database to which the topic belongs
     * @param root  --  Root tree node to start the search from
     * 
     * @return true if a treenode has been found and selected, false otherwise
     */
    public boolean expandSelectedTopic(int topicID, String databaseFilePath, WmiHelpNavigatorTreeNode root) {
        // Find the node in the tree that contains the topic.
    	TreePath currentPath;
    	currentPath = findPathToTopic(topicID, databaseFilePath, root);
    	// Get the hash key of this topic.
    	String hashKey = getTopicHashKey(topicID, databaseFilePath);
        
        boolean result = false;
        // The hash key is recorded while selecting so that the selection listener
        // does not display the page again.
        if (currentPath != null && currentPath != getSelectionPath() && !selectedPages.contains(hashKey)) {
        	// The key is added before setSelectionPath because the selection listener fires
        	// synchronously inside that call and skips displaying any page whose key is in the
        	// list. It is removed right after, so a later click on the same topic displays the
        	// page again.
        	selectedPages.add(hashKey);
    	    setSelectionPath(currentPath);
            scrollPathToVisible(currentPath);
            selectedPages.remove(hashKey);
            result = true;
        }
        
        return result;
    }
    
    /*
     * Return the hash key associated with a topic. 
     * The hash key is the concatenation of the database file path with a semi-colon
     * followed by the topic ID. 
     * 
     * @param topicID  --  ID of the topic
     * @param databaseFilepath  --  file path of the database to which the topic belongs
     */
    private String getTopicHashKey(int topicID, String databaseFilePath) {
    	// For example, database path "help.hdb" and topic ID 42 give "help.hdb;42".
    	return databaseFilePath + ";" + topicID;
    }
    
    /*
     * Return the path in the tree to the leaf representing the topic with the provided topic ID.
     */
    private TreePath findPathToTopic(int topicID, String databaseFilePath, WmiHelpNavigatorTreeNode curNode) {
    	// Without a database path no node can match, so no search is made.
    	if (curNode == null || databaseFilePath == null || databaseFilePath.isEmpty())
    		return null;
    	
        ArrayList<WmiHelpNavigatorTreeNode> nodesToRoot = findPathToTopicHelper(topicID, databaseFilePath, curNode);
        if (nodesToRoot == null || nodesToRoot.isEmpty())
            return null;
        
        TreePath path = new TreePath(nodesToRoot.toArray());
        return path; 
    }
    
    /*
     * Returns the array of nodes leading to the first node containing the provided topic ID. This array starts with
     * the node acting as the tree's root and ends with the node containing the topic.
     */
    private ArrayList<WmiHelpNavigatorTreeNode> findPathToTopicHelper(int topicID, String databaseFilePath, WmiHelpNavigatorTreeNode curNode) {
        // First, check if the current node contains the topic.
        ArrayList<WmiHelpNavigatorTreeNode> nodesToTopic = null;
        WmiHelpSearchResult result = curNode.getSearchResult();
        // Both the database path and the topic ID must match, because the same ID from another
        // database is a different topic.
        if (result != null && databaseFilePath != null && databaseFilePath.equals(result.getDatabaseFilePath()) && result.getTopicID() == topicID) {
            nodesToTopic = new ArrayList<WmiHelpNavigatorTreeNode>();
            nodesToTopic.add(curNode);
            return nodesToTopic;
        }

        // If the current node is not a direct parent of a topic, recursively search the children
        // until a topic is found or there are no more children to search.
        for (int i = 0; i < curNode.getChildCount(); i++) {
            // The search is depth first in child order, so when a topic appears under several
            // folders the first match wins.
            nodesToTopic = findPathToTopicHelper(topicID, databaseFilePath, (WmiHelpNavigatorTreeNode)curNode.getChildAt(i));
            if (nodesToTopic != null && !nodesToTopic.isEmpty()) {
                // The current node is prepended as the recursion unwinds, so the list runs from
                // the starting node down to the topic.
                nodesToTopic.add(0, curNode);
                return nodesToTopic;
            }
        }
        
        // No topic was found in the tree
        return nodesToTopic;
    }

    /**
     * Listen for tree selections. Reacts accordingly to the help page or folder the user
     * chose in the navigator.
     *
     * {@inheritDoc}
     */
    @Override
    public void valueChanged(TreeSelectionEvent evt) {
        TreePath currentSelection = getSelectionPath();

        if (currentSelection != null) {
            WmiHelpNavigatorTreeNode currentNode = (WmiHelpNavigatorTreeNode)currentSelection.getLastPathComponent();

            // A leaf without a help key has no page to show, so it is removed from the tree when
            // selected.
            if (currentNode != null && currentNode.isLeaf()) {
                WmiHelpKey key = currentNode.getHelpKey();

                if (key == null) {
                    DefaultTreeModel model = (DefaultTreeModel)getModel();

                    // removeNodeFromParent throws on a node with no parent, so a detached or root
                    // node is left in place.
                    if (currentNode.getParent() != null)
                        model.removeNodeFromParent(currentNode);
                } else {
                	// Only go to the selected topic if it is not currently already selected 
                	// in the help navigator.
                	if (!selectedPages.contains(getTopicHashKey(key.getTopicID(), key.getDatabaseFilePath()))) {
                	    // Active help pages are handled by the worksheet manager.
                        WmiDatabaseWorksheetManager manager = WmiDatabaseWorksheetManager.getManagerForActiveWindow();
                	    // Active pages go to the worksheet manager only when one exists for the
                	    // active window and has them enabled; otherwise the page is displayed
                	    // normally.
                	    if (manager != null && manager.isActivePagesEnabled() && key.isActiveHelpPage())
                	        manager.processActiveHelpPage(key, null);
                	    else
                	    {
                	        // Record the current visible position
                	        m_parentNavigator.getParentWindow().storeVisiblePosition();
                	        m_parentNavigator.getParentWindow().displayHelpPage(m_parentNavigator, key);
                	    }
                	}
                }
            }
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void treeWillCollapse(TreeExpansionEvent arg0) {
    }


    /**
     * React to when the users expands a tree folder.
     *
     * {@inheritDoc}
     */
    @Override
    public void treeWillExpand(TreeExpansionEvent arg0) {
        TreePath path = arg0.getPath();

        if (path != null) {
            WmiHelpNavigatorTreeNode currentNode = (WmiHelpNavigatorTreeNode)path.getLastPathComponent();

            // The root is never passed to expandFolder, even when it is expanded.
            if (currentNode != m_root) {
                WmiHelpSearchResult result = currentNode.getSearchResult();

                // Folder children are loaded lazily, only on the first expansion of each folder.
                if (result != null && result.isFolder() && !result.hasBeenExpanded())
                    m_parentNavigator.expandFolder(currentNode);
            }
        }
    }


    /**
     * Load all of the images used by the navigator into memory
     */
    private static void loadIcons() {
        if (s_dictionaryIcon == null) // Check one. If one is null, they are all null.
        {
            String contextName = "com.tallezo.worksheet.help.resources.Navigator";
            String preString = '/' + contextName.replace('.', '/');
            int finalIndex = preString.lastIndexOf('/');
            // Worked example: the context name becomes
            // "/com/tallezo/worksheet/help/resources/Navigator", and cutting at the last slash
            // leaves "/com/tallezo/worksheet/help/resources". The icon names are resolved
            // against that folder.
            preString = (finalIndex > 0 ? preString.substring(0, finalIndex) : preString);
            WmiResourcePackage resourceBundle = WmiHelpNavigator.getResourceBundle();
            s_dictionaryIcon  = WmiToolBarButton.getImageIcon(preString, resourceBundle.getStringForKey("TREE_DictionaryIcon"));
            s_activeIcon = WmiToolBarButton.getImageIcon(preString, resourceBundle.getStringForKey("TREE_ActiveIcon"));
            s_taskIcon = WmiToolBarButton.getImageIcon(preString, resourceBundle.getStringForKey("TREE_TaskIcon"));
            s_normalIcon = WmiToolBarButton.getImageIcon(preString, resourceBundle.getStringForKey("TREE_NormalIcon"));
            s_manualIcon = WmiToolBarButton.getImageIcon(preString, resourceBundle.getStringForKey("TREE_ManualIcon"));
            s_readerIcon = WmiToolBarButton.getImageIcon(preString, resourceBundle.getStringForKey("TREE_ReaderIcon"));
        }
    }

    /**
     * Renders the cells (nodes) of the tree.
     */
    private class WmiHelpNavigatorTreeCellRenderer extends DefaultTreeCellRenderer  {

        private static final long serialVersionUID = 1L;

        /**
         * {@inheritDoc}
         */
        @Override
        public Icon getLeafIcon() {
            return s_normalIcon;
        }

        /**
         * Sets the icon of a leaf according to the type of its help page. {@inheritDoc}
         */
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            WmiHelpNavigatorTreeNode node = (WmiHelpNavigatorTreeNode)value;
            WmiHelpKey key = node.getHelpKey();

            if (key == null)
                key = node.getHelpKey();

            // The superclass call sets the default icon and label first. The setIcon calls below
            // override the icon only for leaves that carry a help key, and folders keep the
            // default.
            Component renderer = super.getTreeCellRendererComponent(tree, value, sel,  expanded,  leaf,  row,  hasFocus);

            if (key != null && node.isLeaf()) {

                // The order sets precedence, so a page flagged both active and manual gets the
                // active icon.
                if (key.isActiveHelpPage())
                    setIcon(s_activeIcon);
                else if (key.isManualEntry())
                    setIcon(s_manualIcon);
                else if (key.isMathDictionaryEntry())
                    setIcon(s_dictionaryIcon);
                else if (key.isTaskEntry())
                    setIcon(s_taskIcon);
                else
                    setIcon(s_normalIcon);
            }

            return renderer;
        }
    }

}
