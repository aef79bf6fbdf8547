/*
 * Writes a paint attribute by delegating to the value's own createPlotDag. If that returns null,
 * DefaultAttributeWriter.createDag drops the attribute instead of wrapping it under the key name.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;

public class PaintValueAttributeWriter extends DefaultAttributeWriter {
    public PaintValueAttributeWriter(String keyName){
        super(keyName);
    }

    protected Dag createValueDag(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey key, Object attrVal){
        G2DPaintValue value = (G2DPaintValue) attrVal;
        return value.createPlotDag();
    }
}
