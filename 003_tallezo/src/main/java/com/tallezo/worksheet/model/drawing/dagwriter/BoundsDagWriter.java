/*
 * Narrows a numeric bounds value to float, so 12.5 becomes BOUNDS_X(12.5); the value must be a
 * non-null Number or the cast fails.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;

public class BoundsDagWriter extends AbstractValueDagWriter {

    public BoundsDagWriter(String name) {
        super(name);
    }

    protected Dag writeValue(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        return DagUtil.createFloatDag(((Number) value).floatValue());
    }

}
