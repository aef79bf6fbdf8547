package com.tallezo.client;

import com.tallezo.client.kernelresult.KernelResultsDescriptor;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.SocketException;

/**
 * 
 * The client side socket connection to a single Maple kernel.  
 * This is a Runnable so it is good to get a thread running with this class.  
 * This is an internal class.
 * 
 */
public class MapleClientSocket implements Runnable  {

    protected static final CategorizedLogger logger = new CategorizedLogger("client.MapleClientSocket"); 

    /** Wait between command loop iterations in milliseconds. */
    private static final int BUSY_WAIT = 20;
    private static final String CONNECT_ERROR = "Connection to Kernel lost";
    
    protected int kernelPort;

    /**
     * Volatile so the null stored by Shutdown is seen by the read loop in createResults on the
     * other thread.
     */
    protected volatile Socket clientSocket;

    protected ClientReady clientReady;

    protected KernelProxy kernelProxy;

    protected KernelConnection connection;

    protected String commandstr;

    protected boolean kernelBusy;

    protected PrintWriter out;

    protected BufferedReader in;

    protected KernelProxy.KernelTransaction t;

    protected boolean shutdown;

    protected KernelEvent event;

    private boolean interruptedStatus = false;

    /**
     * Constructor for the clientside communication socket.
     */
    public MapleClientSocket(int socket, ClientReady readyMutex) {
        kernelPort = socket;
        clientReady = readyMutex;
        shutdown = false;
        kernelBusy = false;
    }

    /**
     * Set the kernel connection
     */
    public void setKernelConnection(KernelConnection kc) {
        connection = kc;
    }

    /**
     * Set the kernel proxy
     */
    public void setKernelProxy(KernelProxy kp) {
        kernelProxy = kp;
    }

    /**
     * Returns the authentication code to present to the kernel, or null if
     * there is none.
     */
    public String getAuthenticationCode() {
        String authStr = null;
        // Null makes registerCallback send the 0 flag and no code.
        return authStr;
    }

	/**
     * Get the callback string to use
     * @return The string for the maple command that registers the callback
     */
    public String getCallbackString() {
        // Overridable hook; this class always registers this fixed string.
        return "1000000000";
    }

    /**
     * Determines whether evaluateDAG is allowed.
     */
    public boolean useEvaluateDAG() {
        return true;
    }

    /**
     * This method presents the authentication code, if any, to the kernel,
     * reads the callback ID from the kernel and registers the callback string.
     * Returns the callback ID, or -1 on failure.
     */
    public int registerCallback() {
        // Handshake order: auth flag int, then (with a code) its length and text; one ignored int;
        // the callback ID int; byte 36, length and callback text; one ignored reply byte. On any
        // failure, waiters are flagged and notified and -1 is returned.
        int nextCID = -1;
        String callbackStr = getCallbackString();
        String authStr = null;
        try {
            // Present the authentication code to the kernel if we have one
            authStr = getAuthenticationCode();
            if (null != authStr) {
                KernelUtil.writeInt(clientSocket,1); ///write out a 1 because we have an auth string
                logger.debug("after write auth code");
                // The length counts the 0 that writeText appends; "abc" is sent as length 4.
                KernelUtil.writeInt(clientSocket,authStr.length() + 1);
                KernelUtil.writeText(clientSocket,authStr);
            } else {
                KernelUtil.writeInt(clientSocket,0); ///write out a 0, no auth string
            }
            
            // This value is discarded; the callback ID is always read next.
            KernelUtil.readInt(clientSocket); // read the response code and ignore it
            
            // Receive the callback ID from the kernel
	        nextCID = KernelUtil.readInt(clientSocket);
	
	        // Attempt to register the callback via $$
	        KernelUtil.writeByte(clientSocket,36);
	        KernelUtil.writeInt(clientSocket,callbackStr.length() + 1);
	        KernelUtil.writeText(clientSocket,callbackStr);
	
	        KernelUtil.readByte(clientSocket);  // reply is ignored
        } catch (Exception e) {
            Logger.error("Maple Client Socket: " + e.toString());
            clientReady.failed = true;
            synchronized (clientReady) {
                clientReady.notify();
            }
        }
        return nextCID;
    }

    /**
     * Connects to the kernel and sends queued commands until shutdown.
     */
    public void run() {
        KernelEvent evt;
        CommandQueue queue;
        boolean stateChange;
        KernelListener kl;

        clientSocket = null;
        try {
            // Only the local host is contacted. No-delay stops the many single-byte writes from
            // being held back by Nagle's algorithm.
            clientSocket = new Socket("localhost", kernelPort);
            clientSocket.setTcpNoDelay(true);
        } catch (IOException succeed) {
            clientReady.failed = true;
            synchronized (clientReady) {
                clientReady.notify();
            }
            return;
        }
        
        try {
            out = new PrintWriter(clientSocket.getOutputStream(), true);
            in = new BufferedReader(new InputStreamReader(
                            clientSocket.getInputStream()));
        } catch (IOException succeed) {
            clientReady.failed = true;
            synchronized (clientReady) {
                clientReady.notify();
            }
        }

        // Send an initial callback string, that way any
        // exceptions that occur outside of an EvalDAG call
        // can be directed back to the user.
        registerCallback();

        // Ready is signalled only after the callback handshake, so waiters cannot send commands
        // before it completes.
        synchronized (clientReady) {
            clientReady.ready = true;
            clientReady.notify();
        }

        shutdown = false;
        queue = connection.getQueue();

        while (!isShutdown()) {
            // Pause here until clientSocket slot is free and has a job
            // or a shutdown is received.
        	
            if (queue.isEmpty() || kernelBusy) {
                // do nothing
            } else {
                // Get the next thread from the queue
                t = (KernelProxy.KernelTransaction) queue.pop();

                // The type 9 event named EVALSTART is paired with EVALEND or KERNELFAIL from
                // endComputationResult.
                evt = new KernelEvent(9, "", true,
                                    t.kernelListener);
                evt.setStreamName("EVALSTART");
                // Cleared per transaction so an earlier interrupt cannot turn a later lost socket
                // into EVALEND.
                this.interruptedStatus = false;
                
                stateChange = false;
                kl = t.kernelListener;
                // Walk up the listener chain until one handles the state change.
                while ((null != kl) && (!stateChange)) {
                    stateChange = kl.processComputationStateChange(evt);
                    kl = kl.getParentListener();
                }

                // Set before writing, so interrupt() acts while this command runs.
                kernelBusy = true;

                // Send the command
                commandstr = t.command;
                try {
                    int mrfHow = t.mrfHow;
                    int evalFlags = 0;

                    // Wire order: mode byte, then a flags byte only when flags are nonzero, then
                    // length + 1 and the text. For mode 42 no flags byte is ever sent. Example:
                    // DAG mode with noDitto gives flags 3.
                    KernelUtil.writeByte(clientSocket,mrfHow);

                    // For if we get any additional flags.
                    if (mrfHow != 42) {
                        // Tell kernel to use MapleDAG eval.
                        if (useEvaluateDAG()) {
                            evalFlags = evalFlags|1;
                        }
                        // Tell kernel not to record ditto needs.
                        if (t.noDitto) {
                            evalFlags = evalFlags|2;
                        }
                    }
                    
                    if(evalFlags!=0){
                        KernelUtil.writeByte(clientSocket,evalFlags);
                    }
                    

                    
                    KernelUtil.writeInt(clientSocket,commandstr.length() + 1);
                    KernelUtil.writeText(clientSocket,commandstr);
                } catch (Exception e) {
                    // A write failure is only logged; createResults still runs and reads from the
                    // socket.
                    Logger.error("Maple Client Socket: " + e.toString());
                }
                // Blocks until the kernel ends the transaction, so each socket runs one command at
                // a time.
                createResults();
                continue;
            }

            try {
                // Wait for a new job
                boolean sleep = false;
                // With an empty queue, this waits on the queue's monitor. If the queue has work
                // but the kernel is busy, it polls every BUSY_WAIT milliseconds. Interrupts are
                // ignored, and the loop then rechecks shutdown.
                synchronized (queue) {
                    if (queue.isEmpty()) {
                        queue.wait();
                    } else {
                        sleep = true;
                    }
                }
                if (sleep) {
                    Thread.sleep(BUSY_WAIT);
                }
            } catch (InterruptedException ie) { /* do nothing */
            }
        }
    }
    
    /**
     * Returns the port that this Socket is using to connect to the Kernel
     */
    int getPort() {
        return kernelPort;
    }
    
    /**
     * returns true if the kernel is busy
     */
    boolean isKernelBusy() {
        return kernelBusy;
    }
    
    /**
     * Reads the kernel's responses for the current transaction and dispatches
     * them to the listeners, sending callback results back to the kernel.
     */
    public void createResults() {
        RedirectedKernelListener kl = null;
        int responseCode = 0;
        try {
            // A 0 byte ends the transaction and -1 marks end of stream; both leave the loop, and
            // the final endComputationResult turns them into EVALEND or KERNELFAIL.
            while ((this.clientSocket != null)
                            && ((responseCode = KernelUtil.readByte(clientSocket)) > 0)) {
                // A redirected listener takes precedence. It is given the transaction's listener
                // as its parent so chain walks still reach it.
                if (connection.getRedirectedListener() != null) {
                  kl = connection.getRedirectedListener();                    
                  kl.setParentListener(t.kernelListener);
                  event = KernelResultsDescriptor.createKernelEvent(connection,responseCode,kl);
                  KernelResultsDescriptor.processEvent(responseCode,kl,event);
                } else {
                  event = KernelResultsDescriptor.createKernelEvent(connection,responseCode,t.kernelListener);
                  KernelResultsDescriptor.processEvent(responseCode,t.kernelListener,event);
                }

                // Check to see if we should return data back to the kernel,
                // i.e. data for to callback(s).
                String str = event.getResponseForKernel();
                if (str == null || this.clientSocket == null) {
                    // The socket was closed by Shutdown: report EVALEND if an interrupt was sent,
                    // else KERNELFAIL. The loop condition then ends reading.
                    if (this.clientSocket == null) {
                        if (interruptedStatus) {
                            endComputationResult(t,0);
                            interruptedStatus = false;
                        } else {
                            endComputationResult(t,-1);
                        }
                    }
                    interruptedStatus = false;
                    continue;
                }
                
                try {
                    // Callback has returned data that is to be sent back to the kernel.
                    if (useEvaluateDAG()) {
                        // The reply prefix must follow the same useEvaluateDAG choice used when
                        // the command was sent.
                        KernelUtil.writeByte(this.clientSocket,0);
                    } else {
                        KernelUtil.writeByte(this.clientSocket,34);
                    }
                    KernelUtil.writeInt(this.clientSocket,str.length() + 1);
                    KernelUtil.writeText(this.clientSocket,str);
                } catch (SocketException E) {
                    // Clean out queue to avoid unwanted events on bad
                    // connection like hung up socket or other.
                    connection.clearQueue();
                    // A SocketException keeps reading, while any other exception leaves the loop.
                    endComputationResult(t,-1);
                } catch (Exception F) {
                    connection.clearQueue();
                    endComputationResult(t,-1);
                    break;                  
                }
                interruptedStatus = false;
            }
            // Only 0 and -1 produce an event; a value left over after a break produces none.
            endComputationResult(t,responseCode);
        } catch (SocketException B) {
            // Clean out queue to avoid unwanted events on bad connection
            // like hung up socket or other.
            connection.clearQueue();
            endComputationResult(t,-1);
        } catch (Exception C) {
            connection.clearQueue();
            endComputationResult(t,-1);
        }

        // Runs after every outcome, so the next queued command can be sent and the transaction
        // entry is freed.
        kernelBusy = false;
        kernelProxy.releaseTransaction(t.transactionID);
    }

    /**
     * ends computation result
     */
    public void endComputationResult(KernelProxy.KernelTransaction trans, int value){
        KernelListener kl;
		
        // Any other value is ignored here, busy flag included.
        if(value==0||value==-1){
            // 0 signals EVALEND, -1 signals KERNELFAIL
            KernelEvent evt = new KernelEvent(9,
                            "", true,
                            trans.kernelListener);
            if(value==0){
                evt.setStreamName("EVALEND");
            }else{
                evt.setStreamName("KERNELFAIL");
            }

            
            boolean stateChange = false;
            // Walk up the listener chain until one handles the state change.
            kl = trans.kernelListener;
            while ((null != kl) && (!stateChange)) {
                stateChange = kl.processComputationStateChange(evt);
                kl = kl.getParentListener();
            }
            kernelBusy = false;
        }
    }



    /**
     * shutdown the client socket
     */
    public synchronized void Shutdown(boolean s) {
        // The flag is set first so the run loop stops. An IOException is swallowed, and
        // clientSocket then stays non-null.
        shutdown = s;
        try {
            KernelUtil.writeByte(clientSocket,9);
            out.close();
            in.close();
            clientSocket.close();
            clientSocket = null;
        } catch (IOException e) {
        }
    }

    /**
     * see if the prcess has been shutdown
     */
    public synchronized boolean isShutdown() {
        return shutdown;
    }

    /**
     * Returns true only after urgent data is sent by reflection; the MapleSocket path returns
     * false even when it succeeds.
     */
    boolean interrupt() throws KernelCommunicationError {
        if (!isKernelBusy()) {
            return false;
        } else if (clientSocket instanceof MapleSocket) {
            try {
                ((MapleSocket)clientSocket).sendInterrupt();
            } catch (IOException ioe) {
                throw new KernelCommunicationError(ioe.toString());
            }

            return false;
        } else {
            try {
                //Use reflection so that builds on machines that don't
                //support OOB data will still succeed.
                Integer arg = new Integer(0);
                Method meth;
                meth = clientSocket.getClass().getMethod(
                        "sendUrgentData", //next to be sent over
                        new Class[]{Integer.TYPE});
                meth.invoke(clientSocket, new Object[]{arg});
                // Makes a later socket loss report EVALEND instead of KERNELFAIL.
                this.interruptedStatus = true;
                return true;
            } catch (NoSuchMethodException exc) {
                throw new KernelCommunicationError("Interrupt not supported on all platforms.");
            } catch (Exception exc) {
                throw new KernelCommunicationError(exc.toString());
            }
        }
    }

    void toDebugMode() throws KernelCommunicationError {

        // For a MapleSocket, sendDebugMode is followed by the urgent data below as well.
        if (clientSocket instanceof MapleSocket) {
            try {
                ((MapleSocket)clientSocket).sendDebugMode();
            } catch (IOException ioe) {
                System.out.println("error");
                throw new KernelCommunicationError(ioe.toString());
            }
        }
        try {
            // Urgent data 1 here, while interrupt() sends 0.
            Integer arg = new Integer(1);
            Method meth;
            meth = clientSocket.getClass().getMethod(
                    "sendUrgentData", //next to be sent over
                    new Class[]{Integer.TYPE});
            meth.invoke(clientSocket, new Object[]{arg});
            return;
        } catch (NoSuchMethodException exc) {
            throw new KernelCommunicationError("Interrupt not supported on all platforms.");
        } catch (Exception exc) {
            throw new KernelCommunicationError(exc.toString());
        }
    }

    /**
     * Returns the clientSocket for this maple client socket
     */
    public Socket getSocket() {
        return clientSocket;
    }

	/**
	 * Returns an error message for a corrupted Socket connection with a Kernel instance 
	 */
    public String errorState() {
    	return CONNECT_ERROR;
    }
    
}
