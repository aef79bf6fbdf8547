package com.tallezo.pen.recognition.model.structural.geometric;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.io.xml.recognition.PenStructuralBoxXMLExportFormatter;
import com.tallezo.pen.model.PenCompositeBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.util.PenBoundingBoxUtil;
import com.tallezo.util.WmiException;

import java.awt.Rectangle;
import java.io.StringWriter;

/**
 * This is the structural box, which includes nodes for structures such as
 * <code>Horizontal Run Boxes</code> and <code>Script Boxes</code>. The actual
 * set is determined both by the strategies being used and by the parsers.
 */
public class PenStructuralBoxModel extends PenCompositeBoxModel {

    /**
     * Fixed at construction; it decides both the reported tag and the axis used when sorting
     * children.
     */
    private WmiModelTag tag = null;

    /**
     * Creates an empty model.
     *
     * @param context the model context for this model.
     */
    PenStructuralBoxModel(WmiMathDocumentModel context, WmiModelTag tag) {
        super(context);
        this.tag = tag;
    }

    /**
     * Creates a model with specified bounds.
     *
     * @param context the model context for this model.
     * @param bounds  the bounding rectangle.
     */
    PenStructuralBoxModel(WmiMathDocumentModel context, WmiModelTag tag, Rectangle bounds) {
        this(context, tag);
        // Set after delegation so the bounds are not reset by the two-argument constructor path.
        this.bounds = bounds;
    }

    /**
     * Return the tag for this model.
     *
     * @return the model tag.
     */
    public WmiModelTag getTag() {
        return tag;
    }

    /**
     * Sort the box children.
     *
     * @param recursive sort recursively.
     */
    public void sortChildren(boolean recursive) throws WmiNoWriteAccessException {

        try {

            WmiModel[] children = getChildren();
            // Vertical run boxes pass 1 to the sorter and every other tag passes 0, so a box's
            // sort direction follows its tag alone.
            PenBoundingBoxUtil.sortBoundingBoxes(children, tag == PenModelTag.VERTICAL_RUN_BOX ? 1 : 0);

            // sort the children's children
            if (recursive) {
                // Only structural box children are descended into; any other child keeps the place
                // the sort gave it.
                for (int i = 0; i < getChildCount(); i++) {
                    if (children[i] instanceof PenStructuralBoxModel) {
                        PenStructuralBoxModel child = (PenStructuralBoxModel) children[i];
                        child.sortChildren(true);
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            // A read failure is logged rather than rethrown, so the caller cannot tell a partial
            // sort from a complete one.
            WmiErrorLog.log(e);
        }
    }

    /**
     * @see com.tallezo.mathdoc.model.WmiAbstractModel#toString()
     */
    public String toString() {

        StringBuffer buf = null;
        // The lock is tried without waiting, so toString never blocks; on failure the inherited
        // string plus a note is returned.
        if (WmiModelLock.readLock(this, false)) {
            try {
                PenStructuralBoxXMLExportFormatter xmlFormatter = new PenStructuralBoxXMLExportFormatter();
                StringWriter sw = new StringWriter();
                xmlFormatter.format(sw, this);
                buf = sw.getBuffer();
            } catch (WmiException e) {
                System.out.println("exception in PenStructuralBox.toString()");
                e.printStackTrace();
                buf = new StringBuffer();
                buf.append(super.toString());
                buf.append(" (XML output failed: " + e + ")");
            } finally {
                // Released only in the branch that acquired the lock.
                WmiModelLock.readUnlock(this);
            }
        } else {
            buf = new StringBuffer();
            buf.append(super.toString());
            buf.append(" (XML output failed: could not acquire read lock)");
        }

        return buf.toString();
    }

}
