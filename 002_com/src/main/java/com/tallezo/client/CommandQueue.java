package com.tallezo.client;

import java.util.LinkedList;

/**
 * 
 * Stores a queue of commands waiting for evaluation in the kernel.
 *
 * A CommandQueue is just a synchronized storage class for a linked list of objects.
 * push(...) and pop(...) will manipulate the list as a FIFO queue. urgent(...) can
 * be used to place objects at the head of the queue. peek() can be used to get the
 * object at the head of the queue, without removing it from the queue. clear() can
 * be used to empty the queue.
 *
 */
public class CommandQueue {   

    private LinkedList contents;
    
    public CommandQueue() {
        this.contents = new LinkedList();
    }
        
    public synchronized boolean isEmpty() {
        return this.contents.isEmpty();
    }

    /**
     * Returns null when empty, so a pushed null cannot be told apart from an empty queue.
     */
    public synchronized Object pop() {
        Object next = null;
        if (!this.isEmpty()) {
            next = this.contents.removeFirst();
        }

        return next;
    }
    
    /**
     * Wakes all threads waiting on this queue's monitor.
     */
    public synchronized void push(Object next) {
        this.contents.addLast(next);
        this.notifyAll();
    }

    public synchronized Object peek() {
        Object next = null;

        if (!this.isEmpty()) {
            next = this.contents.getFirst();
        }

        return next;
    }

    /**
     * Several urgent items run newest first, since each goes ahead of the last.
     */
    public synchronized void urgent(Object next) {
        this.contents.addFirst(next);
        this.notifyAll();
    }
    
    /**
     * Does not notify, unlike push and urgent.
     */
    public synchronized void clear() {
        this.contents.clear();
    }
}
