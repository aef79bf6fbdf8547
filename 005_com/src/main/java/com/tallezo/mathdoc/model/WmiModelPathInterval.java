package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

/**
 * An interval of the document model between two model paths. Each path leads
 * from the document root to a model and ends with an offset in that model (a
 * character offset in a text model, a child index in a composite model, -1 for
 * the end of the model), as built by {@link WmiModelPath#WmiModelPath(WmiModelPosition)}.
 *
 * @see #walkInterval(WmiMathDocumentModel, WmiModelPathWalker)
 */
public class WmiModelPathInterval {

    /**
     * The purpose of this interface is to provide a visitor for
     * flagging models.
     */
    public interface WmiModelPathWalker {
        /**
         * Called for each model that the interval reaches, in document order,
         * a parent before its children.
         *
         * @param model the visited model
         * @param fullyCovered true if the whole model lies within the interval,
         * false if only a part of it does (an ancestor of an end of the interval,
         * or a text model that an end of the interval splits)
         */
        void visitModel(WmiModel model, boolean fullyCovered);
    }

    private WmiModelPath lowerBound;

    private WmiModelPath upperBound;

    /**
     * @param lowerBound the path to the start of the interval
     * @param upperBound the path to the end of the interval
     */
    public WmiModelPathInterval(WmiModelPath lowerBound, WmiModelPath upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * @return the path to the start of the interval
     */
    public WmiModelPath getLowerBound() {
        return lowerBound;
    }

    /**
     * @return the path to the end of the interval
     */
    public WmiModelPath getUpperBound() {
        return upperBound;
    }

    /**
     * Visits every model of the document that the interval reaches: the root,
     * the ancestors of both ends, and everything between the ends with all its
     * descendants. A null bound leaves that side of the interval open.
     *
     * @param document the document the paths lead into
     * @param walker the visitor told of each model
     */
    public void walkInterval(WmiMathDocumentModel document, WmiModelPathWalker walker) throws WmiNoReadAccessException {
        walk(document, lowerBound, 0, upperBound, 0, walker);
    }

    /**
     * Walks the subtree of model. start (from index startDepth on) is the rest of
     * the start path inside this model, or null if the interval starts before it;
     * end likewise for the end of the interval.
     */
    private void walk(WmiModel model, WmiModelPath start, int startDepth, WmiModelPath end, int endDepth,
                      WmiModelPathWalker walker) throws WmiNoReadAccessException {
        walker.visitModel(model, isAtStart(start, startDepth) && isAtEnd(model, end, endDepth));

        if (!(model instanceof WmiCompositeModel)) {
            return;
        }
        WmiCompositeModel composite = (WmiCompositeModel) model;
        int count = composite.getChildCount();

        // The first child reached and whether the start path goes on into it.
        int first = 0;
        boolean startGoesOn = false;
        if (start != null && startDepth < start.depth()) {
            first = start.peek(startDepth);
            startGoesOn = startDepth + 1 < start.depth();
            if (first < 0) {
                // An offset of -1 is the end of the model: no child follows the start.
                first = count;
            }
        }

        // The last child reached and whether the end path goes on into it. An end
        // offset in a composite counts the children before it.
        int last = count - 1;
        boolean endGoesOn = false;
        if (end != null && endDepth < end.depth()) {
            int index = end.peek(endDepth);
            endGoesOn = endDepth + 1 < end.depth();
            if (index >= 0) {
                last = endGoesOn ? index : index - 1;
            }
        }
        if (last > count - 1) {
            last = count - 1;
        }

        for (int i = Math.max(first, 0); i <= last; i++) {
            WmiModel child = composite.getChild(i);
            if (child != null) {
                walk(child,
                     (startGoesOn && i == first) ? start : null, startDepth + 1,
                     (endGoesOn && i == last) ? end : null, endDepth + 1,
                     walker);
            }
        }
    }

    /**
     * True if the start path (from startDepth on) lies at the very beginning of its model.
     */
    private static boolean isAtStart(WmiModelPath start, int startDepth) {
        if (start != null) {
            for (int i = startDepth; i < start.depth(); i++) {
                if (start.peek(i) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True if the end path (from endDepth on) lies at the very end of model.
     */
    private static boolean isAtEnd(WmiModel model, WmiModelPath end, int endDepth) throws WmiNoReadAccessException {
        if (end == null) {
            return true;
        }
        WmiModel current = model;
        for (int i = endDepth; i < end.depth(); i++) {
            int index = end.peek(i);
            if (index < 0) {
                return true;
            }
            boolean isOffset = i == end.depth() - 1;
            if (isOffset) {
                return index >= lengthOf(current);
            }
            if (!(current instanceof WmiCompositeModel)) {
                return false;
            }
            WmiCompositeModel composite = (WmiCompositeModel) current;
            if (index != composite.getChildCount() - 1) {
                return false;
            }
            current = composite.getChild(index);
        }
        return true;
    }

    /**
     * The offset at the end of a model: its text length, its child count, or 1
     * for any other leaf.
     */
    private static int lengthOf(WmiModel model) throws WmiNoReadAccessException {
        if (model instanceof WmiTextModel) {
            return ((WmiTextModel) model).getLength();
        }
        if (model instanceof WmiCompositeModel) {
            return ((WmiCompositeModel) model).getChildCount();
        }
        return 1;
    }
}
