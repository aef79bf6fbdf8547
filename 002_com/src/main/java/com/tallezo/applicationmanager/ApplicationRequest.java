/*
 * Holds one request for the application manager: the operation to run, the application it
 * concerns, and the kernel connection details (port, host, auth and arguments) to use. A
 * default-built request is EMPTY, so requestMade reports false until initialize or another
 * constructor sets an operation. Control requests use the two-argument constructor and carry only
 * the target application. Start requests go through initialize, which turns the argument lists
 * into String arrays. Getters hand back the stored values and arrays as they are.
 */
package com.tallezo.applicationmanager;

import com.tallezo.debug.Debug;

import java.util.ArrayList;

class ApplicationRequest {
    // operation information
    private ApplicationRequestType operation;
    // application information
    private String applicationName;
    private Object[] applicationArgs;
    private com.tallezo.applicationmanager.Application parent;
    private boolean isAChild;
    private com.tallezo.applicationmanager.Application application;

    // math engine information
    private int kernelPort;
    private String kernelHost;
    private String kernelAuth;
    private String[] kernelArgs;

    ApplicationRequest() {
	operation       = ApplicationRequestType.EMPTY;
	// application information
	applicationName = "";
	applicationArgs = null;
	parent		= null;
	isAChild	= false;
	application	= null;
	// math engine information
	kernelPort      = (int)-1;
	kernelHost      = "";
	kernelAuth      = "";
	kernelArgs      = null;
    }

    ApplicationRequest(ApplicationRequestType operation, // operation information
			String applicationName,           // application information
			Object[] applicationArgs,
			Application parent,
			boolean isAChild,
			Application application,
			int kernelPort,                   // math engine information
			String kernelHost,
			String kernelAuth,
			String[] kernelArgs) {
	this.operation       = operation;
	// application information
	this.applicationName = applicationName;
	this.applicationArgs = applicationArgs;
	this.parent	     = parent;
	this.isAChild	     = isAChild;
	this.application     = application;
	// math engine information
	this.kernelPort      = kernelPort;
	this.kernelHost      = kernelHost;
	this.kernelAuth      = kernelAuth;
	this.kernelArgs      = kernelArgs;
    }

    ApplicationRequest(ApplicationRequestType operation,
		       Application application) {
	// Only the four control operations are accepted here; such a request names the application to
	// act on and sets no kernel details.
	Debug.assertion(((operation == ApplicationRequestType.EXIT) ||
			 (operation == ApplicationRequestType.SHUTDOWN) ||
			 (operation == ApplicationRequestType.EXITALLAPPS) ||
			 (operation == ApplicationRequestType.INTERRUPTALLAPPS)),
			"ApplicationRequest -- error in constructor");
	this.operation = operation;
	// application information
	this.applicationName = "";
	this.applicationArgs = null;
	this.parent	     = null;
	this.isAChild	     = false;
	this.application     = application;
	// math engine information
	this.kernelPort      = (int)-1;
	this.kernelHost      = "";
	this.kernelAuth      = "";
	this.kernelArgs      = null;
    }

    /**
     * Fills in a start request in place. parent, isAChild and application are not touched, so on a
     * default-built request they stay null, false and null.
     */
    void initialize(ApplicationRequestType operation, // operation information
		    String applicationName,           // application information
		    ArrayList applicationArgList,
		    int kernelPort,                   // math engine information
		    String kernelHost,
		    String kernelAuth,
		    ArrayList kernelArgList) {
	Debug.assertion(((operation == ApplicationRequestType.APPLICATION) ||
			 (operation == ApplicationRequestType.APPLICATION_NO_KERNEL) ||
			 (operation == ApplicationRequestType.APPLICATION_NEW_KERNEL)),
			"ApplicationRequest: initialized with invalid operation");
	this.operation = operation;
	// application information
	this.applicationName = applicationName;
	// Each element is cast to String, so a list holding any other type throws ClassCastException
	// at that element, and a null list throws NullPointerException from toArray. An empty list
	// gives a zero-length array, not null.
	Object[] argObjects = applicationArgList.toArray();
	applicationArgs = new String[argObjects.length];
	for (int i = 0; i < argObjects.length; i++) {
	    applicationArgs[i] = (String)argObjects[i];
	}
	// math engine information
	this.kernelPort = kernelPort;
	this.kernelHost = kernelHost;
	this.kernelAuth = kernelAuth;
	// Kernel arguments are converted the same way; for example, a list holding one string becomes
	// a one-element String array.
	Object[] kernelArgObjects = kernelArgList.toArray();
	kernelArgs = new String[kernelArgObjects.length];
	for (int i = 0; i < kernelArgObjects.length; i++) {
	    kernelArgs[i] = (String)kernelArgObjects[i];
	}
    }

    /**
     * True for any operation other than EMPTY, including control requests.
     */
    boolean requestMade() {
	return (operation != ApplicationRequestType.EMPTY);
    }

    // Operation Information
    ApplicationRequestType getOperation() {
	return operation;
    }

    // Application Information
    String getApplicationName() {
	return applicationName;
    }

    /**
     * After initialize, this is a String[] held in an Object[] field. Callers get the array
     * itself, so writing into it changes this request.
     */
    Object[] getApplicationArguments() {
	return applicationArgs;
    }

    com.tallezo.applicationmanager.Application getParent() {
	return parent;
    }

    boolean isAChild() {
	return isAChild;
    }

    com.tallezo.applicationmanager.Application getApplication() {
	return application;
    }

    // Math Engine Information
    int getKernelPort() {
	return kernelPort;
    }

    String getKernelHost() {
	return kernelHost;
    }

    String getKernelAuth() {
	return kernelAuth;
    }

    String[] getKernelArgs() {
	return kernelArgs;
    }
}
