/*
 * Shows the browser menus of all help databases as a JTree table of contents that fills in lazily,
 * and keeps the tree's selection in step with the page shown elsewhere. The top levels are built
 * from MapleHelpWin.browserTableSet. Each new menu node starts with a single PlaceholderNode
 * child, which is replaced by the real entries when the node is expanded, selected, or passed
 * through by findTreeNode. Nodes from different databases with the same full menu name share one
 * tree node. Clicking or arrowing onto a leaf sends a HelpPageChangeEvent with this navigator as
 * its source to the help window, and helpPageChanged ignores events from that source.
 */
package com.tallezo.help;

import com.tallezo.help.event.HelpPageChangeEvent;
import com.tallezo.help.event.HelpPageChangeListener;
import com.tallezo.util.StringTools;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class MapleHelpTOCNavigator extends JScrollPane implements MapleHelpNavigator, HelpPageChangeListener, MouseListener, KeyListener, TreeWillExpandListener
{
    /**
     * Looked up once, when the class is loaded, from the help window's resource bundle.
     */
    private static final String TOC_NAVIGATOR_TOOLTIP = StringTools.mapString( "Contents_Tooltip", MapleHelpWin.getResourceBundle( ) );
    private static final String TOC_NAVIGATOR_TITLE = StringTools.mapString( "Contents_Title", MapleHelpWin.getResourceBundle( ) );

    /**
     * Hidden root whose children are the top-level menus and topics; populateRootNode replaces it
     * on each call.
     */
    protected DefaultMutableTreeNode rootNode;
    protected JTree tocTree;
    private JComponent navigatorPanel;
    /**
     * Set only while helpPageChanged changes the tree selection itself.
     */
    private boolean iInitiatedTreeSelection;


    /**
     * Builds the tree on the first call only: getNavigatorPanel calls this while navigatorPanel is
     * null, and setting that field to this makes later calls return the same component. A toggle
     * click count of one lets a single click expand a menu, which fires treeWillExpand and loads
     * its entries.
     */
    private JComponent createNavigatorPanel()
    {
        populateRootNode();

        tocTree = new JTree(rootNode);
        tocTree.getSelectionModel( ).setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tocTree.addMouseListener(this);
        tocTree.addKeyListener(this);
        tocTree.addTreeWillExpandListener(this);
        tocTree.setShowsRootHandles(false);
        tocTree.setRootVisible(false);
        tocTree.setToggleClickCount(1);
        this.getViewport( ).add(tocTree);

        this.navigatorPanel = this;

        this.iInitiatedTreeSelection = false;

        return this.navigatorPanel;
    }

    /**
     * Treats database ids as the dense range from 0 to counter minus 1. A counter of 3 gives {0,
     * 1, 2}; a counter of 0 gives an empty array, and the tree stays empty.
     */
    protected int[] getDatabases()
    {
        int counter = HelpDatabase.getDatabaseIDCounter();
        int result[] = new int[counter];
        for (int i = 0; i < counter; i++)
        {
            result[i] = i;
        }

        return result;
    }

    protected void populateRootNode()
    {
        // A new root on every call, so submenus loaded earlier are discarded and come back as
        // placeholders. The empty base name asks each database for its top-level menu.
        this.rootNode = new DefaultMutableTreeNode("maple.hdb");
        int[] databases = getDatabases();
        int length = databases.length;
        for (int id = 0; id < length; id++)
        {
            String baseName="";
            HelpBrowserTable.BrowserMenuItem[] items = MapleHelpWin.browserTableSet.getBrowserMenu(baseName, databases[id]);
            // When this returns true, the top-level entries themselves are not shown. Their
            // children, fetched with the entry name plus a slash, are placed directly under the
            // root.
            if (skipFirstLevel())
            {

                for (int i = 0; i < items.length; i++)
                {

                    HelpBrowserTable.BrowserMenuItem[] items2 = MapleHelpWin.browserTableSet.getBrowserMenu(items[i].getName()+"/", databases[id]);
                    addBrowserMenuItems(this.rootNode, items2);

                }
            }
            else
            {
                addBrowserMenuItems(this.rootNode, items);
            }
        }
    }

    public void reloadNavigatorPanel()
    {
        populateRootNode();

        // The model must be replaced because populateRootNode built a new root node; submenus
        // loaded earlier load again on demand.
        tocTree.setModel(new DefaultTreeModel(rootNode));
    }

    /**
     * Loads the entries under one menu path, which ends in a slash, from every database into the
     * same node. A menu found in several databases therefore shows the union of their entries.
     */
    private void addBrowserMenuItems(DefaultMutableTreeNode node, String name)
    {
        int[] databases = getDatabases();
        for (int id = 0; id < databases.length; id++)
        {
            HelpBrowserTable.BrowserMenuItem[] items = MapleHelpWin.browserTableSet.getBrowserMenu(name, databases[id]);
            addBrowserMenuItems(node, items);
        }
    }

    /**
     * Skips entries whose full name is already a child, so when several databases have the same
     * name, the entry added first is kept.
     */
    private void addBrowserMenuItems(DefaultMutableTreeNode parentNode, HelpBrowserTable.BrowserMenuItem[] itemList)
    {
        for(int i = 0; i < itemList.length; i++)
        {
            if(itemList[i].isMenu())
            {
                TOCNode menuItem = new TOCNode(itemList[i]);
                DefaultMutableTreeNode childNode;
                if((childNode = getChildNode(parentNode, menuItem)) == null)
                {
                    // A new menu gets one placeholder child so the tree draws it as expandable.
                    // The placeholder holds the menu path that processSelectionPath and
                    // findTreeNode load later.
                    childNode = new DefaultMutableTreeNode(menuItem);
                    addNode(parentNode, childNode);
                    PlaceholderNode placeholderNode = new PlaceholderNode(menuItem.getName());
                    DefaultMutableTreeNode invisibleNode = new DefaultMutableTreeNode(placeholderNode);
                    addNode(childNode, invisibleNode);
                }
                String nodeName = itemList[i].getName();
            }
            else
            {
                TOCNode tocNode = new TOCNode(itemList[i]);
                DefaultMutableTreeNode treeNode;
                if((treeNode = getChildNode(parentNode, tocNode)) == null)
                {
                    treeNode = new DefaultMutableTreeNode(tocNode);
                    // Special case
                    //
                    // First-level topics of the math dictionary database
                    // are moved to the top.
                    if(tocNode.getDatabaseID() == MapleHelpWin.mathDictionaryID &&
                       tocNode.getDepth() == 1)
                    {
                        // Inserting at index 0 bypasses addNode's ordering, so the most recently
                        // added such topic ends up first.
                        parentNode.insert(treeNode, 0);
                    }
                    else
                    {
                        addNode(parentNode, treeNode);
                    }
                }
            }
        }
    }

    /**
     * Keeps children in descending priority, then ascending case-insensitive name. The new node
     * goes before the first child with a lower priority, or with equal priority and a name not
     * less than its own. Example: with children [5 'b', 3 'a'], a new 4 'x' stops at index 1
     * because 3 < 4, giving [5 'b', 4 'x', 3 'a']; a new 3 'c' finds no such child and is
     * appended.
     */
    private void addNode(DefaultMutableTreeNode node, DefaultMutableTreeNode childNode)
    {
        for(int i = 0; i < node.getChildCount(); i++)
        {
            DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)node.getChildAt(i);
            // A placeholder ends the scan, so the new node is appended after it.
            if(!(currentNode.getUserObject() instanceof TOCNode))
                break;
            TOCNode currentMenuItem = (TOCNode)currentNode.getUserObject();
            TOCNode insertMenuItem = (TOCNode)childNode.getUserObject();
            if(currentMenuItem.getPriority() < insertMenuItem.getPriority() ||
               currentMenuItem.getPriority() == insertMenuItem.getPriority() &&
               currentMenuItem.getName().compareToIgnoreCase(insertMenuItem.getName()) >= 0)
            {
                node.insert(childNode, i);
                return;
            }
        }

        node.add(childNode);
    }

    /**
     * Compares only the exact, case-sensitive full name, ignoring the database id and skipping
     * placeholders; returns null if no child matches.
     */
    private DefaultMutableTreeNode getChildNode(DefaultMutableTreeNode node, TOCNode item)
    {
        for(Enumeration children = node.children(); children.hasMoreElements();)
        {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)children.nextElement();
            if(!(childNode.getUserObject() instanceof TOCNode))
                continue;
            TOCNode tocNode = (TOCNode)childNode.getUserObject();
            if(tocNode.getName().equals(item.getName()))
                return childNode;
        }

        return null;
    }

    public JComponent getNavigatorPanel()
    {
        if (this.navigatorPanel == null)
        {
            return createNavigatorPanel();
        }
        else
        {
            return this;
        }
    }

    public ImageIcon getNavigatorIcon()
    {
        return null;
    }

    public String getNavigatorToolTip()
    {
        return TOC_NAVIGATOR_TOOLTIP;
    }

    public String getNavigatorTitle()
    {
        return TOC_NAVIGATOR_TITLE;
    }

    /**
     * Returns false here, so the full menu hierarchy is shown. populateRootNode and findTreeNode
     * both consult it, and they must agree for lookups to find nodes.
     */
    public boolean skipFirstLevel()
    {
        return false;
    }

    /**
     * Events sourced from this navigator come from processSelectionPath and are skipped, so a tree
     * click does not redo the selection. A negative id means the page was named rather than
     * numbered, so the id is looked up from the name and database.
     */
    public void helpPageChanged( HelpPageChangeEvent e )
    {
        if (e.getSource() != this)
        {
            int id = e.getID();
            if (id < 0)
            {
                id = MapleHelpWin.topicIDTableSet.getTopicID( e.getName(), e.getDatabaseID() );
            }

            DefaultMutableTreeNode result = findTreeNode(this.rootNode,
                id,e.getDatabaseID());

            TreePath selectedPath = tocTree.getSelectionPath( );

            // If the node we search for is already selected, then there is no need
            // to do selection stuff. Return.
            if(selectedPath != null && result == selectedPath.getLastPathComponent( ) )
            {
                return;
            }

            if(result == null)
            {
                // No node for the page, so the selection is dropped rather than left on an
                // unrelated topic.
                this.tocTree.clearSelection( );
            }
            else
            {
                this.tocTree.clearSelection( );

                iInitiatedTreeSelection = true;
                TreePath path = new TreePath( result.getPath( ) );
                // findTreeNode has already replaced the placeholders along this path, so expanding
                // and selecting it shows real entries.
                this.tocTree.expandPath(path);
                this.tocTree.setSelectionPath(path);
                this.tocTree.scrollPathToVisible(path);
                iInitiatedTreeSelection = false;
            }
        }
    }

    /**
     * Walk the Tree model along the browser menu path of the topic
     * with the specified id, and return the first node on that path
     * whose topic id matches.
     *
     * @param node The root of the tree to search
     * @param id The topic id
     * @param databaseNo The database number in which we would like
     * the id to appear
     * @return the matching node, or null if there is none
     */
    public DefaultMutableTreeNode findTreeNode(DefaultMutableTreeNode node, int id, int databaseNo)
    {
        if(id < 0)
        {
            return null;
        }

        // The browser entry is the topic's full menu path, made of slash-separated segments. With
        // no topic name or no entry, names stays null, no child can match, and null is returned.
        String topicName = MapleHelpWin.topicNameTableSet.getTopicName(id, databaseNo);
        String names = null;
        if(topicName != null)
        {
            names = MapleHelpWin.invBrowserTableSet.getBrowserEntry(topicName, databaseNo);
        }
        int startIdx = 0;
        // Skipping the first level only moves the slash search past the first segment. The
        // compared names are still full prefixes, because tree nodes carry full paths.
        if(this.skipFirstLevel() && names != null)
        {
            startIdx = names.indexOf('/') + 1;
        }

        String name = null;

        DefaultMutableTreeNode currentNode = node, resultNode = null;
        TOCNode menuItem = null;

        // While we still have parts of the browser menu path to
        // traverse
        while(resultNode == null)
        {
            // Each pass compares the prefix up to the next slash. For 'Algebra/Groups/Cyclic' the
            // passes use 'Algebra' (slash at 7), then 'Algebra/Groups' (slash at 14), then the
            // whole string. On that last pass nextIdx is -1 and the database id must also match.
            int nextIdx = names == null ? -1 : names.indexOf('/', startIdx);
            if(nextIdx >= 0)
                name = names.substring(0, nextIdx);
            else
                name = names;

            boolean match = false;

            // On the last part of the path the database number has to match
            // as well; before that only the names are compared.
            for(int i = 0; i < currentNode.getChildCount(); i++)
            {
                DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)currentNode.getChildAt(i);

                Object userObject = childNode.getUserObject( );

                if ( !(userObject instanceof TOCNode))
                {
                    continue;
                }
                menuItem = (TOCNode)userObject;
                String nodeName = menuItem.getName( );
                int nodeID = menuItem.getDatabaseID( );

                if(nodeName.equals(name) && !((nextIdx < 0) && (nodeID != databaseNo)) )
                {
                    currentNode = childNode;
                    match = true;

                    // If we hit a placeholder node containing more
                    // items under this menu item, we add them here.
                    if((currentNode.getChildCount() == 1 && menuItem.isMenu()) &&
                       ((DefaultMutableTreeNode)currentNode.
                        getChildAt(0)).getUserObject() instanceof PlaceholderNode)
                    {
                        // The placeholder is replaced by the menu's real entries so the walk can
                        // go down into them on the next pass.
                        currentNode.remove(0);
                        addBrowserMenuItems(currentNode, name + "/");
                    }

                    break;
                }
            }

            // Once we don't match, we're through. It's an illegal path
            if(!match)
            {
                // resultNode is still null here, because the loop runs only while it is null.
                return resultNode;
            }

            // The first node on the path with the topic id is the result.
            if(menuItem.getID() == id)
            {
                resultNode = currentNode;
            }
            if(nextIdx < 0)
            {
                return resultNode;
            }
            else
            {
                startIdx = nextIdx + 1;
            }
        }

        return resultNode;
    }

    /**
     * Acts on whatever is selected when the click ends; the press has already updated the
     * selection. With no selection it does nothing.
     */
    public void mouseClicked(MouseEvent e)
    {
        TreePath selectedPath = this.tocTree.getSelectionPath( );
        if(selectedPath == null)
        {
            return;
        }

        processSelectionPath(selectedPath);

        // Now that we've clicked on an entry in the TOC Tree, return focus to it so that
        // the user can keyboard navigate and select different TOC cards.
        tocTree.requestFocusInWindow( );

    }

    /**
     * Only the up and down arrows load or open the newly selected node. Other keys move or toggle
     * the tree without sending a page change.
     */
    public void keyReleased(KeyEvent e)
    {
        // Select only if the user hits the up or down arrow key.
        if((e.getKeyCode( ) == KeyEvent.VK_DOWN) || (e.getKeyCode( ) == KeyEvent.VK_UP))
        {
            TreePath selectedPath = this.tocTree.getSelectionPath( );
            if(selectedPath == null)
            {
                return;
            }

            processSelectionPath(selectedPath);
        }

        // Focus needs to get back to the TOC Tree so that the arrow keys can actually work.
        tocTree.requestFocusInWindow( );

    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent) throws ExpandVetoException
    {

    }

    /**
     * Loads a menu's placeholder before the menu expands, so it opens showing its real entries.
     */
    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
    {
        TreePath path = event.getPath();
        if (path == null)
        {
            return;
        }
        processSelectionPath(path);

    }

    /**
     * Acts by child count. A single placeholder child is replaced by the menu's entries from every
     * database, using the path plus a slash, as populateRootNode does for submenus. No children
     * marks a topic leaf, and its page is sent to the help window. Any other count does nothing.
     */
    private void processSelectionPath(TreePath path)
    {
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
        if(node.getChildCount() == 1)
        {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)node.getChildAt(0);
            if(childNode.getUserObject() instanceof PlaceholderNode)
            {
                PlaceholderNode placeholderNode = (PlaceholderNode)childNode.getUserObject();
                String name = placeholderNode.getPath() + "/";

                node.remove(0);

                addBrowserMenuItems(node, name);
            }
        }
        else if(node.getChildCount() == 0)
        {
            String topic, description;
            topic = ((TOCNode)node.getUserObject()).getTopic( );
            description = ((TOCNode)node.getUserObject()).getDescription( );
            // An empty or missing description falls back to the node's label, which is the last
            // segment of its path.
            if ( description == null || description.equals( "" ) )
            {
                description = ( (TOCNode) node.getUserObject( ) ).toString( );
            }
            int id = ((TOCNode)node.getUserObject()).getID( );
            int databaseId = ((TOCNode)node.getUserObject()).getDatabaseID( );
            try
            {
                MapleHelpWin.getInstance( ).helpPageChanged(new HelpPageChangeEvent(this, topic, description, id, databaseId) );
            }
            catch ( NoSuchHelpPageException e )
            {

                // ignore exception
            }

        }
    }

    /**
     * Tree user object wrapping one browser menu item. getName is the full slash-separated path
     * that getChildNode and findTreeNode compare; toString gives the label the tree draws.
     */
    public class TOCNode
    {
        private HelpBrowserTable.BrowserMenuItem menuItem;

        public TOCNode(HelpBrowserTable.BrowserMenuItem menuItem)
        {
            this.menuItem = menuItem;
        }

        public int getPriority()
        {
            return menuItem.getPriority();
        }

        public boolean isMenu()
        {
            return menuItem.isMenu();
        }

        public String getName()
        {
            return menuItem.getName();
        }

        public String getTopic()
        {
            return menuItem.getTopic();
        }

        public String getDescription()
        {
            return menuItem.getDescription();
        }

        public int getID()
        {
            return menuItem.getID();
        }

        public int getDatabaseID()
        {
            return menuItem.getDatabaseID();
        }

        public String toString()
        {
            // show only the last part of the menu path
            String tempStr = menuItem.getName();
            int slashIdx = tempStr.lastIndexOf("/");
            // A slash at index 0 is not treated as a separator, so a name such as '/a' is shown in
            // full.
            if(slashIdx > 0)
            {
                tempStr = tempStr.substring(slashIdx + 1, tempStr.length());
            }
            return tempStr;
        }

        /**
         * Counts slashes, so 'Algebra' has depth 0 and 'Algebra/Groups' has depth 1.
         */
        public int getDepth()
        {
            int count = 0;
            String path = menuItem.getName();
            // Count slash separators between the menu item and the root
            int startIdx = 0;
            int nextIdx;
            while((nextIdx = path.indexOf('/', startIdx)) >= 0)
            {
                startIdx = nextIdx + 1;
                count++;
            }

            return count;
        }

    }

    /**
     * Marker child under a menu whose entries are not loaded yet. It makes the menu expandable and
     * carries the menu path to load.
     */
    public class PlaceholderNode
    {
        String path;

        public PlaceholderNode(String path)
        {
            this.path = path;
        }

        public String toString()
        {
            return "Empty Menu...";
        }

        public String getPath()
        {
            return path;
        }
    }
}
