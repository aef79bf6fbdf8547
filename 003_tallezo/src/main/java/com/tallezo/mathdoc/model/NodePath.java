package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.util.IndexPath;

/**
 * A root-first sequence of child indices. The last entry may instead be an offset within the node;
 * locate treats it that way.
 */
public class NodePath extends IndexPath implements Comparable{

    public NodePath(){
        super();
    }

    public NodePath(NodePath p){
        super(p);
    }

    /**
     * Builds the path of child indices leading from {@code node} (or from the
     * root when {@code node} is null) down to {@code peer}.
     *
     * @param node   CompositeModel
     * @param peer   ModelNode
     */
    public NodePath(CompositeModel node, ModelNode peer)
      throws NoReadAccessException {
        super();
        CompositeModel parent = null;

        // Terminate when we've reached the root or have no parent
        parent = peer.getParent();
        // The walk stops on reaching node, which adds no entry of its own, or at the root. If node
        // is not an ancestor of peer, the walk runs up to the root. A null peer throws
        // NullPointerException.
        while(parent != null && peer != node) {
            int index = parent.indexOf(peer);
            // A child that its parent does not list adds no entry, so the path skips that level.
            if (index >= 0) {
                // Push the child's position onto the stack
                this.push(index);
            }

            // Iterate to the parent
            peer = parent;
            parent = peer.getParent();
        }

        // Now reverse the order of elements in the array.
        for (int i = 0, last = this.size - 1; i < last; i++, last--){
            // Entries were pushed leaf-first. For example, pushing 2, 0, 5 becomes 5, 0, 2, root
            // first.
            int tmpVal = this.indices[i];
            this.indices[i] = this.indices[last];
            this.indices[last] = tmpVal;
        }
    }

    public NodePath(ModelNode node) throws NoReadAccessException {
        this(null, node);
    }

    /**
     * Builds the path to the location's node, then appends the offset as the final entry.
     */
    public NodePath(NodeLocation location)
      throws NoReadAccessException {
        this(location.getNode());
        int offset = location.getOffset();
        this.push(offset);
    }

    /**
     * Returns the longest shared leading run of entries. For example, [1,4,2] and [1,4,7,3] give
     * [1,4]. A null argument gives an empty path.
     */
    public static NodePath commonPrefix(NodePath path1, NodePath path2) {
        NodePath result = new NodePath();

        if (path1 != null && path2 != null) {
            // Cloning means the trimming pops leave the callers' paths untouched.
            NodePath p1 = (NodePath) path1.clone();
            NodePath p2 = (NodePath) path2.clone();

            // adjust the length of the paths to make them equal
            while (p1.depth() > p2.depth()) {
                p1.pop();
            }
            while (p2.depth() > p1.depth()) {
                p2.pop();
            }


            for (int i = 0; i < p1.depth(); i++) {
                if (p1.peek(i) == p2.peek(i)) {
                    result.push(p1.peek(i));
                }
                else {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * locate
     *
     * @param document the composite to descend from
     * @return NodeLocation
     */
    public NodeLocation locate(CompositeModel document) throws NoReadAccessException {

        ModelNode item = document;
        int offset = 0;

        // Descent stops when the path ends, at a negative entry, at a non-composite, or at a
        // missing child. In each early stop, that entry becomes the offset. A fully consumed path
        // yields offset 0, and an empty path yields the document itself.
        int depth = this.depth();

        // Descend the tree for each entry in the path
        for (int i = 0; i < depth; i++) {
            int next = this.peek(i);
            if (next < 0) {
                offset = next;
                break;
            }

            if (!(item instanceof CompositeModel)) {
                // The item isn't a composite, we can't descend any further.
                offset = next;
                break;
            }

            // The item is a composite, descend to the next item in the path
            CompositeModel parent = (CompositeModel)item;
            ModelNode child = parent.getChild(next);

            if (child == null) {
                // No next element, the node is gone.
                offset = next;
                break;
            }
            item = child;

        }

        return new NodeLocation(item, offset);
    }

    public NodeLocation locate(DocumentModel doc) throws NoReadAccessException{
        // Throws ClassCastException if doc is not also a CompositeModel.
        return this.locate((CompositeModel)doc);
    }

    public Object clone(){
        return new NodePath(this);
    }
}
