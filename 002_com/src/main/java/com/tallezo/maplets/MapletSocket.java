package com.tallezo.maplets;

import com.tallezo.client.ClientReady;
import com.tallezo.client.KernelUtil;
import com.tallezo.client.MapleClientSocket;
import com.tallezo.util.CategorizedLogger;

/* *
 * A client side socket to allow the Maplets code to talk to the Maple side
 *
 */

public class MapletSocket extends MapleClientSocket {	
	private static final CategorizedLogger logger = new CategorizedLogger("maplets.MapletSocket"); 

	private String authCode;
		
    public MapletSocket(int port, ClientReady client, String authCode) {
		super(port, client);
		this.authCode = authCode;
 	}

    public String getAuthenticationCode() {
        return authCode;
    }

    /**
     * Callback flags requested from the engine.
     */
	public String getCallbackString(){
		// A fixed ten-character flag string, the same for every MapletSocket.
		return "1111000110";
	}
	
	public boolean useEvaluateDAG(){
		return false;
	}
	
	/**
	 * Sends command byte 8, then expression.length() + 1, then the text; for "x+1" the count is 4.
	 * Always returns null. Failures are printed, never thrown.
	 */
	public String evaluate(String expression){
        try{
            // write the command byte
            KernelUtil.writeByte(clientSocket, 8);
            
            // write number of bytes that are coming
			KernelUtil.writeInt(clientSocket, expression.length() + 1);
            // write actual string
            KernelUtil.writeText(clientSocket, expression);
        }catch(Exception e){
            System.out.println("Maple Client Socket: "+e.toString());
            e.printStackTrace(System.err);
        }
		return null;
	}
}
