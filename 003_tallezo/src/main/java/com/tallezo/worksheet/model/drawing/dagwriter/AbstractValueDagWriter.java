/*
 * Wraps a converted attribute value in a call named by the constructor's name, such as FILL(...).
 * When writeValue returns null, write returns null and the attribute is left out.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;

public abstract class AbstractValueDagWriter implements ValueDagWriter {

    private String name;

    public AbstractValueDagWriter(String name) {
        this.name = name;
    }

    public Dag write(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        Dag dag = writeValue(context, node, attribute, value);
        return (dag != null ? DagWriterContext.call(name, dag) : null);
    }

    protected abstract Dag writeValue(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value);

}
