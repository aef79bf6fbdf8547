package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * This class should be subclassed when creating a new attribute writer.
 */
public abstract class DefaultAttributeWriter implements AttributeDagWriter {
    /**
     * Function name that wraps the encoded value.
     */
    private String keyName;

    /**
     * Create a new attribute writer.
     *
     * @param keyName String  - The key name of the attribute to be encoded
     */
    public DefaultAttributeWriter(String keyName){
        this.keyName = keyName;
    }

    /**
     * Produces keyName(value). When createValueDag returns null, this returns null too, and
     * DefaultModelWriter leaves the attribute out of the argument list.
     */
    public Dag createDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key, Object attrVal){
        Dag valDag = createValueDag(visitor, model, key, attrVal);
        Dag attrDag = null;
        if (valDag != null){
            attrDag = WmiDrawingDagWriter.createUnevalFunctionDag(keyName, valDag);
        }
        return attrDag;
    }

    /**
     * This method is used to create the Dag for the value of the attribute and should be overridden in subclasses
     */
    protected abstract Dag createValueDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key,
                                          Object attrVal);
}
