/*
 * Writes a numeric attribute as a float Dag via Number.floatValue, so an Integer 3 becomes 3.0 and
 * a Double is narrowed to the nearest float.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;

public class FloatAttributeWriter extends DefaultAttributeWriter{
    public FloatAttributeWriter(String keyName){
        super(keyName);
    }

    protected Dag createValueDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key, Object attrVal){
        // A null or non-Number value throws here.
        float value = ((Number) attrVal).floatValue();
        return DagUtil.createFloatDag(value);
    }
}
