/*
 * Routes each kernel event callback to one hook, handleEvent, which subclasses override and which
 * returns false by default. Events treated as non-math (debug, spreadsheet, help, readLine,
 * redirect, callback, license, maplet status, acml and its plots, java, worksheet, adml) are
 * reported as handled without reaching handleEvent when mathOnly is set, and forwarded to
 * handleEvent otherwise. Status, stream, set, get and computation-state events always return
 * false. In math-only mode an adml event either stores an authentication code or opens a maplet
 * socket that uses the stored code.
 */
package com.tallezo.worksheet.document;

import com.tallezo.client.ClientReady;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.maplets.MapletSocket;

public abstract class KernelFilteringListener extends KernelAdapter {

    /**
     * When true, non-math events are swallowed instead of reaching handleEvent; the one-argument
     * constructor sets it to true.
     */
    private boolean mathOnly;
    private KernelListener parent;
    /**
     * Static, so a code stored from one listener's adml event is used by sockets opened from any
     * other instance; it stays null until the first authentication_code event arrives.
     */
    private static String authCode = null;

    public KernelFilteringListener(KernelListener parent) {
        this(parent, true);
    }

    public KernelFilteringListener(KernelListener parent, boolean mathOnly) {
        this.parent = parent;
        this.mathOnly = mathOnly;
    }

    public KernelListener getParentListener() {
        return parent;
    }

    /**
     * Returning true reports the event as consumed, so in math-only mode subclasses never see
     * these events.
     */
    protected boolean handleNonMathEvent(KernelEvent evt) {
        if (mathOnly) {
            return true;
        } else {
            return handleEvent(evt);
        }
    }

    protected boolean handleEvent(KernelEvent evt) {
        return false;
    }

    public boolean processText(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processChar(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processDebug(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processStatus(KernelEvent evt) {
        return false;
    }

    public boolean processError(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processSpreadsheet(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processPlot(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processPlot3D(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processSmartPlot(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processHelp(KernelEvent evt) {
        return handleNonMathEvent(evt);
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

    public boolean processCallback(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processStream(KernelEvent event) {
        return false;
    }

    public boolean processSet(KernelEvent event) {
        return false;
    }

    public boolean processGet(KernelEvent event) {
        return false;
    }

    public boolean processComputationStateChange(KernelEvent event) {
        return false;
    }

    public boolean processLicense(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processSystem(KernelEvent evt) {
        return handleEvent(evt);
    }

    public boolean processMapletStatus(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    /**
     * Supplies the kernel whose port the maplet socket in processAdml connects to.
     */
    protected abstract int getKernelID();

    public boolean processAdml(KernelEvent evt) {
        boolean result = false;
        if (mathOnly) {
            // for Java Maplet kernels, establish a connection if possible
            if (evt.getDag().getChild(0).getData().equals("authentication_code")) {
                authCode = evt.getDag().getChild(1).getData();
            } else {
                KernelProxy kp = KernelProxy.getInstance();

                ClientReady guiSystem = new ClientReady();
                // If no authentication event has arrived yet, the socket is built with a null
                // code.
                MapletSocket cs = new MapletSocket(kp.getPort(getKernelID()), guiSystem, authCode);
                KernelConnection kc = new KernelConnection(kp);
                kc.setClientSocket(cs);
                cs.setKernelProxy(kp);
                cs.setKernelConnection(kc);

                // The socket runs on its own thread, which is started before the urgent command is
                // sent over the new connection.
                Thread t = new Thread(cs);
                t.start();

                kc.sendUrgentCommand(
                        this,
                        "0",
                        9
                );

                // Only the connection branch marks the event handled; storing the code returns
                // false.
                result = true;
            }
        } else {
            result = handleNonMathEvent(evt);
        }

        return result;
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

    public boolean processJava(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }

    public boolean processWorksheet(KernelEvent evt) {
        return handleNonMathEvent(evt);
    }
}
