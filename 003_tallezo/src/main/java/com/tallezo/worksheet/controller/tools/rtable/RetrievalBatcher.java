/*
 * Collects cell retrieval requests from the data model and runs them later on the Swing event
 * thread, one batch per scheduled run. Requests sit in a fixed ring buffer. enqueue schedules a
 * run only when none is pending, and run clears that flag when it finishes. In multi-dimensional
 * mode run merges all pending requests into one block query covering them; otherwise it sends each
 * request on its own. It then repaints the table so newly stored values are shown.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import java.util.Vector;

import javax.swing.SwingUtilities;

class RetrievalBatcher implements Runnable {

    private final RTableDataTable owner;

    private RetrieveValuesQuery[] pending;

    private int head;

    private int tail;

    private static final int DEFAULT_CAPACITY = 100;

    private boolean scheduled;

    RetrievalBatcher(RTableDataTable owner) {
        this.owner = owner;

        pending = new RetrieveValuesQuery[DEFAULT_CAPACITY];
        head = 0;
        tail = 0;
        scheduled = false;
    }

    public void enqueue(RetrieveValuesQuery request) {
        synchronized (pending) {
            // When the buffer fills, head meets tail and tail moves on, dropping the oldest
            // request, so at most 99 wait. Example: after 100 enqueues, head 0 and tail 1 leave
            // the first request in slot 0 unreachable.
            pending[head++] = request;
            if (head == DEFAULT_CAPACITY) {
                head = 0;
            }
            if (head == tail) {
                ++tail;
                if (tail == DEFAULT_CAPACITY) {
                    tail = 0;
                }
            }
        }
        if (!scheduled) {
            scheduled = true;
            SwingUtilities.invokeLater(this);
        }
    }

    public RetrieveValuesQuery dequeue() {
        RetrieveValuesQuery request = null;
        synchronized (pending) {
            if (head != tail) {
                // Requests are taken from the head end, so the newest comes out first.
                --head;
                if (head < 0) {
                    head = DEFAULT_CAPACITY - 1;
                }
                request = pending[head];
            }
        }
        return request;
    }

    public void run() {
        RetrieveValuesQuery request = null;
        int[] startIndices = null;
        int[] finishIndices = null;
        int columnStart = 0;
        int rowStart = 0;

        request = dequeue();

        Vector combined = new Vector();

        // in multi-dimensional mode, pending requests are merged into one block request
        while (request != null) {
            if (RTableDataTable.isMultiDimensionalOf(owner)) {
                combined.add(request);
            } else {
                request.internalProcess();
            }

            request = dequeue();
        }

        if (combined.size() > 0) {
            request = (RetrieveValuesQuery)combined.get(0);
            startIndices = request.getStartIndices();
            finishIndices = request.getEndIndices();
            int indexCount = startIndices.length;
            // These are copies, so widening the block does not alter the first request's own
            // arrays.
            int[] tmpStart = new int[indexCount];
            int[] tmpEnd = new int[indexCount];
            for (int i = 0; i < indexCount; i++) {
                tmpStart[i] = startIndices[i];
                tmpEnd[i] = finishIndices[i];

            }
            columnStart = request.getColumn();
            rowStart = request.getRow();

            for (int requestIndex = 1; requestIndex < combined.size(); requestIndex++) {
                request = (RetrieveValuesQuery)combined.get(requestIndex);
                startIndices = request.getStartIndices();
                finishIndices = request.getEndIndices();
                for (int i = 0; i < indexCount; i++) {
                    // The block is the smallest box holding every request: requests at {2,3} and
                    // {4,1} give start {2,1} and end {4,3}.
                    if (startIndices[i] < tmpStart[i]) {
                        tmpStart[i] = startIndices[i];
                    }
                    if (finishIndices[i] > tmpEnd[i]) {
                        tmpEnd[i] = finishIndices[i];
                    }
                }
                if (request.getColumn() < columnStart) {
                    columnStart = request.getColumn();
                }
                if (request.getRow() < rowStart) {
                    rowStart = request.getRow();
                }
            }
            // The merged query gets the smallest column and row values of all requests.
            new RetrieveValuesQuery(owner, tmpStart, tmpEnd, columnStart, rowStart).internalProcess();
        }
        scheduled = false;
        owner.repaint();
    }
}
