/*
 * Turns a Dag whose first child holds a positive integer index into a symbol entity. The index
 * selects an outer argument from ProcDagFactory. Null is returned for a non-positive index, a
 * missing argument or an argument that is not a name.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ProcDagFactory;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;

public class ProcReferenceBuilder implements ExpressionBuilder {

    public MathElement build(Dag elementDag, DocumentModel model, MathContext m) throws NoReadAccessException, NoWriteAccessException {

        // Integer.parseInt throws NumberFormatException if the child's data is not an integer.
        int value = Integer.parseInt(elementDag.getChild(0).getData());

        // Zero or a negative index skips the lookup and yields null.
        if (value > 0) {

            Dag d = ProcDagFactory.getOuterArg(value);

            // Only a name argument becomes a symbol entity; any other Dag kind falls through to
            // null.
            if (d != null && DagUtil.isName(d)) {

                return DagMathBuilder.createSymbolEntity(model, d.getName(), m);
            }
        }
        return null;
    }
}
