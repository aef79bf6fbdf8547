package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.util.WmiSearchVisitor;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Depth first and ancestor searches over a tree of items of type T (models or
 * views). The tree is reached only through a TraversalOperation, and items are
 * selected with MatchConditions.
 *
 * <p>The depth first order visits an item before its children, and the children
 * first to last (FORWARDS) or last to first (BACKWARDS). An item that matches
 * the leaf condition is treated as a leaf: it is itself visited, but its
 * children are not.</p>
 *
 * @param <T> the type of the tree's items
 */
public class NewSearchAlgorithms<T> {

    /**
     * The order in which the children of an item are taken.
     */
    public enum SearchDirection {
        FORWARDS,
        BACKWARDS
    }

    public static final SearchDirection FORWARDS = SearchDirection.FORWARDS;

    public static final SearchDirection BACKWARDS = SearchDirection.BACKWARDS;

    /**
     * A test on a single item of the tree.
     */
    public interface MatchCondition<E> {
        /**
         * @param item the item to test, never null
         * @return true if the item matches
         */
        boolean matchesCondition(E item);
    }

    /**
     * Access to the structure of the tree.
     */
    public interface TraversalOperation<E> {
        int getChildCount(E item) throws WmiNoReadAccessException;

        /**
         * The index of the item within its parent, the index under which getChild returns it.
         */
        int indexOf(E item) throws WmiNoReadAccessException;

        E getParent(E item) throws WmiNoReadAccessException;

        E getChild(E item, int index) throws WmiNoReadAccessException;
    }

    /**
     * Finds the next item within root, in depth first order, that matches condition. With a null
     * startItem the search starts with root itself; with root as startItem it starts with root's
     * first child; otherwise it starts after startItem and its subtree, so feeding each result
     * back in as startItem moves the search on past it.
     *
     * @return the matching item, or null if there is none
     */
    public T depthFirstFindNext(T root, T startItem, MatchCondition<T> condition, MatchCondition<T> leafCondition,
                                TraversalOperation<T> ops, SearchDirection dir) throws WmiNoReadAccessException {
        T item;
        if (startItem == null) {
            item = root;
        } else if (startItem == root) {
            item = successor(root, root, leafCondition, ops, dir);
        } else {
            item = nextSibling(root, startItem, ops, dir);
        }
        while (item != null && !matches(condition, item)) {
            item = successor(root, item, leafCondition, ops, dir);
        }
        return item;
    }

    /**
     * Walks the tree below top in depth first order and passes each item that matches
     * matchCondition (every item if it is null) to the visitor. A visitor result of
     * SEARCH_NO_DEEPER skips the item's children, SEARCH_FINISHED ends the walk.
     *
     * @return WmiSearchVisitor.SEARCH_FINISHED if the visitor ended the walk, otherwise
     * WmiSearchVisitor.SEARCH_CONTINUE
     */
    public int depthFirstVisit(T top, MatchCondition<T> matchCondition, MatchCondition<T> leafCondition,
                               TraversalOperation<T> ops, SearchDirection dir, WmiSearchVisitor visitor)
        throws WmiNoReadAccessException {
        int result = WmiSearchVisitor.SEARCH_CONTINUE;
        if (top != null) {
            if (matchCondition == null || matchCondition.matchesCondition(top)) {
                result = visitor.visitMatch(top);
            }
            if (result == WmiSearchVisitor.SEARCH_FINISHED) {
                return result;
            }
            boolean descend = result == WmiSearchVisitor.SEARCH_CONTINUE
                && (leafCondition == null || !leafCondition.matchesCondition(top));
            result = WmiSearchVisitor.SEARCH_CONTINUE;
            if (descend) {
                // The count is read again after each child, since a visitor may change the tree.
                for (int i = 0; i < ops.getChildCount(top); i++) {
                    int index = (dir == BACKWARDS) ? ops.getChildCount(top) - 1 - i : i;
                    result = depthFirstVisit(ops.getChild(top, index), matchCondition, leafCondition, ops, dir, visitor);
                    if (result == WmiSearchVisitor.SEARCH_FINISHED) {
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Finds the nearest ancestor of item (not item itself) that matches condition.
     *
     * @return the matching ancestor, or null if there is none
     */
    public T ancestorFindNext(T item, MatchCondition<T> condition, TraversalOperation<T> ops)
        throws WmiNoReadAccessException {
        T ancestor = (item == null) ? null : ops.getParent(item);
        while (ancestor != null && !matches(condition, ancestor)) {
            ancestor = ops.getParent(ancestor);
        }
        return ancestor;
    }

    /**
     * Iterates over the items below top, in depth first order, that match the condition.
     * A failure to read the tree is logged and ends the iteration.
     */
    public class DepthFirstForwardIterator implements Iterator<T> {
        private final T top;
        private final MatchCondition<T> condition;
        private final MatchCondition<T> leafCondition;
        private final TraversalOperation<T> ops;
        private final SearchDirection dir;
        private T current = null;
        private T pending = null;
        private boolean started = false;

        public DepthFirstForwardIterator(T top, MatchCondition<T> condition, MatchCondition<T> leafCondition,
                                         TraversalOperation<T> ops, SearchDirection dir) {
            this.top = top;
            this.condition = condition;
            this.leafCondition = leafCondition;
            this.ops = ops;
            this.dir = dir;
        }

        public boolean hasNext() {
            if (pending == null && (!started || current != null)) {
                try {
                    // The walk goes on into the children of the last result, so nested matches
                    // are found too. A top that is itself a leaf marks the level whose
                    // descendants are wanted: it is not a result, and its children are searched.
                    T item = started ? successor(top, current, leafCondition, ops, dir)
                        : (leafCondition != null && leafCondition.matchesCondition(top) ? successor(top, top, null, ops, dir) : top);
                    while (item != null && !matches(condition, item)) {
                        item = successor(top, item, leafCondition, ops, dir);
                    }
                    pending = item;
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                    pending = null;
                }
                started = true;
                if (pending == null) {
                    current = null;
                }
            }
            return pending != null;
        }

        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            current = pending;
            pending = null;
            return current;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Iterates over the ancestors of an item (nearest first) that match the condition.
     * A failure to read the tree is logged and ends the iteration.
     */
    public class AncestorIterator implements Iterator<T> {
        private final MatchCondition<T> condition;
        private final TraversalOperation<T> ops;
        private T current;
        private T pending = null;

        public AncestorIterator(T item, MatchCondition<T> condition, TraversalOperation<T> ops) {
            this.current = item;
            this.condition = condition;
            this.ops = ops;
        }

        public boolean hasNext() {
            if (pending == null && current != null) {
                try {
                    pending = ancestorFindNext(current, condition, ops);
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                    pending = null;
                }
                if (pending == null) {
                    current = null;
                }
            }
            return pending != null;
        }

        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            current = pending;
            pending = null;
            return current;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    private boolean matches(MatchCondition<T> condition, T item) {
        return condition == null || condition.matchesCondition(item);
    }

    /**
     * The item after item in depth first order within root: its first child (unless it counts
     * as a leaf), else the next item after its subtree.
     */
    private T successor(T root, T item, MatchCondition<T> leafCondition, TraversalOperation<T> ops, SearchDirection dir)
        throws WmiNoReadAccessException {
        int count = ops.getChildCount(item);
        if (count > 0 && (leafCondition == null || !leafCondition.matchesCondition(item))) {
            int index = (dir == BACKWARDS) ? count - 1 : 0;
            T child = ops.getChild(item, index);
            // A child that its own parent holds at another place (moved there part way through Merge
            // Cells) is walked there only: entering it here would climb out through that parent and
            // come back to item without end. A child without a parent still ends the walk.
            if (ops.getParent(child) == null || ops.indexOf(child) == index) {
                return child;
            }
        }
        return nextSibling(root, item, ops, dir);
    }

    /**
     * The next sibling of item, or of its nearest ancestor below root that has one.
     */
    private T nextSibling(T root, T item, TraversalOperation<T> ops, SearchDirection dir)
        throws WmiNoReadAccessException {
        T node = item;
        while (node != null && node != root) {
            T parent = ops.getParent(node);
            if (parent == null) {
                break;
            }
            int at = ops.indexOf(node);
            if (at < 0) {
                // A node that its parent no longer holds (a tree part way through an undo) ends
                // the walk, as a node without a parent does.
                break;
            }
            int index = at + ((dir == BACKWARDS) ? -1 : 1);
            if (index >= 0 && index < ops.getChildCount(parent)) {
                return ops.getChild(parent, index);
            }
            node = parent;
        }
        return null;
    }
}
