/*
 * Base kernel listener for request sessions, whose mode decides which events it accepts. In local
 * mode, the request kinds routed through handleRequest are accepted outright. In remote mode they
 * go to defaultHandle, which declines unless a subclass overrides it. In local mode, format events
 * either record a shared authentication code or open a socket connection on the port for the
 * subclass's connection type.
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

public abstract class RequestHandler extends KernelAdapter {
    /**
     * Shared by all instances. A local authentication_code format event sets it, and every socket
     * opened afterwards receives it, so it must arrive before the connection request it applies
     * to.
     */
    private static String authCode = null;
    
    private boolean localMode;
    /**
     * Returned by getParentListener as the parent listener.
     */
    private KernelListener session;

    public RequestHandler(KernelListener session, boolean local) {
        this.session = session;
        this.localMode = local;
    }
    
    /**
     * Serves remote mode and the event kinds that bypass handleRequest. It declines every event
     * unless overridden.
     */
    protected boolean defaultHandle(KernelEvent expr) {
        return false;
    }
    
    /**
     * Local mode claims the event without inspecting it; otherwise defaultHandle gives the answer.
     */
    protected boolean handleRequest(KernelEvent expr) {
        boolean handled = false;
        if (this.localMode) {
            handled = true;
        } else {
            handled = this.defaultHandle(expr);
        }
        return handled;
    }
    
    /**
     * Selects the proxy port that processAdml uses when it opens a socket.
     */
    protected abstract int getConnectionType();
    
    public KernelListener getParentListener() {
        return this.session;
    }
    
    public boolean processAcml(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processAcmlPlot(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processAcmlPlot3D(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processAdml(KernelEvent expr) {
        /*
         * authentication codes are passed via format statements
         *
         */
        boolean handled = false;
        if (this.localMode) {
            Dag dag = expr.getDag();
            // The first child names the format. For an authentication_code format, the second
            // child holds the code.
            Dag format = dag.getChild(0);

            if (format.getData().equals("authentication_code")) {
                // Stores the code; this branch leaves handled false, so the event is reported as
                // not handled.
                authCode = dag.getChild(1).getData();
            } else {

                KernelProxy manager = KernelProxy.getInstance();

                ClientReady startupLatch = new ClientReady();

                // The socket gets the port for this handler's connection type, a fresh
                // ClientReady, and the authentication code stored so far, which is null if none
                // has arrived.
                MapletSocket mapletSocket = new MapletSocket(manager.getPort(this.getConnectionType()), startupLatch, authCode);
                KernelConnection kernel = new KernelConnection(manager);
                kernel.setClientSocket(mapletSocket);
                mapletSocket.setKernelProxy(manager);
                // The socket and the connection are wired to each other and to the proxy before
                // the reader thread starts.
                mapletSocket.setKernelConnection(kernel);

                Thread reader = new Thread(mapletSocket);
                reader.start();

                // An urgent command with argument "0" goes out on the new connection, with this
                // handler as listener. The event then counts as handled.
                kernel.sendUrgentCommand(this, "0", MapleNumbers.MRF_MapleQuit);
                handled = true;
            }
        } else {
            // Remote mode treats format events like any other request.
            handled = this.handleRequest(expr);
        }
        return handled;
    }
    
    /**
     * Char, error, plot, plot3d, real math, smartplot, system and text go straight to
     * defaultHandle, so local mode does not accept them.
     */
    public boolean processChar(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    /**
     * State changes, get, set, status and stream are always declined, even in local mode.
     */
    public boolean processComputationStateChange(KernelEvent expr) {
        return false;
    }
    
    public boolean processDebug(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processError(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean processGet(KernelEvent expr) {
        return false;
    }
    
    public boolean processHelp(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processJava(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processLicense(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processMapletStatus(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processPlot(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean processPlot3D(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean processReadLine(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processRealMath(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean processRedirect(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processSet(KernelEvent expr) {
        return false;
    }
    
    public boolean processSmartPlot(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean processSpreadsheet(KernelEvent expr) {
        return this.handleRequest(expr);
    }
    
    public boolean processStatus(KernelEvent expr) {
        return false;
    }
    
    public boolean processStream(KernelEvent expr) {
        return false;
    }
    
    public boolean processSystem(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean processText(KernelEvent expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean processWorksheet(KernelEvent expr) {
        return this.handleRequest(expr);
    }


}
