/*
 * Builds an identifier token whose text is the DagBuilder.lPrint rendering of either the whole dag
 * or one chosen child. It installs the builder itself as the token's semantics.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

public class WmiLPrintIdentifierBuilder implements WmiMathModelBuilder, WmiMathSemantics
{

    /**
     * Any negative value, including the default -1, prints the whole dag. An index at or past the
     * child count leaves ident null, so the token gets an empty name instead of failing; for
     * example, 3 on a two-child dag.
     */
    private int printChild;


    public WmiLPrintIdentifierBuilder()
    {
        this(-1);
    }


    public WmiLPrintIdentifierBuilder(int printChild)
    {
        super();
        this.printChild = printChild;
    }


    public WmiMathModel createModel(Dag dag, WmiMathDocumentModel doc, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        Dag ident = null;
        if (this.printChild < dag.getLength()) {
            // a negative child index prints the whole dag
            ident = this.printChild < 0 ? dag: dag.getChild(this.printChild);
        }

        String identVal = "";
        if (ident != null) {
            identVal = DagBuilder.lPrint(ident);
        }
        WmiMathModel model = WmiMathFactory.createMathIdentifierToken(doc, identVal, context);
        model.setSemantics(this);
        return model;
    }


    /**
     * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(com.tallezo.mathdoc.model.math.WmiMathModel)
     */
    public Dag toDag(WmiMathModel model)
    {
        return null;
    }

}
