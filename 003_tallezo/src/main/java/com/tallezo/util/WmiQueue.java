/*
 * A singly linked FIFO queue of Objects: enqueue appends at the tail, and dequeue removes from the
 * head, returning null when the queue is empty. A stored null is indistinguishable from an empty
 * queue through dequeue, so isEmpty is the reliable test.
 */
package com.tallezo.util;

public class WmiQueue {

    private class Node {

        public Object val;
        public Node next;


        private Node() {
            this.val = null;
            this.next = null;
        }
    }

    private int size = 0;
    public Node head = null;
    public Node tail = null;


    public WmiQueue() {
    }

    public void enqueue(Object obj) {
        Node newNode = new Node();
        newNode.val = obj;

        if (tail != null) {
            tail.next = newNode;
        } else {
            head = newNode;
        }
        tail = newNode;
        ++size;
    }

    public Object dequeue() {
        Object returnVal = null;

        if (head != null) {
            --size;
            returnVal = head.val;
            head = head.next;

            // Clearing tail when the last node leaves keeps enqueue's tail == null check meaning
            // an empty queue.
            if (head == null) {
                tail = null;
            }
        }
        return returnVal;
    }

    public boolean isEmpty() {
        return (head == null);
    }

}
