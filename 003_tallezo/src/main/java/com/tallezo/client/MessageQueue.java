package com.tallezo.client;

import java.util.LinkedList;

/**
 * Message queue is a thread-safe queue in which
 * objects are inserted and simultaneously removed
 * when this collection is being read by another thread.
 *
 */
public class MessageQueue {
    private LinkedList items = new LinkedList();

    /**
     * Returns true if no items remain in the queue;
     * otherwise returns false.
     * @return boolean
     */
    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Removes the first object in the list and returns it.
     * @return Object item in queue
     */
    public synchronized Object take() {
        // Never waits. On an empty queue it returns null, so a queued null cannot be told apart
        // from an empty queue.
        Object first = null;
        if (!isEmpty()) {
            first = items.removeFirst();
        }
        return first;
    }

    /**
     * Appends the specified object to this list.
	 * @param obj
	 */
    public synchronized void put(Object obj) {
        items.addLast(obj);
        // Wakes any thread waiting on this queue's monitor; nothing in this class waits.
        notifyAll();
    }

    /**
     * Returns the first object in the queue but does not
     * remove it.
     * @return Object first item in the queue
     */
    public synchronized Object peek() {
        Object first = null;
        if (!isEmpty()) {
            first = items.getFirst();
        }
        return first;
    }

    /**
     * Prepends the specified object to this list.
     * @param obj
     */
    public synchronized void putFirst(Object obj) {
        items.addFirst(obj);
        notifyAll();
    }

    /**
     * Remove all items in the list
     */
    public synchronized void clear() {
        // Unlike put and putFirst, clear does not notify waiting threads.
        items.clear();
    }
}
