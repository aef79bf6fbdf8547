/*
 * Runs queued render tasks, one per started thread, once the owner's render gate is open. enqueue
 * appends a task and starts a thread. That thread waits on the gate's monitor until the gate is
 * ready or the queue is cleared, then takes and runs the task at the head.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import java.util.LinkedList;

class RenderQueue implements Runnable
{
    private LinkedList queue;

    private boolean cancelled;
    
    private final RTableBrowserPanel owner;
    
    RenderQueue(RTableBrowserPanel rTableBrowserPanel) {
        owner = rTableBrowserPanel;
        queue = new LinkedList();
        cancelled = false;
    }

    public void enqueue(RTableBrowserPanel.RenderTask item)
    {
        synchronized (queue) {
            queue.addLast(item);
        }
        // enqueue and schedule it immediately
        new Thread(this).start();
    }

    public RTableBrowserPanel.RenderTask dequeue()
    {
        RTableBrowserPanel.RenderTask result = null;
        synchronized (queue) {
            if (!queue.isEmpty()) {
                result = (RTableBrowserPanel.RenderTask) queue.getFirst();
                queue.removeFirst();
            }
        }
        return result;
    }

    public void clear()
    {
        synchronized (queue) {
            queue.clear();
            // Nothing here resets this flag, so any thread that checks it after clear skips its
            // task.
            cancelled = true;
            owner.setRenderReady(false);
        }
    }

    public void run()
    {
        try {
            synchronized (owner.renderGate) {
                // The loop rechecks after each wakeup, because notify wakes a single waiter and
                // the flag may have changed meanwhile.
                while (!cancelled && !owner.renderGate.ready) {
                    owner.renderGate.wait();
                }
            }
            if (!cancelled) {
                RTableBrowserPanel.RenderTask item = dequeue();
                item.run();
            }
        } catch (Exception e) {
        }
    }
}
