/*
 * Builds a kernel connection on a socket that is already connected, tying together the shared
 * KernelProxy, a new KernelConnection, a StandAloneKernelAdapter over the worksheet model and a
 * StandAloneHelpSocketWrapper, then runs the wrapper on its own thread.
 */
package com.tallezo.worksheet.help.util;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleClientSocket;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.net.Socket;

/**
 * This class takes a number of things that we need for the kernel and 
 * sets up a kernel connection over an already connected socket.
 *
 */
public class StandAloneHelpKernelConnection {

    private int kernelId;
    private int kernelPort;
    private String kernelAuth;
    private StandAloneKernelAdapter listener;
    private KernelConnection kernelConn;
    
    public StandAloneHelpKernelConnection(int id, int port, String auth, Socket s, WmiWorksheetModel model) {
		kernelId = id;
		kernelPort = port;
		kernelAuth = auth;
		
		KernelProxy kernel = KernelProxy.getInstance();
		// A negative id means none was given, so the proxy hands out the next connection id; zero
		// and positive ids are used as passed.
		if (kernelId < 0) {
			kernelId = kernel.getNextConnectionID(true);
		}

		kernelConn = new KernelConnection(kernel);
        listener = new StandAloneKernelAdapter(model);
        listener.setKernConn(kernelConn);
        
		MapleClientSocket clientSocket = new StandAloneHelpSocketWrapper(kernelPort, kernelAuth, s);
	
		((StandAloneHelpSocketWrapper)clientSocket).setKernelConnection(kernelConn);
		kernelConn.setClientSocket(clientSocket);
		
		clientSocket.setKernelProxy(kernel);
		
		// The connection is registered and every link is set before the socket thread starts
		// below.
		kernel.setKernelRunning(kernelId, kernelConn);
		
		(new Thread(clientSocket, "SAHS kernel client socket")).start();
	}

	public int getKernelId() {
		return kernelId;
	}
	
	public StandAloneKernelAdapter getListener() {
		return listener;
	}
}
