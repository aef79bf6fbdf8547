/*
 * Renders a three-argument dag as the first argument, an optional "+", and an O group whose
 * parenthesized content is the second argument raised to the third. The static rule reverses this
 * by walking fixed child indices: the main expression at 0, the O group at 2 or 1, and the bounds
 * two levels inside the O group's exponent. From these it builds a series application. canHandle
 * requires the dag's second child to have exactly three children.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.PowerDagFactory;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathModel;

public class SumPowerRule extends InertSpecialFunction
{
    /**
     * Holds no state apart from its fixed index constants, so one static instance serves every
     * group that create builds.
     */
    private static final DagProvider rule = new DagProvider() {

        // Fixed child indices within the rendered expression.
        private static int powerRule = 0;
        private static int headIndex = 0;
        private static int bodyIndex = 2;
        private static int rangeIndex = 1;
        private static int boundsIndex = 1;
        private static int lowerIndex = 0;
        private static int upperIndex = 1;

        public Dag toDag(MathModel expr) throws NoReadAccessException
        {
            Dag retVal = null;

            // Despite the field's name, index 0 holds the main expression, which becomes the first
            // argument of the series application.
            MathModel powerNode = (MathModel)MathDags.getChildAt(expr, powerRule);
            ModelNode expTerm = MathDags.getChildAt(expr, bodyIndex);
            // Without a "+" the O group directly follows the main expression.
            if (expTerm == null) {
                // When index 2 yields null, the O group is taken from index 1; this is the layout
                // without "+".
                expTerm = MathDags.getChildAt(expr, bodyIndex - 1);
            }
            // the 'O' term
            ModelNode fHead = MathDags.getChildAt(expTerm, headIndex);

            if (fHead instanceof TextNode) {
                TextNode head = (TextNode)fHead;
                if ("O".equals(head.getText())) {
                    // The range is the O group's child 1, the parenthesized exponent, and the
                    // bounds are its child 1; their children 0 and 1 become the lower and upper
                    // arguments. A null anywhere along this path leaves retVal null.
                    ModelNode range = MathDags.getChildAt(expTerm, rangeIndex);
                    ModelNode bounds = MathDags.getChildAt(range, boundsIndex);
                    MathModel lbound = (MathModel)MathDags.getChildAt(bounds, lowerIndex);
                    MathModel ubound = (MathModel)MathDags.getChildAt(bounds, upperIndex);

                    if (powerNode != null && lbound != null  && ubound != null)  {

                        retVal = MathDags.makeApplication(MathDags.series, powerNode.toDag(), lbound.toDag(), ubound.toDag());
                    }
                }
            }

            return MathDags.resolveDag(retVal, expr);
        }
    };

    public MathModel create(DocumentModel model, String mapleName, Dag dag, MathContext context)
        throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        ExpressionGroup retVal = null;

        Dag farg = dag.getChild(0);

        Dag powBase = dag.getChild(1);
        Dag powDag = dag.getChild(2);

        // The third argument's label must be integer text, or new Integer throws
        // NumberFormatException. Example: label "3" gives powVal 3 and a power dag of the base and
        // exponent, while label "1" keeps the bare base.
        int powVal = new Integer(powDag.getLabel()).intValue();

        Dag powerDag = powBase;
        if (powVal != 1) {
            powerDag = PowerDagFactory.createPower(powBase, powDag);
        }

        // When building the exponent, we ignore precedence rules and always use parentheses.
        MathModel exponentNode = DagMathBuilder.wrapInParentheses(DagMathBuilder.renderInternal(model, powerDag, context), context);

        // construct the O symbol and the exponent
        ExpressionGroup sumNode = new ExpressionGroup(model);
        sumNode.insertChild(DagMathBuilder.createSymbolEntity(model, "O", context));
        sumNode.insertChild(exponentNode);

        MathModel mainExpression = DagMathBuilder.renderInternal(model, farg, context);

        retVal= new ExpressionGroup(model);
        retVal.insertChild(mainExpression);

        // "+" is inserted only when the first argument is a BranchDag with children, giving the
        // group three children. Otherwise it has two, which is why toDag falls back to index 1.
        if (farg instanceof BranchDag) {
            BranchDag branch = (BranchDag)farg;
            if (branch.getChildCount() > 0) {
                retVal.insertChild(DagMathBuilder.createConstantEntity(model, "+", context));
            }
        }

        retVal.insertChild(sumNode);
        retVal.setSerializer(rule);

        return retVal;
    }

    public boolean canHandle(Dag dag, MathContext context)
    {
        boolean retVal = super.canHandle(dag, context);
        Dag range = dag.getChild(1);
        // super.canHandle must also pass, and the second child must have exactly three children.
        retVal = retVal && (range != null && range.getChildCount() == 3);
        return retVal;
    }

}
