package com.tallezo.applicationmanager.MapleNamedPipe;

import com.tallezo.applicationmanager.ApplicationManager;
import com.tallezo.applicationmanager.ReadyIndicator;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;

import java.awt.Window;

/**
 * Runnable that creates a named pipe, then polls it for "<top>" instructions and brings the
 * current maplet's top window to the front.
 */
public class MapleNamedPipe implements Runnable {

    /**
     * Delay in milliseconds between polls while the pipe has no data.
     */
    private static final int CHECK_INTERNAL = 250;

    /**
     * state data for controlling the listener thread.
     **/
    private boolean shutdown = false;
    
    /**
     * The Application Manager
     */
    private ApplicationManager appMgr;
    
    /**
     * The name of the pipe.
     */
    private String pipeName;
    
    /**
     * Indictator of whether this pipe is ready.
     */
    private ReadyIndicator pipeReady;
    
    private long curthreadID;
    
    /**
     * The handle to the pipe.
     */
    protected int pipeHandle;
    
    /**
     * A load failure is only reported in a dialog; the class still loads, and the first native
     * call then throws UnsatisfiedLinkError.
     */
    static
    {    
    	// Load the MapleNamedPipe library.
    	try
    	{
    		System.loadLibrary("MapleNamedPipe");
    	}
    	catch (UnsatisfiedLinkError unsatisfiedLinkError)
    	{
    		String message = "Cannot load native maple named pipe (" + unsatisfiedLinkError.getLocalizedMessage() + ")"; 
    		String title = "Maplet Error";
    		
    		MapletError.showError(
                message,
    			title);
    	}
    	catch (Error error)
    	{
    		String message = "Cannot load MapleNamedPipe"; 
    		String title = "Maplet Error";
    		
    		MapletError.showError(
                message,
    			title);
    	}
    }

    public MapleNamedPipe(ApplicationManager appMgr, String pipeName, ReadyIndicator pipeReady)
    {
    	this.appMgr = appMgr;

    	// Names longer than five characters get "_" after the fifth character, e.g. "abcdefg"
    	// becomes "abcde_fg"; shorter names are kept as given.
    	if (pipeName.length() > 5)
    		this.pipeName = pipeName.substring(0, 5)+"_"+pipeName.substring(5, pipeName.length());//insert the "_" char
    	else
			this.pipeName = pipeName;
    	
		this.pipeReady = pipeReady;
		this.curthreadID = -1;
		this.pipeHandle = 0;
    }

    /**
	 * Creates a Named Pipe.
	 * A negative return value means failure, success otherwise.
	 * @return integer
	 */
    protected native int nativeCreatePipe(String pipeName);

    /**
     * Return TRUE if incoming data is available for the pipe PIPEHANDLE.
     */
    protected native boolean nativeHaveData(int pipeHandle);
    
    /**
     * read the Data from producer
     * @return the data read
     */
    protected native String nativeReadFromPipe(int pipeHandle);
    
    /*
     * close the pipe
     */
    protected native void closePipe(int pipeHandle);

    /*
     * get the current thread ID
     */
    protected native long getCurrentThreadID();
 
    /*
     * attach the Thread input
     */
    protected native boolean attachThreadInput(long curthreadID, long threadID, boolean attach);
    

    public void run() {
    	pipeHandle = nativeCreatePipe(pipeName);
    	// Ready is signalled before the handle is checked, so a thread waiting on pipeReady is
    	// released even when creation fails.
    	synchronized(pipeReady)
    	{
    		pipeReady.setReady(true);
    		pipeReady.notify();
    	}
    	if (pipeHandle < 0) 
    	{
    		MapletError.showError("MapleNamedPipe Creating Failure", "Maplet Error");
    		return;
    	}
    	
		// curthreadID stays -1 until this point; the attach calls below run only when it is
		// positive.
		curthreadID = getCurrentThreadID();

		while (!isShutdown()) 
		{
			if(nativeHaveData(pipeHandle))
			{
				//Read the destination instruction from the pipe
				String destInstruction = nativeReadFromPipe(pipeHandle);
				// <top> destination instruction is parsed as "<top>threadId"
				if(destInstruction.startsWith("<top>"))
				{
					// Everything after the last '>' is parsed as the thread id; a non-numeric
					// suffix throws NumberFormatException and ends run().
					long threadID = Long.valueOf(destInstruction.substring(destInstruction.lastIndexOf('>')+1));						
    				MapletContext maplet = (MapletContext)appMgr.getAppList().getCurrentApp();
    				if (maplet!=null)
    				{
						Window topWindow = maplet.GetTopWindow();
						if (topWindow !=null && !topWindow.hasFocus())
						{
							// Input is attached to the given thread only around the focus calls
							// and detached right after.
							if (curthreadID>0)
								attachThreadInput(curthreadID, threadID, true);
    	                    topWindow.requestFocus();
							topWindow.toFront();
							if (curthreadID>0)
								attachThreadInput(curthreadID, threadID, false);
						}
    				}
				}
			}
			else
				// check after a delay period
				this.yield();
		}// while (!isShutdown()) 
	}
    
    /**
     * check after a delay period
     */
    protected void yield() {
        try {
            // An interrupt only ends this sleep early; the loop keeps running until shutdown is
            // set.
            Thread.sleep(CHECK_INTERNAL);
        } catch (InterruptedException e){}
	}

    /**
     * Shut the pipe listener down.
     */
    public synchronized void setShutdown(boolean shutdown){
        // closePipe runs whatever flag value is passed, and uses 0 if run() has not yet created
        // the pipe.
        this.shutdown = shutdown;

        /**
         * close the Pipe Handle
         */
        closePipe(pipeHandle);
    }

    /**
     * return if the pipe listener is in the process of shutting down.
     */
    public synchronized boolean isShutdown(){
        return this.shutdown;
    }
}
