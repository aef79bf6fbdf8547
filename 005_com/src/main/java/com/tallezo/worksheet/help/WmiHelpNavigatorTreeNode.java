package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.WmiHelpSearchResult;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * WmiHelpNavigatorTreeNode is a specialized instance of DefaultMutableTreeNode
 * to allow easy access to WmiHelpKey objects.
 */
public class WmiHelpNavigatorTreeNode extends DefaultMutableTreeNode {
    private static final long serialVersionUID = 1L;

    private String m_displayValue;  // Value of the node in the tree
    private boolean m_isFolder;     // Is the node a folder?


    /**
     * Constructor
     */
    WmiHelpNavigatorTreeNode(String displayValue) {
        // A node built from text allows children but is not a folder, so it counts as a leaf only
        // while it is empty.
        super(displayValue);
        setAllowsChildren(true);
        m_displayValue = displayValue;
        m_isFolder = false;
    }


    /**
     * Constructor
     */
    public WmiHelpNavigatorTreeNode(WmiHelpKey userObject, boolean isFolder) {
        super(userObject);
        setAllowsChildren(isFolder);
        m_displayValue = null;

        // Only search results supply a display name. Other keys fall back to the user object's
        // toString.
        if (userObject != null)
            if (userObject instanceof WmiHelpSearchResult)
                m_displayValue = ((WmiHelpSearchResult)userObject).getResultName();

        m_isFolder = isFolder;
    }


    /**
     * Get the WmiHelpKey for this object if one exists else return null. A
     * WmiHelpKey object is required if this node represents a help page or folder
     *
     * @return  --  Reference to the help key or null
     */
    WmiHelpKey getHelpKey() {
        WmiHelpKey key = null;
        Object obj = getUserObject();

        if (obj != null && obj instanceof WmiHelpKey)
            key = (WmiHelpKey)obj;

        return key;
    }


    /**
     * Get the WmiHelpSearchResult for this object if one exists else return null.
     * A WmiHelpSearchResult is required if this node represents a help page or folder
     *
     * @return  --  Reference to the WmiHelpSearchResult or null
     */
    public WmiHelpSearchResult getSearchResult() {
        WmiHelpSearchResult result = null;
        Object obj = getUserObject();

        if (obj != null && obj instanceof WmiHelpSearchResult)
            result = (WmiHelpSearchResult)obj;

        return result;
    }


    /**
     * Set the display value for this node
     *
     * @param displayValue  --  Text to show
     */
    void setDisplayValue(String displayValue) {
        m_displayValue = displayValue;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isLeaf() {
        // A search result's folder flag takes precedence over the constructor flag. A folder whose
        // children are not loaded yet therefore still reports non-leaf, so it gets an expand
        // handle and can trigger treeWillExpand.
        boolean isLeaf = !m_isFolder;
        WmiHelpSearchResult result = getSearchResult();

        if (result == null) {
            // Without a search result, a folder is never a leaf, and any other node is a leaf only
            // while it has no children.
            isLeaf = m_isFolder ? false : super.isLeaf();
        } else {
            isLeaf = !result.isFolder();
        }

        return isLeaf;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // This text is the label the tree shows for the node.
        if (m_displayValue != null) {
            return m_displayValue;
        }

        return super.toString();
    }

}
