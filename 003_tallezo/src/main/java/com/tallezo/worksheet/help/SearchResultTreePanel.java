package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.SearchEntry;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A tree-type panel for a help host's search result.
 */
public class SearchResultTreePanel extends NavigatorBase {
    private HelpNavigator filter;
    private HelpTopic firstMatch = null;

    /**
     * Creates a new instance for search results.
     *
     * @param owner The help host object that owns this navigator
     * @param database The help database to display
     * @param filter The filter callback
     */
    public SearchResultTreePanel(HelpHost owner, HelpDatabase database, HelpNavigator filter) {
        super(owner, database);
        this.filter = filter;
    }

    protected JComponent createComponent() {
        JPanel panel = new JPanel();
        panel.setLayout(new BorderLayout());
        // Placeholder root. populate(EntrySet) replaces it along with the model.
        root = new HelpTreeNode(tree, "", true);
        tree = new HelpNavigatorTree(this, root);

        JScrollPane treeScroll = new JScrollPane();
        treeScroll.getViewport().add(tree);
        panel.add(treeScroll, BorderLayout.CENTER);
        return panel;
    }

    /**
     * The no-argument populate is a no-op. Results arrive only through populate(EntrySet).
     */
    protected void populate() {
        // do nothing here
    }

    protected String getRootName() {
        return getResources().getStringForKey("SEARCH_rootName");
    }

    /**
     * Populates the tree with the given entries, keeping those accepted by the
     * filter callback.
     *
     * @param newChildren The entries to add to the tree
     */
    protected void populate(EntrySet newChildren)
    {
        // Cleared so that a search with no accepted entries makes selectFirstMatch return null.
        firstMatch = null;

        // Each search builds a new root, so earlier results are discarded when the model is
        // replaced below.
        root = new HelpSearchNode(this, getRootName());

        if (newChildren.size() != 0) {
            // Entries come in sorted order, so firstMatch is the first leaf under root.
            Iterator children = newChildren.sortedIterator();
            while (children.hasNext()) {
                SearchEntry topic = (SearchEntry) children.next();
                if (filter.matchTopic(topic)) {
                    if (firstMatch == null) {
                        firstMatch = topic;
                    }
                    String label;
                    if (topic.isAlternate()) {
                        // An alternate entry with title T and name N is labelled "T (N)".
                        label = topic.getTitle() + " (" + topic.toString() + ")";
                    } else {
                        label = topic.toString();
                    }
                    HelpSearchNode childNode = new HelpSearchNode(this, topic);
                    this.root.add(childNode);
                    childNode.setLabel(label);
                }
            }
        }
        // Setting a new model makes the tree show only this search's results.
        tree.setModel(new DefaultTreeModel(this.root));
    }

    /**
     * Selects the first result of the search.  Returns a HelpTopic of the first
     * search result, or null if there were no matches.  Note:  if the match is
     * active, the tree selection is left unchanged.
     */
    public HelpTopic selectFirstMatch() {
        if (firstMatch != null) {
            if ( !firstMatch.isActive() ) {
                // Clearing comes before suppressNextSelection. Otherwise the clear event would use
                // up the flag and the selection below would open the topic.
                tree.clearSelection();
                HelpTreeNode firstNode = (HelpTreeNode) root.getFirstLeaf();
                if (firstNode != null) {
                    TreePath path = new TreePath(firstNode.getPath());
                    // The match is selected without valueChanged opening it; the caller gets it as
                    // the return value.
                    tree.suppressNextSelection();
                    tree.expandPath(path);
                    tree.setSelectionPath(path);
                    tree.scrollPathToVisible(path);
                }
            }
        }
        return firstMatch;
    }

    /**
     * Only direct children are searched, and the first equal topic wins.
     */
    protected HelpTreeNode findNode(HelpTreeNode parent, HelpTopic topic) {
        HelpTreeNode found = null;
        for (int i = 0; i < parent.getChildCount() && found == null; i++) {
            TreeNode node = parent.getChildAt(i);
            if (node instanceof HelpSearchNode && ((HelpSearchNode) node).getTopic2().equals(topic)) {
                found = (HelpTreeNode) node;
            }
        }
        return found;
    }
}
