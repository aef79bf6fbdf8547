/*
 * Writes an attribute value as a name leaf built from its toString text, e.g. FIXED_WIDTH(text);
 * the value must be non-null, which ListDagWriter ensures.
 */
package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.AttributeAccessor;

public class NameDagWriter extends AbstractValueDagWriter {

    public NameDagWriter(String name) {
        super(name);
    }

    protected Dag writeValue(DagWriterContext context, WmiModel node, AttributeAccessor attribute, Object value) {
        return NameDagFactory.newNameLeaf(value.toString());
    }

}
