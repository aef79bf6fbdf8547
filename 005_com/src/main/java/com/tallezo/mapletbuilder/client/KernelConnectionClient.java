/*
 * Routes kernel commands through the shared KernelProxy under a connection ID obtained at
 * construction, after passing itself to the proxy's createKernelIfNeeded. A connection set later
 * through setConnection is only stored, and connect and disconnect events are ignored.
 */
package com.tallezo.mapletbuilder.client;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionEvent;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;

/*
 * Proves a way for clients to send kernel commands to an existing kernel without having to manage the kernel
 * connection. 
 */
public class KernelConnectionClient implements KernelConnectionListener { 
	
	protected KernelProxy proxy = null;
	
    protected KernelConnection connection = null;

    /**
     * Stays -1 until the constructor assigns the proxy's next connection ID.
     */
    protected int id = -1;
	
	public KernelConnectionClient() {
		proxy = KernelProxy.getInstance();
        // The ID is assigned before the proxy receives this listener, so getKernelID already
        // returns it then.
        this.id = proxy.getNextConnectionID( true );
        proxy.createKernelIfNeeded( this );
	}
	
	public void evaluate(KernelListener listener, String command) {
		proxy.evaluate( getKernelID(), listener, command );
	}
	
	public KernelConnection getConnection() {
		return connection;
	}

	public int getKernelID() {
		return id;
	}

	public void processConnection( KernelConnectionEvent e ) {
	}

	public void processDisconnection( KernelConnectionEvent e ) {
	}

	public void setConnection( KernelConnection connection ) {
		this.connection = connection;

	}

}
