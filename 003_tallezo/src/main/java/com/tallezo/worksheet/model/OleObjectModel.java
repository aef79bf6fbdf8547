package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.worksheet.model.ole.OleData;
import com.tallezo.worksheet.model.ole.OleDataWrapper;

public class OleObjectModel extends ElementContainer {

    public OleObjectModel(DocumentModel owner) {
        super(owner);
    }

    public OleObjectModel(DocumentModel owner, OleObjectAttributes attributes) {
        super(owner);
        // Uses the given attribute set as it is, without copying it.
        this.attributes = attributes;
    }

    private OleDataWrapper getOleObject() throws NoReadAccessException {
        // Null when there are no attributes, or when "object" is missing or not an OleDataWrapper;
        // the public getters then return null too.
        OleDataWrapper result = null;
        AttributeSet3 attributeSet = getAttributes();
        if (attributeSet != null) {
            Object value = attributeSet.getValue("object");
            if (value instanceof OleDataWrapper) {
                result = (OleDataWrapper) value;
            }
        }
        return result;
    }

    public OleData getOleContent() throws NoReadAccessException {
        OleData result = null;
        OleDataWrapper object = getOleObject();
        if (object != null) {
            result = object.getOleData();
        }
        return result;
    }

    public byte[] getEmbeddedBytes() throws NoReadAccessException {
        byte[] result = null;
        OleDataWrapper object = getOleObject();
        if (object != null) {
            result = object.getImageBytes();
        }
        return result;
    }

    public byte[] getPreviewBytes() throws NoReadAccessException {
        byte[] result = null;
        OleDataWrapper object = getOleObject();
        if (object != null) {
            result = object.getObjectBytes();
        }
        return result;
    }

    public void setOleContent(OleData content) throws NoReadAccessException {
        // content must not be null, because setModel is called on it even when there is no
        // wrapper.
        OleDataWrapper object = getOleObject();
        if (object != null) {
            object.setOleData(content);
        }
        // Runs whether or not a wrapper exists, so the content always points back at this model.
        content.setModel(this);
    }

    @Override
    protected AttributeSet3 createAttributes() {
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
    public boolean isEditable() throws NoReadAccessException {
        boolean result = true;
        DocumentModel owner = getOwner();
        if (owner != null) {
            result = true ^ owner.canModify(this);
        }
        return result;
    }
}
