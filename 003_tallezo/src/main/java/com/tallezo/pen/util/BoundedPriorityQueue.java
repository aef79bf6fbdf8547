package com.tallezo.pen.util;

/** Priority queue with a fixed capacity. Does not implement any of the Collections interfaces.
 */
public class BoundedPriorityQueue {

    /**
     * Binary min-heap in an array with one slot beyond capacity. Indices 0..size-1 hold the
     * entries, with the smallest priority at 0.
     */
    protected Object[] items = null;
    protected double[] priorities = null;
    protected int size = 0;

    /** @param capacity maximum number of queued objects */
    public BoundedPriorityQueue(int capacity) {
        this.items = new Object[capacity + 1];
        this.priorities = new double[capacity + 1];
    }

    /** Add an object with a given priority to the queue.
     *  Low priority values mean that the object will get pulled out sooner.
     *  An object will only be inserted if the queue is not full, or its priority
     *  is better than the weakest element.
     *
     *  @return true if the object was inserted into the queue.
     */
    public boolean offer(Object o, double priority) {
        if (o == null) return false;

        // bottom couple of levels
        int weakest = -1;
        boolean greedy = false;

        int t = -1;
        // When not full, the new item goes at the end and sifts up.
        if (size < items.length - 1) {
            t = size;
            greedy = true;
        } else {
            weakest = items.length - 2;
            // When full, only the lower half is scanned, because in a min-heap the largest
            // priority is always in a leaf.
            for (int i = items.length - 2; i >= items.length / 2 - 1; --i) {
                if (priorities[weakest] < priorities[i]) {
                    weakest = i;
                }
            }
            // Only a strictly smaller priority evicts, so ties are rejected and offer returns
            // false.
            if (priorities[weakest] > priority) {
                // we found somebody less popular than the new item... kick them out.
                t = weakest;
                greedy = true;
            }
        }

        if (greedy) {
            // ok we found a spot. Insert there and sift up.
            insertAt(o, priority, t);
        }
        return greedy;
    }

    private void insertAt(Object val, double priority, int i) {
        items[i] = val;
        priorities[i] = priority;

        while (i > 0) {
            int parent = ((i - 1) >> 1);
            if (parent < 0) break;
            if (priorities[i] < priorities[parent]) {
                swap(i, parent);
            }
            i = parent;
        }

        // Size grows only while not full. A replacement keeps the size and clears the spare last
        // slot.
        if (size < items.length - 1) {
            size++;
        } else {
            items[items.length - 1] = null;
        }
    }

    public Object poll() {
        Object result = null;
        if (size > 0) {
            result = items[0];
            items[0] = null;
            --size;
            // Moves the last entry to the root before it sifts down. The old root was already
            // removed.
            swap(0, size);
            if (size > 1) {
                int i = 0;
                while (i < size) {
                    int child1 = ((i << 1) + 1);
                    // pick the smaller of the two children if the second one is in range
                    if (child1 < size - 1 && priorities[child1 + 1] < priorities[child1]) {
                        ++child1;
                    }

                    if (child1 < size && priorities[i] > priorities[child1]) {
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

    private void swap(int i1, int i2) {
        Object obj = items[i1];
        items[i1] = items[i2];
        items[i2] = obj;

        double priority = priorities[i1];
        priorities[i1] = priorities[i2];
        priorities[i2] = priority;
    }

    public boolean isEmpty() {
        return (size == 0);
    }
}
