package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

public class ModelBounds {
    private ModelNode node;

    private int offset = -1;

    /**
     * Create a node/offset pair representing a position in the Model.
     * 
     * @param node
     *                  The node in the model
     * @param offset
     *                  An offset within the node. The semantic of this parameter
     *                  depends on the type of the node.
     */
    public ModelBounds(ModelNode node, int offset) {
        this.node = node;
        this.offset = offset;
    }

    /**
     * Adjust bounds, so that neither endpoint sits in the middle of a TextNode.
     * Text nodes are split at the endpoints and the given objects are updated.
     * 
     * @param p1
     *                  The first endpoint.
     * @param p2
     *                  The second endpoint.
     * @return
     *                  An array of two ModelBounds objects, in the order of the arguments.
     */
    public static ModelBounds[] normalize(ModelBounds p1, ModelBounds p2) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        // Both arguments are changed in place and returned in argument order; if either is null,
        // both come back untouched.
        ModelBounds[] r = new ModelBounds[2];
        r[0] = p1;
        r[1] = p2;

        if (p1 != null && p2 != null) {
            TextNode leftNode = null;
            TextNode rightNode = null;

            NodePath np1 = new NodePath(p1);
            NodePath np2 = new NodePath(p2);

            // Endpoints are handled left to right by document position, whichever order they were
            // passed in.
            boolean p1LeftOfP2 = np2.greaterThan(np1);

            ModelBounds left;
            ModelBounds right;

            if (p1LeftOfP2) {
                left = p1;
                right = p2;
            } else {
                left = p2;
                right = p1;
            }

            ModelNode leftModelNode = left.getNode();
            int leftOffset = left.getOffset();            
            int rightOffset = right.getOffset();

            if (leftModelNode instanceof TextNode && leftOffset > 0) {
                leftNode = (TextNode)leftModelNode;
                // Only an offset strictly inside the text splits; 0 or the full length already
                // lies on a node boundary.
                if (leftOffset < leftNode.getLength()) {
                    TextNode newLeftNode = 
                        leftNode.split(leftOffset);
                    // The new node holds the text from leftOffset on, so the left endpoint moves
                    // to its start.
                    left.node = newLeftNode;
                    left.offset = 0;

                    // Example: length 10, offsets 3 and 7 in one node; after the split the right
                    // endpoint is offset 4 in the new node.
                    if (leftModelNode == right.getNode()) {
                        right.node = newLeftNode;
                        rightOffset -= leftOffset;
                        right.offset = rightOffset;
                    }
                }
            }

            // Don't do this in the block above, because left and right may
            // point to the same node
            if (rightOffset > -1) {
                ModelNode rightModelNode = right.getNode();
                if (rightModelNode instanceof TextNode) {
                    rightNode = (TextNode)rightModelNode;
                    // As on the left, an offset already at the end of the text causes no split.
                    if (rightOffset < rightNode.getLength()) {
                        rightNode.split(rightOffset);
                        // After the split the node ends at rightOffset, so the endpoint becomes
                        // its end.
                        right.offset = rightNode.getLength();
                    }
                }
            }
            
            if (p1LeftOfP2) {
                r[0] = left;
                r[1] = right;
            } else {
                r[0] = right;
                r[1] = left;
            }
        }
        
        return r;
    }

    public ModelNode getNode() {
        return node;
    }

    public int getOffset() {
        return offset;
    }
}
