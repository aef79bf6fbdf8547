/*
 * Registers two ManagedApplication stubs on the shared SystemExitManager singleton, one agreeing
 * to exit and one refusing, then asks it to exit and checks that the agreeing app was not shut
 * down. Because the manager is a singleton, the finally block unregisters both so later tests do
 * not see them.
 */
package com.tallezo.mathdoc.application;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class SystemExitManagerTest
{
	/** hashCode fixes the set's order: the agreeing app is asked before the refusing one. */
	static class App implements ManagedApplication
	{
		final boolean ok; final int hash; boolean shutDown;
		App(boolean ok, int hash) { this.ok = ok; this.hash = hash; }
		public boolean isOkToExit() { return ok; }
		public void shutdownNow() { shutDown = true; }
		public String getApplicationName() { return "NoSuchTestApp"; }
		public int hashCode() { return hash; }
	}

	@Test
	public void anAbortedExitShutsNoAppDown()
	{
		SystemExitManager manager = SystemExitManager.getInstance();
		App agrees = new App(true, 1), refuses = new App(false, 2);
		manager.registerApplication(agrees);
		manager.registerApplication(refuses);
		try {
			manager.exitIfFinished(0);
			assertFalse(agrees.shutDown);
		} finally {
			manager.unregisterApplication(agrees);
			manager.unregisterApplication(refuses);
		}
	}
}
