package com.tallezo.pen.util;

/**
 * Priority queue with a fixed capacity. Low values come out first, and once the queue is full a
 * new object only gets in by pushing out an object whose value is worse. Does not implement any of
 * the Collections interfaces.
 */
public class PenPriorityQueue {

    /**
     * Binary min-heap in an array with one slot beyond capacity. Indices 0..size-1 hold the
     * entries, with the smallest value at 0.
     */
    protected Object[] nodeArray = null;
    protected double[] valueArray = null;
    protected int size = 0;

    /** @param capacity maximum number of queued objects */
    public PenPriorityQueue(int capacity) {
        this.nodeArray = new Object[capacity + 1];
        this.valueArray = new double[capacity + 1];
    }

    /**
     * Adds an object with a given value to the queue. Low values mean that the object will be
     * pulled out sooner. An object is only inserted if the queue is not full, or its value is
     * better than the weakest element.
     *
     * @return true if the object was inserted into the queue.
     */
    public boolean push(Object o, double value) {
        if (o == null) return false;

        int weakest = -1;
        boolean inserted = false;

        int t = -1;
        // When not full, the new item goes at the end and sifts up.
        if (size < nodeArray.length - 1) {
            t = size;
            inserted = true;
        } else {
            weakest = nodeArray.length - 1;
            // When full, only the lower half is scanned, because in a min-heap the largest
            // value is always in a leaf.
            for (int i = nodeArray.length - 2; i >= nodeArray.length / 2 - 1; --i) {
                if (valueArray[weakest] < valueArray[i]) {
                    weakest = i;
                }
            }
            // Only a strictly smaller value evicts, so ties are rejected.
            if (valueArray[weakest] > value) {
                t = weakest;
                inserted = true;
            }
        }

        if (inserted) {
            insertAt(o, value, t);
        }
        return inserted;
    }

    private void insertAt(Object val, double value, int i) {
        nodeArray[i] = val;
        valueArray[i] = value;

        while (i > 0) {
            int parent = ((i - 1) >> 1);
            if (valueArray[i] < valueArray[parent]) {
                swap(i, parent);
            }
            i = parent;
        }

        // Size grows only while not full. A replacement keeps the size and clears the spare last
        // slot.
        if (size < nodeArray.length - 1) {
            size++;
        } else {
            nodeArray[nodeArray.length - 1] = null;
        }
    }

    /**
     * Removes and returns the object with the lowest value, or null when the queue is empty.
     */
    public Object pop() {
        Object result = null;
        if (size > 0) {
            result = nodeArray[0];
            nodeArray[0] = null;
            --size;
            // Moves the last entry to the root before it sifts down.
            swap(0, size);
            if (size > 1) {
                int i = 0;
                while (i < size) {
                    int child1 = ((i << 1) + 1);
                    // pick the smaller of the two children if the second one is in range
                    if (child1 < size - 1 && valueArray[child1 + 1] < valueArray[child1]) {
                        ++child1;
                    }

                    if (child1 < size && valueArray[i] > valueArray[child1]) {
                        swap(i, child1);
                        i = child1;
                    } else {
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns the object with the lowest value without removing it, or null when the queue is
     * empty.
     */
    public Object peek() {
        return size > 0 ? nodeArray[0] : null;
    }

    private void swap(int i1, int i2) {
        Object obj = nodeArray[i1];
        nodeArray[i1] = nodeArray[i2];
        nodeArray[i2] = obj;

        double value = valueArray[i1];
        valueArray[i1] = valueArray[i2];
        valueArray[i2] = value;
    }

    public boolean isEmpty() {
        return (size == 0);
    }
}
