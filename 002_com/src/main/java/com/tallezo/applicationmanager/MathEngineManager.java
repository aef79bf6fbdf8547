package com.tallezo.applicationmanager;

import com.tallezo.debug.Debug;
import com.tallezo.mathconnection.MapleOEMEngine.MapleLocalOEMEngine;
import com.tallezo.mathconnection.MapleOEMEngine.MapleLocalOEMEngineFactory;
import com.tallezo.mathconnection.MathEngine;
import com.tallezo.util.Logger;

import java.util.ArrayList;

/**
 * Keeps one element per engine created here. Each element holds the engine, its request thread and
 * buffer, and the applications mapped to it.
 */
class MathEngineManager {
    private static final String APP_MATHENGINEMANAGER = "App.MathEngineManager";

    private MapleLocalOEMEngineFactory factory = new MapleLocalOEMEngineFactory();

    // a list of MathEngineListElements
    private ArrayList mathEngineList = new ArrayList();

    MathEngineManager() {
    }

    // This method maps an application to a certain math engine and
    // returns the engine's request buffer.
    //
    MathEngineRequestBuffer addApplication(Application application, MathEngine mathEngine)
	throws MathEngineNotFoundException
    {
        Debug.precondition((application != null) && (mathEngine != null),
                "MathEngineManager -- addApplication: invalid parameters.");

	Logger.info(APP_MATHENGINEMANAGER, "Adding application.");
	// The buffer is looked up by application, so it comes from the first element that lists it. An
	// application already mapped to another engine gets that earlier engine's buffer.
	try {
	    // Map the app to an engine
	    getMathEngineListElement(mathEngine).addApplication(application);
	    // return the associated MathEngineRequestBuffer
	    return getMathEngineListElement(application).getRequest();
	} catch (ElementNotFoundException e) {
	    // Raised when the engine was not created by createMathEngine here, so no element holds it.
	    throw new MathEngineNotFoundException();
	}
    }

    // This method removes an application from the list.
    //
    // MathEngines are destroyed and their associated threads are
    // killed when their list of applications becomes empty.
    void removeApplication(Application application)
	    throws ApplicationNotFoundException {

        Debug.precondition(application != null,
                "MathEngineManager -- removeApplication: invalid parameters.");

        Logger.info(APP_MATHENGINEMANAGER, "Removing application.");

	// The engine is disposed only when its last application is removed. An application added twice
	// must be removed twice before that happens.
	MathEngineListElement element = null;
        try {
            element = getMathEngineListElement(application);
            // Remove the app from the list
            element.removeApplication(application);
        } catch (ElementNotFoundException e) {
            throw new ApplicationNotFoundException();
        }
        
        // We can now safely remove and dispose of the engine
        if(element.hasNoApplications() && element.destroy()) {
		// destroy the math's engine and its thread
		Logger.info(APP_MATHENGINEMANAGER,"Shutting down the math engine and its thread.");
		mathEngineList.remove(element);
		// dispose() and shutdown() both notify the buffer, so its monitor must be held.
		synchronized (element.getRequest()) {
			((MapleMathEngineRequestBuffer)element.getRequest()).dispose();
			element.getMathEngineThread().shutdown();
		}
	}
    }

    // Creates a Maple engine, starts its request thread and adds it
    // to the engine list.
    MathEngine createMathEngine(int kernelPort, String kernelHost, String kernelAuth, String[] kernelArgs)
	    throws InstantiationException {

        // kernelArgs may be empty but not null.
        Debug.precondition(
                (kernelPort >= 0)
                        && (kernelHost != null)
                        && (kernelAuth != null)
                        && (kernelArgs != null), 
                  "MathEngineManager -- createMathEngine: invalid parameters.");

	MapleLocalOEMEngine mMathEngine = null;

        Logger.info(APP_MATHENGINEMANAGER, "Connecting to MathEngine on machine " + kernelHost
                + " and port " + kernelPort + ".");
            // The factory result is cast to MapleLocalOEMEngine; any other engine type throws
            // ClassCastException here.
            mMathEngine = (MapleLocalOEMEngine) factory.create(kernelHost, kernelPort, kernelAuth, kernelArgs);
        MapleMathEngineRequestBuffer reqBuffer = 
        		new MapleMathEngineRequestBuffer(mMathEngine);
        ReadyIndicator threadReady = new ReadyIndicator();
        MapleMathEngineThread mathEngineT = 
        		new MapleMathEngineThread(mMathEngine, reqBuffer, threadReady);
        Thread engThread = new Thread(mathEngineT);
        
        // Holding threadReady before start() means the new thread's notify cannot happen before
        // wait() begins. The loop guards against wake-ups that arrive before ready is set.
        synchronized ( threadReady ) {
            // Wait for thread to start.
            engThread.start();
            try {
                while ( ! threadReady.isReady() ) {
                    threadReady.wait();
                }
            } catch ( InterruptedException ex ) {
                // When interrupted, the engine is still added to the list even though its thread
                // may not have signalled ready.
                Debug.assertion( false, "MathEngineManager: wait interrupted" );
            }
        }
        
        // Add engine to list.  No application is mapped yet.
	MathEngineListElement mathEngineList_Elem = new MathEngineListElement(mMathEngine, mathEngineT, reqBuffer, true);
	Debug.assertion(mathEngineList_Elem != null, 
	        "MathEngineManager -- addMathEngine: could not create list element.");
	// destroyWhenNoApps is true, so removeApplication disposes this engine once its last
	// application leaves.
	mathEngineList.add(mathEngineList_Elem);

	// No application finds this engine until it is passed to addApplication.
	return mMathEngine; // the engine created
    }

    // This method retrieves the math engine to use for a particular Application instance.
    // If the Application instance has not been registered with any math engine,
    // a MathEngineNotFoundException is thrown.
    //
    MathEngine getMathEngine(Application application)
       	throws MathEngineNotFoundException	{
       	
        Debug.precondition(application != null,
                "MathEngineManager -- getMathEngine: invalid parameters.");

       	Logger.info(APP_MATHENGINEMANAGER, "Getting the application's math engine.");
        
       	MathEngineListElement element = null;
       	try {
       	 	element = getMathEngineListElement(application);
       	} catch (ElementNotFoundException e) {
       	 	throw new MathEngineNotFoundException();
       	}
       	return element.getMathEngine(); // the engine found
    }

    // This method retrieves the math engine that is running on the specified port and host.
    // Throws a MathEngineNotFoundException if no such math engine is registered.
    //
    MathEngine getMathEngine(int port, String host)
       	throws MathEngineNotFoundException	{
       	
       	Debug.precondition(	(port >= 0) &&
                                (host != null),
                                "MathEngineManager -- getMathEngine: invalid parameters.");
    
       Logger.info(APP_MATHENGINEMANAGER, "Getting the math engine for " + port + " and " + host);
       
       // Only engines made by createMathEngine are in the list, so the cast to MapleLocalOEMEngine
       // holds. Host names are compared as exact strings, so two spellings of one machine do not
       // match. The first match wins.
       for(int index = 0; index < mathEngineList.size(); index++) {
	        MathEngine children = ((MathEngineListElement) mathEngineList.get(index)).getMathEngine();
	       	// check for matching engine
	       	if (((MapleLocalOEMEngine)children).getPortNumber() == port &&
			((MapleLocalOEMEngine)children).getHostName().equals(host))
	      		return children; // the engine found
       }
       
       throw new MathEngineNotFoundException();  // the engine not found
    }

    // This method retrieves the list element corresponding to the specified Application instance
    // in the mathEngineList.
    // If no such Application instance exists, an ElementNotFoundException is thrown.
    private MathEngineListElement getMathEngineListElement(Application application)
    	throws ElementNotFoundException {

        Debug.precondition(application != null,
                "MathEngineManager -- getMathEngineListElement: invalid parameters.");

	// Linear scan; the first element containing the application wins.
	for(int index = 0; index < mathEngineList.size(); index++) {
	     // Is the application a child of this math engine?
	     MathEngineListElement element = (MathEngineListElement)mathEngineList.get(index);
	     if( element.containsApplication(application))
		 return element;   // return the element found
	}
	
	throw new ElementNotFoundException();
    }

    // This method retrieves the list element corresponding to the specified MathEngine instance
    // in the mathEngineList.
    // If no such MathEngine instance exists, an ElementNotFoundException is thrown.
    private MathEngineListElement getMathEngineListElement(MathEngine mathEngine)
         	throws ElementNotFoundException {
 
        Debug.precondition(mathEngine != null,
                "MathEngineManager -- getMathEngineListElement: invalid parameters.");

     	for(int index = 0; index < mathEngineList.size(); index++) {
     	    	// Does this element hold the math engine?
     	    	MathEngineListElement element = (MathEngineListElement) mathEngineList.get(index);
     	    	// Matches by identity, not equals, so only the exact object returned by
     	    	// createMathEngine is found.
     	    	if( element.getMathEngine() == mathEngine ) {
     	    	    return element;   // return the element found
     	    	}
        }
        
        throw new ElementNotFoundException();
    }

    // Exceptions
    private static class ElementNotFoundException extends Exception {
	ElementNotFoundException(){super();}
	ElementNotFoundException(String s){super(s);}
    };


    private static class MathEngineListElement {
    	private MathEngine engine;
    	private MapleMathEngineThread thread;
    	private MathEngineRequestBuffer requestBuffer;
    	private ArrayList applications;
        private boolean destroyWhenNoApps;
    	
    	MathEngineListElement(MathEngine engine, 
                MapleMathEngineThread thread,
                MathEngineRequestBuffer requestBuffer, boolean destroy) {
    	    this.engine = engine;
    	    this.thread = thread;
    	    this.requestBuffer = requestBuffer;
    	    applications = new ArrayList();
    	    destroyWhenNoApps = destroy;
    	}
    	
    	MathEngine getMathEngine(){
    	    return engine;
    	}
    	
    	MapleMathEngineThread getMathEngineThread(){
    	    return thread;
    	}
    	
    	MathEngineRequestBuffer getRequest(){
    	    return requestBuffer;
    	}

        /**
         * Tells removeApplication whether to dispose the engine once no applications remain.
         * createMathEngine always sets it to true.
         */
        boolean destroy() {
            return destroyWhenNoApps;
        }

    	boolean containsApplication(Application application) {
    	    Debug.precondition(application != null, 
            "MathEngineListElement -- containsApplication: invalid parameters.");

    	    return applications.contains(application);
    	}

        boolean hasNoApplications() {
    	    return applications.isEmpty();
        }

    	void addApplication(Application application) {
    	    Debug.precondition(application != null, 
            "MathEngineListElement -- addApplication: invalid parameters.");

           	// Duplicates are not checked, so the same application added twice stays listed until
           	// it is removed twice.
           	applications.add(application);

    	}

    	void removeApplication(Application application) 
    	    throws ApplicationNotFoundException {

    	    Debug.precondition(application != null, 
            "MathEngineListElement -- removeApplication: invalid parameters.");

    	    // Removes one occurrence, matched by equals.
    	    boolean success = applications.remove(application);
    	    if (!success) {
            	throw new ApplicationNotFoundException();
    	    }
    	}    	
    }   
}
