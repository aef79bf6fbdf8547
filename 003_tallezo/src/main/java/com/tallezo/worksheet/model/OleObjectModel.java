/*
 * Wraps embedded OLE data as a worksheet element container. The payload is an OleDataWrapper
 * stored under the object attribute; getOleObject fetches it, and getOleContent, getEmbeddedBytes
 * and getPreviewBytes each return one part of it, or null when it is absent. setOleContent puts
 * new data into that wrapper and points the data back at this model.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.worksheet.model.ole.OleData;
import com.tallezo.worksheet.model.ole.OleDataWrapper;

public class OleObjectModel extends ElementContainer {

    public OleObjectModel(WmiMathDocumentModel owner) {
        super(owner);
    }

    /**
     * Takes a ready attribute set in place of the one createAttributes would build; the attributes
     * field it assigns is inherited, not declared here.
     */
    public OleObjectModel(WmiMathDocumentModel owner, OleObjectAttributes attributes) {
        super(owner);
        this.attributes = attributes;
    }

    /**
     * Returns the object attribute only when it is an OleDataWrapper; a missing attribute set, a
     * missing value or a value of another type all give null, which the three getters turn into a
     * null result and setOleContent into a skipped store.
     */
    private OleDataWrapper getOleObject() throws WmiNoReadAccessException {
        OleDataWrapper result = null;
        WmiAttributeSet attributeSet = getAttributes();
        if (attributeSet != null) {
            Object value = attributeSet.getValue("object");
            if (value instanceof OleDataWrapper) {
                result = (OleDataWrapper) value;
            }
        }
        return result;
    }

    public OleData getOleContent() throws WmiNoReadAccessException {
        OleData result = null;
        OleDataWrapper object = getOleObject();
        if (object != null) {
            result = object.getOleData();
        }
        return result;
    }

    public byte[] getEmbeddedBytes() throws WmiNoReadAccessException {
        byte[] result = null;
        OleDataWrapper object = getOleObject();
        if (object != null) {
            result = object.getObjectBytes();
        }
        return result;
    }

    public byte[] getPreviewBytes() throws WmiNoReadAccessException {
        byte[] result = null;
        OleDataWrapper object = getOleObject();
        if (object != null) {
            result = object.getImageBytes();
        }
        return result;
    }

    /**
     * content must not be null, because setModel is called on it even when there is no wrapper to
     * store it in; in that case only the back reference is set.
     */
    public void setOleContent(OleData content) throws WmiNoReadAccessException {
        OleDataWrapper object = getOleObject();
        if (object != null) {
            object.setOleData(content);
        }
        content.setModel(this);
    }

    @Override
    protected WmiAttributeSet createAttributes() {
        return new OleObjectAttributes();
    }

    @Override
    public com.tallezo.mathdoc.model.ModelType getModelType() {
        return ModelType.OLE_OBJECT;
    }

    /**
     * Without an owner the object is editable; otherwise it is editable only when the owner
     * does not report it as modifiable.
     */
    public boolean isEditable() throws WmiNoReadAccessException {
        boolean result = true;
        WmiMathDocumentModel owner = getOwner();
        if (owner != null) {
            // true ^ x is the negation of x, so an owner whose canModify returns true makes this
            // false.
            result = true ^ owner.canModify(this);
        }
        return result;
    }
}
