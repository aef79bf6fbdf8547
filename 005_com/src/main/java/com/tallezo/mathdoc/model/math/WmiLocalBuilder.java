/*
 * Turns a dag naming a procedure local into an identifier token. The first child's data is the
 * local's index, ProcDagFactory.getLocal resolves it, and the token takes the resolved name's
 * data.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ProcDagFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

public class WmiLocalBuilder implements WmiMathModelBuilder
{

    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel doc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Non-numeric data makes parseInt throw NumberFormatException.
        int index = Integer.parseInt(dag.getChild(0).getData());
        if (index > 0) {
            Dag localVal = ProcDagFactory.getLocal(index);
            if (localVal != null) {
                if (DagUtil.isName(localVal)) {
                    return WmiMathFactory.createMathIdentifierToken(doc, localVal.getDataOnly(), context);
                }
            }
        }
        // Reached when the index is zero or negative, no local is found, or the local is not a
        // name.
        return null;
    }

}
