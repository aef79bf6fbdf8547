/*
 * Connects one client to a kernel process: it starts the socket threads, queues command
 * transactions and keeps the list of registered listeners. All four send methods follow the same
 * steps. They trim the command and echo it to the redirected listener if one is set. They split it
 * through KernelInputPreprocessor. Then, for each piece, they call kernelProxy.addTransaction and
 * put the created transaction on the CommandQueue with push or urgent. startSockets must run
 * before stopSockets, interrupt, toDebugMode or getClientSocket, because those use clientSocket
 * directly. The static startupPort is shared by every instance in the process.
 */
package com.tallezo.client;

import com.tallezo.client.preprocessor.KernelInputPreprocessor;

import java.net.Socket;
import java.util.Vector;

public class KernelConnection {
    private KernelProxy kernelProxy;
    /**
     * Set by startSockets(int) or setClientSocket; null until one of them runs.
     */
    MapleClientSocket clientSocket;
    /**
     * Only assigned when startSockets finds no preset port, so it can stay null for the life of
     * the connection.
     */
    MapleServerSocket serverSocket;
    private CommandQueue commandQueue;
    /**
     * Raw Vector; the element at index 0 supplies the kernel ID for getKernelID and toString.
     */
    private Vector listeners; // of KernelConnectionListener objects
    private KernelInterfaceProperties interfaceProperties;
    private String startingDir;

    private RedirectedKernelListener redirectedListener = null;

    /**
     * -1 means no preset port; a positive value is used by the next startSockets call and then
     * reset.
     */
    private static int startupPort = -1;

    public KernelConnection(KernelProxy proxy) {
        this.kernelProxy = proxy;
        this.commandQueue = new CommandQueue();
        this.listeners = new Vector();
        this.interfaceProperties = new KernelInterfaceProperties(this);
        this.setStartDir(KernelStartupCurrentDir.getCurDir());
    }

    CommandQueue getQueue() {
        return this.commandQueue;
    }

    public void queueCommand(KernelProxy.KernelTransaction transaction) {
        this.commandQueue.push(transaction);
    }

    void queueUrgentCommand(KernelProxy.KernelTransaction transaction) {
        this.commandQueue.urgent(transaction);
    }

    public void sendCommand(KernelListener audience, String command, int ioFormat) {
        // Trimming comes first, so the echo and the emptiness check both see the trimmed text;
        // whitespace-only input is still echoed as an empty string but queues nothing.
        command = command.trim();
        if (redirectedListener != null) {
            redirectedListener.writeInput(command);
        }
        if (command.length() >= 1) {
            String[] commands = KernelInputPreprocessor.preprocess(command, this);

            for (int i = 0; i < commands.length; i++) {
                // Called once per preprocessed piece, so input split into three pieces makes three
                // addTransaction calls and queues three transactions, in preprocessor order.
                kernelProxy.addTransaction(audience);
                queueCommand(kernelProxy.createTransaction(audience,
                                                           commands[i],
                                                           ioFormat));
            }
        }
    }

    public void sendUrgentCommand(KernelListener audience, String command, int ioFormat) {
        command = command.trim();
        if (redirectedListener != null) {
            redirectedListener.writeInput(command);
        }
        if (command.length() >= 1) {
            String[] commands = KernelInputPreprocessor.preprocess(command, this);

            for (int i = 0; i < commands.length; i++) {
                kernelProxy.addTransaction(audience);
                // Same steps as sendCommand, but each piece goes through commandQueue.urgent
                // instead of push.
                queueUrgentCommand(kernelProxy.createTransaction(audience, commands[i], ioFormat));
            }
        }        
    }

    public void sendInternalCommand(KernelListener audience, String command, int ioFormat) {
        command = command.trim();
        if (redirectedListener != null) {
            redirectedListener.writeInput(command);
        }
        if (command.length() >= 1) {
            String[] commands = KernelInputPreprocessor.preprocess(command, this);

            for (int i = 0; i < commands.length; i++) {
                kernelProxy.addTransaction(audience);
                // The trailing true passed to createTransaction is the only difference from
                // sendCommand.
                queueCommand(kernelProxy.createTransaction(audience,
                                                   commands[i],
                                                   ioFormat,
                                                   true));
            }
        }
    }

    public void sendUrgentInternalCommand(KernelListener audience, String command, int ioFormat) {
        command = command.trim();
        if (redirectedListener != null) {
            redirectedListener.writeInput(command);
        }
        if (command.length() >= 1) {
            String[] commands = KernelInputPreprocessor.preprocess(command, this);

            for (int i = 0; i < commands.length; i++) {
                kernelProxy.addTransaction(audience);
                queueUrgentCommand(kernelProxy.createTransaction(audience,
                                                                 commands[i],
                                                                 ioFormat,
                                                                 true));
            }
        }        
    }
    
    public void setRedirectedListener(RedirectedKernelListener redirectedListener) {
        // since we are setting the listener, let's make sure the previous one is closed
        if (this.redirectedListener != null && this.redirectedListener != redirectedListener) {
            try {
                this.redirectedListener.getRedirector().closeFile();
            }
            catch (Exception e) {
                // ignored
            }
        }
        this.redirectedListener = redirectedListener;
    }

    public boolean hasEvaluationPending() {
        return !commandQueue.isEmpty();
    }

    public RedirectedKernelListener getRedirectedListener() {
        return this.redirectedListener;
    }

    public int getKernelID() {
        // Vector.get(0) throws ArrayIndexOutOfBoundsException when no listener is registered.
        return ((KernelConnectionListener) listeners.get(0)).getKernelID();
    }

    public KernelInterfaceProperties getInterfaceProperties() {
        return interfaceProperties;
    }

    public void setInterfaceProperties(KernelInterfaceProperties interfaceProperties) {
        this.interfaceProperties = interfaceProperties;
    }

    /**
     * Register a new listener for events associated with this connection to the kernel.
     * 
     * @param kcl the new KernelConnectionListener
     * @see #removeKernelConnectionListener(KernelConnectionListener)
     */
    public void addKernelConnectionListener(KernelConnectionListener kcl) {
        listeners.add(kcl);
    }
    
    /**
     * Unregister a listener for events associated with the connection to the
     * kernel.
     * 
     * @param e
     *            the KernelConnectionListener to remove
     * @see #addKernelConnectionListener(KernelConnectionListener)
     */
    public KernelConnectionListener removeKernelConnectionListener(KernelConnectionListener e) {
        KernelConnectionListener l = null;
        int n = 0;
        // indexOf compares with equals and only the first match is removed; the method returns
        // null when the listener was not registered.
        if ((n = listeners.indexOf(e)) > -1) {
            l = (KernelConnectionListener) listeners.remove(n);
        }
        return l;

    }

    // Registers the listener if it is not known yet and notifies it of the connection
    void confirmListener(KernelConnectionListener e) {
        // A listener already in the list is left alone, so setConnection and processConnection run
        // only on its first confirmation.
        if (listeners.indexOf(e) == -1) {
            listeners.add(e);
            e.setConnection(this);
            e.processConnection(new KernelConnectionEvent(1,
                                                          2,
                                                          this,
                                                          e));
        }
    }

    public int getNumberKernelConnectionListeners() {
        return listeners.size();
    }

    /**
     * Checks whether any listeners are registered to this connection. Shuts down
     * the kernel if none are found.
     * 
     * @param id the id of the connection
     * @return true if the connection was removed, false otherwise
     */
    public boolean tryShutdown(int id) {
        boolean removed = false;

        if (getNumberKernelConnectionListeners() < 1) {
            // Shuts down through the KernelProxy singleton rather than the kernelProxy field,
            // passing the caller's id unchanged.
            KernelProxy.getInstance().shutdownConnection(id);
            removed = true;
        }
        return removed;
    }

    public static void setServerPort(int port) {
        startupPort = port;
    }

    public void startSockets() throws KernelCommunicationError {
        int kernelPort = -1;
        // A preset port is used once and cleared, so any later connection starts its own
        // MapleServerSocket.
        if (startupPort > 0) {
            kernelPort = startupPort;
            startupPort = -1;
        }
        else {
            // The server socket runs on its own thread and signals kernelReady; this thread waits
            // on that monitor until ready or error is set.
            KernelPortReady kernelReady = new KernelPortReady();
            this.serverSocket = new MapleServerSocket(kernelReady);
            new Thread(this.serverSocket).start();
    
            synchronized (kernelReady) {
                try {
                        // The flags are checked in a loop, so a flag set before wait() is not
                        // missed and a wakeup with neither flag set waits again; an
                        // InterruptedException ends the wait silently.
                        while (!kernelReady.ready &&!kernelReady.error)
                        kernelReady.wait();
                }
                catch (InterruptedException ie) {
                }
            }
            kernelPort = (this.serverSocket != null) ?
                    this.serverSocket.getKernelPort() : -1;
        }      

        // Any port of zero or below, including -1 from a failed server, ends in
        // KernelCommunicationError.
        if (kernelPort > 0) {
            startSockets(kernelPort);
        }
        else {
            throw new KernelCommunicationError("Unable to open mserver");
        }
    }

    protected void startSockets(int port) {
        ClientReady ready = new ClientReady();
        // The proxy and connection are set before the thread starts, so the socket thread has them
        // from its first step.
        this.clientSocket = new MapleClientSocket(port, ready);
        this.clientSocket.setKernelProxy(this.kernelProxy);
        this.clientSocket.setKernelConnection(this);
        new Thread(this.clientSocket).start();
        synchronized (ready) {

            try {
                while (!ready.ready && !ready.failed) {
                    ready.wait();
                }
            }
            catch (InterruptedException ie) {
            }

            // Only an explicit failure throws, carrying the socket's errorState; an interrupted
            // wait with neither flag set returns normally.
            if (ready.failed) {
                throw new KernelCommunicationError(this.clientSocket.errorState());
            }
        }
    }

    public int getPort() {
        // -1 is returned until a client socket exists.
        int port = -1;
        if (this.clientSocket != null) {
            port = this.clientSocket.getPort();
        }
        return port;
    }
    
    public void stopSockets() {
        // The client socket must be set. The server socket is created only when startSockets() ran
        // without a preset port.
        this.clientSocket.Shutdown(true);
        if (this.serverSocket != null) {
            this.serverSocket.Shutdown(true);
        }
    }

    /**
     * Interrupt a running calculation on this connection. This method is
     * synchronized with toDebugMode.
     * 
     * @throws KernelCommunicationError
     */
    public synchronized boolean interrupt() throws KernelCommunicationError {
        // clear out the command queue before interrupting the kernel
        clearQueue();
        // Clearing the queue first stops queued commands from being sent after the interrupt; both
        // methods synchronize on this connection, as clearQueue does.
        return this.clientSocket.interrupt();
    }

    /**
     * Put the kernel into debug mode. This method is synchronized with
     * interrupt().
     */
    public synchronized void toDebugMode() throws KernelCommunicationError {
        this.clientSocket.toDebugMode();
    }

    public synchronized void clearQueue() {
        this.commandQueue.clear();
    }

    public Socket getClientSocket() {
        return this.clientSocket.getSocket();
    }

    public String toString() {
        String listenerName;
        // The displayed server number is the first listener's kernel ID plus one, so kernel 0
        // shows as Server 1.
        if (listeners.size() > 0)
            listenerName = String.valueOf(((KernelConnectionListener) listeners.get(0)).getKernelID() + 1);
        else
            listenerName = "no listener";
        return "KernelConnection: Server " + listenerName;
    }

    public void setClientSocket(MapleClientSocket socket) {
        // The previous client socket is replaced without being shut down.
        this.clientSocket = socket;
    }

    public void setStartDir(String startDir) {
        this.startingDir = startDir;
    }

    public String getStartDir(){
        return this.startingDir;
    }
}
