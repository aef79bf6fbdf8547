/*
 * Writes an attribute value as a name Dag built from its toString text, so Boolean.TRUE becomes
 * the name true inside the keyName call.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;

public class BooleanAttributeWriter extends DefaultAttributeWriter{
    public BooleanAttributeWriter(String keyName){
        super(keyName);
    }

    protected Dag createValueDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key, Object attrVal){
        // A null value would throw here; DefaultModelWriter.writeAttributes skips null values by
        // default through shouldAddAttribute.
        String value = attrVal.toString();
	return NameDagFactory.createNameDag(value);
    }
}
