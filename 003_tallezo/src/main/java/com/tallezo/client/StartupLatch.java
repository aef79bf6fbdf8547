package com.tallezo.client;

/**
 * Latch class used to communicate server startup, failure. Fields of this class
 * are locked on before they are read.
 *  
 */
public class StartupLatch
{
	/**
	 * true set if server finished startup
	 */
	public boolean done = false;
	/**
	 * true set if server startup failed
	 */
	public boolean failed = false;
}
