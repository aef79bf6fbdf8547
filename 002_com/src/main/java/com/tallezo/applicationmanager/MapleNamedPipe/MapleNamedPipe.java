/*
 * Runs as a background task that creates a native named pipe, signals a shared ReadyIndicator once
 * creation has been attempted, then polls the pipe every 250 ms until shut down. Each message
 * beginning with "<top>" carries a thread id after its last '>'. If the application manager's
 * current maplet has a top window without focus, the loop requests focus and brings that window to
 * the front, wrapping the request in native attachThreadInput calls when this thread's id is
 * known. Another thread stops the loop with setShutdown, which also closes the pipe; both flag
 * methods share this object's lock.
 */
package com.tallezo.applicationmanager.MapleNamedPipe;

import com.tallezo.applicationmanager.ApplicationManager;
import com.tallezo.applicationmanager.ReadyIndicator;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.util.Logger;

import java.awt.Window;

public class MapleNamedPipe implements Runnable {
    
    private static final String category = "applicationmanager.MapleNamedPipe"; 
    private boolean shutdown = false;
    private ApplicationManager appMgr;
    private String pipeName;
    private ReadyIndicator pipeReady;
    /**
     * Stays -1 until run records this thread's id; attachThreadInput is called only when the value
     * is positive.
     */
    private long curthreadID;
    private static final int CHECK_INTERNAL = 250;
    
   
    static {
        // If the native library fails to load, the error is logged and shown but class
        // initialisation still completes; the native methods then throw UnsatisfiedLinkError when
        // called.
        try {
            System.loadLibrary("MapleNamedPipe");
        } catch (UnsatisfiedLinkError e) {
            Logger.error("Cannot load MapleNamedPipe");
            MapletError.showError("Cannot load native maple named pipe" +
            		" (" + e.getLocalizedMessage() + ")", "Maplet Error");
        } catch (Error e) {
            Logger.error("Cannot load MapleNamedPipe");
            MapletError.showError("Cannot load MapleNamedPipe" , "Maplet Error");

        }

   	}
   
    // native handle to the pipe
    protected int pipeHandle;
   
    protected native int nativeCreatePipe(String pipeName);
    
    protected native boolean nativeHaveData(int handle);
    
    protected native String nativeReadFromPipe(int handle);
    
    protected native void closePipe(int handle);
    
    protected native long getCurrentThreadID();
    
    protected native boolean attachThreadInput(long idAttach, long idAttachTo, boolean fAttach);
   
    public MapleNamedPipe(ApplicationManager appMgr, String pipeName, ReadyIndicator Ready) {
        this.appMgr = appMgr;
        
        // insert an underscore after the first five characters of the pipe name
        if(pipeName.length()>5)
         this.pipeName = pipeName.substring(0,5) + "_" +pipeName.substring(5);
        else
        this.pipeName = pipeName;
        // Logs the adjusted name: "abcdefgh" becomes "abcde_fgh", while a name of five characters
        // or fewer, such as "abcde", is kept unchanged.
        Logger.info(category, "pipeName=" + this.pipeName);
        this.pipeReady = Ready;
        this.curthreadID = -1; 
        this.pipeHandle= 0; 
    }
    
    public void run() {
        // The ready flag below is set before the handle is checked, so a thread waiting on
        // pipeReady wakes even when creation fails with a negative handle.
        this.pipeHandle = nativeCreatePipe(this.pipeName);
        //notify the applicationmanager that this named pipe has been created.
        synchronized(this.pipeReady) {
            this.pipeReady.setReady(true);
            this.pipeReady.notify();
        }
        if(this.pipeHandle <0) {
            		MapletError.showError("MapleNamedPipe Creating Failure" , "Maplet Error");
         return;  // Exit with pipe creating failure.
        } 
        curthreadID = getCurrentThreadID();
        Logger.info(category, "Current thread ID"+ curthreadID);
        
        
        while (!this.isShutdown()) {
            if (this.nativeHaveData(pipeHandle)) {
                
                String message = this.nativeReadFromPipe(pipeHandle);
                
                if(message.startsWith("<top>")) {
                    Logger.info(category, "Receive Focus from Worksheet" + message);
                    // Takes the text after the last '>': "<top>4711" yields "4711" and then 4711;
                    // text that is not a number makes Long.valueOf throw NumberFormatException,
                    // which run does not catch.
                    String threadID = message.substring(message.lastIndexOf('>') + 1);
                    long topthreadID = Long.valueOf(threadID).longValue();   
                      
                    MapletContext applet = (MapletContext)appMgr.getAppList().getCurrentApp();
                    
                    if (applet != null) {
                        
                        
                	        Window w = applet.GetTopWindow();
                            if (w != null) {
                                // Nothing happens when the window already has focus, so repeated
                                // "<top>" messages do not raise it again.
                                if(!w.hasFocus()) {
                        	        if (this.curthreadID > 0L)
                        	            attachThreadInput(this.curthreadID,topthreadID,true);
                        	        Logger.info(category, "Bring Maplet to Top");
                        	        w.requestFocus();
                        	        w.toFront();
                        	        if (this.curthreadID > 0L)
                        	            //unAttach two Input thread.
                        	            attachThreadInput(this.curthreadID,topthreadID,false);
                                }
                            }
                    }
                }
            }
            else {
            	// No data waiting: sleep one polling interval before checking the shutdown flag
            	// and the pipe again.
            	this.yield();
            }
        }
       
    }
    
    protected void yield(){
	  	// An interrupt only cuts the sleep short; it is swallowed and polling continues until
	  	// isShutdown returns true.
	  	try{Thread.sleep(CHECK_INTERNAL);}catch(InterruptedException e){}
	}
    
    /**
     * Closes the pipe handle on every call, including setShutdown(false); the run loop sees the
     * flag on its next check, at most one polling interval later while idle.
     */
    public synchronized void setShutdown(boolean shutdown) {
        
        Logger.info(category, "named server is shutdown " + shutdown);
        this.shutdown = shutdown;
        this.closePipe(this.pipeHandle);
    }
    
    /**
     * Synchronized so the value written by setShutdown from another thread is seen by the polling
     * loop.
     */
    public synchronized boolean isShutdown() { return shutdown;  }
    
}
