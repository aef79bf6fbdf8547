package com.tallezo.client;

/**
 * Process-wide registry mapping kernel ids to KernelConnection objects. Each id is invalid,
 * starting (in pendingConnections) or running (in runningConnections). The state is derived from
 * which collection holds the id and is never stored on its own.
 */
public class KernelProxy {

    private static final int KERNEL_INVALID = 0;
    private static final int KERNEL_STARTING = 1;
    private static final int KERNEL_RUNNING = 2;
    /**
     * Milliseconds slept between polls while waiting for a kernel that is still starting.
     */
    private static final int START_WAIT_QUANTUM = 100;

    //Keeps track of maple kernel instances
    private static int idCounter = -1;
    /**
     * Id reserved for the help kernel. It stays -1 until first requested, and document ids skip it
     * afterwards.
     */
    private static int helpKernelId = -1;

    //Sole instance of kernel proxy
    private static KernelProxy instance = null;
    private static int nextTransactionID = 0;

    /**
     * Map of KernelConnection objects keyed by maple kernel instances
     */
    private java.util.HashMap<Integer, KernelConnection> runningConnections;
    private java.util.Vector<Integer> pendingConnections;
    /**
     * Used only as a monitor. Every read and write of runningConnections and pendingConnections
     * takes this lock.
     */
    private Object connectionQueue;
    /**
     * Static, so it serializes createKernelIfNeeded across the whole process.
     */
    private static Object createKernelIfNeededMutex = new Object(){};

    /**
     * Constructor
     */
    private KernelProxy() {
	// The constructor publishes itself as the singleton, which is why getInstance ignores the
	// result of the new expression.
	instance = this;
	runningConnections = new java.util.HashMap<Integer, KernelConnection>();
	pendingConnections = new java.util.Vector<Integer>();
	connectionQueue = new Object();
    }

    /**
     * @return the (possibly newly created) instance of the kernel proxy
     */
    public static KernelProxy getInstance() {
	if (instance == null) {
	    new KernelProxy();
	}
	return instance;
    }

    /**
     * Actually create the requested kernel connection using the underlying socket connection
     *
     * @param kernelListener the listener that will manage I/O with this kernel
     * @param kernelArgs the arguments passed on when starting the sockets
     */
    public void createKernelConnection(KernelConnectionListener kernelListener, String... kernelArgs) {
	// start things up
	int id = kernelListener.getKernelID();
	// Order matters. The id is marked starting before the sockets open, so concurrent lookups wait
	// instead of seeing it as invalid. It is marked running only after startSockets returns. This
	// throws IllegalArgumentException if the id is already running.
	setKernelStarting(id);
	KernelConnection conn = new KernelConnection(this);
	conn.addKernelConnectionListener(kernelListener);
	conn.startSockets(kernelArgs);
	setKernelRunning(id, conn);
	// The listener receives its connection before the connection event is dispatched to it.
	kernelListener.setConnection(conn);
	// notify the listener that we have a connection
	kernelListener.processConnection(new KernelConnectionEvent(1, 1, conn, kernelListener));
    }    

    public void shutdownKernelListener(KernelConnectionListener kernelListener) {
	// stop things
	int id = kernelListener.getKernelID();
	// This is the waiting lookup, so it blocks while the kernel is still starting.
	KernelConnection conn = KernelProxy.getInstance().getKernelConnection(id);
	conn.removeKernelConnectionListener(kernelListener);
	// do this before we delete the maple kernel
	Object obj = null;
	kernelListener.processDisconnection(new KernelConnectionEvent(0, 2, conn,
		kernelListener));
	// This only removes the id from the collections. Unlike shutdownConnection, it does not stop
	// the connection's sockets.
	setKernelInvalid(id);
    }    

    /**
     * Tries to retrieve the KernelConnection belonging to the given
     * kernel instance, and creates one if the kernel is not valid
     *
     * @param kernelListener the listener that will manage I/O with the 
     *          kernel governed by this KernelConnection
     */
    public void createKernelIfNeeded(KernelConnectionListener kernelListener) {
	int kernelId = kernelListener.getKernelID();
	// Looked up before any creation and outside the mutex. docConnection is therefore the
	// connection that existed before this call, or null. For an invalid id the lookup first sleeps
	// one START_WAIT_QUANTUM.
	KernelConnection docConnection = getKernelConnection(kernelListener.getKernelID());
	synchronized (createKernelIfNeededMutex) {
	    // A negative id advances idCounter. The connection is still registered under the
	    // listener's own getKernelID().
	    if (kernelId < 0 || getKernelState(kernelId) == KERNEL_INVALID) {
		if (kernelId < 0) {
		    idCounter++;
		}
		createKernelConnection(kernelListener);
	    }
	}                
	// Only a connection that already existed is confirmed. A new one had the listener added in
	// createKernelConnection.
	if (docConnection != null) {
	    docConnection.confirmListener(kernelListener);
	}
    }    

    public synchronized int getNextConnectionID(boolean newConnection) {
        return getNextConnectionID(newConnection, false);
    }
    
    /**
     * A help request allocates the help id once, lazily, from the normal counter, then returns it
     * on every later call. Otherwise newConnection advances the counter, skipping the help id;
     * without newConnection the current id is returned. Example: counter 2, help requested gives
     * help id 3 and counter 3. A following non-new call returns 2, and the next new call returns
     * 4.
     */
    public synchronized int getNextConnectionID(boolean newConnection, boolean help) {
    	if (help) {
    		if (helpKernelId < 0) {
        		helpKernelId = getNextConnectionID(true, false);
        	}
        	return helpKernelId;
    	} else {
    		if (newConnection) {
                idCounter++;
                // Keeps document ids from ever colliding with the help kernel's id.
                if (idCounter == helpKernelId) {
                	idCounter++;
                }
                return idCounter;
            } else if (idCounter == helpKernelId) {
            	// When the newest id taken is the help kernel's, the current document id is the
            	// one just below it.
            	return idCounter - 1;
            }
            return idCounter;
    	}
    }

    /**
     * Sends the given command to the kernel connection with the given id,
     * if that connection exists.
     */
    public void sendCommand(int kernelID, KernelListener dml, 
	    String command, int mrfHow, boolean noDitto, String[] options) {
	// The lookup waits while the kernel starts. For an unknown or invalid id the command is
	// dropped without any error, and every send helper below behaves the same way.
	KernelConnection docConnection = getKernelConnection(kernelID);
	if (docConnection != null) {
	    docConnection.sendCommand(dml, command, mrfHow, noDitto, options);
	}
    }

    /**
     * Send an urgent command to the given kernel connection
     * - command will be added into front of queue rather
     * than end.
     */
    private void sendUrgentCommand(int kernelId, KernelListener dml, 
	    String command, int mrfHow, boolean noDitto, String[] options) {
	KernelConnection docConnection = getKernelConnection(kernelId);
	if (docConnection != null) {
	    docConnection.sendUrgentCommand(dml, command, mrfHow, noDitto, options);
	}
    }

    /**
     * Passes the given internal command to the kernel connection with the
     * given id as an urgent command, if that connection exists.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param cmd the command to be evaluated
     */
    private void sendUrgentInternalCommand(int kernelId, KernelListener kernelListener, String cmd, int mrfHow, String[] options) {
	KernelConnection docConnection = getKernelConnection(kernelId);
	if (docConnection != null) {
	    docConnection.sendUrgentInternalCommand(kernelListener, cmd, mrfHow, options);
	}        
    }

    /**
     * Passes the given internal command to the kernel connection with the
     * given id, if that connection exists.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param cmd the command to be evaluated
     */
    private void sendInternalCommand(int kernelId, KernelListener kernelListener, String cmd, int mrfHow, String[] options) {        
	KernelConnection docConnection = getKernelConnection(kernelId);
	if (docConnection != null) {
	    docConnection.sendInternalCommand(kernelListener, cmd, mrfHow, options);
	}        
    }

    /**
     * Sets the given redirected listener as the redirected listener
     * of the given kernel connection, if the kernel connection exists
     *
     * @param docID The id of the kernel connection to set
     * @param redirectedListener The listener to set redirected output
     * to on the given kernel connection
     */

    public void setRedirectedListener(int docID, RedirectedKernelListener redirectedListener) {
	KernelConnection docConnection = getKernelConnection(docID);
	if (docConnection != null) {
	    docConnection.setRedirectedListener(redirectedListener);
	}
    }

    /**
     * A data structure to hold kernel commands and their directives
     */
    public static class KernelTransaction {
        /**
         * autoExecute and options are final; the other fields stay writable within the package and
         * by subclasses. options is held by reference.
         */
        protected int transactionID;
        protected KernelListener kernelListener;
        protected String command;
        protected int mrfHow;
        protected boolean noDitto;
        protected final boolean autoExecute;
        protected final String[] options;

        /*Constructor*/
        KernelTransaction(int transactionID, KernelListener kernelListener, String command, int mrfHow, String [] options) {
            this.transactionID = transactionID;
            this.kernelListener = kernelListener;
            this.command = command;
            this.mrfHow = mrfHow;
            this.noDitto = false;
            this.autoExecute = false;
            this.options = options;
        }

        KernelTransaction(int transactionID, KernelListener kernelListener, String command, int mrfHow, boolean noDitto, String [] options) {
            this.transactionID = transactionID;
            this.kernelListener = kernelListener;
            this.command = command;
            this.mrfHow = mrfHow;
            this.noDitto = noDitto;
            this.autoExecute = false;
            this.options = options;
        }

        KernelTransaction(int transactionID, KernelListener kernelListener, String command, int mrfHow, boolean noDitto, boolean autoExecute, String [] options) {
            this.transactionID = transactionID;
            this.kernelListener = kernelListener;
            this.command = command;
            this.mrfHow = mrfHow;
            this.noDitto = noDitto;
            this.autoExecute = autoExecute;
            this.options = options;
        }
        
        public KernelListener getKernelListener() {
            return this.kernelListener;
        }
    }


    /**
     * Defaults are noDitto false, autoExecute false and an empty options array.
     */
    public KernelTransaction createTransaction(KernelListener kernelListener, String command, int mrfHow){
        return new KernelTransaction(nextTransactionID++, kernelListener, command, mrfHow, new String[]{});
    }

    public KernelTransaction createTransaction(KernelListener kernelListener, String command, int mrfHow, boolean noDitto){
        return new KernelTransaction(nextTransactionID++, kernelListener, command, mrfHow, noDitto, new String[]{});
    }

    public KernelTransaction createTransaction(KernelListener dml, String cmd, int mrfHow, boolean noDitto, boolean autoExecute, String [] options){
        return new KernelTransaction(nextTransactionID++, dml, cmd, mrfHow, noDitto, autoExecute, options);
    }



    /**
     * Puts the given string into the given connection's internal buffer.
     * If there are no outstanding commands currently being processed, the 
     * command will be sent out to the maple kernel associated with the connection
     * immediately.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param cmd the command to be evaluated
     */

    public void evaluate(int kernelId, KernelListener dml, String cmd) {
        evaluate(kernelId, dml, cmd, false);
    }

    /**
     * Puts the given string into the given connection's internal buffer.
     * If there are no outstanding commands currently being processed, the 
     * command will be sent out to the maple kernel associated with the connection
     * immediately.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param noDitto indicates if ditto substitution should be applied to
     *        the given command
     *
     * @param cmd the command to be evaluated
     */

    public void evaluate(int kernelId, KernelListener dml, String cmd, boolean noDitto) {
        // Default output format is MRF_MapleEvaluateTextToDotm, with no options. Every evaluate
        // overload ends in sendCommand, which queues at the back.
        evaluate(kernelId, dml, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm, noDitto, new String[]{});
    }

    /**
     * Puts the given string into the given connection's internal buffer.
     * If there are no outstanding commands currently being processed, the 
     * command will be sent out to the maple kernel associated with the connection
     * immediately.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format displayed output
     *
     * @param cmd the command to be evaluated
     */

    public void evaluate(int kernelId, KernelListener dml, String cmd, int mrfHow) {
        evaluate(kernelId, dml, cmd, mrfHow, false, new String[]{});
    }

    public void evaluate(int kernelId, KernelListener dml, String cmd, int mrfHow, String [] options) {
        evaluate(kernelId, dml, cmd, mrfHow, false, options);
    }

    /**
     * Puts the given string into the given connection's internal buffer.
     * If there are no outstanding commands currently being processed, the 
     * command will be sent out to the maple kernel associated with the connection
     * immediately.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format displayed output
     *
     * @param noDitto indicates if ditto substitution should be applied to
     *        the given command
     *
     * @param cmd the command to be evaluated
     */
    public void evaluate(int kernelId, KernelListener dml, String cmd, int mrfHow, boolean noDitto) {
        sendCommand(kernelId, dml, cmd, mrfHow, noDitto, new String[]{});
    }

    /**
     * Puts the given string into the given connection's internal buffer.
     * If there are no outstanding commands currently being processed, the 
     * command will be sent out to the maple kernel associated with the connection
     * immediately.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format displayed output
     *
     * @param noDitto indicates if ditto substitution should be applied to
     *        the given command
     *
     * @param cmd the command to be evaluated
     * @param options a String array describing any options KernelEvent
     * needs (e.g. MAPLE_OPTION_EXPORT_MULTILINE)
     */
    public void evaluate(int kernelId, KernelListener dml, String cmd, int mrfHow, boolean noDitto, String[] options) {
        sendCommand(kernelId, dml, cmd, mrfHow, noDitto, options);
    }

    /**
     * Puts the given string into the front of the given connection's internal buffer.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param kl the KernelListener to be associated with this command
     *
     * @param cmd the command to be evaluated
     */
    public void urgentEvaluate(int kernelId, KernelListener kl, String cmd) {
        // The urgent overloads all end in sendUrgentCommand, which puts the command at the front
        // of the connection's queue instead of the end.
        urgentEvaluate(kernelId, kl, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm, new String[]{});
    }

    public void urgentEvaluate(int kernelId, KernelListener kl, String cmd, String[] options) {
        urgentEvaluate(kernelId, kl, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm, options);
    }

    /**
     * Puts the given string into the front of the given connection's internal buffer.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param kl the KernelListener to be associated with this command
     *
     * @param noDitto indicates if ditto substitution should be applied to
     *        the given command
     *
     * @param cmd the command to be evaluated
     */
    public void urgentEvaluate(int kernelId, 
	    KernelListener kl, String cmd, boolean noDitto) {
	urgentEvaluate(kernelId, kl, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm,
		noDitto, new String[]{});
    }

    /**
     * Puts the given string into the front of the given connection's internal buffer.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param kl the KernelListener to be associated with this command
     *
     * @param noDitto indicates if ditto substitution should be applied to
     *        the given command
     *
     * @param cmd the command to be evaluated
     */
    public void urgentEvaluate(int kernelId, 
	    KernelListener kl, String cmd, boolean noDitto, String[] options) {
	urgentEvaluate(kernelId, kl, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm,
		noDitto, options);
    }

    /**
     * Puts the given string into the front of the given connection's internal buffer.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param kl the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format displayed output
     *
     * @param cmd the command to be evaluated
     */
    public void urgentEvaluate(int kernelId, 
	    KernelListener kl, String cmd, int mrfHow) {
	urgentEvaluate(kernelId, kl, cmd, mrfHow, false, new String[]{});
    }

    /**
     * Puts the given string into the front of the given connection's internal buffer.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param kl the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format displayed output
     *
     * @param cmd the command to be evaluated
     */
    public void urgentEvaluate(int kernelId, 
	    KernelListener kl, String cmd, int mrfHow, String[] options) {
	urgentEvaluate(kernelId, kl, cmd, mrfHow, false, options);
    }

    /**
     * Puts the given string into the front of the given connection's internal buffer.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param kl the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format displayed output
     *
     * @param noDitto indicates if ditto substitution should be applied to
     *        the given command
     *
     * @param cmd the command to be evaluated
     */
    public void urgentEvaluate(int kernelId, KernelListener kl, String cmd, int mrfHow,
	    boolean noDitto, String[] options) {
	sendUrgentCommand(kernelId, kl, cmd, mrfHow, noDitto, options);
    }

    /**
     * Sends the given internal command to the given connection.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param cmd the command to be evaluated
     */
    public void internalEvaluate(int kernelId, 
	    KernelListener dml, String cmd) {
	// The internal overloads use the same id lookup and drop the command when no connection is
	// found.
	sendInternalCommand(kernelId, dml, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm, new String[]{});
    }

    /**
     * Sends the given internal command to the given connection.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param cmd the command to be evaluated
     */
    public void internalEvaluate(int kernelId, 
	    KernelListener dml, String cmd, String[] options) {
	sendInternalCommand(kernelId, dml, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm, options);
    }

    public void internalEvaluate(int kernelId, 
	    KernelListener dml, String cmd, int mrfHow) {
	sendInternalCommand(kernelId, dml, cmd, mrfHow, new String[]{});
    }

    /**
     * Sends the given internal command to the given connection.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param mrfHow directs kernel on how to format displayed output
     * @param dml the KernelListener to be associated with this command
     *
     * @param cmd the command to be evaluated
     */
    public void internalEvaluate(int kernelId, 
	    KernelListener dml, String cmd, int mrfHow, String[] options) {
	sendInternalCommand(kernelId, dml, cmd, mrfHow, options);
    }

    /**
     * Sends the given internal command to the given connection as an urgent command.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param cmd the command to be evaluated
     */
    public void urgentInternalEvaluate(int kernelId, 
	    KernelListener dml, String cmd) {
	urgentInternalEvaluate(kernelId, dml, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm, new String[]{});
    }

    /**
     * Sends the given internal command to the given connection as an urgent command.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param cmd the command to be evaluated
     */
    public void urgentInternalEvaluate(int kernelId, 
	    KernelListener dml, String cmd, String[] options) {
	urgentInternalEvaluate(kernelId, dml, cmd, MapleNumbers.MRF_MapleEvaluateTextToDotm, options);
    }

    /**
     * Sends the given internal command to the given connection as an urgent command.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format outputted markup
     * @param cmd the command to be evaluated
     */
    public void urgentInternalEvaluate(int kernelId, 
	    KernelListener dml, String cmd, int mrfHow) {
	sendUrgentInternalCommand(kernelId, dml, cmd, mrfHow, new String[]{});
    }

    /**
     * Sends the given internal command to the given connection as an urgent command.
     *
     * @param kernelId The integer id of the KernelConnection which will
     * communicate with the maple kernel
     *
     * @param dml the KernelListener to be associated with this command
     *
     * @param mrfHow directs kernel on how to format outputted markup
     * 
     * @param cmd the command to be evaluated
     */
    public void urgentInternalEvaluate(int kernelId, 
	    KernelListener dml, String cmd, int mrfHow, String[] options) {
	sendUrgentInternalCommand(kernelId, dml, cmd, mrfHow, options);
    }

    /**
     * Shut down the given connection: marks the kernel invalid and
     * stops the connection's sockets.
     *
     * @param kernelId The kernel id of the maple kernel to shut
     * off
     */
    public void shutdownConnection(int kernelId) {
        // The connection must be fetched before the id is invalidated. Afterwards lookups return
        // null and its sockets could no longer be reached.
        KernelConnection docConnection = getKernelConnection(kernelId);
	setKernelInvalid(kernelId);
	// The counter rolls back only when the newest id is shut down, so that id can be handed out
	// again. Example: counter 3, shut down 3, counter becomes 2, and the next new id is 3 again.
	// The counter is never lowered below 0.
	if (kernelId == idCounter && idCounter > 0) {
	    idCounter--;
	}
	if (docConnection != null) {
	    docConnection.stopSockets();
	}
    }

    /**
     * Gets the port associated with an open connection
     *
     * @param kernelId the id of the kernel/connection that is being queried
     *
     * @return an integer representing the port that is associated with
     *         the given connection, or -1 if it's invalid or cannot be found
     */
    public int getPort(int kernelId) {
        int port = -1;
        KernelConnection docConnection = getKernelConnection(kernelId);
	if (docConnection != null) {
	    port = docConnection.getPort();
	}
        return port; 
    } 

    /**
     * Shut down all active kernels and any associated objects
     */
    public void shutdownProxy() {
       // Ids are snapshotted first because shutdownConnection removes entries from
       // runningConnections. "quit" is queued with no listener before each connection's sockets
       // are stopped.
       int[] ids = getKernelIDs();
       for (int i = 0; i < ids.length; i++) {
           sendCommand(ids[i], null, "quit", MapleNumbers.MRF_MapleEvaluateTextToDotm, false, new String[]{});
           shutdownConnection(ids[i]);
       }
    }

    /**
     * @return integer constant indicating whether the given kernel is valid (starting, running) or is invalid
     */
    private int getKernelState(int kernelID) {
	// An id found in both collections reports running, since that is checked first.
	int kernelState = KERNEL_INVALID;
	
	Integer kernelIDObject = new Integer(kernelID);
	synchronized (connectionQueue) {
	    if (runningConnections.containsKey(kernelIDObject)) {
		kernelState = KERNEL_RUNNING;
	    } else if (pendingConnections.contains(kernelIDObject)) {
		kernelState = KERNEL_STARTING;
	    }
	}
	
	return kernelState;
    }

    /**
     * Set the given kernel state to starting.  If it was already running an exception will be thrown.
     */
    private void setKernelStarting(int kernelID) {
	// Check and insert happen under the lock, but the throw happens after it is released. An id
	// already pending is not added twice.
	boolean hasKernel = false;
	
	Integer kernelIDObject = new Integer(kernelID);
	synchronized (connectionQueue) { 
	    if (runningConnections.containsKey(kernelIDObject)) {
		hasKernel = true;
	    } else if (!pendingConnections.contains(kernelIDObject)) {
		pendingConnections.add(kernelIDObject);
	    }
	}
	
	if (hasKernel) {
	    throw new IllegalArgumentException("Attempt to change running kernel: " + kernelID + "to starting state.");
	}
	
    }

    /**
     * Set the given kernel state to running, and associated it with the 
     * given kernel connection.
     */
    public void setKernelRunning(int kernelID, KernelConnection docConnection) {
	Integer kernelIDObject = new Integer(kernelID);
	synchronized (connectionQueue) {
	    // Moves the id from pending to running in one locked step. A connection already registered
	    // under this id is replaced.
	    pendingConnections.remove(kernelIDObject);
	    runningConnections.put(kernelIDObject, docConnection);
	}
    }

    /**
     * Set the given kernel to invalid, removing it from the pending (starting) or running connections.
     */
    private void setKernelInvalid(int kernelID) {
	Integer kernelIDObject = new Integer(kernelID);
	synchronized (connectionQueue) {
	    pendingConnections.remove(kernelIDObject);
	    runningConnections.remove(kernelIDObject);
	}
    }

    /**
     * @return true if the given kernel is valid (running or starting), false otherwise.
     */
    public boolean isKernelConnectionValid(int kernelID) {
	return getKernelState(kernelID) != KERNEL_INVALID;
    }

    /**
     * Get the connection associated with the given kernel ID.  If the kernel is starting
     * up it will wait if the wait flag is true, it will not if the flag is false.  If the
     * kernel is invalid null will be returned.
     *
     * @param kernelID a kernel ID
     * @param waitOnPending true to wait if the kernel is starting, false not to
     */
    public KernelConnection getKernelConnection(int kernelID, boolean waitOnPending) {
	KernelConnection docConnection = null;
	
	// When waitOnPending is set, an invalid id gets one more look after START_WAIT_QUANTUM. A
	// starting kernel is then polled with no time limit. Thread.sleep clears the interrupt status
	// when it throws, and the interrupt is swallowed here.
	int kernelState = getKernelState(kernelID);
	// socket may be not exist yet as a kernel's state could be lagging a little behind
	// as the state change is made on another thread.  Give it a little time and try again
	if (kernelState == KERNEL_INVALID && waitOnPending) {
	    try {
		Thread.sleep(START_WAIT_QUANTUM);
	    } catch (InterruptedException e) {
		// ignore
	    }
	    kernelState = getKernelState(kernelID);
	}
	
	if (kernelState != KERNEL_INVALID) {
	    // wait while the kernel is still starting
	    while (kernelState == KERNEL_STARTING && waitOnPending) {
		try {
		    Thread.sleep(START_WAIT_QUANTUM);
		} catch (InterruptedException e) {
		    // ignore
		}
	
		kernelState = getKernelState(kernelID);
	    }
	
	    // The state can change between polls, so null is still returned if the kernel became
	    // invalid meanwhile.
	    if (kernelState == KERNEL_RUNNING) {
		docConnection = getRunningConnection(kernelID);
	    }
	}
	
	return docConnection;
    }

    public KernelConnection getKernelConnection(int kernelID) {
	// The default is to wait for a starting kernel.
	return getKernelConnection(kernelID, true);
    }

    /**
     * retrieves the kernel connection belonging to a running kernel
     *
     * @param kernelId the id of the kernel/connection in question
     *
     * @return the kernelConnection object belonging to the given kernel
     *         that is currently active, or NULL if there is none
     */
    private KernelConnection getRunningConnection(int kernelId) {
	KernelConnection docConnection;
	Integer docIDObject = new Integer(kernelId);
	
	synchronized (connectionQueue) {
	    docConnection = runningConnections.get(docIDObject);
	}
	
	return docConnection;
    }

    /**
     * Returns all the kernel connections currently in use
     *
     * @return a collection of all KernelConnection objects currently in use
     */
    public java.util.Collection<KernelConnection> getKernelConnections() {
	java.util.Collection<KernelConnection> c;
	
	synchronized (connectionQueue) {
	    // HashMap.values() is a view backed by the map, not a copy. It is returned after the lock
	    // is released, so later registrations and removals show through it.
	    c = runningConnections.values();
	}
	
	return c;
    }

    /**
     * Returns the integer ids of all the kernel connections currently in use
     *
     * @return an array of all integer id's of running maple kernels
     */
    public int[] getKernelIDs() {
        int[] ids = new int[getNumberKernels()];

	synchronized (connectionQueue) {
	    int i = 0;
	    // Ids come out in HashMap iteration order, not numeric order.
	    java.util.Iterator<Integer> iterator = runningConnections.keySet().iterator();
	    while (iterator.hasNext()) {
		ids[i++] = iterator.next();
	    }
        }

        return ids;
    }

    /**
     * @return the number of available open kernels
     */
    public int getNumberKernels() {
        int count = -1;

	synchronized (connectionQueue) {
	    count = runningConnections.size();
        }
        return count;
    }

    /**
     * Raises the kernel counter to the given ID if it is larger than the current value.
     */
    public void addKernelId(int ID) {
      // Only raises the counter, so new ids come after an externally chosen one. Example: counter
      // 2, addKernelId(5), and the next new id is 6, or 7 when 6 is the help id.
      if (ID > idCounter) 
        idCounter = ID;
    }
}
