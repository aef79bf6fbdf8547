package com.tallezo.client;

import com.tallezo.client.preprocessor.Preprocessor;
import com.tallezo.util.RuntimeLocale;

import java.io.InputStream;
import java.util.Vector;

/**
 * <p>The backing kernel holds the actual kernel connection.
 * </p>
 */
public class KernelConnection {

	/** the client manager that owns this backing kernel */
	private ClientManager server;

	/** the mserver on the other side */
	KernelConnection2 clientSocket;

	/** the launcher of the server process */
	MapleServerLauncher serverProcess;

	/**
	 * Queue of pending requests. It is set to null once the connection is disposed, so users must
	 * check for null.
	 */
	private MessageQueue listenerManager;

	/** Keep track of the individual callers of the backing kernel */
	private Vector connections;

	/** The properties pertaining to the kernel */
	private DagSession properties;

	/** The handle to application waiting for directly printed input */
	private KernelOutputHandler applicationHandle = null;

	/** 
	 * Port of a preopened kernel, or -1 if none.
	 */
	private static int preopenedPort = -1;


	public KernelConnection(ClientManager server) {
		this.server = server;

		listenerManager = new MessageQueue();
		connections = new Vector();
		properties = new DagSession(this);
	}

	MessageQueue getListenerManager() {
		return listenerManager;
	}

	/**
	 * @param nextListener
	 */
	public void addListener(PendingRequest nextListener) {
		listenerManager.put(nextListener);
	}

	/**
	 * @param nextListener
	 */
	void removeListener(PendingRequest nextListener) {
		listenerManager.putFirst(nextListener);
	}

	/**
	 * Format and submit mkernel job, adding the resulting connections.
	 * 
	 * @param expressionType
	 * @param str
	 * @param type
	 */
	public void submit(ExpressionTest expressionType, String str, int type) {
		// INPUT text is passed on unchanged as one job. Any other type is trimmed, echoed and may
		// be split into several jobs by the preprocessor.
		if (type == CharCodeTable.INPUT) {
			addConnection(server.createConnection(expressionType, str, type));
		} else {
			str = str.trim();
			// The trimmed text is echoed even when empty, although an empty string submits
			// nothing.
			if (applicationHandle != null) {
				applicationHandle.printWithPrompt(str);
			}

			if (str.length() >= 1) {
				String[] nextJobs = Preprocessor.preprocess(str, this);
				for (int i = 0; i < nextJobs.length; i++) {
					addConnection(server.createConnection(expressionType,
							nextJobs[i], type));
				}
			}
		}
	}

	/**
	 * Format and submit mkernel job, commands to remove indicated connection
	 * from the listener list. Preprocessor is used as in submit method.
	 * 
	 * @param expressionType
	 * @param str
	 * @param type
	 */
	public void submitRemove(ExpressionTest expressionType, String str, int type) {
		// Mirrors submit, but each created link is removed. Removal matches with equals, so a new
		// link only removes an entry that compares equal to it.
		if (type == CharCodeTable.INPUT) {
			removeConnection(server.createConnection(expressionType, str, type));
		} else {
			str = str.trim();
			if (applicationHandle != null) {
				applicationHandle.printWithPrompt(str);
			}

			if (str.length() >= 1) {
				String[] nextJobs = Preprocessor.preprocess(str, this);
				for (int i = 0; i < nextJobs.length; i++) {
					removeConnection(server.createConnection(expressionType,
							nextJobs[i], type));
				}
			}
		}
	}

	/**
	 * Format and submit mkernel job quietly, adding the resulting
	 * connections. The application handle is not printed to.
	 *  
	 */
	public void submitAddQuiet(ExpressionTest expressionType, String str, int type) {
		// The quiet variants pass true to createConnection and never echo to the application
		// handle.
		if (type == CharCodeTable.INPUT) {
			addConnection(server.createConnection(expressionType, str, type, true));
		} else {
			str = str.trim();

			if (str.length() >= 1) {
				String[] nextJobs = Preprocessor.preprocess(str, this);
				for (int i = 0; i < nextJobs.length; i++) {
					addConnection(server.createConnection(expressionType,
							nextJobs[i], type, true));
				}
			}
		}
	}

	/**
	 * Format and submit mkernel job quietly, commands to remove indicated
	 * connection from the listener list. The application handle is not
	 * printed to.
	 *  
	 */
	public void submitRemoveQuiet(ExpressionTest expressionType, String str, int type) {		
		if (type == CharCodeTable.INPUT) {
			removeConnection(server.createConnection(expressionType, str, type, true));
		} else {
			str = str.trim();

			if (str.length() >= 1) {
				String[] nextJobs = Preprocessor.preprocess(str, this);
				for (int i = 0; i < nextJobs.length; i++) {
					removeConnection(server.createConnection(expressionType,
							nextJobs[i], type, true));
				}
			}
		}
	}

	/**
	 * Specify the application handle
	 */
	public void setApplicationHandle(KernelOutputHandler applicationHandle) {
		// If the handle is replaced, flush the output of the previous one
		if (this.applicationHandle != null)
			if (this.applicationHandle != applicationHandle)
				try {
					// A failing flush is ignored so the new handle is installed regardless.
					// Setting the same handle again skips the flush.
					this.applicationHandle.getWriter().flush();
				} catch (Exception ec) {}

		this.applicationHandle = applicationHandle;
	}


	/**
	 * Retrieve the handle to the waiting application
	 */
	public KernelOutputHandler getApplicationHandle() {
		return applicationHandle;
	}

	public int getCurrentServerIndex() {
		// Needs at least one registered link: with none, get(0) throws, and after disposal the
		// list is null.
		return ((KernelLink) connections.get(0)).getPort();
	}

	public DagSession getProperties() {
		return properties;
	}

	/**
	 * @param properties
	 */
	public void setProperties(DagSession properties) {
		this.properties = properties;
	}

	/**
	 * Register a new caller with this backing kernel
	 * 
	 * @param ref the server object that is currently in use
	 */
	public void addConnection(KernelLink ref)
	{
		// Unlike registerConnection there is no duplicate check, so a link added twice is counted
		// twice and must be removed twice.
		connections.add(ref);
	}
	/**
	 * Disconnect caller connection with this backing kernel. Return the
	 * KernelLink that was disconnected, or null, if no connections are removed.
	 * 
	 * @param ref the server object that is currently in use
	 */
	public KernelLink removeConnection(KernelLink ref) {
		KernelLink result = null;
		int ix = -1;
		// Only the first matching entry is removed.
		if ((ix = connections.indexOf(ref)) > -1) {
			result = (KernelLink) connections.remove(ix);
		}

		return result;
	}

	/**
	 * Register the connection with the backing kernel object
	 * 
	 * @param connection
	 */
	void registerConnection(KernelLink connection) {
		// A link already present keeps its session and result sink untouched, so repeated
		// registration has no effect.
		if (connections.indexOf(connection) == -1) {
			connections.add(connection);
			connection.setSession(this);
			connection.setResultSink(new KernelRegistration(1, 2, this,
					connection));
		}
	}

	public int getConnectionCount() {
		return connections.size();
	}

	/**
	 * @return the server objects that are registered with this connection.
	 */
	public KernelLink[] getConnections()
	{
		return (KernelLink[]) connections.toArray(new KernelLink[0]);
	}

	/**
	 * Dispose the kernel if it is not longer in use.
	 * 
	 * @param port the port of the server to release
	 * @return true if the overall connection has been disposed
	 */
	public boolean disposeIfUnused(int port)
	{
		boolean disposed = false;
		// Disposes only when no links remain. Afterwards the queue, list, properties and handle
		// are null, so getConnectionCount, toString and getCurrentServerIndex must not be called
		// again.
		if (getConnectionCount() < 1)
		{	
			// release the reference in the server manager
			ClientManager.getInstance().releaseServer(port);

			// connections have gone to zero, so dispose the references
			disposed = true;
			if (listenerManager != null) {
				// notifyAll wakes every thread waiting on the queue, so none stays blocked after
				// the queue is cleared.
				synchronized (listenerManager) {
					listenerManager.clear();
					listenerManager.notifyAll();
				}
				listenerManager = null;
			}
			if (connections != null)
			{
				connections.clear();
				connections = null;
			}
			properties = null;
			applicationHandle = null;
		}

		return disposed;
	}

	public static void setPreopenedPort(int preopenedPort)
	{
		KernelConnection.preopenedPort = preopenedPort;
	}

	/**
	 * Open a new kernel, using the preopened port if one is set, otherwise
	 * launching a new server process.
	 *  
	 */
	public void open(boolean startInReadyState) throws KernelException
	{
		int kid = -1;
		// The preopened port is used once and then reset, so the next open launches a server
		// process. The field is static and shared by all instances.
		if (preopenedPort > 0)
		{
			kid = preopenedPort;
			preopenedPort = -1;
		}
		else
		{
			ServerState serverState = new ServerState();
			serverProcess = new MapleServerLauncher(serverState,
													startInReadyState);
			serverProcess.setOutputFormat(RuntimeLocale.getLocaleName());

			(new Thread(serverProcess)).start();

			// wait for server startup
			synchronized (serverState)
			{
				try
				{
					// The flags are re-checked after each wakeup. An interrupt ends the wait
					// early, and the launcher's value is read anyway.
					while (!serverState.started && !serverState.failed)
						serverState.wait();
				}
				catch (InterruptedException ie)
				{}
			}

			kid = (serverProcess != null) ? serverProcess.getExitCode() : -1;
		}

		// Any value of 0 or less, including the -1 default, counts as failure and raises
		// KernelException.
		if (kid > 0)
		{
			startKernel(kid);
		}
		else
		{
			throw new KernelException("Unable to open mserver");
		}
	}

	protected void startKernel(int kid)
	{
		// start and wait for acknowledge of kernel
		StartupLatch serverLatch = new StartupLatch();
		clientSocket = new KernelConnection2(kid, serverLatch);
		clientSocket.setListener(server);
		KernelConnection2 kc2 = clientSocket;
		clientSocket.setSink(this);
		Thread ks = new Thread(kc2, "WMI:MapleClientSocket:Kernel Connection "
				);
		try
		{
			// Calling setDaemon may fail if the security manager
			// prohibits the current thread from doing that.
			// We don't really care.
			ks.setDaemon(true);
		}
		catch (SecurityException se)
		{}
		// The reader thread starts before the wait. It must set done or failed on the latch and
		// notify, or the wait does not end.
		ks.start();
		synchronized (serverLatch)
		{
			try
			{
				while (!serverLatch.done && !serverLatch.failed)
				{
					serverLatch.wait();
				}
			}
			catch (InterruptedException ie)
			{}
			// If the wait is interrupted before either flag is set, no exception is thrown and the
			// method returns.
			if (serverLatch.failed)
				throw new KernelException(clientSocket.getDisconnectMessage());
		}
	}

	public int getKernelId() {
		int result = -1;
		// Returns -1 when no kernel socket has been created yet.
		if (clientSocket != null) {
			result = clientSocket.getPortNumber();
		}
		return result;
	}

	/**
	 * Stop and disconnect the kernel, and stop the server process if one
	 * was launched.
	 *  
	 */
	public void stop() {
		// Requires a prior successful open or setKernelSocket, since clientSocket is used
		// unchecked. The server process is stopped only when this instance launched one.
		clientSocket.close();
		if (serverProcess != null) {
			serverProcess.stop(true);
		}
	}

	/**
	 * Clear pending listeners and send an interrupt message to the kernel.
	 */
	public synchronized boolean stopAndDisconnect() throws KernelException {
		return disposeKernel(true);
	}

	/**
	 * Send an interrupt message
	 */
	public synchronized boolean disposeKernel(boolean checkAlive) throws KernelException {
		// Pending listeners are cleared before the interrupt is sent, both under this object's
		// lock.
		clearListeners();
		return clientSocket.sendInterrupt(checkAlive);
	}

	/**
	 * Send a resume message to connected kernel
	 */
	public synchronized void restart() throws KernelException {
		clientSocket.sendResume();
	}

	/**
	 * Clear out any pending listeners
	 */
	public synchronized void clearListeners()
	{
		if (listenerManager != null) listenerManager.clear();
	}

	/**
	 * Retrieve the stream the kernel is communicating on
	 * 
	 * @return The InputStream that the kernel is communicating on
	 */
	public InputStream getInputStream() {
		return clientSocket.getInputStream();
	}
	
	public String toString() {
		// The port is shown plus one, e.g. a first link on port 0 prints "Server 1".
		String serverStr = "no listener";
		if (connections.size() > 0) {
			serverStr = String.valueOf((((KernelLink) connections.get(0))
					.getPort())+1);
		}
		return "KernelConnection: Server "+ serverStr;
	}

	/**
	 * Replace the kernel socket.
	 * @param clientSocket
	 */
	public void setKernelSocket(KernelConnection2 clientSocket) {
		// Replaces only the socket; a launched server process, if any, is kept.
		this.clientSocket = clientSocket;
	}

}
