/*
 * Writes a numeric attribute as an int Dag via Number.intValue, which drops any fraction: a Double
 * 2.7 is written as 2.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;

public class IntAttributeWriter extends DefaultAttributeWriter {
    public IntAttributeWriter(String keyName){
        super(keyName);
    }

    protected Dag createValueDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key, Object attrVal){
        int value = ((Number) attrVal).intValue();
        return DagUtil.createIntDag(value);
    }
}
