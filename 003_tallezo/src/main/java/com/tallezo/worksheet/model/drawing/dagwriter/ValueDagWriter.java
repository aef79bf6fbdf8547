package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;

/**
 * Converts one attribute value of a node into a Dag, looked up by attribute in DagWriterContext.
 */
public interface ValueDagWriter {

    /**
     * Write a Dag node for the supplied attribute/value.
     *
     * @param context the context in which the dag is being written
     * @param node the item on which the attribute was set
     * @param attribute the attribute on the item which was set
     * @param value the value of the attribute being converted
     */
    public Dag write(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value);

}
