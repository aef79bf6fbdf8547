package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.util.Arrays;

/**
 * This is an "abstract" class which represents a path in a tree. The path contains ordered indexes
 * which represent a path from the root to a node in the tree. Each index represents the nth child
 * of a node. The root node corresponds to the first index in the list. The subclass defines precisely
 * how the indices are used. This class is just a container object (implemented as an array) which
 * can be manipulated as a stack.
 * 
 */
public abstract class WmiAncestorPath implements Cloneable, Comparable<WmiAncestorPath> {

    /**
     * An empty path starts with DEFAULT_CAPACITY slots. When it fills, it grows by GROWTH_FACTOR,
     * so capacity runs 10, 15, 22, 33 as pushes continue.
     */
    protected static final int DEFAULT_CAPACITY = 10;
    protected static final float GROWTH_FACTOR = 1.5f;
    /**
     * Selection indicator: nothing is selected.
     * @see WmiAncestorPath#SELECT_PARTIAL
     * @see WmiAncestorPath#SELECT_FULL
     */
    public static final int SELECT_NONE = 0;
    /**
     * Selection indicator: the node and all of its children are selected.
     * @see WmiAncestorPath#SELECT_PARTIAL
     * @see WmiAncestorPath#SELECT_NONE
     */
    public static final int SELECT_FULL = 2;

    /**
     * Selection indicator: the node is partially selected.
     * @see WmiAncestorPath#SELECT_NONE
     * @see WmiAncestorPath#SELECT_FULL
     */
    public static final int SELECT_PARTIAL = 1;

    /**
     * List of the ancestor path
     */
    protected int[] path;

    /**
     * Number of nodes in the path
     */
    protected int length = 0;

    /**
     * Creates an empty path
     */
    protected WmiAncestorPath() {
        // Preallocates DEFAULT_CAPACITY slots, so the first ten pushes never reallocate.
        ensureCapacity(DEFAULT_CAPACITY);
    }

    /**
     * Creates a copy of the specified path
     * @param path the path to copy
     */
    protected WmiAncestorPath(WmiAncestorPath path) {
        this.length = path.length;
        // The copy's array is exactly as long as the source's depth, so the next push grows it. A
        // copy of an empty path has a zero-length array, and its first push grows it to one slot.
        this.path = new int[length];
        System.arraycopy(path.path, 0, this.path, 0, length);
    }

    /**
     * Grows the array if needed so that its capacity is at least the required capacity.
     * @param capacity the minimum size of the array
     */
    private void ensureCapacity(int capacity) {
        if (path == null) {
            path = new int[capacity];
        } else if (path.length < capacity) {
            // grow by the growth factor to avoid copying on every push
            int newCapacity = (int) (path.length * GROWTH_FACTOR);
            // A very small array can grow to less than what is required (0 * 1.5 = 0, 1 * 1.5 =
            // 1), so the requested capacity takes precedence.
            if (newCapacity < capacity) {
                newCapacity = capacity;
            }
            int[] oldPath = path;
            path = new int[newCapacity];
            // The whole old array is copied, including slots beyond length, so stale values are
            // carried over but stay unreachable.
            System.arraycopy(oldPath, 0, path, 0, oldPath.length);
        }
    }

    /**
     * Returns the size of the path
     * @return the length
     */
    public int depth() {
        return length;
    }

    /**
     * Returns true if the specified path is less than this path
     * @param path the path to compare
     * @return true if the specified path is less than this path
     */
    public boolean greaterThan(WmiAncestorPath path) {
        // compareTo only looks at the shared prefix, so a path and its own prefix compare as 0. In
        // that case the deeper path counts as greater: [1,2,3] is greater than [1,2], but [1,2] is
        // not greater than [1,2,3].
        int reverseCompare = this.compareTo(path);
        if (reverseCompare == 0) {
            if (length > path.depth()) {
                reverseCompare = 1;
            }
        }
        return reverseCompare > 0;
    }

    /**
     * Increments the top node in the path
     */
    public void next() {
        // Does nothing on an empty path. There is no lower or upper bound on the value.
        if (length > 0) {
            path[length - 1]++;
        }
    }

    /**
     * Decrements the top node in the path
     */
    public void prev() {
       if (length > 0) {
           path[length -1]--;
       }
    }

    /**
     * Returns the value of a particular index within the ancestor path
     * 
     * @param index   index of the ancestor path to read (0 = root)
     * @return the value of the specified position, -1 if the index is out of range
     */
    public int peek(int index) {
        // Out-of-range indexes return -1. push accepts any int, so a stored -1 reads the same as a
        // missing entry.
        int value = -1;
        if (index >= 0 && index < length) {
            value = path[index];
        }
        return value;
    }

    /**
     * Sets the value of a particular index within the ancestor path
     * 
     * @param index   index of the ancestor path to set (0 = root)
     * @param value   node number of the node on the specified index
     */
    public void poke(int index, int value) {
       // An out-of-range index or a negative value is ignored silently, and the path is left
       // unchanged.
       if (index >= 0 && index < length && value >= 0) {
           path[index] = value;
       }
    }

    /**
     * Remove and return a element from the top of the path
     * @return the element, -1 if no elements exist
     */
    public int pop() {
        // The top is read before length shrinks. The array slot is left as it is until a later
        // push overwrites it.
        int value = top();
        if (length > 0) {
            length--;
        }
        return value;
    }

    /**
     * Return the top value from the path
     * @return the element, -1 if no elements
     */
    public int top() {
        // On an empty path this peeks index -1 and so returns -1.
        return peek(length - 1);
    }

    /**
     * Add a new element onto the path
     * @param value the value to push
     */
    public void push(int value) {
        // Capacity is made sufficient before the write, so path[length] is always in bounds.
        ensureCapacity(length + 1);
        path[length++] = value;
    }

    // The rest of these are utility methods to find the common ancestor
    // between two paths and implements the Comparable interface

    /* (non-Javadoc)
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(WmiAncestorPath o) {
        WmiAncestorPath ancestor = o;

        // Only the first min(depth) entries are compared, so a path and any extension of it
        // compare as 0. A negative entry sorts after every non-negative one, and any two negative
        // entries count as equal.
        int len = Math.min(length, ancestor.length);
        int retVal = 0;
        for (int i = 0; i < len && retVal == 0; i++) {
            if (ancestor.peek(i) < 0) {
                retVal = peek(i) < 0 ? 0 : -1;
            } else if (peek(i) < 0) {
                retVal = 1;
            } else {
                // Both values are non-negative here, so the difference cannot overflow. For
                // example, [2,5] against [2,3] gives 2.
                retVal = peek(i) - ancestor.peek(i);
            }
        }
        return retVal;
    }

    /**
     * Compares two paths and returns true if they are identical
     * @param o the object to compare to
     * @return true if the objects are equal
     */
    public boolean equals(Object o) {
        boolean equal = false;
        if (o instanceof WmiAncestorPath) {
            WmiAncestorPath path = (WmiAncestorPath)o;
            // The depth check is needed because compareTo ignores entries past the shorter path.
            // Without it, [1,2] would equal [1,2,3].
            equal = depth() == path.depth() && compareTo(path) == 0;
        }
        return equal;
    }

    /**
     * Converts the path to a text-based string
     * @return the string version of the path
     */
    public String toString() {
        // Produces, for example, "path:[1,4,2]", or "path:[]" for an empty path.
        StringBuffer buff = new StringBuffer();
        buff.append("path:[");
        for (int i = 0; i < length; i++) {
            buff.append(path[i]);
            if (i < length - 1) {
                buff.append(",");
            }
        }
        buff.append("]");
        return buff.toString();
    }

    /**
     * Get the common path between two paths
     * @param ancestor1 one of the paths
     * @param ancestor2 the other path
     * @return the common path, or <code>null</code> if the path cannot be cloned
     */
    public static WmiAncestorPath commonPath(WmiAncestorPath ancestor1, WmiAncestorPath ancestor2) {

        WmiAncestorPath deepestCommonPath = null;

        try {
            // The result is built from a clone of ancestor1 so that it has the same runtime
            // subclass. It is then emptied before the shared entries are pushed.
            deepestCommonPath = (WmiAncestorPath)ancestor1.clone();
            deepestCommonPath.length = 0;
            deepestCommonPath.path = new int[DEFAULT_CAPACITY];
            Arrays.fill(deepestCommonPath.path, 0);
            if (ancestor1 != null && ancestor2 != null) {
               
                // The inputs are cloned so that the pops below do not shorten the caller's paths.
                ancestor1 = (WmiAncestorPath)ancestor1.clone();
                ancestor2 = (WmiAncestorPath)ancestor2.clone();

                // Both paths are cut to the same depth so the loop below can index either one.
                while (ancestor1.depth() > ancestor2.depth()) {
                    ancestor1.pop();
                }

                while (ancestor2.depth() > ancestor1.depth()) {
                    ancestor2.pop();
                }

                // Stops at the first differing index. For example, [1,4,2] and [1,4,7,0] give
                // [1,4], and paths differing at the root give an empty path.
                for (int i = 0; i < ancestor1.depth(); i++) {
                    if (ancestor1.peek(i) == ancestor2.peek(i)) {
                        deepestCommonPath.push(ancestor1.peek(i));
                    } else {
                        break;
                    }
                }
            }
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the result is whatever was assigned before the failure, which is
            // null if ancestor1 itself could not be cloned.
            WmiErrorLog.log(e);
        }
        return deepestCommonPath;
    }

   

}
