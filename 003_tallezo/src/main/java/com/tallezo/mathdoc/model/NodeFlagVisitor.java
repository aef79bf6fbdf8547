package com.tallezo.mathdoc.model;

/**
 * The purpose of this interface is to provide a visitor for
 * flagging nodes.
 *
 */
public interface NodeFlagVisitor {

    /**
     * This interface will define a flagging mechanism for the
     * visitor.
     *
     * @param node the visited node
     * @param flag the flag for the node
     */
    void visit(ModelNode node, boolean flag);
}
