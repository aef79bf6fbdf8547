package com.tallezo.client;

import com.tallezo.client.preprocessor.KernelInputPreprocessor;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.help.WmiHelpLibnameManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

/**
 * <p>Title: KernelConnection</p>
 *
 * <p>Description: This class manages the connection between the client and the
 * kernel. A {@link KernelProxy} may have multiple KernelConnections each, in turn,
 * managing its own {@link MapleClientSocket}.</p>
 *
 */
public class KernelConnection {

	/// Useful debugging flags
	public static final boolean DEBUG_SOCKETS = false; /// General socket messages
	private static final boolean DEBUG_PRINT = false;

	/**
	 * Prefix of the socket thread's name set in startSockets(int). isKernelConnectionThread
	 * matches on it, so both must keep using this constant.
	 */
	private static final String CLIENT_SOCKET_THREAD_NAME = "KernelConnection_";

	private KernelProxy kernelProxy;

	private MapleClientSocket clientSocket;

	private boolean unitFormatting = false;

	/**
	 * The directory the kernel is told to start in, taken from KernelStartupCurrentDir when the
	 * connection is made.
	 */
	private String startingDir = KernelStartupCurrentDir.getCurDir();

	/**
	 * Shared by every connection in the process. It is created by the first startSockets call that
	 * has no startup port, and its language is set only at that point.
	 */
	private static MapleServerSocket serverSocket = null;

	private CommandQueue commandQueue;

	private Vector<KernelConnectionListener> listeners;

	private KernelInterfaceProperties interfaceProperties;

	private RedirectedKernelListener redirectedListener;

	/**
	 * One-shot port for whichever connection starts next. startSockets resets it to -1 once it is
	 * used.
	 */
	private static int startupPort = -1;

	/**
	 * Tests whether the thread currently running is a KernelConnection thread.
	 *
	 * @return true if the thread currently running is a KernelConnection thread
	 *          and false otherwise.
	 */
	public static boolean isKernelConnectionThread() {
		/// Check to see if we're on the KernelConnection thread (used to test if
		/// it's okay to get events on this thread).
		Thread thisThread = Thread.currentThread();
		String name = thisThread != null ? thisThread.getName() : null;
		// Matches by name prefix only, so any thread whose name starts with the prefix counts,
		// including the socket thread of another connection.
		return name != null && name.startsWith(CLIENT_SOCKET_THREAD_NAME);
	}

	/**
	 * Marker pushed into the command queue by queueMapletShutdown. It carries no data.
	 */
	public class MapletShutdownCommand {
	}

	/**
	 * Allocates a connection managed by a specified KernelProxy.
	 * @param kernelProxy the KernelProxy that will manage this connection.
	 */
	public KernelConnection(KernelProxy kernelProxy) {
		redirectedListener = null;
		this.kernelProxy = kernelProxy;
		this.commandQueue = new CommandQueue();
		this.listeners = new Vector<KernelConnectionListener>();
		// The listener list starts empty, so getKernelID, toString and startSockets(int) need a
		// listener added first.
		this.interfaceProperties = new KernelInterfaceProperties(this);
	}

	/**
	 * Used by the kernel proxy for testing purposes.
	 * @return the command queue associated with this kernel connection.
	 */
	CommandQueue getQueue() {
		return this.commandQueue;
	}

	/**
	 * Adds a command to the queue to be executed by the Maple Engine.
	 *
	 * @param theTransaction
	 *            the transaction to send to the Kernel
	 */
	public void queueCommand(KernelProxy.KernelTransaction theTransaction) {
		this.commandQueue.push(theTransaction);
	}

	/**
	 * Adds a command to the front of the queue to be executed by the Maple
	 * Engine. This is used for running events like an interrupt, where this
	 * command should be executed before other commands already in the queue
	 *
	 * @param theTransaction
	 *            the transaction to send to the Kernel
	 */
	void queueUrgentCommand(KernelProxy.KernelTransaction theTransaction) {
		this.commandQueue.urgent(theTransaction);
	}

	/**
	 * Queue the shutdown command for this kernel connection.
	 */
	public void queueMapletShutdown() {
		this.commandQueue.push(new MapletShutdownCommand());
	}

	/**
	 * A strict subset of the {@link #sendCommand} method below that sets
	 * empty args and uses non-internal evaluation.
	 *
	 * @param theListener
	 * @param theCommand
	 * @param theCommandMetadata
	 */
	public void sendCommand(KernelListener theListener, String theCommand, int theCommandMetadata) {

		// Passes isFlushResult as false and an empty argument array.
		this.sendCommand(theListener, theCommand, theCommandMetadata, false, new String[0]);
	}

	/**
	 * A strict subset of the {@link #sendCommand} method below that sets
	 * non-internal evaluation.
	 *
	 * @param theListener
	 * @param theCommand
	 * @param theCommandMetadata
	 * @param theCommandArgs
	 */
	public void sendCommand(KernelListener theListener, String theCommand, int theCommandMetadata, String[] theCommandArgs) {

		this.sendCommand(theListener, theCommand, theCommandMetadata, false, theCommandArgs);
	}

	/**
	 * Queue a command for sending to the maple server. The command is added to
	 * the end of the list of pending commands - if the server is currently
	 * executing a lengthy calculation, this command will not be executed until
	 * prior calculations complete.
	 *
	 * @param theListener the listener that receives the result of this command.
	 * @param theCommand the command to be executed. If the command evaluates to
	 *  single semicolon, or the command is empty, then this method discards
	 *  this command.
	 */
	public void sendCommand(KernelListener theListener, String theCommand, int theCommandMetadata, boolean isFlushResult, String[] theCommandArgs) {

		// A DAG-encoded command skips trimming, the redirect echo, the empty check and
		// preprocessing. It is queued as one transaction.
		if( theCommandMetadata == MapleNumbers.MRF_MapleEvaluateDAG) {
			this.queueCommand(kernelProxy.createTransaction(theListener, theCommand, theCommandMetadata, false, isFlushResult, theCommandArgs));

		} else {
			// A null command throws NullPointerException here.
			theCommand = theCommand.trim();

			// The echo comes before the empty check, so a blank command is still written to the
			// redirected listener, as an empty string.
			if (redirectedListener != null) {
				redirectedListener.writeInput(theCommand);
			}

			if (theCommand.length() < 1) {
				return;
			}

			// The preprocessor may yield several commands. Each becomes its own transaction with
			// the same listener, metadata and arguments, queued in array order. An empty array
			// queues nothing.
			String[] pre = KernelInputPreprocessor.preprocess(theCommand, this);

			for (int i = 0; i < pre.length; i++) {

				if (DEBUG_PRINT) {
					WmiConsoleLog.info("queue command: %s\n", pre[i]);
				}

				this.queueCommand(
					this
						.kernelProxy
						.createTransaction(
							theListener,
							pre[i],
							theCommandMetadata,
							false,
							isFlushResult, theCommandArgs
						)
				);
			}
		}
	}

	/**
	 * A strict subset of the {@link #sendCommand} method that sets empty args
	 * and uses non-internal evaluation.
	 *
	 * @param theListener
	 * @param theCommand
	 * @param theCommandMetadata
	 */
	public void sendUrgentCommand(KernelListener theListener, String theCommand, int theCommandMetadata) {

		this.sendUrgentCommand(theListener, theCommand, theCommandMetadata, false, new String[] {});
	}

	/**
	 * A strict subset of the {@link #sendCommand} method that sets non-internal
	 * evaluation.
	 * 
	 * @param theListener
	 * @param theCommand
	 * @param theCommandMetadata
	 * @param theCommandArgs
	 */
	public void sendUrgentCommand(KernelListener theListener, String theCommand, int theCommandMetadata, String[] theCommandArgs) {

		this.sendUrgentCommand(theListener, theCommand, theCommandMetadata, false, theCommandArgs);
	}

	/**
	 * Queue a urgent command for sending to the maple server. The command is added to
	 * the front of the list of pending commands - if the server is currently
	 * executing a lengthy calculation, this command will be executed before other commands in the queue
	 *
	 * @param theListener
	 *            the listener that receives the result of this command.
	 * @param theCommand
	 *            the command to be executed. If the command evaluates to single
	 *            semicolon, or the command is empty, then this method discards
	 *            this command.
	 * @param theCommandArgs an array of arguments used as command metadata
	 */
	public void sendUrgentCommand(KernelListener theListener, String theCommand, int theCommandMetadata, 
								  boolean isFlushResult, String[] theCommandArgs) {

		if( theCommandMetadata == MapleNumbers.MRF_MapleEvaluateDAG) {
			this.queueUrgentCommand(kernelProxy.createTransaction(theListener, theCommand, theCommandMetadata, false, isFlushResult, theCommandArgs));

		} else {
			theCommand = theCommand.trim();

			if (redirectedListener != null) {
				redirectedListener.writeInput(theCommand);
			}

			if (theCommand.length() < 1) {
				return;
			}

			String[] pre = KernelInputPreprocessor.preprocess(theCommand, this);

			// Each piece goes through queueUrgentCommand in array order. Where the pieces land
			// relative to one another is decided by CommandQueue.urgent.
			for (int i = 0; i < pre.length; i++) {

				if (DEBUG_PRINT) {
					WmiConsoleLog.info("queue urgent command: %s", pre[i]);
				}

				this.queueUrgentCommand(kernelProxy.createTransaction(theListener, pre[i], theCommandMetadata, false, isFlushResult, theCommandArgs));
			}
		}
	}

	/**
	 * Queue a command for sending to the maple server and use internal
	 * evaluation.
	 *
	 * @param theListener
	 *            the listener that receives the result of this command.
	 * @param theCommand
	 *            the command to be executed. If the command evaluates to single
	 *            semicolon, or the command is empty, then this method discards
	 *            this command.
	 * @see #sendCommand( KernelListener theListener, String theCommand, int
	 *      theCommandMetadata, String[] theCommandArgs )
	 */
	public void sendInternalCommand(KernelListener theListener, String theCommand, int theCommandMetadata, String[] theCommandArgs) {

		this.sendInternalCommand(theListener, theCommand, theCommandMetadata, false, theCommandArgs);
	}

	/**
	 * Queue a command for sending to the maple server and use internal
	 * evaluation.
	 *
	 * @param theListener
	 *            the listener that receives the result of this command.
	 * @param theCommand
	 *            the command to be executed. If the command evaluates to single
	 *            semicolon, or the command is empty, then this method discards
	 *            this command.
	 * @see #sendCommand(KernelListener, String, int, boolean, String[])
	 * @see #sendCommand(KernelListener, String, int, String[])
	 */
	public void sendInternalCommand(KernelListener theListener, String theCommand, int theCommandMetadata, boolean isFlushResult, String[] theCommandArgs) {

		if( theCommandMetadata == MapleNumbers.MRF_MapleEvaluateDAG) {

			if (DEBUG_PRINT) {
				WmiConsoleLog.info("queue internal command: %s", theCommand);
			}
			
			this.queueCommand(kernelProxy.createTransaction(theListener, theCommand, theCommandMetadata, true, isFlushResult, theCommandArgs));

		} else {
			// Unlike sendCommand, internal commands are never echoed to the redirected listener.
			theCommand = theCommand.trim();
			if (theCommand.length() < 1) {
				return;
			}
	
			String[] pre = KernelInputPreprocessor.preprocess(theCommand, this);
	
			for (int i = 0; i < pre.length; i++) {
	
				if (DEBUG_PRINT) {
					WmiConsoleLog.info("queue internal command: %s", pre[i]);
				}
	
				this.queueCommand(kernelProxy.createTransaction(theListener, pre[i], theCommandMetadata, true, isFlushResult, theCommandArgs));
			}
		}
	}

	/**
	 * Queue a command for sending to the maple server and use internal
	 * evaluation.
	 *
	 * @param theListener
	 *            the listener that receives the result of this command.
	 * @param theCommand
	 *            the command to be executed. If the command evaluates to single
	 *            semicolon, or the command is empty, then this method discards
	 *            this command.
	 * @see #sendInternalCommand(KernelListener, String, int, String[])
	 */
	public void sendUrgentInternalCommand(KernelListener theListener, String theCommand, int theCommandMetadata, String[] theCommandArgs) {

		this.sendUrgentInternalCommand(theListener, theCommand, theCommandMetadata, false, theCommandArgs);
	}

	/**
	 * Queue a command for sending to the maple server and use internal
	 * evaluation.
	 *
	 * @param theListener
	 *            the listener that receives the result of this command.
	 * @param theCommand
	 *            the command to be executed. If the command evaluates to single
	 *            semicolon, or the command is empty, then this method discards
	 *            this command.
	 * @see #sendInternalCommand(KernelListener, String, int, boolean, String[])
	 */
	public void sendUrgentInternalCommand(KernelListener theListener, String theCommand, int theCommandMetadata, boolean isFlushResult, String[] theCommandArgs) {

		if( theCommandMetadata == MapleNumbers.MRF_MapleEvaluateDAG) {
			this.queueUrgentCommand(kernelProxy.createTransaction(theListener, theCommand, theCommandMetadata, true, isFlushResult, theCommandArgs));

		} else {
			theCommand = theCommand.trim();
			if (theCommand.length() < 1) {
				return;
			}
	
			String[] pre = KernelInputPreprocessor.preprocess(theCommand, this);
	
			for (int i = 0; i < pre.length; i++) {
				if (DEBUG_PRINT) {
					WmiConsoleLog.info("queue urgent internal command: %s", pre[i]);
				}
	
				this.queueUrgentCommand(kernelProxy.createTransaction(theListener, pre[i], theCommandMetadata, true, isFlushResult, theCommandArgs));
			}
		}
	}

	/**
	 * Set the listener for redirected output This method also closes the
	 * pre-existing output stream in favor of the new one.
	 *
	 * @param redirectedListener
	 *            <code>RedirectedKernelListener</code> listener that is to
	 *            receive redirected output
	 */
	public void setRedirectedListener(RedirectedKernelListener redirectedListener) {

		// The old redirector's file is closed only when a different listener, or null, replaces
		// it. Passing the current listener again leaves it open. Any failure while closing is
		// ignored.
		if (this.redirectedListener != null && this.redirectedListener != redirectedListener) {
			try {
				this.redirectedListener.getRedirector().closeFile();
			} catch (Exception e) {
				// we don't care if the stream is already closed or doesn't exist
			}
		}
		this.redirectedListener = redirectedListener;
	}

	/**
	 * Check to see if an evaluation is pending
	 *
	 * @return boolean
	 */
	public boolean hasEvaluationPending() {
		// Counts only commands still queued, not one the kernel is already running. See isBusy for
		// that.
		return !this.commandQueue.isEmpty();
	}

	public boolean isBusy() {
		// Also asks the socket whether the kernel is busy. Throws NullPointerException if no
		// socket has been started or set.
		return !this.commandQueue.isEmpty() || this.clientSocket.isKernelBusy();
	}

	/**
	 * Accessor for the redirected listener associated with this connection
	 *
	 * @return <code>RedirectedKernelListener</code> listener associated with
	 *         this connection
	 */
	public RedirectedKernelListener getRedirectedListener() {
		return this.redirectedListener;
	}

	/**
	 * Get the ID for this connection. Currently, the connection ID is
	 * completely determined by the ID of its first listener.
	 *
	 * @return the ID for this connection
	 */
	public int getKernelID() {
		// Requires at least one listener. With none, Vector.get(0) throws, and after tryShutdown
		// the list is null.
		return this.listeners.get(0).getKernelID();
	}

	/**
	 * The properties associated with this kernel connection.
	 *
	 * @return the kernel interface properties
	 */
	public KernelInterfaceProperties getInterfaceProperties() {
		return this.interfaceProperties;
	}

	/**
	 * Set a new set of interface properties for this kernel connection.
	 */
	public void setInterfaceProperties(KernelInterfaceProperties interfaceProperties) {
		this.interfaceProperties = interfaceProperties;
	}

	/**
	 * Add a listener that's interested in events associated with this kernel
	 * connection.
	 *
	 * @param theListener
	 *            the listener that's interested in events fired by this kernel
	 *            connection.
	 */
	public void addKernelConnectionListener(KernelConnectionListener theListener) {

		// No duplicate check, unlike confirmListener. Adding the same listener twice gives two
		// entries, and no connection event is fired.
		this.listeners.add(theListener);
	}

	/**
	 * Remove a listener interested in events fired by this kernel connection.
	 * The removed listener, if found, is returned.
	 *
	 * @param theListener
	 *            the listener (possibly) interested in events fired by this
	 *            kernel connection.
	 * @return the removed connection listener.
	 */
	public KernelConnectionListener removeKernelConnectionListener(KernelConnectionListener theListener) {

		KernelConnectionListener res = null;

		int ind;

		// Removes only the first entry equal to the listener. Returns null if there is none.
		if ((ind = this.listeners.indexOf(theListener)) > -1) {
			res = this.listeners.remove(ind);
		}

		return res;
	}

	/**
	 * Insure that the specified listener is added to the list of listeners
	 * interested in events fired by this kernel connection.
	 *
	 * @param theListener
	 *            the listener that wishes to be informed of events raised by
	 *            this kernel connection.
	 */
	void confirmListener(KernelConnectionListener theListener) {

		// Only an unregistered listener is added. It is then bound to this connection and sent an
		// ESTABLISHED event with KERNEL_STATE_OLD rather than NEW.
		if (this.listeners.indexOf(theListener) == -1) {
			this.listeners.add(theListener);
			theListener.setConnection(this);
			theListener.processConnection(new KernelConnectionEvent(KernelConnectionEvent.KERNEL_CONNECTION_ESTABLISHED, KernelConnectionEvent.KERNEL_STATE_OLD, this, theListener));
		}
	}

	/**
	 * The number of kernel connection listeners.
	 *
	 * @return the number of connection listeners.
	 */
	public int getNumberKernelConnectionListeners() {
		// Null-checked because tryShutdown sets the list to null.
		return (this.listeners != null) ? this.listeners.size() : 0;
	}

	public KernelConnectionListener[] getListeners() {
		// Returns a copy, so callers can iterate while listeners are added or removed.
		return this.listeners.toArray(new KernelConnectionListener[] {});
	}

	/**
	 * Attempts to shutdown a kernel connection if no connection listeners
	 * remain for it.
	 *
	 * @param theConnectionIndex the index of the connection to shut down.
	 * @return whether this connection has been shutdown.
	 */
	public boolean tryShutdown(int theConnectionIndex) {

		boolean shutdownCompleted = false;

		//  if no listener is interested in this connection,
		//  then shutdown this connection
		if (getNumberKernelConnectionListeners() < 1) {

			// Runs only when no listeners remain. The steps go in this order: clear this index's
			// help libname, shut the connection down in the proxy, empty the queue and wake its
			// waiters, then drop references. Afterwards most methods on this instance throw
			// NullPointerException.
			WmiHelpLibnameManager.getInstance().setLibname(theConnectionIndex, null);
						
			KernelProxy.getInstance().shutdownConnection(theConnectionIndex);
			shutdownCompleted = true;

			if (commandQueue != null) {
				// notifyAll must be called while holding the queue's monitor. Threads blocked
				// waiting on the queue are woken rather than left on a queue that is about to be
				// dropped.
				synchronized (commandQueue) {
					// Clear out any leftovers in the command queue first
					commandQueue.clear();

					// Finally tell anyone waiting on the command queue to wake up
					commandQueue.notifyAll();
				}
				commandQueue = null;
			}

			if (this.listeners != null) {
				this.listeners.clear();
				this.listeners = null;
			}

			this.interfaceProperties = null;
			this.redirectedListener = null;
		}

		return shutdownCompleted;
	}

	/**
	 * Used primarily by the KernelProxy to coordinate socket allocation.
	 * @param port
	 */
	public static void setServerPort(int port) {
		// Static. The port applies only to the next startSockets call on any connection.
		startupPort = port;
	}


	/**
	 * Start the sockets for the connection.
	 * @throws KernelCommunicationError if the connection can't be made
	 */
	public void startSockets(String... kernelCmd) throws KernelCommunicationError {
		int clientPort = -1;

		// A startup port is used once and then cleared. Later connections get their port from the
		// shared server socket.
		if (startupPort > 0) {
			clientPort = startupPort;

			/// Only the next connection will use the persistent port, others
			/// will have to go through the port factory.
			startupPort = -1;
		} else {
			KernelPortReady listener = new KernelPortReady();

			if (serverSocket == null) {
				serverSocket = new MapleServerSocket(listener);
				
				String lang = RuntimeLocale.getDisplayEnvVariableName();
				serverSocket.setLanguage(lang);				
			}
			
			clientPort = serverSocket.getClientPort(kernelCmd);
		}

		// Zero or negative means no port was obtained. This is reported as
		// KernelCommunicationError.
		if (clientPort > 0) {
			startSockets(clientPort);
		} else {
			throw new KernelCommunicationError("Unable to open mserver");
		}
	}

	/**
	 * Start a client socket for this connection by initiating the thread that
	 * manages the client socket.
	 * @param clientPort the client port that the socket will use.
	 */
	protected void startSockets(int clientPort) {

		ClientReady listener = new ClientReady();

		this.clientSocket = new MapleClientSocket(clientPort, listener);
		
		this.clientSocket.setKernelProxy(this.kernelProxy);
		this.clientSocket.setKernelConnection(this);

		// getKernelID reads the first listener, so one must be registered before this call. The
		// prefix is what isKernelConnectionThread checks.
		String name = CLIENT_SOCKET_THREAD_NAME + this.getKernelID();
		Thread clientSocketThread = new Thread(this.clientSocket, name);
		try {
			// Daemon, so this thread does not keep the JVM alive. setDaemon must come before
			// start, or it throws IllegalThreadStateException.
			clientSocketThread.setDaemon(true);
		} catch (SecurityException se) {
			/// Don't care if the thread can't be made a daemon
		}
		clientSocketThread.start();

		// Now we have to wait for the ready message, or the error
		synchronized (listener) {
			try {
				// The flags are re-checked after every wake-up, so spurious wake-ups are harmless.
				// Progress needs a notify on listener.
				while (!listener.ready && !listener.failed) {
					listener.wait();
				}
			} catch (InterruptedException ie) {
				/// Don't need to do anything here either
			}

			// An interrupt ends the wait. If neither flag is set by then, the method returns
			// without throwing.
			if (listener.failed) {
				// The socket's own error state becomes the message.
				throw new KernelCommunicationError(this.clientSocket.errorState());
			}
		}
	}

	/**
	 * Get the port number associated with the client socket, if it
	 * exists.
	 * @return the port number for the client socket, or -1 (which
	 * is not a valid port) if no socket exists.
	 */
	public int getPort() {
		// Stays -1 until a socket exists.
		int port = -1;
		if (this.clientSocket != null) {
			port = this.clientSocket.getPort();
		}

		return port;
	}

	/**
	 * Stop the MapleClientSocket.
	 */
	public void stopSockets() {

		if (this.heartbeatTimer != null) {
			this.heartbeatTimer.cancel();
			this.heartbeatTimer = null;
		}

		// Throws NullPointerException if no socket was ever started or set.
		this.clientSocket.shutdown();
	}

	/**
	 * Interrupt the MapleClientSocket, by sending the interrupt signal.
	 *
	 * @param restart passed on to the client socket's interrupt
	 * @throws KernelCommunicationError
	 * @returns the result of interrupting the client socket
	 */
	public synchronized boolean interrupt(boolean restart) throws KernelCommunicationError {

		// The queue is cleared before the socket interrupt, so queued commands are not sent
		// afterwards. Both this method and clearQueue lock this instance.
		this.clearQueue();

		// Now that we've cleared the command queue
		// we can signal the interrupt on the socket
		return this.clientSocket.interrupt(restart);
	}
	public synchronized boolean interrupt() throws KernelCommunicationError {

		// restart defaults to true.
		return interrupt( true );
	}

	public synchronized void toDebugMode() throws KernelCommunicationError {
		this.clientSocket.toDebugMode();
	}

	/**
	 * Clear out the command queue, if there are any waiting commands
	 */
	public synchronized void clearQueue() {
		// Null-checked because tryShutdown sets the queue to null.
		if (commandQueue != null) {
			commandQueue.clear();
		}
	}

	public InputStream getClientInputStream() {
		return this.clientSocket.getSocketInputStream();
	}

	public OutputStream getClientOutputStream() {
		return this.clientSocket.getSocketOutputStream();
	}

	/**
	 * A textural representation of this kernel connection: The server listened to.
	 */
	public String toString() {

		String server = "no listener";

		if (listeners.size() > 0) {
			// The server number is the first listener's kernel ID plus one, so ID 0 prints "Server
			// 1". After tryShutdown the list is null and this throws.
			server = String
				.valueOf(this.listeners.get(0).getKernelID() + 1);
		}

		return "KernelConnection: " + "Server " +
			server;
	}

	// Given the already constructed clientSocket, simply set it in.
	public void setClientSocket(MapleClientSocket inClientSocket){
		// Only replaces the reference. No thread is started and the proxy and connection are not
		// set on the socket, unlike startSockets(int).
		this.clientSocket = inClientSocket;
	}
	
	public boolean isUnitFormatting() { return unitFormatting; }
	
	public void setUnitFormatting( boolean isFormat ) { unitFormatting = isFormat; }

	public void setStartDir(String startDir) { startingDir = startDir; }

	public String getStartDir() { return startingDir; }
	
	/// Heartbeat mechanism that pings the Maple engine
	private Timer heartbeatTimer = null;
	private static final long SOCKET_HEARTBEAT_INTERVAL = 2000;
	private static final int MAX_HEARTBEAT_RETRIES = 5;
	private static final boolean KERNEL_HEARTBEAT_ENABLED = false; // heartbeat disabled

	protected static class KernelHeartbeatTimer extends TimerTask {

		private MapleClientSocket _mySocket = null;
		private int failCount = 0;

		public KernelHeartbeatTimer(MapleClientSocket clientSocket) {
			this._mySocket = clientSocket;
		}

		public void run() {
			try {
				_mySocket.sendHeartbeat();
				// A success resets the count, so only consecutive failures add up.
				this.failCount = 0;
			} catch (KernelCommunicationError exc) {
				this.failCount++;
				// Cancels on the sixth consecutive failure, because the count must exceed
				// MAX_HEARTBEAT_RETRIES (5).
				if (this.failCount > MAX_HEARTBEAT_RETRIES) {
					//then stop
					this.cancel();
				}
			}
		}
	}
}
