package com.tallezo.worksheet.help;

import com.tallezo.worksheet.help.database.SearchEntry;

import java.util.HashMap;

/**
 * A title-only node is a directory with a child cache. A node built from a SearchEntry is a leaf
 * without one.
 */
class HelpSearchNode extends HelpTreeNode {

    private HashMap childCache;
    private final SearchResultTreePanel outer;

    /**
     * Constructs a directory node with a given title.
     *
     * @param title
     */
    HelpSearchNode(SearchResultTreePanel outer, String title) {
        super(outer.tree, title);
        this.outer = outer;
        // Directory nodes must accept children so SearchResultTreePanel can add result leaves.
        setAllowsChildren(true);
        childCache = new HashMap();
    }

    /**
     * Constructs a leaf node for a given help topic.
     *
     * @param topic
     */
    HelpSearchNode(SearchResultTreePanel outer, SearchEntry topic) {
        super(outer.tree, topic, false);
        this.outer = outer;
        childCache = null;
    }

    /**
     * Returns the topic associated with the node which can be used to search
     * for help content.
     *
     * @return the topic associated with the leaf
     */
    SearchEntry getTopic2() {
        // Returns null when no user object is set. Otherwise the user object is cast to
        // SearchEntry.
        Object userObject = getUserObject();
        if (userObject == null) {
            return null;
        }
        return (SearchEntry) userObject;
    }

}
