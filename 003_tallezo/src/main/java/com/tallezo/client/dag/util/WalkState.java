package com.tallezo.client.dag.util;

import com.tallezo.client.dag.Dag;

import java.util.Stack;

/**
 * A WalkState accompanies all instances of WalkNode as an argument
 * when a DagWalker is called. It maintains a stack of WalkNodes
 * and the result of the walk.
 */
public class WalkState {

    /**
     * Last in, first out: nodes pushed last are visited first.
     */
    private Stack backlogOfNodes;
    private Object result;
    private Stack backlog;

    protected WalkState() {
        this.result = null;
        this.backlogOfNodes = new Stack();
        this.backlog = new Stack();
    }

    public Object getResult() { 
        return this.result; 
    }

    protected WalkNode popNode() {
        WalkNode s=null;

        if (!backlogOfNodes.isEmpty()) {
            // null when the stack is empty, which ends the traversal.
            s = (WalkNode)backlogOfNodes.pop();
        }
        return s;
    }

    public void pushChild(Dag child, WalkNode parent) {
        // The child inherits its parent's walker, so one walker handles the whole subtree.
        pushNode(new WalkNode(child, parent.getVisitor(), parent));
    }

    public void pushNode(WalkNode n) {
        backlogOfNodes.push(n);
    }

    /* Replaces the current result. */
    public void setResult(Object r) {
        this.result = r;
    }

    /* This tries to set the result to be the result of the supplied visitor */
    protected void applyResult(DagWalker dw) {
        Object o = dw.getResult(); 
        // A null walker result leaves the current result as it is.
        if (o != null)
            setResult(o);
    }
}
