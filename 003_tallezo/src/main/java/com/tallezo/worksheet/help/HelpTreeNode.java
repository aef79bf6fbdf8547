package com.tallezo.worksheet.help;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The HelpTreeNode is implemented as a DefaultMutableTreeNode. The differences
 * between a generic MutableTreeNode include handling not being allowed a user
 * object which wraps the HelpTopic object needed to make up the search results
 * of the help database
 */
public class HelpTreeNode extends DefaultMutableTreeNode {
    /** label to use to represent this node */
    private String label;
    /** flag indicating if this element has children */
    private boolean expandable;
    /** reference to the owning navigator tree */
    private HelpNavigatorTree helpContext;

    HelpTreeNode(HelpNavigatorTree context, String label) {
        // A plain label node: it may hold children but appears as a branch only once it has some.
        super(label);
        this.setAllowsChildren(true);
        this.label = label;
        this.expandable = false;
        helpContext = context;
    }

    HelpTreeNode(HelpNavigatorTree context, String label, boolean expand) {
        // With expand true, the node is drawn as a branch even before any children are added.
        super(label);
        this.setAllowsChildren(true);
        this.label = label;
        this.expandable = expand;
        helpContext = context;
    }

    HelpTreeNode(HelpNavigatorTree context, HelpTopic topic, boolean expand) {
        // A null label makes toString fall back to the topic's own text. Children are allowed only
        // when expand is true.
        super(topic);
        this.setAllowsChildren(expand);
        this.label = null;
        this.expandable = expand;
        helpContext = context;
    }

    /**
     * This returns the HelpTopic object associate with this node. If the node
     * did not have a HelpTopic then null is returned
     * 
     * @return HelpTopic object wrapped in the user object or null if it was not
     *         a help topic
     */
    HelpTopic getTopic() {
        HelpTopic topic = null;
        Object value = getUserObject();
        if (value != null && value instanceof HelpTopic) {
            topic = (HelpTopic) value;
        }
        return topic;
    }

    /**
     * This returns the HelpEntry object associate with this node. If the node
     * did not have a HelpEntry then null is returned
     * 
     * @return HelpEntry object wrapped in the user object or null if it was not
     *         a help entry
     */
    HelpEntry getEntry() {
        HelpEntry topic = null;
        Object value = getUserObject();
        // HelpEntry extends HelpTopic, so an entry node returns non-null from both getTopic and
        // getEntry.
        if (value != null && value instanceof HelpEntry) {
            topic = (HelpEntry) value;
        }
        return topic;
    }

    /**
     * Sets a custom label associated with this object to replace the internal
     * toString behaviour
     * 
     * @param label
     *            text to use
     */
    void setLabel(String label) {
        this.label = label;
    }

    /**
     * This replaces the super class behaviour in order to handle the case where
     * there are no children but it should be an empty branch. The {@see
     * BasicTreeUI} LAF renderer does not paint vertical bars for a leaf node
     * and instead paints a vertical bar before the toggle icon instead
     */
    public boolean isLeaf() {
        // For entries, only hasChildren decides; child nodes already added and the expand flag are
        // ignored. For other nodes, expand forces a branch.
        boolean isLeaf = true;

        HelpEntry entry = getEntry();
        // If this is not a help entry object then we can just delegate
        if (entry == null) {
            if (expandable) {
                isLeaf = false;
            } else {
                isLeaf = super.isLeaf();
            }
        } else {
            if (entry.hasChildren()) {
                isLeaf = false;
            }
        }
        return isLeaf;
    }

    /**
     * This generates the text to display in the tree
     * @return
     */
    public String toString() {
        // A label set here always takes precedence over the user object's text.
        if (label != null) {
            return label;
        }

        return super.toString();
    }

}
