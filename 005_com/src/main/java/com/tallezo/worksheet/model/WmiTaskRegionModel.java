/*
 * Models a task region in a worksheet as an always-visible deletion boundary. Its attributes come
 * from WmiTaskRegionAttributeSet, its label lives in the Label attribute, and it holds a focus
 * action string that doFocusAction sends to the kernel for evaluation.
 */
package com.tallezo.worksheet.model;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiTaskRegionModel extends WmiLockableRegionModel {

    public static final String LABEL = "Label";

    // The code to be run when entering this task region.
    protected String code = null;

    protected WmiAttributeSet createCompatibleAttributeSet() {
    	return new WmiTaskRegionAttributeSet();
    }

    public WmiModelTag getTag() {
    	return WmiWorksheetTag.TASK_REGION;
    }

    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }
	
	/**
	 * Constructor for a task region model.
	 * 
	 * @param parentDocumentModel the document containing the task region
	 */
	public WmiTaskRegionModel(WmiMathDocumentModel parentDocumentModel) {
		super(parentDocumentModel);
	}

	public void setFocusAction(String action) {
		code = action;
	}
	
	public String getFocusAction() {
		return code;
	}
	
	/**
	 * Does nothing unless an action is set, the document is a WmiWorksheetModel and a KernelProxy
	 * instance exists. The trimmed code is stored back before it is evaluated with the worksheet's
	 * kernel ID and listener.
	 */
	public void doFocusAction() {
		if (code != null && getDocument() instanceof WmiWorksheetModel) {
			KernelProxy proxy = KernelProxy.getInstance();
			if (proxy != null) {
				code = code.trim();
				proxy.evaluate(((WmiWorksheetModel) getDocument()).getKernelID(), ((WmiWorksheetModel) getDocument()).getKernelListener(), code);
			}
		}
	}
	
   /**
    * Returns an empty string when there is no attribute set; otherwise whatever the Label
    * attribute holds, which the cast requires to be a String or null.
    */
   public String getReferringLabel() throws WmiNoReadAccessException {
    	Object att = "";
    	WmiAttributeSet attrs = this.getAttributesForRead();

        if (attrs != null) {
        	att = attrs.getAttribute(LABEL);
        }

		return (String) att;
    }

    // change label
    public void setReferringLabel(String label) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    	this.addAttribute(LABEL, label);
    }

	public boolean isDeletionBoundary() throws WmiNoReadAccessException {
		return true;
	}
	
}
