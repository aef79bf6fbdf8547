package com.tallezo.pen.recognition.database;

import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.pen.util.PenPriorityQueue;

import java.util.Arrays;

/**
 * A token tree for looking up ink.
 */
public abstract class PenBTree implements PenRecognitionData {
    /**
     * A token trie: each node's children array has one slot per token index, created on first
     * insert below it.
     */
    private TreeNode root = null;

    private int searchQueueSize = 256;
    private int numberOfResults = 64;

    private double skipInBasePenalty = 0.1;
    private double skipInObsPenalty = 0.1;
    private double extraInObsPenalty = 0.2;

    /**
     * Creates an empty database.
     *
     */
    public PenBTree() {
        // With null data the tree is just an empty root.
        this(null);
    }

    public PenBTree(PenRecognitionData[] data) {
        // insert calls the abstract tokenize and getIndexForToken here, during construction,
        // before any subclass field initializers have run.
        root = this.createRootNode();

        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                this.insert(data[i]);
            }
        }
    }

    private TreeNode createRootNode() {
        // The root has level -1 and no token, so a node at level n holds token n of a sequence.
        return new TreeNode(null, -1);
    }


    /**
     * Returns the root node of the tree.
     */
    protected TreeNode getRootNode() {
        return this.root;
    }


    /**
     * Inserts a pen recognition data object into the tree.
     *
     * @param data
     */
    public void insert(PenRecognitionData data) {
        // An empty token array stores nothing.
        Object[] tokens = this.tokenize(data);
        TreeNode root, child;

        root = this.root;
        for (int i = 0; i < tokens.length; i++) {
            if (root.children == null) {
                root.createChildren(this.getNumberOfTokens());
            }

            // The index must lie in 0 .. getNumberOfTokens()-1, the size of every children array.
            int slot = this.getIndexForToken(tokens[i]);
            if (root.children[slot] == null) {
                root.children[slot] = new TreeNode(tokens[i], root.level + 1);
            }

            // Data is attached only to the node of the last token; interior nodes stay data-free
            // unless another sequence ends there.
            if (i == tokens.length - 1) {
                // check for duplicate insertions
                child = root.children[slot];
                if (child.data != null) {
                    boolean duplicate = false;
                    int j = 0;

                    for (; j < child.data.length; j++) {
                        if (child.data[j].equals(data)) {
                            duplicate = true;
                            break;
                        }
                    }

                    if (!duplicate) {
                        // expand the data array
                        PenRecognitionData[] newData = new PenRecognitionData[j + 1];
                        System.arraycopy(child.data, 0, newData, 0, j);
                        child.data = newData;
                        child.data[j] = data;
                    }
                }
                else {
                    child.data = new PenRecognitionData[1];
                    child.data[0] = data;
                }
            }
            root = root.children[slot];
        }
    }


    protected void setNumberOfResults(int size) {
        this.numberOfResults = size;
    }


    protected void setSearchQueueSize(int size) {
        this.searchQueueSize = size;
    }


    protected void setSkipInBasePenalty(double penalty) {
        this.skipInBasePenalty = penalty;
    }


    protected void setSkipInObsPenalty(double penalty) {
        this.skipInObsPenalty = penalty;
    }


    /**
     * Converts a given pen unit into a token array.  This method should return an Object array of all
     * valid tokens that can exist in the input.  This array should also be such that a bucket sort can be performed
     * on it efficiently.
     *
     * @param data
     * @return
     */
    protected abstract Object[] tokenize(PenRecognitionData data);


    /**
     * Converts the given token to an index into some array based on an enumeration scheme of input tokens.
     * This should contain a unique index for each token.  This index can also be used to retrieve data about
     * a particular token from a static token description object.
     *
     * @param token
     * @return
     */
    protected abstract int getIndexForToken(Object token);


    /**
     * Returns the number of unique tokens that are known to the tree.  The token index returned by
     * getIndexForToken() should range from 0 to token_count - 1, where token_count is the value returned
     * from this method.
     *
     * @return
     */
    protected abstract int getNumberOfTokens();


    /**
     * Compares the given node token to the given observation token and returns a matching value.
     *
     * @param nodeToken
     * @param obsToken
     * @return
     */
    protected abstract double match(Object nodeToken, Object obsToken);


    /**
     * An optional way to provide additional matching of the observed data against the data of the tree node.
     *
     */
    protected double processMatch(PenRecognitionData obsData, int[] path, PenRecognitionData nodeData) {
        // Extra cost added to a result's value; the default adds nothing.
        return 0.0;
    }


    /**
     * Hook for subclasses to return a SearchResult subtype.
     */
    protected SearchResult createSearchResult(PenRecognitionData data, double value, int[] path) {
        return new SearchResult(data, value, path);
    }


    /**
     * Converts this tree into a readable string representation.
     *
     * @return
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        this.printNodeContents(this.getRootNode(), 0, buf);

        return buf.toString();
    }


    /**
     * Recursive function used by the toString method to construct the tree's string representation.
     *
     * @param node
     * @param level
     * @param buf
     */
    private void printNodeContents(TreeNode node, int level, StringBuffer buf) {
        if (node == null) {
            return;
        }

        for (int i = 0; i < level; i++) {
            buf.append("    ");
        }

        // Counts slots, not present children; printNodeContents skips null slots by its own null
        // check.
        boolean hasChild = (node.getChildCount() > 0);

        buf.append("<node token=\"");
        buf.append(node.token);
        if (node.data != null) {
            buf.append("\" data=\"");
            buf.append(node.data);
        }
        buf.append(hasChild ? "\">\n" : "\"/>\n");

        if (hasChild) {
            for (int i = 0; i < node.getChildCount(); i++) {
                this.printNodeContents(node.getChild(i), level + 1, buf);
            }

            for (int i = 0; i < level; i++) {
                buf.append("    ");
            }
            buf.append("</node>\n");
        }
    }


    /**
     * Finds the leaf node that corresponds to the input data object.  The node is stored and accessed
     * in the same way that input data is, and so should this method of retrieval follow that pattern.
     *
     * @param data
     * @return
     */
    public TreeNode lookupExact(PenRecognitionData data) {
        Object[] tokens = this.tokenize(data);

        // Needs at least one token, since tokens[0] is always read. The node returned may be
        // interior and hold no data.
        return this.lookupExact(tokens, 0, tokens.length, this.getRootNode());
    }


    private TreeNode lookupExact(Object[] tokens, int index, int data_length, TreeNode node) {
        TreeNode match = null;

        if ((node == null) || (node.children == null)) {
            return null;
        }

        int slot = this.getIndexForToken(tokens[index]);
        if (node.children[slot] != null) {
            // the last token selects the node that was reached
            if (index == data_length - 1) {
                match = node.children[slot];
            }
            else {
                match = this.lookupExact(tokens, index + 1, data_length, node.children[slot]);
            }
        }

        return match;
    }


    public SearchResult[] lookup(PenRecognitionData data) {
        return this.lookup(this.tokenize(data), data);
    }


    /**
     * Best-first search. A path entry per consumed observed token holds the level of the tree node
     * it matched, or -1 if the token was skipped, so parentPath.length is the count consumed so
     * far.
     */
    private SearchResult[] lookup(Object[] data, PenRecognitionData obs) {
        TreeNode root, child;
        ResultQueue results = new ResultQueue(this.numberOfResults);
        SearchQueue queue = this.createPriorityQueueForRoot();
        int[] parentPath, newPath;
        Object match_token;
        double matchVal, extraPen;
        int i = 0;

        while (!queue.isEmpty()) {
            root = queue.peekNode();
            parentPath = queue.peekPath();
            // Needs a non-empty token array, since root children start with an empty path and read
            // data[0].
            match_token = data[parentPath.length];
            // Node, path and value are read before pop, which removes the entry they come from.
            matchVal = queue.peekValue();

            queue.pop();

            // Compare based on a way to be defined by the implementation
            double penalty = this.match(root.token, match_token);

            // If this tree node is a leaf, then we can perform our additional match function to
            // provide comparison of the input and stored data (this could be a ratio match, zone checking, etc.)
            // This can basically be viewed as computing the final match value.  Once computed, it is added
            // to our current result list.
            //
            if (root.hasData()) {
                int baseLevel = root.getLevel();

                // if we are here, then the observed data is deeper than the input data required, so add a penalty
                // to that effect
                //
                int len = parentPath.length;
                extraPen = 0.0;
                if (len > (baseLevel + 1)) {
                    // Example: a node at level 2 reached with 5 tokens consumed gives 0.2 × (5 -
                    // 3) = 0.4 by default.
                    extraPen = this.extraInObsPenalty * (len - (baseLevel + 1));
                }

                // create our final path array
                newPath = this.appendToPath(parentPath, (baseLevel+1) - 1);

                // Each data object at the node becomes its own result, scored from the same
                // accumulated cost.
                for (i = 0; i < root.data.length; i++) {
                    double rval = this.processMatch(obs, newPath, root.data[i]);
                    results.push(root.data[i], newPath, matchVal + penalty + extraPen + rval);
                }
            }
            child = null;

            for (i = 0; i < root.getChildCount(); i++) {
                child = root.getChild(i);

                // do not continue in the tree if we have run out of observed pen data
                if (child != null) {
                    // Consuming another observed token is allowed only while one remains, so
                    // data[path.length] stays in range.
                    if ((parentPath.length + 1) < data.length) {
                        // Match move: the root's token consumes the current observation and adds
                        // the match penalty.
                        queue.push(child, this.appendToPath(parentPath, root.getLevel()), matchVal + penalty);
                    }

                    // Skip-base move: the root's token is skipped and the same observation is
                    // tried against the child.
                    queue.push(child, parentPath, matchVal + this.skipInBasePenalty);
                }
            }

            // add a new path to the current root, making into consideration undefined path nodes
            // we only want this added when the number of remaining elements is relatively balanced
            // with the remaining size of the tree
            //
            if ((parentPath.length + 1) < data.length) {
                // Skip-observation move: the observation is dropped (-1 in the path) and the same
                // node meets the next one.
                queue.push(root, this.appendToPath(parentPath, -1), matchVal + this.skipInObsPenalty);
            }

            i++;
        }

        return results.toArray();
    }


    private int[] appendToPath(int[] path, int node) {
        int[] newPath = new int[path.length + 1];
        System.arraycopy(path, 0, newPath, 0, path.length);
        newPath[newPath.length - 1] = node;
        return newPath;
    }


    /**
     * Builds a PenBTree.SearchQueue that contains the need information to start a generic
     * query of the tree.
     *
     * @return
     */
    private SearchQueue createPriorityQueueForRoot() {
        SearchQueue queue = new SearchQueue(this.searchQueueSize);

        TreeNode node = this.getRootNode();
        for (int i = 0; i < node.getChildCount(); i++) {
            if (node.getChild(i) != null) {
                // Every root child starts with an empty path and zero cost.
                queue.push(node.getChild(i), new int[0], 0.0);
            }
        }

        return queue;
    }


    /**
     * A single result of a tree lookup, holding the matched data, its confidence and its match path.
     *
     */
    public static class SearchResult implements Comparable {
        private PenRecognitionData data = null;
        private double confidence = 0.0;
        private int[] matchPath = null;
        private WmiGenericAttributeSet attributes = new WmiGenericAttributeSet();

        protected SearchResult(PenRecognitionData data, double value, int[] path) {
            this.data = data;
            // Lower accumulated cost gives higher confidence: a value of 0.3 becomes 0.7, and a
            // cost above 1 gives none.
            this.confidence = Math.max(0.0, 1.0 - value);
            this.matchPath = path;
        }


        public double getConfidence() {
            return this.confidence;
        }


        public PenRecognitionData getData() {
            return this.data;
        }


        public WmiAttributeSet getAttributes() {
            return this.attributes;
        }


        public int[] getMatchPath() {
            return this.matchPath;
        }


        /**
         * Compares this compareable to another based off of the confidence values
         *
         * @param obj
         * @return
         */
        @Override
        public int compareTo(Object obj) {
            if (!(obj instanceof SearchResult)) {
                // Only other SearchResult objects can be compared.
                throw new IllegalArgumentException();
            }

            // this sorts in reverse order, so we will ask for the values of highest confidence first
            return -Double.compare(this.confidence, ((SearchResult)obj).confidence);
        }
    }


    /**
     * Represents a node in the search tree.  A node holds its token, its level within the tree,
     * its data and its children.
     *
     */
    public static class TreeNode {
        private Object token = null;
        private PenRecognitionData[] data = null;
        private TreeNode[] children = null;
        private int level = 0;

        /**
         * Constructs a node with a given token object and level.
         *
         * @param token
         * @param level
         */
        protected TreeNode(Object token, int level) {
            this.token = token;
            this.level = level;
        }


        protected void createChildren(int size) {
            this.children = new TreeNode[size];
        }


        protected int getLevel() {
            return this.level;
        }


        /**
         * Returns the token associated with this node.
         *
         * @return
         */
        public Object getToken() {
            return this.token;
        }


        /**
         * Returns the data associated with this node.
         *
         * @return
         */
        public PenRecognitionData[] getData() {
            return this.data;
        }


        public int getChildCount() {
            int count = 0;

            if (this.children != null) {
                count = this.children.length;
            }

            return count;
        }


        /**
         * Returns the child given by the index offset.
         *
         * @param offset
         * @return
         */
        public TreeNode getChild(int offset) {
            // May return null for a token slot never inserted.
            return this.children[offset];
        }


        /**
         * A convenience method for determining whether this node is a leaf.  Determines if it contains
         * a data object or not.
         *
         * @return
         */
        public boolean hasData() {
            return (this.data != null);
        }
    }


    private class ResultQueue extends PenPriorityQueue {
        public ResultQueue(int size) {
            super(size);
        }

        public void push(PenRecognitionData data, int[] path, double value) {
            super.push(new PriorityQueueNode(data, path), value);
        }

        public SearchResult[] toArray() {
            // Reads the first size entries of the queue's storage, then sorts by descending
            // confidence.
            PenBTree.SearchResult[] results = new PenBTree.SearchResult[this.size];

            for (int i = 0; i < this.size; i++) {
                PriorityQueueNode node = (PriorityQueueNode)this.nodeArray[i];
                results[i] = PenBTree.this.createSearchResult((PenRecognitionData)node.data,
                                                              this.valueArray[i], node.path);
            }
            Arrays.sort(results);

            return results;
        }
    }


    private class SearchQueue extends PenPriorityQueue {
        public SearchQueue(int size) {
            super(size);
        }

        public void push(PenBTree.TreeNode node, int[] path, double value) {
            super.push(new PriorityQueueNode(node, path), value);
        }

        public PenBTree.TreeNode peekNode() {
            // The peek methods read slot 0 and need a non-empty queue.
            return (PenBTree.TreeNode)((PriorityQueueNode)this.nodeArray[0]).data;
        }

        public int[] peekPath() {
            return ((PriorityQueueNode)this.nodeArray[0]).path;
        }

        public double peekValue() {
            return this.valueArray[0];
        }
    }


    private static class PriorityQueueNode {
        public Object data = null;
        public int[] path = null;

        public PriorityQueueNode(Object data, int[] path) {
            this.data = data;
            this.path = path;
        }
    }
}
