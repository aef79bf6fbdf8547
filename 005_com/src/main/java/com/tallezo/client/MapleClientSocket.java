/*
 * Runs the client side of a TCP link to a local kernel process on its own thread. run opens the
 * socket, performs the startup handshake and signals the ClientReady object, then loops taking
 * transactions from the connection's CommandQueue. Each transaction is written as a request byte,
 * an optional flag byte and length-prefixed text. createResults then reads kernel messages one
 * type byte at a time, turns each into a KernelEvent for the transaction's listener chain and
 * writes back the reply, until a type byte of zero or less ends the computation. The field t holds
 * the transaction in progress and kernelBusy marks it, while shutdown, interrupt, toDebugMode and
 * sendHeartbeat act on the same socket from outside the loop.
 */
package com.tallezo.client;

import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelResultsDescriptor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiConsoleLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;

public class MapleClientSocket implements Runnable

{
    /**
     * Milliseconds the loop sleeps before rechecking when commands are queued but kernelBusy is
     * still set.
     */
    private final static int BUSY_WAIT = 20;

    private static boolean kernelDebugDisplay = false;
    private static final String CONNECT_ERROR = "Connection to Kernel lost";
    /**
     * Cleared when a computation starts and again after every kernel message is handled, so it
     * only decides how the message being handled when the socket disappears is reported.
     */
    private boolean interruptedStatus = false;  // true if a break has been sent to the Kernel until the next event comes back

    public static final String PROCESSING_ERROR_MESSAGE;
    public static final String OUT_OF_MEMORY_ERROR_MESSAGE;

    /**
     * Localized texts loaded once per class; createResults wraps them in an error DAG when
     * handling a kernel message fails.
     */
    static
    {
        WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.connection.resources.Connection");
        PROCESSING_ERROR_MESSAGE = resources.getStringForKey("Generic_Processing_Result_Error");
        OUT_OF_MEMORY_ERROR_MESSAGE = resources.getStringForKey("Out_Of_Memory_Result_Error");
    }

    protected int kernelPort;
    /**
     * Volatile because shutdown nulls it while the run thread may be inside createResults, whose
     * loop rechecks it before each read and write.
     */
    protected volatile Socket clientSocket;
    protected InputStream clientSocketInputStream;
    protected OutputStream clientSocketOutputStream;
    /**
     * Gets failed or ready set and a notify on its monitor once the connection attempt and
     * handshake finish.
     */
    protected ClientReady clientReady;
    protected KernelProxy kernelProxy;

    protected KernelConnection connection;

    protected String commandstr;
    /**
     * Set when a transaction is sent and cleared by endComputationResult for status 0 or -1 and at
     * the end of createResults; run sends nothing new while it is set, and interrupt does nothing
     * unless it is.
     */
    protected boolean kernelBusy;

    /**
     * Transaction whose results are being read; createResults and createAndProcessEvent
     * dereference it, so it is set before each call and reset to null afterward.
     */
    protected KernelProxy.KernelTransaction t;

    protected boolean shutdown;
    /**
     * Last event built by createResults, kept so the lost-socket branch can check whether it was a
     * maplet stop status.
     */
    protected KernelEvent event;

    /**
     * Makes the first pass that finds a queued command register callbacks before any command is
     * sent.
     */
    protected boolean callbacksInit = false;

    public MapleClientSocket(int port, ClientReady c)
    {
        kernelPort = port;
        clientReady = c;
        shutdown = false;
        kernelBusy = false;
    }

    public void setKernelConnection(KernelConnection connection)
    {
        this.connection = connection;
    }

    public void setKernelProxy(KernelProxy proxy)
    {
        this.kernelProxy = proxy;
    }

    /**
     * Overridable; a non-null value is sent during the handshake, while null sends only the 0
     * marker.
     */
    public String getAuthenticationCode()
    {
        return null;
    }

    /**
     * Sent unchanged as the registration text by registerCallbacks.
     */
    public String getCallbackString()
    {
        return "1000000000";
    }

    /**
     * When true, evaluation requests carry flag 0x01 and createResults prefixes each reply with a
     * zero byte instead of MRF_Reply.
     */
    public boolean useEvaluateDAG()
    {
        return true;
    }

    /**
     * Handshake: with an authentication code it writes 1, the code length plus one and the code
     * (for "abc" the length written is 4), otherwise just 0. It then reads and discards one int
     * and returns the next one. If any I/O fails it marks clientReady failed, notifies it and
     * returns -1.
     */
    public int initializeKernel()
    {
        int result = -1;

        try
        {
            // Initial protocol indicator
            String authenticationCode = getAuthenticationCode();
            if (authenticationCode != null)
            {
                KernelUtil.writeInt(clientSocketOutputStream, 1);
                KernelUtil.writeInt(clientSocketOutputStream, authenticationCode.length() + 1);
                KernelUtil.writeText(clientSocketOutputStream, authenticationCode);
            }
            else
            {
                KernelUtil.writeInt(clientSocketOutputStream, 0);
            }
            // Authenticate
            if (KernelUtil.readInt(clientSocketInputStream) > 0)
            {
                // authentication result is currently ignored
            }

            // Get over the "success".
            // TODO, check the returned value
            result = KernelUtil.readInt(clientSocketInputStream);
        }
        catch (IOException e)
        {
            clientReady.failed = true;
            synchronized (clientReady)
            {
                clientReady.notify();
            }
        }
        return result;
    }

    /**
     * Sends the callback string framed like the handshake code, then drains the kernel's replies
     * through createResults, which reports to the transaction in t; an IOException while writing
     * skips the draining.
     */
    public void registerCallbacks()
    {

        String callbacks = getCallbackString();

        try
        {
            KernelUtil.writeByte(clientSocketOutputStream, MapleNumbers.MRF_RegisterCallbacks);
            KernelUtil.writeInt(clientSocketOutputStream, callbacks.length() + 1);
            KernelUtil.writeText(clientSocketOutputStream, callbacks);

            createResults();
        }
        catch (IOException e)
        {
            // if this didn't register, then no worries
        }

    }


    protected boolean createActualSocketConnection()
    {
        try
        {
            clientSocket = null;
            try
            {
                clientSocket = new Socket("localhost", kernelPort);
                clientSocket.setTcpNoDelay(true);
            }
            catch (IOException ioe)
            {
                clientSocket = new Socket("127.0.0.1", kernelPort);
            }
        }
        catch (IOException e)
        {
            clientReady.failed = true;
            synchronized (clientReady)
            {
                clientReady.notify();
            }
            return false;
        }
        return true;
    }



    /**
     * Thread body; returns at once if no socket could be opened, otherwise serves the queue until
     * isShutdown is true.
     */
    public void run()
    {
        if (!createActualSocketConnection())
        {
            return;
        }

        try
        {
            clientSocketInputStream = clientSocket.getInputStream();
            clientSocketOutputStream = clientSocket.getOutputStream();
        }
        catch (IOException e)
        {
            clientReady.failed = true;
            synchronized (clientReady)
            {
                clientReady.notify();
            }
        }

        initializeKernel();

        // Reported ready once the handshake returns, whatever value it read.
        synchronized (clientReady)
        {
            clientReady.ready = true;
            clientReady.notify();
        }

        shutdown = false;

        CommandQueue list = connection.getQueue();

        while (!isShutdown())
        {

            // While the connection is unit formatting, the loop parks on the connection's monitor
            // until something notifies it.
            if (connection.isUnitFormatting())
            {
                try
                {
                    synchronized (connection)
                    {
                        connection.wait();
                    }
                }
                catch (InterruptedException e)
                {
                    WmiConsoleLog.error("Interrupted while waiting during unit formatting");
                }
            }


            if (!list.isEmpty() && !kernelBusy)
            {
                if (!this.callbacksInit)
                {
                    // t is set to the peeked transaction, without removing it, only so
                    // createResults inside registerCallbacks has a listener to report to; the
                    // transaction itself is sent on a later pass.
                    t = (KernelProxy.KernelTransaction) list.peek(); // Registering callbacks must be done first, before anything else
                    callbacksInit = true;
                    registerCallbacks();
                    t = null;
                    continue;
                }
                else if (list.peek() instanceof KernelConnection.MapletShutdownCommand)
                {
                    // A maplet shutdown command is consumed and ends the loop at its next check,
                    // without going through shutdown().
                    list.pop();
                    shutdown = true;
                    continue;
                }

                t = (KernelProxy.KernelTransaction) list.pop();

                // Type 9 computation-state event, in a local that shadows the event field; it is
                // offered up the listener chain from the transaction's listener until one returns
                // true.
                KernelEvent event = new KernelEvent(9, "", true, t.kernelListener, t.autoExecute);
                event.setStreamName("EVALSTART");

                // Reinitialize the users interrupted Kernel status when we begin a new computation.
                this.interruptedStatus = false;

                for (KernelListener listener = t.kernelListener; listener != null; listener = listener.getParentListener())
                {
                    if (listener.processComputationStateChange(event))
                    {
                        break;
                    }
                }


                // Marked busy before writing, so interrupt can act while this thread is blocked
                // reading results.
                kernelBusy = true;

                commandstr = t.command;

                try
                {
                    int mrfHow = t.mrfHow;
                    // The four parse-text request kinds never get a flag byte. Other requests get
                    // 0x01 when useEvaluateDAG is true and 0x02 for noDitto, so an evaluation with
                    // noDitto writes 0x03. The byte is written only when flags is not zero.
                    int flags = 0;

                    KernelUtil.writeByte(clientSocketOutputStream, mrfHow);
                    if (mrfHow != MapleNumbers.MRF_MapleParseText2Dotm &&
                        mrfHow != MapleNumbers.MRF_MapleParseText2DotmTypeset &&
                        mrfHow != MapleNumbers.MRF_MapleParseText2DotmTypesetArgsonly &&
                        mrfHow != MapleNumbers.MRF_MapleParseText2DotmGeneric)
                    {
                        if (useEvaluateDAG())
                        {
                            flags |= 0x01;
                        }
                        if (t.noDitto)
                        {
                            flags |= 0x02;
                        }
                    }
                    if (flags != 0)
                    {
                        KernelUtil.writeByte(clientSocketOutputStream, flags);
                    }
                    KernelUtil.writeTextWithLengthPrefix(clientSocketOutputStream, commandstr);

                    // Only the generic parse request is followed by its option strings, each
                    // length-prefixed, in list order.
                    if (MapleNumbers.MRF_MapleParseText2DotmGeneric == mrfHow)
                    {
                        for (String opt : t.options)
                        {
                            KernelUtil.writeTextWithLengthPrefix(clientSocketOutputStream, opt);
                        }
                    }
                }
                catch (IOException e)
                {
                }
                // Runs even when writing failed; a read failure inside createResults clears the
                // queue and reports KERNELFAIL.
                createResults();
                t = null;

                } else
            {
                try
                {
                    boolean sleep = false;
                    // An empty queue makes the thread wait on it until a producer or shutdown
                    // notifies it. A non-empty queue while busy makes it sleep BUSY_WAIT ms
                    // outside the lock and poll again.
                    synchronized (list)
                    {
                        if (list.isEmpty())
                        {
                            list.wait();
                        }
                        else
                        {
                            sleep = true;
                        }
                    }
                    if (sleep)
                    {
                        // Commands are queued but the kernel is busy; poll again shortly
                        Thread.sleep(BUSY_WAIT);
                    }
                } catch (InterruptedException e)
                {


                }
            }
        }
    }


    int getPort()
    {
        return kernelPort;
    }


    boolean isKernelBusy()
    {
        return kernelBusy;
    }

    /**
     * Handles each message and writes a reply, then passes the last type byte to
     * endComputationResult. A terminating 0 yields EVALEND and -1 yields KERNELFAIL, while any
     * other value ends silently. Any throwable from the I/O clears the whole command queue and
     * reports KERNELFAIL, and kernelBusy is cleared in every case.
     */
    @SuppressWarnings("deprecation")
    public void createResults()
    {
        int messageType = 0;

        try
        {
            while (clientSocket != null && ((messageType = KernelUtil.readByte(clientSocketInputStream)) > 0))
            {   // Character 0 is the null character
                // such that it does not match the
                // protocol
                String response = null;

                try
                {
                    // Unless the transaction has noDitto, a redirected listener on the connection
                    // receives the message first, with the transaction's listener set as its
                    // parent.
                    if (t.noDitto == false && connection.getRedirectedListener() != null)
                    {
                        RedirectedKernelListener redirected = null;
                        redirected = connection.getRedirectedListener();
                        redirected.setParentListener(t.kernelListener);

                        event = KernelResultsDescriptor.createKernelEvent(connection, messageType, redirected);
                        KernelResultsDescriptor.processEvent(messageType, redirected, event);
                        response = event.getResponseForKernel();
                    }
                    else
                    {
                        createAndProcessEvent(messageType);
                        response = event.getResponseForKernel();
                    }
                } catch (OutOfMemoryError e)
                {
                    // Handler failures are logged and turned into an error DAG reply, so the
                    // kernel still receives a response for this message.
                    WmiErrorLog.log(e);
                    response = DagBuilder.createDotm(DagUtil.createErrorDag(OUT_OF_MEMORY_ERROR_MESSAGE));
                } catch (Throwable e)
                {
                    WmiErrorLog.log(e);
                    response = DagBuilder.createDotm(DagUtil.createErrorDag(PROCESSING_ERROR_MESSAGE));
                }

                // Reply framing is a zero byte (or MRF_Reply when useEvaluateDAG is false), then
                // the response length plus one as an int, then the text; a null response sends
                // nothing.
                if (response != null && clientSocket != null)
                {
                    if (useEvaluateDAG())
                    {
                        KernelUtil.writeByte(clientSocketOutputStream, 0);
                    } else
                    {
                        KernelUtil.writeByte(clientSocketOutputStream, MapleNumbers.MRF_Reply);
                    }

                    KernelUtil.writeInt(clientSocketOutputStream, response.length() + 1);
                    KernelUtil.writeText(clientSocketOutputStream, response);
                } else if (clientSocket == null)
                {
                    // The socket was nulled by shutdown during handling. The computation closes as
                    // EVALEND after an interrupt or a maplet stop status, otherwise as KERNELFAIL.
                    if (this.interruptedStatus)
                    {
                        endComputationResult(t, 0);
                        this.interruptedStatus = false;
                    } else
                    {
                        // Check if the last communication was a maplet 'stop', and if so
                        // just leave it, otherwise return the status error message
                        if (event.getStreamName().equals("MAPLET_STATUS") && event.getText().equals("\"stop\""))
                        {
                            endComputationResult(t, 0);
                        } else
                        {
                            endComputationResult(t, -1); // exception
                        }
                    }

                }
                this.interruptedStatus = false;

            }
            endComputationResult(t, messageType);
        } catch (Throwable e)
        {
            connection.clearQueue();
            endComputationResult(t, -1); // exception
        }
        kernelBusy = false;
    }

    /**
     * Default path: builds the event for the transaction's own listener and processes it, leaving
     * it in the event field for the caller to read the response.
     */
    protected void createAndProcessEvent(int messageType)
    {
        event = KernelResultsDescriptor.createKernelEvent(connection, messageType, t.kernelListener);
        KernelResultsDescriptor.processEvent(messageType, t.kernelListener, event);
    }

    /**
     * Scans the public fields of MapleNumbers for one whose name starts with MCB_ and whose int
     * value equals messageType, returning its name or an empty string. Fields that cannot be read
     * as an int are skipped.
     */
    private static String type(int messageType)
    {
        String name = "";

        Field[] fields = MapleNumbers.class.getFields();
        for (Field field : fields)
        {
            String curName = field.getName();

            try
            {
                if (curName.startsWith("MCB_"))
                {
                    if (field.getInt(null) == messageType)
                    {
                        name = curName;
                        break;
                    }
                }
            }
            catch (IllegalArgumentException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
        }

        return name;
    }



    /**
     * Only status 0 (EVALEND) and -1 (KERNELFAIL) notify listeners and clear kernelBusy; any other
     * value does nothing. The event climbs from the transaction's listener through its parents
     * until one returns true.
     */
    public void endComputationResult(KernelProxy.KernelTransaction transaction, int status)
    {
        if (status == 0 || status == -1)
        {
            KernelEvent event = new KernelEvent(9, "", true, transaction.kernelListener);
            if (status == 0)
            {
                event.setStreamName("EVALEND");
            } else
            {
                event.setStreamName("KERNELFAIL");
            }

            for (KernelListener listener = transaction.kernelListener; listener != null; listener = listener.getParentListener())
            {
                if (listener.processComputationStateChange(event))
                {
                    break;
                }
            }


            kernelBusy = false;
        }
    }


    /**
     * Close the client connection with the kernel.
     *
     * @deprecated use {@link #shutdown()}
     */
    @Deprecated
    public synchronized void Shutdown(boolean waitForRead)
    {
        shutdown();
    }

    /**
     * Sets the flag, sends MRF_MapleQuit and closes the socket; if that I/O fails, the socket and
     * stream fields keep their values. Notifying the queue wakes the run loop from list.wait() so
     * it sees the flag and exits.
     */
    public synchronized void shutdown()
    {
        shutdown = true;
        try
        {
            KernelUtil.writeByte(clientSocketOutputStream, MapleNumbers.MRF_MapleQuit);
            clientSocket.close();
            clientSocket = null;
            clientSocketInputStream = null;
            clientSocketOutputStream = null;
        } catch (IOException e)
        {
            // We're totally done with the kernel.
        }
        if (this.connection != null)
        {
            CommandQueue list = connection.getQueue();

            if (list != null)
            {
                synchronized (list)
                {
                    // Kick it to let it shutdown.
                    list.notifyAll();
                }
            }
        }
    }

    /**
     * Synchronized like shutdown, so the run thread sees a flag set from another thread.
     */
    public synchronized boolean isShutdown()
    {
        return shutdown;
    }

    public boolean interrupt() throws KernelCommunicationError
    {
        return interrupt(true);
    }


    /**
     * Does nothing and returns false unless kernelBusy. A MapleSocket gets its own interrupt call
     * and still returns false, while a plain socket gets urgent byte 0, sets interruptedStatus and
     * returns true.
     */
    public boolean interrupt(boolean keepInterruptedStatus) throws KernelCommunicationError
    {
        boolean value = false;

        if (isKernelBusy())
        {
            try
            {
                if (this.clientSocket instanceof MapleSocket)
                {
                    ((MapleSocket) this.clientSocket).sendInterrupt();
                    value = false;
                } else if (clientSocket != null)
                {
                    clientSocket.sendUrgentData(0);
                    this.interruptedStatus = true;
                    value = true;
                }
            } catch (IOException e)
            {
                // Report the failure only if asked to; otherwise ignore it
                if (keepInterruptedStatus)
                {
                    throw new KernelCommunicationError(e.toString());
                }
            }
        }
        return value;
    }

    /**
     * Same dispatch as interrupt with urgent byte 1, but with no busy check, and every IOException
     * is rethrown.
     */
    void toDebugMode() throws KernelCommunicationError
    {
        try
        {
            if (this.clientSocket instanceof MapleSocket)
            {
                ((MapleSocket) this.clientSocket).sendDebugMode();
            } else
            {
                clientSocket.sendUrgentData(1);
            }
        } catch (IOException e)
        {
            throw new KernelCommunicationError(e.toString());
        }
    }

    /**
     * The urgent value -1 goes out as the byte 0xFF, since sendUrgentData sends only the low eight
     * bits.
     */
    void sendHeartbeat() throws KernelCommunicationError
    {
        try
        {
            if (this.clientSocket instanceof MapleSocket)
            {
                ((MapleSocket) this.clientSocket).sendHeartbeat();
            } else
            {
                clientSocket.sendUrgentData(-1);
            }
        } catch (IOException e)
        {
            throw new KernelCommunicationError(e.toString());
        }
    }

    /*
     * Give subclasses and other classes access to the socket streams
     */
    public InputStream getSocketInputStream()
    {
        return clientSocketInputStream;
    }

    public OutputStream getSocketOutputStream()
    {
        return clientSocketOutputStream;
    }

    /**
     * Fixed text, the same whatever the actual failure was.
     */
    public String errorState()
    {
        return CONNECT_ERROR;
    }

}
