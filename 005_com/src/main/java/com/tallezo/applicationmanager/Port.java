package com.tallezo.applicationmanager;

import java.io.IOException;
import java.net.ServerSocket;

class Port {
	/**
	 * The last port handed out.
	 */
	private static int port = 0;
	
	/**
	 * Disable constructor ...
	 */
	private Port() {}

	/**
	 * @param startPort the port after which the search for free ports starts
	 */
	static void intialize(int startPort) {
		port = startPort;
	}
	
	/**
	 * Finds the next port after the last one handed out that a server socket can be opened on.
	 * @return the free port
	 */
	static int nextAvailablePort() {
		int allInUse = 0;
		// Starts one past the last port handed out, so intialize(5000) makes the first call try
		// 5001. Each port that is in use is skipped.
		port++;
		while (allInUse == 0) {
		    try {
		        ServerSocket server = new ServerSocket(port);
		        allInUse = 1;
		        server.close();
		    } catch (IOException ioe) {
		    	//port in use, try next one
		    	port++;
		    }
		}
		return port;
	}
}
