/*
 * Turns an angle-bracket application into an editable math model and back. create renders the
 * dag's first child, unwraps a one-item list first, and surrounds the result with the &lobrk; and
 * &robrk; delimiters. It then attaches ABRACKET_DAG_BUILDER as the serializer. That provider later
 * reads the bracketed content as child 1 of the wrapped model and rebuilds an application of
 * MathDags.unit.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathModel;

/**
 * Represents the inert form of the angle bracket notation found in Maple
 * 
 */

public class AngleBracket extends InertSpecialFunction
{
    /**
     * A single stateless provider shared by every model that create returns.
     */
    private static final DagProvider ABRACKET_DAG_BUILDER = new DagProvider()
    {

        public Dag toDag(MathModel node) throws NoReadAccessException
        {
            Dag out = null;

            // Only a transient composite is rebuilt here. Otherwise out stays null and resolveDag
            // receives null together with the node.
            if (node != null && node.isTransient())
            {
                CompositeModel facFuncCompModel = (CompositeModel)node;
                MathModel content = (MathModel)facFuncCompModel.getChild(1);
                if (content != null)
                {
                    Dag contentDag = content.toDag();
                    // The content dag becomes the only element of the sequence passed to unit.
                    out = MathDags.makeApplication(MathDags.unit, MathDags.makeSequence(new Dag[] { contentDag }));
                }
            }
            return MathDags.resolveDag(out, node);
        }

    };


    public MathModel create(DocumentModel owner, String name, Dag dag, MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        MathModel child = null;

        Dag child1 = dag.getChild(0);
        // A list holding exactly one item, such as [x], is rendered as x alone. Lists of zero or
        // several items are rendered whole.
        if (DagUtil.isListNode(child1) && child1.getChildCount() == 1)
        {
            child1 = (Dag)child1.getChild(0);
        }

        child = DagMathBuilder.renderInternal(owner, child1, context);

        child = DagMathBuilder.wrapWithDelimiters(child, "&lobrk;", "&robrk;", context);

        child.setSerializer(ABRACKET_DAG_BUILDER);

        return child;
    }


    public boolean canHandle(Dag node, MathContext context)
    {
        boolean canHandle = super.canHandle(node, context);

        Dag args = (Dag)node.getChild(1);
        canHandle = canHandle && args != null;
        return canHandle;
    }

}
