/*
 * Queue of pending ApplicationRequests, written by the socket listener and by running applications
 * and drained by ApplicationManager.processApplicationRequests, which removes index 0, so requests
 * run in arrival order. Each method builds one request, appends it while holding this list's
 * monitor, then notifies the waiting manager thread.
 */
package com.tallezo.applicationmanager;

import java.util.ArrayList;

public class ApplicationRequestBuffer extends ArrayList {
	public void startApplication(String applicationName, Object[] applicationArgs,
                                 Application parentApplication, boolean isAChild)
	{
		// With kernel port 0, a MathEngineApplication shares its parent's engine, or gets none
		// without a parent. When a parent is given, the arguments must fit a public constructor by
		// exact class or by a directly implemented interface.
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.APPLICATION, applicationName,
                                                               applicationArgs, parentApplication, isAChild, null, 0,
                                                               "", "", null);
		
		// Adding and notifying under the buffer's monitor keeps the consumer's isEmpty check and
		// wait consistent; notify outside it would throw IllegalMonitorStateException.
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}
	}
	
	public void startApplicationWithKernel(String applicationName, Object[] applicationArgs, 
			                               int kernelPort, String kernelHost, String kernelAuth,
			                               String[] kernelArgs, Application parentApplication,
                                           boolean isAChild)
	{
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.APPLICATION, applicationName, 
				      applicationArgs, parentApplication, isAChild, null, kernelPort, kernelHost, kernelAuth, 
				      kernelArgs);
		
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}
	}


	public void startApplicationWithNewKernel(String applicationName, Object[] applicationArgs,
                                              String[] kernelArgs, Application parentApplication, boolean isAChild)
	{
		// The -1 port and empty host and auth are not read for this type; the manager creates a
		// new engine on the local host name with its own authcode.
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.APPLICATION_NEW_KERNEL,
                                                               applicationName, applicationArgs, parentApplication,
                                                               isAChild, null, -1, "", "", kernelArgs);
		
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}		
	}

	
	public void startApplicationWithNoKernel(String applicationName, Object[] applicationArgs,
                                             Application parentApplication, boolean isAChild)
	{
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.APPLICATION_NO_KERNEL, 
                                                               applicationName, applicationArgs, parentApplication,
                                                               isAChild, null, -1, "", "", null);
		
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}		
	}	
	
	public void exit(Application application) {
		// The manager shuts down and unregisters this application's descendants, removes its
		// subtree, disposes it if it is a MapletContext, and calls enableApps.
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.EXIT, application);
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}
	}
	
	public void shutdownAppMgr() {
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.SHUTDOWN, null);
		
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}		
	}
	
	public void exitallApps() {
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.EXITALLAPPS, null);
		
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}		
	}
	
	public void interruptAllApps() {
		ApplicationRequest newRequest = new ApplicationRequest(ApplicationRequestType.INTERRUPTALLAPPS, null);
		
		synchronized (this)
		{
			this.add(newRequest);
			this.notify();
		}		
	}	
}
