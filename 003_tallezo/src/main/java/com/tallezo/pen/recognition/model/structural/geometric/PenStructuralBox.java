package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.io.xml.recognition.IndentingWriter;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.util.RectangleUtil;
import com.tallezo.util.WmiException;

import java.io.StringWriter;

/**
 * This is a general structure construction node.  It can decorate any other node type
 * with a type attribute and acts as a catch-all for nodes that serve only to group
 * sub-structures of strokes in the parse tree.
 */
public class PenStructuralBox extends BoundedContainer {

    /**
     * Fixed at construction and returned by getType, so one class serves every structural type.
     * The constructor is package-private; boxes come from StructuralBoxFactory or subclasses.
     */
    private ModelType boxType = null;


    /**
     * Construct a geometric box of a specific model type.
     * @param d the document model shared by all nodes.
     * @param type the structural type of this node.
     */
    PenStructuralBox(DocumentModel d, ModelType type) {
        super(d);
        this.boxType = type;
    }

    /**
     * {@inheritDoc}
     */
    public ModelType getType() {
        return this.boxType;
    }

    /**
     * Sort this box's children: with key 1 if the box represents a vertical run,
     * otherwise with key 0.
     *
     * If the 'recurse' flag is true, this will recursively sort all children that are
     * PenStructuralBoxes.
     */
    public void applyOrientation(boolean recurse) throws NoWriteAccessException {
        try {
            ModelNode[] children = getChildArray();
            // Only VERTICAL_RUN selects key 1; every other type, HORIZONTAL_RUN included, sorts
            // with key 0.
            RectangleUtil.sortByKey(children, (this.boxType == ElementType.VERTICAL_RUN ? 1 : 0));
            if(recurse) {
                // Each nested box is sorted by its own type, so vertical and horizontal runs can
                // be mixed at different depths.
                for(int i = 0; i < getChildCount(); i++) {
                    if(children[i] instanceof PenStructuralBox) {
                        ((PenStructuralBox)children[i]).applyOrientation(true);
                    }
                }
            }
        } catch (NoReadAccessException e) {
            // A read-access failure is reported and ends the sort early; NoWriteAccessException
            // still reaches the caller.
            ExceptionDialog.report(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        StringBuffer buffer = null;

        // A non-blocking attempt; if the lock is not available, the superclass text is returned
        // instead of XML.
        if(ModelLock.acquireRead(this, false)) {
            try {
                IndentingWriter writer = new IndentingWriter();
                StringWriter sw = new StringWriter();
                // Writes the whole subtree, not just this node.
                writer.writeModel(sw, this);
                buffer = sw.getBuffer();
            } catch (WmiException e) {
                System.out.println("exception in PenStructuralBox.toString()");
                e.printStackTrace(); 
                buffer = new StringBuffer();
                buffer.append(super.toString());
                buffer.append(" (XML output failed: " + e +")");
            } finally {
                // Released only on the path where the read lock was acquired.
                ModelLock.releaseRead(this);
            }
        } else {
            buffer = new StringBuffer();
            buffer.append(super.toString());
            buffer.append(" (XML output failed: could not acquire read lock)");
        }

        return buffer.toString();
    }

}
