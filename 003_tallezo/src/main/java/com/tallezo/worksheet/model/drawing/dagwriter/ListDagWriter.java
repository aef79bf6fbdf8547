/*
 * Writes a node as a call named by its type, whose arguments are the node's listed attributes in
 * array order. Subclasses add more arguments through collect. write fixes the name, collect fills
 * the argument list, and writeAttributes asks the context for each attribute's dag.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.util.ArrayList;

public class ListDagWriter implements NodeDagWriter {

    private AttributeAccessor[] attributes;
    
    public ListDagWriter(AttributeAccessor[] attributes) {
        this.attributes = attributes;
    }

    public Dag write(DagWriterContext context, WmiCompositeModel model, WmiModel node) throws WmiNoReadAccessException {
        String name = DagWriterContext.typeName(node);
        java.util.List list = new ArrayList();
        // Each overriding subclass calls super.collect first, so attributes come before DATA,
        // CHILDREN or PARAGRAPH arguments.
        collect(context, model, node, list);
        return DagWriterContext.call(name, (Dag[]) list.toArray(new Dag[0]));
    }

    protected void collect(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        writeAttributes(context, model, node, list);
    }

    protected void writeAttributes(DagWriterContext context, WmiCompositeModel model, WmiModel node, java.util.List list) throws WmiNoReadAccessException {
        WmiAttributeSet attrs = node.getAttributes();
        for (int i1 = 0; i1 < attributes.length; i1++) {
            AttributeAccessor attribute = attributes[i1];
            Object value = attrs.getValue(attribute);
            // A null value is skipped before lookup, and a null dag is skipped after it, so unset
            // or unconvertible attributes leave no placeholder and the later arguments shift left.
            if (shouldWrite(context, node, attribute, value)) {
                Dag dag = context.dagForAttribute(node, attribute, value);
                if (dag != null) {
                    list.add(dag);
                }
            }
        }
    }

    protected boolean shouldWrite(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) throws WmiNoReadAccessException {
        return (value != null);
    }

}
