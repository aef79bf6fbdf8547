package com.tallezo.util;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is a min/max heap implementation. It allows for adding
 * values associated with objects, finding and updating the values
 * of objects, and finding the object at the top of the heap.
 *
 * This requires that objects be unique so duplicates are not handled by the min/max heap.
 */

public abstract class Heap {

    /**
     * The array used to implement the heap.
     */
    private ArrayList array = null;
    
    /**
     * Maps each object to its heap entry. As entries store their own index, this
     * gives the position of an object in the array.
     */
    private HashMap inverseMap = null;
    
    /**
     * Abstract method to create a heap entry. HeapMin will return HeapMinEntry
     * while HeapMax will return HeapMaxEntry.
     *
     * @param obj the object corresponding to the value.
     * @return an entry with the access to the value
     */
    protected abstract HeapEntry createHeapEntry(int value, int index, Object obj);
    
    /**
     * Constructor to create a heap.
     * @param initialSize the size of the initial array. This value may change later
     */
    protected Heap(int initialSize) {
        // array holds entries in heap order, and inverseMap finds an object's entry without a
        // search.
        array = new ArrayList(initialSize);
        inverseMap = new HashMap(initialSize);
    }
    
    /**
     * Constructor to create the heap.
     */
    protected Heap() {
        array = new ArrayList();
        inverseMap = new HashMap();
    }
    
    /**
     * Gets the entry at the given index. Does object checking
     * and returns null if index is not valid.
     *
     * @param index  the index to get the heap entry from.
     * @return the heapEntry
     */
    private HeapEntry get(int index) {
        // Out-of-range indices read as null, so missing children count as absent.
        if (index >= 0 && index < array.size())  {
            return (HeapEntry)array.get(index);
        }
        else {
            return null;
        }
    }
    
    /**
     * Sets the given entry into the heap. This methods also
     * updates the index within the entry.
     *
     * @param value  the entry to set
     * @param index  the index to set the entry in
     */
    private void set(HeapEntry value, int index) {
        // An out-of-range index stores nothing, but the entry's index field is still updated.
        if (index >= 0 && index < array.size()) {
            array.set(index, value);
        }
        if (value != null) {
            value.index = index;
        }
    }
    
    /**
     * Gets the parent index on a binary tree.
     * The heap is converted into a binary tree.
     * Ex.
     * <pre>
     *                  0
     *          1               2
     *      3       4       5       6
     *    7   8   9   10  11 12  13  14
     * </pre>
     *
     * @param index  the index to get the index of the parent for.
     * @return the index of the parent.
     */
    private int getParentIndex(int index) {
        if (index == 0) {
            return -1;
        }
        else {
            // Example: 5 and 6 both give 2. The root has no parent.
            return (index-1)>>1;
        }
    }
    
    /**
     * Gets the left child on a binary tree.
     *
     * The heap is converted into a binary tree.
     * Ex.
     * <pre>
     *
     *                  0
     *          1               2
     *      3       4       5       6
     *    7   8   9   10  11 12  13  14
     * </pre>
     *
     *
     * @param index  the index to get the index of the left child for
     * @return the left child index.
     */
    private int getLeftChildIndex(int index) {
        // Example: 2 gives 5, and getRightChildIndex gives 6.
        return (index<<1)+1;
    }
    
    /**
     * Gets the right child on a binary tree.
     * The heap is converted into a binary tree.
     * Ex.
     * <pre>
     *                  0
     *          1               2
     *      3       4       5       6
     *    7   8   9   10  11 12  13  14
     * </pre>
     *
     * @param index  the index to get the right child for
     * @return the right child index.
     */
    private int getRightChildIndex(int index) {
        return (index<<1)+2;
    }
    
    /**
     * Checks to see if the given index contain null or not.
     *
     * @param index  the index to check
     * @return true if the index does not contain an entry, false otherwise
     */
    private boolean isEmpty(int index) {
        return get(index) == null;
    }
    
    /**
     * Swaps the values at two given indices.
     * This method corrects the index within each entry.
     *
     * @param index1  the first index to swap
     * @param index2  the second index to swap.
     */
    private void swap(int index1, int index2) {
        HeapEntry entry1 = get(index1);
        HeapEntry entry2 = get(index2);
        
        set(entry1, index2);
        set(entry2, index1);
    }
    
    /**
     * When inserting a new value into the heap, it is inserted at the end of the array
     * and adjusted to satisfy the 'heap invariant'.
     *
     * For min heap, this means that a parent is smaller than a child.
     * For max heap, this means that a parent is bigger than a child.
     *
     * Basically it will compare against it's parent and see if it should swap.
     * Then it will move to the parent index and compare against it's parent and will continue
     * until there is no swap to be done.
     *
     * @param index the index of the new node inserted.
     */
    private void bubbleUp(int index) {
        
        // If the index is already at the root, then we are done.
        if (index == 0) {
            return;
        }
        int parentIndex = getParentIndex(index);
        HeapEntry parentEntry = get(parentIndex);
        HeapEntry entry = get(index);
        
        // A negative result means the parent ranks below the entry, so the two swap and the check
        // repeats one level up.
        if (parentEntry.compareTo(entry) < 0) {
            swap(index, parentIndex);
            // bubble up again
            bubbleUp(parentIndex);
        }
    }
    
    /**
     * Bubbling down assumes that at least one of it's children are in proper order
     * and only one node needs to bubble down one level and one of the childs can bubble up
     *
     * @param index   the index of the value to bubble down
     */
    private void bubbleDown(int index) {
        
        int leftChildIndex = getLeftChildIndex(index);
        int rightChildIndex = getRightChildIndex(index);
        HeapEntry entry = get(index);
        HeapEntry leftChildEntry = get(leftChildIndex);
        HeapEntry rightChildEntry = get(rightChildIndex);
        
        // The left child is swapped up when it ranks above the entry and the right child does not
        // have to go above both; otherwise the right child is tried. If both children are equal
        // and rank above the entry, the right one is taken.
        if (leftChildEntry != null && leftChildEntry.compareTo(entry) > 0 &&
            (rightChildEntry == null ||
                leftChildEntry.compareTo(rightChildEntry) > 0 ||
                entry.compareTo(rightChildEntry) > 0)) {
            
            // We are placing left child with the current index
            // but if the value, left child is not bigger than the right child, we need
            // to bubble it down further and swap the right child into the current index.
            swap(index, leftChildIndex);
            bubbleDown(leftChildIndex);
        }
        else if (rightChildEntry != null && rightChildEntry.compareTo(entry) > 0) {
            // otherwise the right child belongs above the current entry.
            swap(index, rightChildIndex);
            bubbleDown(rightChildIndex);
        }
    }
    
    public int getValue(Object obj) {
        // Returns -1 when the object is not in the heap.
        int value = -1;
        HeapEntry entry = (HeapEntry)inverseMap.get(obj);
        if (entry != null) {
            value = entry.value;
        }
        return value;
    }
    
    public boolean setValue(Object obj, int value) {
        HeapEntry entry = (HeapEntry)inverseMap.get(obj);
        if (entry != null) {
            // The top value is read before and after the change so the result tells whether it
            // changed. A new top object with the same value still gives false.
            int oldVal = extractTopValue();
            entry.value = value;
            // The changed entry moves up if it now ranks above its parent, and down otherwise. The
            // root has no parent, so it can only move down.
            HeapEntry parentEntry = get(getParentIndex(entry.index));
            if (parentEntry != null && parentEntry.compareTo(entry) < 0) {
                bubbleUp(entry.index);
            }
            else {
                bubbleDown(entry.index);
            }
            return oldVal != extractTopValue();
        }
        return false;
    }
    
    /**
     * Checks to see if this contains the given object.
     * @param obj  the object to check
     * @return true if the object is in the heap, false otherwise
     */
    public boolean contains(Object obj) {
        // Membership is taken from the map, not the array.
        return inverseMap.containsKey(obj);
    }
    
    /**
     * Returns the top of the heap without removing the value.
     *
     * @return the top of the heap, could be min or max depending on the implementation.
     */
    protected Object extractTop() {
        HeapEntry entry = get(0);
        Object obj = null;
        if (entry != null) {
            obj = entry.obj;
        }
        return obj;
    }
    
    /**
     * Returns -1 on an empty heap.
     */
    protected int extractTopValue() {
        HeapEntry entry = get(0);
        int value = -1;
        if (entry != null) {
            value = entry.value;
        }
        return value;
    }
    
    /**
     * Removes the given object from the heap.
     *
     * @param obj the object to remove
     */
    public boolean remove(Object obj) {
        HeapEntry entry = (HeapEntry)inverseMap.get(obj);
        if (entry != null) {
            // As in setValue, the result compares top values, not top objects.
            int oldVal = extractTopValue();
            inverseMap.remove(obj);
            int index = entry.index;
            set(null, index);
            int oldIndex = index;
            int leftIndex = 0;
            while (!isEmpty(leftIndex = getLeftChildIndex(index))) {
                int rightIndex = getRightChildIndex(index);
                if (!isEmpty(rightIndex) && get(rightIndex).compareTo(get(leftIndex)) > 0) {
                    leftIndex = rightIndex;
                }
                swap(index, leftIndex);
                index = leftIndex;
            }
            
            if (index >= 0 && index < array.size()) {
                int lastIndex = array.size() - 1;
                set(get(lastIndex), index);
                array.remove(lastIndex);
                if (index < lastIndex) {
                    bubbleUp(index);
                }
            }
            bubbleDown(oldIndex);
            return oldVal != extractTopValue();
        }
        return false;
    }
    
    /**
     * Removes all elements from the heap.
     */
    public void clear() {
        // Both structures are cleared together so that lookups by object stay in line with the
        // array.
        array.clear();
        inverseMap.clear();
    }
    
    /**
     * Adds the given int value with the associated object.
     *
     * @param value  the value to add
     * @param obj  the object associated with the value
     */
    public boolean add(Object obj, int value) {
        int oldVal = -1;
        // The new entry starts at the end of the array and bubbles up.
        int index = array.size();
        if (index != 0) {
            oldVal = extractTopValue();
        }
        HeapEntry newEntry = createHeapEntry(value, index, obj);
        array.add(newEntry);
        // Objects are map keys, so each must be added only once.
        inverseMap.put(obj, newEntry);
        bubbleUp(index);
        // The first entry always counts as a change of top.
        if (index != 0)
            return oldVal != extractTopValue();
        return true;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        toString(0, 0, sb);
        return sb.toString();
    }
    
    /**
     * Pre-order walk with four spaces of indent per level, left subtree before right.
     */
    private void toString(int index, int level, StringBuffer sb) {
        if (!isEmpty(index)) {
            for (int i = 0; i < level; i++) {
                sb.append("    ");
            }
            HeapEntry entry = get(index);
            sb.append(entry.value + " " + entry.obj + "\n");
            
            toString(getLeftChildIndex(index), level + 1, sb);
            toString(getRightChildIndex(index), level + 1, sb);
        }
    }
    
    static public class HeapMin extends Heap {
        public HeapMin() {
            super();
        }
        
        public HeapMin(int initialSize) {
            super(initialSize);
        }
        
        protected HeapEntry createHeapEntry(int value, int index, Object obj) {
            return new HeapMinEntry(value, index, obj);
        }
        
        public Object extractMin() {
            return extractTop();
        }
        
        public int extractMinValue() {
            return extractTopValue();
        }
        
        /**
         * An entry to put within the heap array that contains the value and the object.
         */
        private static class HeapMinEntry extends HeapEntry {
            private HeapMinEntry(int value, int index, Object obj) {
                super(value, index, obj);
            }
            
            /**
             * A smaller value returns 1 and so ranks above; 3 against 7 gives 1.
             */
            public int compareTo(Object other) {
                HeapEntry entry = (HeapEntry)other;
                if (this.value < entry.value) {
                    return 1;
                }
                else if (this.value > entry.value) {
                    return -1;
                }
                else {
                    return 0;
                }
            }
        }
    }
    
    static public class HeapMax extends Heap {
        public HeapMax() {
            super();
        }
        
        public HeapMax(int initialSize) {
            super(initialSize);
        }
        
        protected HeapEntry createHeapEntry(int value, int index, Object obj) {
            return new HeapMaxEntry(value, index, obj);
        }
        
        public Object extractMax() {
            return extractTop();
        }
        
        public int extractMaxValue() {
            return extractTopValue();
        }
        
        /**
         * An entry to put within the heap array that contains the value and the object.
         */
        private static class HeapMaxEntry extends HeapEntry {
            private HeapMaxEntry(int value, int index, Object obj) {
                super(value, index, obj);
            }
            
            /**
             * A larger value returns 1 and so ranks above; 7 against 3 gives 1.
             */
            public int compareTo(Object other) {
                HeapEntry entry = (HeapEntry)other;
                if (this.value > entry.value) {
                    return 1;
                }
                else if (this.value < entry.value) {
                    return -1;
                }
                else {
                    return 0;
                }
            }
        }
    }
    
    /**
     * An entry to put within the heap array that contains the value and the object.
     */
    abstract static protected class HeapEntry implements Comparable {
        /**
         * The value that the object represents.
         */
        public int value;
        /**
         * Must equal the entry's position in array; set and swap keep it in step.
         */
        public int index;
        public Object obj;
        
        protected HeapEntry(int value, int index, Object obj) {
            this.value = value;
            this.index = index;
            this.obj = obj;
        }
        
        /**
         * A positive result means this entry belongs above other. HeapMin ranks smaller values
         * higher, and HeapMax ranks larger ones higher.
         */
        public abstract int compareTo(Object other);
    }
}
