package com.tallezo.worksheet.help.util;

import com.tallezo.client.ClientReady;
import com.tallezo.client.MapleClientSocket;

import java.net.Socket;

public class StandAloneHelpSocketWrapper extends MapleClientSocket {

	String kernelAuth;
	Socket actualSocket;
	
	public StandAloneHelpSocketWrapper(int kernelPort, String kernelAuth, Socket s) {
		super(kernelPort, new ClientReady());
		
		this.kernelAuth = kernelAuth;
		// The caller supplies an already connected socket, so callbacks are marked as set up and
		// that socket is used directly instead of being opened here.
		callbacksInit=true;
		clientSocket = s;
	}

    /**
     * this is the method by which we indicate what to do in order to connect 
     * the socket on our end to the socket that the kernel is connected to.  
     * Since we already have the actual socket, there's nothing to do here.
     */
	protected boolean createActualSocketConnection() {
		return true;
	}
	
	public String getAuthenticationCode() {
		return kernelAuth;
	}
	
	public int initializeKernel() {
		return -1;
	}
	
	public void registerCallbacks() {
	}
}
