/*
 * Represents an embedded OLE object in the document and keeps its handle wrapper and dimensions in
 * a WmiOleObjectAttributeSet. The handle and data accessors look up the object attribute and, when
 * it holds a wrapper, delegate to that wrapper. Otherwise they return null. setContainerHandle
 * stores the handle in the wrapper and also links the handle back to this model.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.ole.WmiOLEHandle;
import com.tallezo.worksheet.model.ole.WmiOLEHandleWrapper;

public class WmiOleObjectModel extends WmiAbstractArrayCompositeModel {

    public WmiOleObjectModel(WmiMathDocumentModel inDocument) {
        super(inDocument);
    }
    
    public WmiOleObjectModel(WmiMathDocumentModel inDocument, WmiOleObjectAttributeSet initialAttributes) {
        super(inDocument);
        // The supplied set is assigned directly as the attribute set, so the model works on that
        // instance.
        attributes = initialAttributes;
    }
    
    private WmiOLEHandleWrapper getHandleWrapper() throws WmiNoReadAccessException {
        WmiOLEHandleWrapper result = null;
        WmiAttributeSet attributes = getAttributesForRead();
        // A null attribute set or an object entry that is not a wrapper both give null, and the
        // public accessors then return null as well.
        if (attributes != null) {
            Object obj = attributes.getAttribute(WmiOleObjectAttributeSet.OBJECT);
            if (obj instanceof WmiOLEHandleWrapper) {
                result = (WmiOLEHandleWrapper) obj;
            }
            
        }
        return result;
    }
    
    public WmiOLEHandle getContainerHandle() throws WmiNoReadAccessException {
        WmiOLEHandle result = null;
        WmiOLEHandleWrapper handleWrapper = getHandleWrapper();
        if (handleWrapper != null) {
            result = handleWrapper.getHandle();
        }
        return result;
    }
    
    public byte[] getImageData() throws WmiNoReadAccessException {
        byte[] result = null;
        WmiOLEHandleWrapper handleWrapper = getHandleWrapper();
        if (handleWrapper != null) {
            result = handleWrapper.getImageData();
        }
        return result;
    }
    
    public byte[] getObjectData() throws WmiNoReadAccessException {
        byte[] result = null;
        WmiOLEHandleWrapper handleWrapper = getHandleWrapper();
        if (handleWrapper != null) {
            result = handleWrapper.getObjectData();
        }
        return result;
    }
    
    
    /**
     * The handle is stored only if a wrapper already exists, but setModel is called in every case,
     * so oleContainer must not be null.
     */
    public void setContainerHandle(WmiOLEHandle oleContainer) throws WmiNoReadAccessException {
        WmiOLEHandleWrapper handleWrapper = getHandleWrapper();
        if (handleWrapper != null) {
            handleWrapper.setHandle(oleContainer);
        }
        oleContainer.setModel(this);
    }

    protected WmiAttributeSet createCompatibleAttributeSet() {
        // Used when no attribute set exists yet. The new set starts at 400 by 400 with no handle.
        return new WmiOleObjectAttributeSet();
    }

    public WmiModelTag getTag() {
        return WmiWorksheetTag.OLE_OBJECT;
    }
    
    public boolean isVisible() throws WmiNoReadAccessException {
        boolean visible = true;
        WmiMathDocumentModel doc = getDocument();

        if (doc != null) {
            visible = !(doc.isHidden(this));
        }
        return visible;
    }

}
