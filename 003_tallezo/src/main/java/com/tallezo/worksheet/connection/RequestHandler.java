package com.tallezo.worksheet.connection;

import com.tallezo.client.CharCodeTable;
import com.tallezo.client.ClientManager;
import com.tallezo.client.ExpressionTest;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.MapleExpression;
import com.tallezo.client.NoOpEventHandler;
import com.tallezo.client.StartupLatch;
import com.tallezo.client.dag.Dag;
import com.tallezo.maplets.MapletSocket;

/**
 * Base handler for kernel requests. In local mode, handleRequest accepts every request; otherwise
 * it defers to defaultHandle, which declines by default. Subclasses give the connection type.
 */
public abstract class RequestHandler extends NoOpEventHandler {
    /**
     * This is static, so it is shared by every handler. The latest authentication_code format sets
     * it, and every socket opened afterwards uses that value.
     */
    private static String authCode = null;
    
    private boolean localMode;
    private ExpressionTest session;

    public RequestHandler(ExpressionTest session, boolean local) {
        this.session = session;
        this.localMode = local;
    }
    
    protected boolean defaultHandle(MapleExpression expr) {
        return false;
    }
    
    protected boolean handleRequest(MapleExpression expr) {
        boolean handled = false;
        if (this.localMode) {
            handled = true;
        } else {
            handled = this.defaultHandle(expr);
        }
        return handled;
    }
    
    protected abstract int getConnectionType();
    
    public ExpressionTest getHandler() {
        return this.session;
    }
    
    public boolean handleLayout(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleMarkup(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleGraphic(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleFormat(MapleExpression expr) {
        /*
         * authentication codes are passed via format statements
         *
         */
        boolean handled = false;
        if (this.localMode) {
            Dag dag = expr.getDag();
            // The first child names the format. For authentication_code, the second child's label
            // becomes the code.
            Dag format = dag.getChild(0);

            if (format.getData().equals("authentication_code")) {
                authCode = dag.getChild(1).getLabel();
            } else {

                // Any other format opens a new maplet connection for this handler's connection
                // type. If no authentication code has arrived yet, null is passed.
                ClientManager manager = ClientManager.getInstance();

                StartupLatch startupLatch = new StartupLatch();

                MapletSocket mapletSocket = new MapletSocket(manager.getConnectionInfo(this.getConnectionType()), startupLatch, authCode);
                KernelConnection kernel = new KernelConnection(manager);
                // The kernel reads from the socket, and the socket delivers to the kernel and
                // reports to the manager. All of this is wired before the reader thread starts.
                kernel.setKernelSocket(mapletSocket);
                mapletSocket.setListener(manager);
                mapletSocket.setSink(kernel);

                Thread reader = new Thread(mapletSocket);
                reader.start();

                // This handler receives the replies to the request sent here.
                kernel.sendRequest(this, "0", CharCodeTable.DEFAULT);
                handled = true;
            }
        } else {
            // Outside local mode, formats are handled like any other request.
            handled = this.handleRequest(expr);
        }
        return handled;
    }
    
    /**
     * Raw text, error, start, abort, display, restart, status and text go straight to
     * defaultHandle, so local mode does not accept them.
     */
    public boolean handleRawText(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    /**
     * Input, timeout, resume, progress and symbol are always declined, even in local mode.
     */
    public boolean handleInput(MapleExpression expr) {
        return false;
    }
    
    public boolean handleInfo(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleError(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean handleTimeout(MapleExpression expr) {
        return false;
    }
    
    public boolean handleSelect(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleAnimation(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleDone(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleMessage(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleStart(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean handleAbort(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean handleSuspend(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleDisplay(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean handlePrompt(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleResume(MapleExpression expr) {
        return false;
    }
    
    public boolean handleRestart(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean handleEnd(MapleExpression expr) {
        return this.handleRequest(expr);
    }
    
    public boolean handleProgress(MapleExpression expr) {
        return false;
    }
    
    public boolean handleSymbol(MapleExpression expr) {
        return false;
    }
    
    public boolean handleStatus(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean handleText(MapleExpression expr) {
        return this.defaultHandle(expr);
    }
    
    public boolean handleRecord(MapleExpression expr) {
        return this.handleRequest(expr);
    }


}
