package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

/**
 * DagWalkers can be invoked by passing the Dag
 * to be walked to a DagTraversal. The DagTraversal continues
 * to walk the tree through WalkNodes recording a state until there are no nodes left
 * in the state's backlog.
 */
public class DagTraversal {
    
    private WalkState state;
    private WalkNode currentNode = null;

    /**
     * Create a DagTraversal  at the root with the specified DagWalker and a new WalkState
     */
    public DagTraversal(Dag tree, DagWalker walker) {
        this(tree, walker, null);
    }

    /**
     * Create a DagTraversal at the root with the specified DagWalker, optionally continuing
     * with a non-null WalkState
     */
    public DagTraversal(Dag tree, DagWalker walker, WalkState s) {
        // A state passed in keeps its pending nodes and result, so this walk adds to the previous
        // one.
        if (s != null)
            //  continuing from the state of a previous walk
            this.state = s;
        else {
            //  create new state
            this.state = new WalkState();
        }
        // The walker's result is applied only when none exists, so a continued walk keeps what is
        // already accumulated.
        if (this.state.getResult() == null) {
            state.applyResult(walker);
        }

        // initial node
        state.pushNode(new WalkNode(tree,walker));
    }

    /**
     * Returns the WalkState, which holds the pending nodes and the result.
     *
     * @return the WalkState which stores our current position
     */
    public WalkState getState() {
        return state;
    }

    /**
     * pops the next visitable node from the state.
     * 
     * @return true if there are more items to visit and we have advanced
     *         to the next WalkNode, false if there is nothing remaining
     */
    private boolean advance() {
        currentNode=state.popNode();
        // The node popped here becomes the current node, even when it is null.
        if (currentNode == null) return false;
        return true;
    }

    /** 
     * Returns the result using the state's getResult() method. 
     */
    public Object getResult() {
        Object s=null;
        if (getState()!=null) {
            s=getState().getResult();
        }
        return s;
    }


    /** Visit method helper */
    private void visitCurrent() {
        if (currentNode!=null) {
            // find walker to pass current node's state to
            DagWalker nv=currentNode.getVisitor();

            // let the walker push the node's children
            nv.walk(currentNode,state);
       
            // visit the node itself
            nv.dispatch(currentNode,state);
        }
    }

    /**
     * Walks the current DAG until it finds no more nodes
     */
    public void run() {
        // Ends only when no walker pushes further nodes and the stack is empty.
        while (advance()) {
            visitCurrent();
        }
    }
}
