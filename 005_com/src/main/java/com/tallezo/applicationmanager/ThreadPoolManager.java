package com.tallezo.applicationmanager;

import java.util.LinkedList;
import java.util.NoSuchElementException;

/***
 * The Thread Pool Manager runs submitted runnables on a pool of worker threads.
 * A submitted runnable is queued; a waiting worker is woken to run it, or a new
 * worker is created if none is waiting. Once the queue is exhausted, a worker
 * waits for more work. When too many workers are waiting, a worker that finishes
 * a job exits instead of waiting again.
 */
public class ThreadPoolManager
{
	/***
	 * Container for holding all of the threads created by this pool. This is used
	 * for shutting down all the running threads.
	 */
	private LinkedList threadList;
	
	/***
	 * The runnable queue of jobs to run.
	 */
	protected LinkedList waitingQueue = new LinkedList();
	
	/***
	 * The number of threads currently waiting for a job.
	 */
	protected ThreadCount threadsWaiting;
	
	/***
	 * Default constructor for a Thread Pool Manager.
	 */
	public ThreadPoolManager()
	{
		threadList = new LinkedList();
		threadsWaiting = new ThreadCount();
	}
	
	/***
	 * Queues a new runnable. If there are threads waiting, one of them is
	 * notified to run it; otherwise a new thread is started.
	 * @param r the Runnable instance to run
	 */
	public void run(Runnable r)
	{
		// Locks are always taken waitingQueue first and threadsWaiting second, here and in the
		// workers. Keeping that order avoids deadlock.
		synchronized(waitingQueue)
		{
			waitingQueue.add(r);
			
			//can't modify threadsWaiting at the same time.
			synchronized(threadsWaiting)
			{
				// A worker is counted before it waits, so a count covering every queued job means
				// notify() wakes one. Otherwise a new worker is started and finds the job already queued.
				if (threadsWaiting.count >= waitingQueue.size())
				{
					//wake a waiting thread to run the job
					waitingQueue.notify();
				}
				else
				{
					ManagerThread mt = new ManagerThread();
					threadList.add(mt);
					mt.start();		
				}
			}
		}
	}
	
	/***
	 * Shuts down all of the threads in the inner Thread List.
	 */
	public void shutdown()
	{
		ManagerThread mt;
		
		for (int i = 0; i < threadList.size(); i++)
		{
			mt = (ManagerThread)threadList.get(i);
			// Each worker is flagged first, then notifyAll wakes those blocked in wait(). A worker
			// busy with a job exits after finishing it.
			mt.shutdown();
		}
		
		//wake all of the threads waiting on this container so they can see
		//the shutdown and exit.
		synchronized(waitingQueue)
		{
			waitingQueue.notifyAll();
		}
	}
	
	/***
	 * Dumps information about the ThreadPoolManager to the standard output.
	 */
	public void dump()
	{
		System.out.println("Thread Pool Manager:");
		
		System.out.println("Waiting queue size = " + waitingQueue.size());
		System.out.println("Thread list size = " + threadList.size());
		System.out.println("Number of threads waiting = " + threadsWaiting.count);
	}
	
	/***
	 * A worker thread that runs the runnables from the waiting queue. If there is
	 * nothing to run, it waits on the queue. After finishing a job, it exits if more
	 * than MAX_WAITING_THREADS threads are waiting.
	 */
	private class ManagerThread extends Thread
	{
		private static final int MAX_WAITING_THREADS = 20;

		private boolean shutdown = false;
		
		ManagerThread()
		{
			super();
		}
		
		/***
		 * Takes runnables from the waiting queue and runs them until shut down.
		 */
		public void run()
		{
			Runnable r = null; //run outside of the `synchronized` block.
			
			while (!shutdown)
			{
				synchronized (waitingQueue)
				{
					try
					{
						// A loop, not an if: a woken worker may find the queue already emptied by
						// another worker, or may have been woken spuriously.
						while (!shutdown && waitingQueue.size() == 0)
						{
							//There's no code to run, so we'll wait on the waitingQueue.
							synchronized(threadsWaiting)
							{
								threadsWaiting.count++;
							}
							
							waitingQueue.wait(); //wait on the waiting queue
							
							//restore the old thread count
							synchronized(threadsWaiting)
							{
								threadsWaiting.count--;
							}
						}
						
						if (!shutdown)
						{
							//if the thread isn't shutting down, get the next runnable to run.
							r = (Runnable)waitingQueue.removeFirst();		
						}
					}
					catch (InterruptedException ie)
					{
						//interrupted, do nothing
					}
					catch (NoSuchElementException nsee)
					{
						//if the runnable couldn't be found do nothing
					}
				}
				
				if (r != null)
				{
					try
					{
						// Runs outside the queue lock, so other workers and run() are not blocked
						// during the job. A Throwable from the job is swallowed and the worker
						// continues.
						r.run(); //runs on the current thread
						
						//release the finished job
						r = null;
					}
					catch (Throwable t)
					{
						//ignore exceptions thrown by the job
						r = null;
					}
				}
				
				//check to see how many threads in the pool are waiting.
				synchronized (threadsWaiting)
				{
					// More than 20 idle workers means this one is surplus, so it exits instead of
					// waiting again.
					if (threadsWaiting.count > MAX_WAITING_THREADS)
					{
						//there are too many threads waiting, this current 
						//thread must exit.
						shutdown = true;
					}
				}
				
			}
		}
		
		/***
		 * Causes the thread's loop to exit, effectively killing the thread.
		 */
		void shutdown()
		{
			shutdown = true;
		}
	}
	
	/***
	 * Inner class for holding the waiting thread count of the thread pool manager.
	 */
	private static class ThreadCount
	{
		/***
		 * The number of threads waiting, the simple counter.
		 */
		int count = 0;
		
		ThreadCount()
		{
		}
	}
}
