package com.tallezo.worksheet.model.enb;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;

/**
 *
 * WmiENBModel specifies the basic services specific
 * to ENB model objects. These include the management of
 * attributes.
 */
public abstract class WmiENBModel
    extends WmiAbstractArrayCompositeModel {

    /**
     * The constructor. Some attributes can be set in the
     * constructor. These attributes must have already been
     * created and assigned their values.
     *
     * @param doc the document the model exists in.
     * @param attribs The attributes set to the ENB.
     */
    public WmiENBModel(WmiMathDocumentModel doc, WmiENBAttributeSet attribs) {

        super(doc);
        try {
        	// A write-access failure is only logged, so construction always completes, possibly
        	// without these attributes.
        	addAttributes(attribs);
        }
        catch (WmiNoWriteAccessException exc) {
            WmiErrorLog.log(exc);
        }
    }

    /**
     * All ENB models are invisible.
     *
     * @return false.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        // ENB models hold data and are never shown; this holds for every subclass that does not
        // override it.
        return false;
    }
    
    /**
     * Retrieve the attribute value. Returns the value associated with the specified attribute name.
     * @param attrName
     * @return Attribute value asscociated with the name specified
     */
    public Object getAttributeValue(String attrName) {
    	Object value = null;
    	WmiMathDocumentModel doc = getDocument();
        // If the read lock is not granted, null is returned without reading. Callers cannot tell
        // this from an absent name.
        if (WmiModelLock.readLock(doc, true)) {
            try {
            	// The cast assumes the stored value is a String.
            	value = (String) getAttributesForRead().getAttribute(attrName);
            } catch (WmiNoReadAccessException exNo) {
                WmiErrorLog.log(exNo);
            } finally {
            	// The unlock sits inside the if, so it only pairs with a read lock that was
            	// actually granted.
            	WmiModelLock.readUnlock(doc);	
            }
        }
        return value;
    }
    
    /**
     * Set the attribute value. Associate the value specified with the name. If an 
     * attribute with that name exists, it will be replaced.
     * @param value value object to be associated with name
     * @param attrName name of attribute
     */
    public void setAttributeValue(Object value, String attrName) { 
    	WmiMathDocumentModel doc = getDocument();   
        // If the write lock is not granted, the new value is dropped without any log entry.
        if (WmiModelLock.writeLock(doc, true)) {
        	try {
        		WmiAttributeSet atts = getAttributes();
        		if (atts != null) {
        			atts.addAttribute(attrName, value );
        			// The updated set is stored back on the model while the write lock is still
        			// held.
        			setAttributes(atts);
        		}
            } catch (WmiNoReadAccessException exNo) {
            	WmiErrorLog.log(exNo);       	     
            } catch (WmiNoWriteAccessException exWrite) {
            	WmiErrorLog.log(exWrite);   	
            } finally {
            	WmiModelLock.writeUnlock(doc);	
            }        	
        }        	
    }    
}
