package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.components.IconButton;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.database.file.TopicEntry;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Extension of JTree that supports the help system's content selection behaviour.
 */
public class HelpNavigatorTree extends JTree implements TreeWillExpandListener, TreeSelectionListener {
    protected static ImageIcon dictionaryIcon;
    protected static ImageIcon activeIcon;
    protected static ImageIcon taskIcon;
    protected static ImageIcon normalIcon;
    protected static ImageIcon manualIcon;
    protected static ImageIcon readerIcon;

    private NavigatorBase owner;
    private HelpTreeNode rootNode;
    private boolean ignoreSelection;

    /**
     * Create a new instance.  Note that the tree DOES NOT populate its model.
     * That is the client is responsible for establishing a model BEFORE adding
     * it to the GUI.
     *
     * @param owner the instance of NavigatorBase that owns this tree.  May be
     * null.
     * @param rootNode the node in which the tree's model is rooted.
     */
    public HelpNavigatorTree(NavigatorBase owner, HelpTreeNode rootNode) {
        // The model is rooted at rootNode, but the tree does not populate it.
        super(rootNode);

        loadIcons();
        // The renderer draws with the static icons, so loadIcons must run before it is first used.
        setCellRenderer(new HelpTreeCellRenderer(this));

        this.owner = owner;
        this.rootNode = rootNode;
        ignoreSelection = false;

        TreeSelectionModel selection = getSelectionModel();
        // valueChanged reads only getSelectionPath, which relies on single selection.
        selection.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

        WmiResourcePackage resources = NavigatorBase.getResources();
        // If a resource is missing: root handles are shown, the root is hidden and one click
        // toggles a node.
        boolean showRootHandles = resources.getBooleanForKey("TREE_showRootHandles", true);
        boolean rootVisible = resources.getBooleanForKey("TREE_rootVisible", false);
        int toggleClickCount = resources.getIntForKey("TREE_toggleClickCount", 1);

        setShowsRootHandles(showRootHandles);
        setRootVisible(rootVisible);
        setToggleClickCount(toggleClickCount);

        addTreeWillExpandListener(this);
        addTreeSelectionListener(this);
    }

    /**
     * This swallows exactly one valueChanged call. If no selection change follows, the flag stays
     * set and the next user selection is ignored.
     */
    public void suppressNextSelection() {
        ignoreSelection = true;
    }

    public void valueChanged(TreeSelectionEvent evt) {
        if (ignoreSelection) {
            ignoreSelection = false;
            return;
        }

        TreePath path = getSelectionPath();
        if (path != null) {
            HelpTreeNode node = (HelpTreeNode) path.getLastPathComponent();
            // Only leaves act. A leaf without a topic is removed from the model instead of being
            // opened.
            if (node != null && node.isLeaf()) {
                HelpTopic topic = node.getTopic();
                if (topic == null) {
                    DefaultTreeModel model = (DefaultTreeModel) getModel();
                    model.removeNodeFromParent(node);
                } else {
                    if (topic instanceof TopicEntry) {
                        // Make sure the entry's target is loaded before it is opened.
                        ((TopicEntry) topic).loadTarget();
                    }
                    // Active topics open through the help manager, which runs an active best match
                    // as an active page. Other topics open in the owning host after a refresh.
                    if (topic.isActive()) {
                        WmiHelpManager.getInstance().displayHelpPage(topic.getTitle());
                    } else if (owner != null) {
                        owner.getOwner().refresh();
                        owner.getOwner().openTopic(owner, topic);
                    }
                }
            }
        }
    }

    public void treeWillCollapse(TreeExpansionEvent evt) {
        return;
    }

    public void treeWillExpand(TreeExpansionEvent evt) {
        TreePath path = evt.getPath();
        if (path != null) {
            HelpTreeNode node = (HelpTreeNode) path.getLastPathComponent();
            // Expanding the root never triggers loading.
            if (node == rootNode) {
                return;
            }

            HelpEntry entry = node.getEntry();
            if (entry != null && entry.hasChildren()) {
                // Entries that have children but can't be selected are filled in by the owner on
                // expansion.
                if (!entry.isSelectable()) {
                    owner.expandNode(node);
                }
            }
        }
    }

    private static void loadIcons() {
        // A null dictionaryIcon means the icons are not loaded yet, so they load only once for all
        // trees.
        if (dictionaryIcon == null) {
            // This gives "/com/tallezo/worksheet/help/resources/Navigator", trimmed below to
            // "/com/tallezo/worksheet/help/resources".
            String path = new String("/" + "com.tallezo.worksheet.help.resources.Navigator".replace('.', '/'));
            int pos = path.lastIndexOf('/');
            if (pos > 0) {
                path = path.substring(0, pos);
            }

            WmiResourcePackage resources = NavigatorBase.getResources();
            dictionaryIcon = IconButton.loadIcon(path, resources.getStringForKey("TREE_DictionaryIcon"));
            activeIcon = IconButton.loadIcon(path, resources.getStringForKey("TREE_ActiveIcon"));
            taskIcon = IconButton.loadIcon(path, resources.getStringForKey("TREE_TaskIcon"));
            normalIcon = IconButton.loadIcon(path, resources.getStringForKey("TREE_NormalIcon"));
            manualIcon = IconButton.loadIcon(path, resources.getStringForKey("TREE_ManualIcon"));
            readerIcon = IconButton.loadIcon(path, resources.getStringForKey("TREE_ReaderIcon"));
        }
    }

    /**
     * Lets HelpTreeCellRenderer reach the owner, which may be null.
     */
    static NavigatorBase getOwner(HelpNavigatorTree tree) {
        return tree.owner;
    }
}
