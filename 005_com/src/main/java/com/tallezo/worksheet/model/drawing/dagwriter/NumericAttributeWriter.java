/*
 * Writes a numeric attribute value as a float Dag through DagUtil, passing the key name unchanged
 * to DefaultAttributeWriter.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;

public class NumericAttributeWriter extends DefaultAttributeWriter
{
    public NumericAttributeWriter(String keyName)
    {
        super(keyName);
    }

    protected Dag createValueDag(WmiDrawingDagWriter dagWriter, WmiModel model, WmiAttributeKey key, Object value)
    {
        // The value must be a non-null Number, or the cast fails; narrowing to float can round
        // large values, e.g. a long 16777217 becomes 16777216.0f.
        float numericValue = ((Number)value).floatValue();
        return DagUtil.createFloatDag(numericValue);
    }
}
