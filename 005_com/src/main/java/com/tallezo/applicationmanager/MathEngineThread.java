package com.tallezo.applicationmanager;

/***
 * Base for a thread that processes the requests placed into a
 * MathEngineRequestBuffer as MathEngineRequest entries.
 */
abstract class MathEngineThread implements Runnable
{
	protected MathEngineRequestBuffer requestBuffer = null;
	
	protected ReadyIndicator threadReady = null;
	
	protected boolean shutdown = false;

	protected MathEngineThread() {
		requestBuffer = null;
		threadReady = null;
		shutdown = false;
	}
	
	/**
	 * Marks the thread for shutdown and wakes it up.
	 */
	protected void shutdown() {
		shutdown = true;
		// The caller must hold requestBuffer's monitor and requestBuffer must already be set, or
		// this notify() throws.
		requestBuffer.notify(); //wake-up the thread
	}
	
	public abstract void run();
}
