package com.tallezo.pen.util;

/**
 * Priority queue with a fixed capacity. Low values come out first, and once the queue is full a
 * new object only gets in by pushing out an object whose value is worse. Does not implement any of
 * the Collections interfaces.
 * <p>
 * The heap is the bounded priority queue's; this class gives it the names its callers use.
 */
public class PenPriorityQueue extends BoundedPriorityQueue {

    /**
     * The queue's storage under the names that subclasses read: the same arrays as items and
     * priorities. Indices 0..size-1 hold the entries, with the smallest value at 0.
     */
    protected Object[] nodeArray = null;
    protected double[] valueArray = null;

    /** @param capacity maximum number of queued objects */
    public PenPriorityQueue(int capacity) {
        super(capacity);
        this.nodeArray = this.items;
        this.valueArray = this.priorities;
    }

    /**
     * Adds an object with a given value to the queue. Low values mean that the object will be
     * pulled out sooner. An object is only inserted if the queue is not full, or its value is
     * better than the weakest element.
     *
     * @return true if the object was inserted into the queue.
     */
    public boolean push(Object o, double value) {
        return offer(o, value);
    }

    /**
     * Removes and returns the object with the lowest value, or null when the queue is empty.
     */
    public Object pop() {
        return poll();
    }

    /**
     * Returns the object with the lowest value without removing it, or null when the queue is
     * empty.
     */
    public Object peek() {
        return size > 0 ? items[0] : null;
    }
}
