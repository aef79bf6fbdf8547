/*
 * Models one table cell as a composite node tagged TABLE_CELL that always reports itself visible
 * and a deletion boundary. update first runs the ensureMinimalContent hook, which logs read or
 * write access failures without passing them on, and then hands the tag to the superclass update.
 * New attributes are created as WmiTableCellAttributeSet, and the span getters read ROWSPAN and
 * COLUMNSPAN from the readable attributes.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

public class WmiTableCellModel extends WmiAbstractArrayCompositeModel {

    public WmiTableCellModel(WmiMathDocumentModel document) {
        super(document);
    }

    public WmiModelTag getTag() {
        return WmiModelTag.TABLE_CELL;
    }

    // Always visible in terms of the document
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    public void update(String tag) throws WmiNoUpdateAccessException {
        try {
            // The hook runs before super.update, so any content a subclass adds is in place for
            // the base update. Access failures are only logged, and the update still proceeds.
            ensureMinimalContent();
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }

        super.update(tag);
    }

    // Hook for subclasses; does nothing by default
    protected void ensureMinimalContent() throws WmiNoReadAccessException, WmiNoWriteAccessException {
    }

    /**
     * Create the correct type of WmiTableCellAttributeSet for this model.
     * @return new WmiTableCellAttributeSet
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        // A fresh set starts with row and column span 1, no background fill, a white fill color
        // and padding 5.
        return new WmiTableCellAttributeSet();
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.model.WmiAbstractCompositeModel#isDeletionBoundary()
     */
    public boolean isDeletionBoundary() {
        return true;
    }
    
    public int getRowSpan() throws WmiNoReadAccessException {
    	WmiAttributeSet attributes = getAttributesForRead();
    	// Falls back to 1 when the attribute is absent or of another type. A String such as "3"
    	// parses to 3, but a non-numeric String throws NumberFormatException to the caller instead
    	// of being logged.
    	int value = 1;
    	Object obj = attributes.getAttribute(WmiTableCellAttributeSet.ROWSPAN);    	
    	if(obj instanceof Integer) value = ((Integer)obj).intValue();
    	else if(obj instanceof String) value = Integer.parseInt((String)obj);
    	return value;
    }
    
    public int getColumnSpan() throws WmiNoReadAccessException {
    	WmiAttributeSet attributes = getAttributesForRead();
    	// Same rules as getRowSpan, applied to COLUMNSPAN.
    	int value = 1;
    	Object obj = attributes.getAttribute(WmiTableCellAttributeSet.COLUMNSPAN);    	
    	if(obj instanceof Integer) value = ((Integer)obj).intValue();
    	else if(obj instanceof String) value = Integer.parseInt((String)obj);
    	return value;
    }
}
