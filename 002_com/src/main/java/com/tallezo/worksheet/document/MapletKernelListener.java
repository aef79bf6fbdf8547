package com.tallezo.worksheet.document;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;

/**
 * A listener that handles the creation/deletion of maplets.
 * 
 * One instance of this listener is attached to each maplet-worksheet instance.
 * The listener handles detecting when a maplet should be deleted, and does the 
 * appropriate cleanup operations.  
 *
 */
public class MapletKernelListener extends DocumentKernelListener {
	// The kernel connection that was in use before this listener started operating.
	private KernelConnection oldConnection;
	// The ID of the kernel that was in use before this listener started operating.
	private int oldKernelID;
	
	/**
	 * Construct a MapletKernelListener.  This listener, once installed, will take over
	 * processing of all responses for a maplet.  It assumes its own private connection
	 * will be created.  
	 * 
	 * @param parentDocument The worksheet that will be handled by this kernel listener.  
	 * @param oldConnection The kernel connection that was in use before this listener 
	 * started operating.  It will be restored in the event that this maplet is killed.
	 * @param oldKernelID The ID of the kernel that was in use before this listener started 
	 * operating.  It will be restored in the event that this maplet is killed.
	 */
	public MapletKernelListener(WorksheetDocument parentDocument, KernelConnection oldConnection, int oldKernelID) {
		super(parentDocument);
		this.oldConnection = oldConnection;
		this.oldKernelID = oldKernelID;
	}

	/**
	 * Handle an error message from Maple.  This will cause the maplet to be deleted.  
	 * 
	 * @see com.tallezo.client.KernelAdapter#processError(com.tallezo.client.KernelEvent)
	 */
	public boolean processError(KernelEvent ev){
		// Superclass handling runs first, while the maplet's connection is still installed.
		super.processError(ev);
		killKernel();
		
		// Always reports the error as handled, whatever the superclass returned.
		return true;
	}
	
	
	/**
	 * Handle a message that describes maplet status.  If the status is "stop", it indicates 
	 * that the maplet should be deleted.  
	 * 
	 *  @see com.tallezo.client.KernelAdapter#processMapletStatus(com.tallezo.client.KernelEvent)
	 */
	public boolean processMapletStatus(KernelEvent ev){
		super.processMapletStatus(ev);
		String status = ev.getText();
		// The status text includes the quote characters, so only the exact quoted "stop" ends the
		// maplet.
		if ("\"stop\"".equals(status)){
			killKernel();
		}
		
		return true;
	}
	
	/**
	 * Logic for deleting a maplet.  The private kernel connection 
	 * is destroyed, and the worksheet's kernel connection is 
	 * switched back to using the Kernel connection that was 
	 * responding before the maplet existed.
	 */
	private void killKernel() {
		// Order matters: the maplet's connection is shut down using the document's current kernel
		// ID before that ID and the connection are replaced by the saved ones.
		WorksheetDocument parentDocument = getParentDocument();
		KernelProxy.getInstance().shutdownConnection(parentDocument.getKernelID());
		parentDocument.setConnection(oldConnection);
		parentDocument.setKernelID(oldKernelID);
	}

}
