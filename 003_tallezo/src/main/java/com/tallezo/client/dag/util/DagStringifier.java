package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

/**
 * DagStringifier is a convenience class to translate a Dag in to
 * a simple string representation.  This is not meant to be a fully printed
 * Dag but a simpler representation that contains the most useful information.
 */

public class DagStringifier {

    /** Each stringifier uses one instance of a DagStringWalker. */
    private static DagWalker defaultWalker = new DagStringWalker();


    /**
     * This method converts the supplied
     * Dag into a simple string description of its title and (depending on node type)
     * a small amount of additional useful information.
     *
     * @param dag The Dag to stringify.
     * @return String representation of the supplied dag.
     */
    public static String format(Dag dag) {

        // walk the tree
	    DagTraversal traversal = new DagTraversal(dag, defaultWalker);
	    // The one static walker is shared, but each call gets a new traversal and state, and the
	    // walker hands each new state a fresh buffer.
	    traversal.run();

        // return the contents of the StringBuffer result
	    if (traversal.getResult() instanceof StringBuffer)
	        return ((StringBuffer)traversal.getResult()).toString();
        else
	        return null;
    }
}
