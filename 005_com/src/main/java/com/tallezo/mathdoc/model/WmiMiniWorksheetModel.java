package com.tallezo.mathdoc.model;

import com.tallezo.client.KernelConnection;
import com.tallezo.mathdoc.view.WmiMiniWorksheetView;
import com.tallezo.worksheet.connection.WmiMiniWorksheetKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * The contains the model of the mini-worksheets. This allows the separation of
 * the model for two distinct sessions. Without establishing this separate function,
 * the mini-worksheet will start to use very similar logic as the main model.
 */
public class WmiMiniWorksheetModel extends WmiWorksheetModel {
	WmiMiniWorksheetView miniView= null;	// The view for the mini worksheet.
	WmiWorksheetView docView= null;			// The view for the active document
	
	/**
	 * This constructor takes in the view for the document which this is working on.
	 * 
	 * @param docView The view for the active worksheet.
	 */
    public WmiMiniWorksheetModel(WmiWorksheetView docView) {
    	// The kernel listener receives this model. docView is stored before the listener is
    	// created.
    	this.docView= docView;
    	this.setKernelListener(new WmiMiniWorksheetKernelAdapter(this, false));
    }

    /**
     * Sets up the connection between this the mini-view. This allows the model to 
     * access the attributes of the view directly.
     * 
     * @param miniView The mini-view to attach to this. 
     */
    public void setMiniView(WmiMiniWorksheetView miniView) {
    	// miniView stays null until this is called.
    	this.miniView= miniView;
    }
    
    /**
     * @return 		The view for this mini-worksheet. This is associated with this model.
     */
    public WmiMiniWorksheetView getMiniView() {
    	return this.miniView;
    }
    
    /**
     * @return The view for the parent document.
     */
    public WmiWorksheetView getParentDocumentView() {
    	return this.docView;
    }
    
    /**
     * @return 		The model for the active document.
     */
    public WmiWorksheetModel getParentDocument() {
    	// docView must be non-null, and its model must be a WmiWorksheetModel, or the cast fails.
    	return (WmiWorksheetModel)this.docView.getModel();
    }
    
    /*
     * Overrides setConnection. The Mini-Worksheet has its own connection, so
     * don't share the one assigned to the parent document.
     */
    public void setConnection(KernelConnection connection){
    	// The connection is stored on this model directly, so the parent document's connection is
    	// left as it is.
    	this.kernelConnection = connection;
    }
}
