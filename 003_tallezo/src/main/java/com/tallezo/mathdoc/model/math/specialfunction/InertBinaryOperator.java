/*
 * Serializes an inert binary operator model back to a dag. The fixed precedence, symbol and code
 * are neutral values. toDag takes the operator name from the model's middle text child, not from
 * getSymbol.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.BinaryOperator;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathModel;

/**
 * An inert representation of a binary operator.
 *
 */
public class InertBinaryOperator extends BinaryOperator
{
    public int getPrecedence()
    {
        return 0;
    }

    public String getSymbol(MathContext context)
    {
        return null;
    }

    public int getOperatorCode()
    {
        return 0;
    }
    
    public Dag toDag(MathModel node) throws NoReadAccessException
    {
        Dag out = null;
        if (node != null && node.isTransient())
        {
            CompositeModel cnode = (CompositeModel)node;
            // Exactly three children are required: left operand, operator text and right operand.
            // Any other size leaves out null.
            if (cnode.size2() == 3)
            {
                Dag lhs = ((MathModel)cnode.getChild(0)).toDag();
                Dag rhs = ((MathModel)cnode.getChild(2)).toDag();
                // The operator text is trimmed, so a padded label such as " mod " becomes the name
                // "mod" in the type-8 dag.
                Dag op = Dag.create(8, null, ((TextNode)cnode.getChild(1)).getText().trim(), false);
                out = MathDags.makeApplication(op, lhs, rhs);
            }
        }
        return MathDags.resolveDag(out, node);
    }
}
