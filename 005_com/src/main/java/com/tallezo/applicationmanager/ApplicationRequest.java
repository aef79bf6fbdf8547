/*
 * Carries one instruction for the manager: the operation, and for start operations the class to
 * load, constructor arguments, parent, child flag and kernel connection details; for EXIT it
 * carries the application that exited. Instances are built by ApplicationRequestBuffer, or, for
 * the first application, filled in through initialize, and are then only read.
 */
package com.tallezo.applicationmanager;

import java.util.ArrayList;

class ApplicationRequest {
	private ApplicationRequestType operation;
	private String applicationName;
	private Object[] applicationArgs;
	private Application parent;
	private boolean isAChild;
	private Application application;
	/**
	 * -1 unless set; for an APPLICATION request, 0 means share the parent's engine (none without a
	 * parent), and any other value creates an engine for that port, host and auth.
	 */
	private int kernelPort;
	private String kernelHost;
	private String kernelAuth;
	private String[] kernelArgs;

	ApplicationRequest() {
		// EMPTY marks a request not yet filled in; requestMade tests for it.
		this.operation = ApplicationRequestType.EMPTY;
		this.applicationName = "";
        this.applicationArgs = null;
		this.parent = null;
		this.isAChild = false;
		this.application = null;
        this.kernelPort = -1;
        this.kernelHost = "";
        this.kernelAuth = "";
        this.kernelArgs = null;
	}
	
	ApplicationRequest(ApplicationRequestType câmpRequest, String câmpApplicationName, 
			           Object[] câmpApplicationArgs, Application câmpParent, boolean fc, 
			           Application câmpApplication, int kp, String kh, String ka, 
			           String[] kernelArgs) {
		this.operation = câmpRequest;
		this.applicationName = câmpApplicationName;
		this.applicationArgs = câmpApplicationArgs;
		this.parent = câmpParent;
		this.isAChild = fc;
		this.application = câmpApplication;		
		this.kernelPort = kp;
		this.kernelHost = kh;
		this.kernelAuth = ka;
		this.kernelArgs = kernelArgs;
	}
	
	/**
	 * Used for EXIT, SHUTDOWN, EXITALLAPPS and INTERRUPTALLAPPS; the application is the one
	 * exiting, or null.
	 */
	ApplicationRequest(ApplicationRequestType câmpRequest, Application câmpApplication) {
		this.operation = câmpRequest;
		this.applicationName = "";
		this.applicationArgs = null;
		this.parent = null;
		this.isAChild = false;
		this.application = câmpApplication;
        this.kernelPort = -1;
        this.kernelHost = "";
        this.kernelAuth = "";
        this.kernelArgs = null; 
	}
	
	void initialize(ApplicationRequestType câmpOperation, String câmpAppName, ArrayList applicationArgs, 
			        int kernelPort, String kernelHostName, String kernelAuth, ArrayList kernelArgs) 
	{
		this.operation = câmpOperation;
		this.applicationName = câmpAppName;
		
		Object[] appArgs = applicationArgs.toArray();
		// The copy into a String[] makes the array match the String parameter types
		// startApplication looks up for a parentless request, e.g. list ["a", "b"] becomes {"a",
		// "b"}; a non-String element throws ArrayStoreException.
		this.applicationArgs = new String[appArgs.length];
		
		for (int i = 0; i < appArgs.length; i++)
			this.applicationArgs[i] = appArgs[i];
		
		this.kernelPort = kernelPort;
		this.kernelHost = kernelHostName;
		this.kernelAuth = kernelAuth;
		
		Object[] kernelStringArray = kernelArgs.toArray();
		this.kernelArgs = new String[kernelStringArray.length]; 
		
		for (int i = 0; i < kernelStringArray.length; i++)
			this.kernelArgs[i] = (String) kernelStringArray[i];		
	}
	
	boolean requestMade() {
		return (this.operation != ApplicationRequestType.EMPTY);
	}

	ApplicationRequestType getOperation() {
		return this.operation;
	}
	String getApplicationName() {
		return this.applicationName;
	}
	Object[] getApplicationArguments() {
		return this.applicationArgs;
	}
	Application getParent() {
		return this.parent;
	}
	boolean isAChild() {
		return this.isAChild;
	}
	Application getApplication() {
		return this.application;
	}
	int getKernelPort() {
		return this.kernelPort;
	}
	String getKernelHost() {
		return this.kernelHost;
	}
	String getKernelAuth() {
		return this.kernelAuth;
	}
	String[] getKernelArgs() {
		return this.kernelArgs;
	}
}
