package com.tallezo.client;

import java.util.LinkedList;

/**
 * FIFO queue of commands; urgent() lets an item jump ahead. All methods lock the queue itself.
 */
public class CommandQueue {

    private LinkedList<Object> contents;

    /**
     * Creates an empty <code>CommandQueue</code> object.
     */
    public CommandQueue(){
        contents = new LinkedList<Object>();
    }

    /**
     * determines whether or not the command queue is empty
     */
    public synchronized boolean isEmpty(){
        return contents.isEmpty();
    }

    /**
     * Returns, and takes off the command queue, the command object at the top.
     * @return Object
     */
    public synchronized Object pop(){
        // Returns null when empty instead of throwing, which cannot be told apart from a queued
        // null.
        Object obj = null;
        if (!isEmpty()){
            obj = contents.removeFirst();
        }
        return obj;
    }

    /**
     * inserts a command into the queue.
     * @param obj - CommandObject to be added to the queue.
     */
    public synchronized void push(Object obj){
        contents.addLast(obj);
        // Wakes any thread waiting on this queue's monitor.
        notifyAll();
    }

    /**
     * Returns the command object on top but does not remove it from the queue.
     * @return Object
     */
    public synchronized Object peek(){

    	Object obj = null;
    	if (!isEmpty()){
        	obj = contents.getFirst();
    	}
        return obj;
    }

    /**
     * Place this object at the front of the Command Queue.
     **/
    public synchronized void urgent(Object obj) {
        // Several urgent items are taken newest first.
        contents.addFirst(obj);
        notifyAll();
    }

    /**
     * clear the commands in the command queue.
     */
    public synchronized void clear(){
        // No notify here; waiting threads are not woken by a clear.
        contents.clear();
    }
}
