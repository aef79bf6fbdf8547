package com.tallezo.mathdoc.controller;

class BackgroundRunner extends Thread
{
    private final CommandDispatcher dispatcher;

    BackgroundRunner(CommandDispatcher dispatcher)
    {
        super("WMI:Background Task Runner");
        this.dispatcher = dispatcher;

    }

    public void run()
    {
        // Ends only through an interrupt.
        boolean keepGoing = true;
        while (keepGoing)
        {
            try
            {

                // wait until the dispatcher notifies this thread
                synchronized (this)
                {
                    // The dispatcher queues a command, then calls notify() on this thread object.
                    // Wait only on an empty queue (null before the constructor sets it), so a
                    // command queued before this thread waits is not left until the next notify.
                    CommandQueue queue = dispatcher.backgroundQueue;
                    if (queue == null || queue.isEmpty())
                    {
                        wait();
                    }
                }
            }
            catch (InterruptedException ie)
            {
                // quit when interrupted
                keepGoing = false;
            }
            if (keepGoing)
            {
                // Each wake-up drains the whole background queue before waiting again.
                dispatcher.drain(2);
            }
        }
    }
}
