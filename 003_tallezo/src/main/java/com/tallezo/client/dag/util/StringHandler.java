package com.tallezo.client.dag.util;

/**
 * An abstract base handler for DagWalkers that create a simple StringBuffer
 * result.
 */
abstract class StringHandler implements NodeVisitor {


    /* This method appends the specified String onto the StringBuffer
     * reference that represents the overall result of the Dag walker. */
    private void appendTo(Object result, WalkState state) {

        // Any missing or non-buffer result is replaced, so the first append also works.
        if (!(state.getResult() instanceof StringBuffer))
            state.setResult(new StringBuffer());

        ((StringBuffer)state.getResult()).append(result);
    }

    /* The child of this handler should provide a String describing
     * the node passed to it. */
    protected abstract String describe(WalkNode wn);

    public void visit(WalkNode wn, WalkState state) {
        appendTo(describe(wn), state);
    }
}
