package com.tallezo.worksheet.help.util;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Worksheet kernel adapter that answers the kernel's get requests
 * using the interface properties of an associated kernel connection.
 *
 */
public class StandAloneKernelAdapter extends WmiWorksheetKernelAdapter {

    private KernelConnection kernelConn;
    
	public StandAloneKernelAdapter(WmiWorksheetModel model) {
		super(model, false);
	}

    /**
     * @param conn  the kernel connection object to associate with this instance
     */
    public void setKernConn(KernelConnection conn) {
    	kernelConn = conn;
    }
    
	/**
	 * We modify the processGet method so that the interfaceProperties 
	 * of the associated kernel connection are given to the kernel upon its asking.
	 */
	public boolean processGet(KernelEvent kernelEvent) {
		// setKernConn must be called before any get request arrives, or kernelConn is still null
		// here.
		KernelInterfaceProperties dip = kernelConn.getInterfaceProperties();
		if (dip != null) {
			dip.createGetReply(kernelEvent.getDag(), kernelEvent);
			return true;
		}
		// Returning false reports the get as not handled when the connection has no interface
		// properties.
		return false;
	}
	

}
