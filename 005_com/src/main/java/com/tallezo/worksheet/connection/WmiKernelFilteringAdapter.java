/*
 * Filters kernel events for a listener interested mainly in math output. Each callback either
 * forwards to handleEvent, which subclasses override and which declines by default, goes through
 * handleNonMathEvent, or returns false outright. handleNonMathEvent returns true without calling
 * handleEvent while mathOnly is set. processAdml is the exception: in mathOnly mode it records an
 * authentication code in a static field shared by all instances, and for any other adml event it
 * opens a maplet socket with that code on a new thread and sends an urgent quit. Subclasses supply
 * the kernel ID used to look up the socket's port.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.ClientReady;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.maplets.MapletSocket;

public abstract class WmiKernelFilteringAdapter extends KernelAdapter {

    /**
     * Used only by getParentListener; the adapter itself never forwards events to it.
     */
    private KernelListener parent;
    /**
     * The one-argument constructor sets this to true.
     */
    private boolean mathOnly;

    /**
     * Because this is static, a code received by any instance is used by every instance. The
     * authentication event must arrive before the event that opens the socket; otherwise null is
     * passed to MapletSocket.
     */
    private static String authCode = null;

    public WmiKernelFilteringAdapter(KernelListener parent) {
        this(parent, true);
    }

    public WmiKernelFilteringAdapter(KernelListener parent, boolean mathOnly) {
        this.parent = parent;
        this.mathOnly = mathOnly;
    }

    protected boolean handleEvent(KernelEvent evt) {
        return false;
    }

    /**
     * With mathOnly set, this answers true and handleEvent never sees the event. Otherwise the
     * event is treated like a math event.
     */
    protected boolean handleNonMathEvent(KernelEvent evt) {
        return mathOnly ? true : handleEvent(evt);
    }

    public KernelListener getParentListener() {
        return this.parent;
    }

    public boolean processAcml(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processAcmlPlot(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processAcmlPlot3D(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processAdml(KernelEvent evt) {
        boolean result = false;

        if (this.mathOnly) {
            // The event's Dag is read as a pair: child 0 names the message and child 1 holds its
            // value.
            Dag dag = evt.getDag();
            Dag firstDag = dag.getChild(0);
            if (firstDag.getData().equals("authentication_code")) {
                authCode = dag.getChild(1).getData();
            } else {

                // The port is looked up from the proxy for this adapter's kernel. The socket runs
                // on its own thread, so this handler returns without waiting for it.
                int port = KernelProxy.getInstance().getPort(this.getKernelID());
                ClientReady readyForConnection = new ClientReady();

                MapletSocket clientSocket = new MapletSocket(port, readyForConnection, authCode);
                KernelConnection connection = new KernelConnection(KernelProxy.getInstance());
                connection.setClientSocket(clientSocket);
                clientSocket.setKernelProxy(KernelProxy.getInstance());
                clientSocket.setKernelConnection(connection);

                Thread mapletThread = new Thread(clientSocket);
                mapletThread.start();

                // Sent on the new connection just after the socket thread starts, with this
                // adapter as the listener. The method then answers true.
                connection.sendUrgentCommand(this, "0", MapleNumbers.MRF_MapleQuit);
                result = true;
            }
        } else {
            result = handleNonMathEvent(evt);
        }

        return result;
    }

    public boolean processCallback(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    /**
     * Char, error, plot, 3-D plot, real math, smart plot, system and text events go straight to
     * handleEvent in both modes.
     */
    public boolean processChar(KernelEvent evt) {
        return handleEvent(evt);
    }

    /**
     * Always false, whatever mathOnly is; get, set, status and stream events behave the same way.
     */
    public boolean processComputationStateChange(KernelEvent evt) {
        return false;
    }

    public boolean processDebug(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processError(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processGet(KernelEvent evt) {
        return false;
    }

    public boolean processHelp(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processHelpDisplay(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processHelpResult(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processJava(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processLicense(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processMapletStatus(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processPlot(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processPlot3D(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processReadLine(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processRealMath(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processRedirect(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processSet(KernelEvent evt) {
        return false;
    }

    public boolean processSmartPlot(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processSpreadsheet(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processStatus(KernelEvent evt) {
        return false;
    }

    public boolean processStream(KernelEvent evt) {
        return false;
    }

    public boolean processSystem(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processText(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processWorksheet(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    /**
     * Returns the kernel id
     * @return The kernel id
     */
    protected abstract int getKernelID();
}
