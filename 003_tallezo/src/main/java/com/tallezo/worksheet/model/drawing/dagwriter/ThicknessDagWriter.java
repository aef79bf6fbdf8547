/*
 * Narrows the line thickness Number to float, so a thickness of 2 becomes LINE_THICKNESS(2.0); a
 * non-Number value fails the cast.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;

public class ThicknessDagWriter extends AbstractValueDagWriter {

    public ThicknessDagWriter(String name) {
        super(name);
    }

    protected Dag writeValue(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        return DagUtil.createFloatDag(((Number) value).floatValue());
    }

}
