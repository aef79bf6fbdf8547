/*
 * Renders help tree rows with the default label. For leaves that carry a topic or an entry, it
 * swaps in one of the static icons loaded by HelpNavigatorTree. The owning navigator of the tree
 * given at construction decides whether the reader icon is used; otherwise the topic's flags pick
 * the icon.
 */
package com.tallezo.worksheet.help;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import com.tallezo.worksheet.reader.database.ReaderHelpDatabase;

class HelpTreeCellRenderer extends DefaultTreeCellRenderer
{
    private final HelpNavigatorTree tree;

    HelpTreeCellRenderer(HelpNavigatorTree tree) {
        super();
        this.tree = tree;
    }

    /**
     * The superclass asks for this icon when drawing leaves, so a leaf with no topic and no entry
     * still shows the normal icon.
     */
    public Icon getLeafIcon() {
        return HelpNavigatorTree.normalIcon;
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected, boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean hasFocus) {
        HelpTreeNode node = (HelpTreeNode) value;
        HelpTopic topic = node.getTopic();
        // Nodes without a topic fall back to their entry, so those leaves still get a type icon.
        if (topic == null) {
            topic = node.getEntry();
        }
        // The superclass sets the label, colours and default icon first; setIcon below overrides
        // only the icon.
        Component comp = super.getTreeCellRendererComponent(tree,
                value, selected, expanded,
                leaf, row, hasFocus);
        if (topic != null && node.isLeaf()) {
            NavigatorBase owner = HelpNavigatorTree.getOwner(this.tree);
            boolean isReader = owner != null && owner.database instanceof ReaderHelpDatabase;
            // The first test that passes wins: a reader database beats every flag, then manual,
            // dictionary, task and active, so a topic that is both dictionary and active shows the
            // dictionary icon.
            if (isReader) {
                setIcon(HelpNavigatorTree.readerIcon);
            } else if (topic.isManual()) {
                setIcon(HelpNavigatorTree.manualIcon);
            } else if (topic.isDictionary()) {
                setIcon(HelpNavigatorTree.dictionaryIcon);
            } else if (topic.isTask()) {
                setIcon(HelpNavigatorTree.taskIcon);
            } else if (topic.isActive()) {
                setIcon(HelpNavigatorTree.activeIcon);
            } else {
                setIcon(HelpNavigatorTree.normalIcon);
            }
        } // end if leaf
        return comp;
    }
}
