package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.util.Arrays;

/**
 * An ordered list of indices that gives a position in a tree, with the root at depth 0. Only the
 * first size slots of indices are in use.
 */
public abstract class IndexPath implements Cloneable, Comparable {

    protected int[] indices;
    protected int size = 0;

    /**
     * Create an empty IndexPath
     */
    protected IndexPath() {
        this.ensureCapacity(10);
    }


    /**
     * Copy the contents of another IndexPath
     */
    protected IndexPath(IndexPath p) {
        // The copy's array is exactly size long. An empty source gives a zero-length array, and
        // push grows it through ensureCapacity.
        this.size = p.size;
        this.indices = new int[size];
        System.arraycopy(p.indices, 0, this.indices, 0, this.size);
    }


    /**
     * Ensure that the internal index array can hold elements of length
     * 'capacity'
     */
    private void ensureCapacity(int capacity) {
        if (this.indices == null) {
            this.indices = new int[capacity];
        } else if (this.indices.length < capacity) {
            // Capacity grows by half, for example 10 to 15. When that is still too small, as with
            // length 0 or 1, the requested capacity is used instead.
            int newCap = (int)(1.5f * (float)this.indices.length);
            if (newCap < capacity) {
                newCap = capacity;
            }
            int[] newIndices = new int[newCap];
            System.arraycopy(this.indices, 0, newIndices, 0, this.indices.length);
            this.indices = newIndices;
        }
    }


    /**
     * Returns the depth of the IndexPath, which is the number of elements in
     * this IndexPath
     *
     * @return the depth of this IndexPath
     */
    public int depth() {
        return this.size;
    }


    /**
     * Compares two IndexPath's, returning true if this path is 'after'
     * (numerically greater than) the specified path.
     * <p>
     * Note that if the two paths are otherwise equal, but different lengths,
     * the longer path is considered to be "greater", since it is depth first.
     * A path of
     * <p>
     * 0
     * <p>
     * is <i>before </i> a path of
     * <p>
     * 0,1,2
     * <p>
     * In essence, this is comparing the tree semantics of the path elements,
     * beyond just the string value
     *
     * @param p the IndexPath to compare to
     * @return true if this path is cardinally greater than the specified path
     * otherwise returns false.
     */
    public boolean greaterThan(IndexPath p) {
        int cmp = this.compareTo(p);
        // this handles the tree semantics case from the description
        if (cmp == 0 && this.size > p.depth()) {
            cmp = 1;
        }
        return cmp > 0;
    }


    /**
     * Increments the top of the indices, so the path points to the next
     * entry at the level of this path.
     */
    public void next() {
        if (this.size > 0) {
            // There is no bound check. prev on 0 gives -1, which compareTo treats as undefined.
            this.indices[this.size - 1]++;
        }
    }


    /**
     * Decrements the top of the indices, so the path points to the previous
     * entry at the level of this path.
     */
    public void prev() {
        if (this.size > 0) {
            this.indices[this.size - 1]--;
        }
    }

    /**
     * Return the element at the specified location in this IndexPath
     *
     * @param depth the depth location in the IndexPath, with 0 corresponding to the root
     * @return the element at the specified depth, or -1 if this IndexPath does
     * not have that depth
     */
    public int peek(int depth) {
        int elem = -1;
        if (depth >= 0 && depth < this.size) {
            elem = this.indices[depth];
        }
        return elem;
    }


    /**
     * Set the element at the specified location in this IndexPath
     *
     * @param depth the depth location in the IndexPath, with 0 corresponding to
     *              the root
     * @param elem  the element value to set at the specified depth
     *              <p>
     *              this method silently does nothing if either depth doesn't exist in
     *              this IndexPath or elem is negative
     */
    public void poke(int depth, int elem) {
        // Negative values are refused here, though push and prev can still produce them.
        if (depth >= 0 && depth < this.size && elem >= 0) {
            this.indices[depth] = elem;
        }
    }


    /**
     * Remove last element of the IndexPath and return its value
     *
     * @return the value of the element at the end of the path
     */
    public int pop() {
        int elem = this.top();
        if (this.size > 0) {
            this.size--;
        }
        return elem;
    }


    /**
     * Return the last element of the IndexPath
     *
     * @return the value of the last element in the path
     */
    public int top() {
        // Returns -1 when the path is empty.
        return this.peek(this.size - 1);
    }


    /**
     * Add an element to the end of the IndexPath
     *
     * @param elem the element to add
     */
    public void push(int elem) {
        this.ensureCapacity(this.size + 1);
        this.indices[this.size++] = elem;
    }


    /**
     * Compares two IndexPaths element-wise over their common depth; lengths
     * beyond that are ignored. A negative (undefined) element sorts after any
     * defined element.
     *
     * @param p the IndexPath to compare to
     * @return 0 if the elements over the common depth match, otherwise the
     *         result of the first differing element
     */
    public int compareTo(Object o) {
        IndexPath p = (IndexPath) o;
        int minDepth = Math.min(this.size, p.size);
        int cmp = 0;
        for (int i = 0; i < minDepth && cmp == 0; i++) {
            // An undefined (negative) element sorts after any defined one. For defined elements
            // only the sign of the difference matters, e.g. [2,5] against [2,3] gives 2.
            if (p.peek(i) < 0) {
                cmp = (this.peek(i) < 0) ? 0 : -1; // 0 if both undefined, -1 otherwise
            } else if (this.peek(i) < 0) { // it is < 0 but don't care about the value
                cmp = 1;
            } else {
                cmp = this.peek(i) - p.peek(i);
            }
        }
        return cmp;
    }


    public boolean equals(Object o) {
        boolean eq = false;
        if (o instanceof IndexPath) {
            IndexPath p = (IndexPath) o;
            // Depth is compared as well, because compareTo alone treats [0] and [0,1] as equal.
            eq = this.depth() == p.depth() && this.compareTo(o) == 0;
        }
        return eq;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("path:[");
        for (int i = 0; i < this.size; i++) {
            buf.append(this.indices[i]);
            if (i < this.size - 1) {
                buf.append(",");
            }
        }
        buf.append("]");
        return buf.toString();
    }

    public static IndexPath commonPath(IndexPath a, IndexPath b) {
        IndexPath commonPath = null;
        try {
            if (a != null) {
                // Cloning keeps the subclass type. The size is cleared and the slots zeroed, so
                // the result starts as an empty path of a's class. If a is null the result is
                // null, and if only b is null the result is empty.
                commonPath = (IndexPath) a.clone();

                commonPath.size = 0;
                commonPath.indices = new int[commonPath.indices.length];
            }

            if ((a != null) && (b != null)) {
                // copy so we don't modify the input IndexPath
                a = (IndexPath) a.clone();
                b = (IndexPath) b.clone();

                // even up the path length
                while (a.depth() > b.depth()) {
                    a.pop();
                }
                while (b.depth() > a.depth()) {
                    b.pop();
                }

                // Gather the common depth for both paths
                for (int i = 0; i < a.depth(); i++) {
                    if (a.peek(i) == b.peek(i)) {
                        commonPath.push(a.peek(i));
                    } else {
                        break;
                    }
                }
            }
        } catch (CloneNotSupportedException ex) {
            // A failed clone is reported, and whatever path was built so far is returned, which
            // may be null.
            ExceptionDialog.report(ex);
        }
        return commonPath;

    }
}
