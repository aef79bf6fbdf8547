/*
 * Turns an arrowhead attribute value into a name dag, using the name ArrowHeads gives the head,
 * which the base class then wraps, for example LINE_END_ARROW(name).
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics2d.ArrowheadRef;
import com.tallezo.worksheet.model.drawing.ArrowHeads;

public class ArrowheadDagWriter extends AbstractValueDagWriter {

    public ArrowheadDagWriter(String name) {
        super(name);
    }

    protected Dag writeValue(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        ArrowheadRef arrowhead = (ArrowheadRef)value;
        Dag dag = null;
        // A null arrowhead yields null, so the base class drops the whole argument.
        if (arrowhead != null) {
            dag = DagUtil.createNameDag(ArrowHeads.getNameForHead(arrowhead));
        }
        return dag;
    }

}
