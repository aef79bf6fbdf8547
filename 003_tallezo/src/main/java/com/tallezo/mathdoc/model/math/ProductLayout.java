package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelType;

/**
 * Lays out a product DAG, showing the factors with a negative exponent as a
 * denominator, and converts the layout back into a product DAG.
 */
public class ProductLayout implements ExpressionBuilder,DagProvider
{
    /**
     * Turns the fraction node built below back into a product: child 0 gets exponent ONE and child
     * 1 gets MINUS_ONE, so a/b becomes the pairs (a, 1), (b, -1).
     */
    private static final DagProvider pairDagConverter = new DagProvider(){
        public Dag toDag(MathML m) throws NoReadAccessException
        {
            CompositeModel parent = (CompositeModel)m;
            MathML numerator   = (MathML)parent.getChild(0);
            MathML denominator = (MathML)parent.getChild(1);
            Dag[] d = new Dag[4];
            d[0] = numerator.toDag();
            d[1] = DagConstants.ONE;
            d[2] = denominator.toDag();
            d[3] = DagConstants.MINUS_ONE;
            MathDags.replaceNulls(d);
            return Dag.create(14, d, null, false);
        }
    };

    /**
     * The DAG's children come as (factor, exponent) pairs. A factor whose exponent equals
     * MINUS_ONE goes into the denominator and any other into the numerator. The result is a
     * fraction when there is a denominator, and a plain group otherwise.
     */
    public MathML build(Dag dag,DocumentModel doc,MathContext mc) throws NoReadAccessException, NoWriteAccessException
    {
        MathML resultNode = null;

        MathML numerator = null;
        MathML denominator = null;

        int numeratorParts   = 0;
        int denominatorParts = 0;

        // The loops read child i + 1, so the children from pos onward must come in complete pairs.
        int numLen = dag.getChildCount();

        // a leading child of type 3 holds a prefix, so the factor pairs start at 2
        int pos = dag.getChild(0).getType() == 3
                  ? 2
                  : 0;

        // First we count the negative powers.  If there is none, we won't have any negative products
        for(int i = pos; i < numLen; i += 2)
        {
            if(dag.getChild(i + 1).equals(DagConstants.MINUS_ONE))
            {
                denominatorParts++;
            }
            else
            {
                numeratorParts++;
            }
        }

        // if we only have a negative powers (e.g. numerator = 1),
        // we need to update the numeratorParts counts, and the lengths
        boolean needHack = false;
        // This happens when there is a prefix child and every factor is negative. Child 0's own
        // two children then become the first numerator and first denominator entries, one part
        // each. Example: a prefix with two children and one factor (z, -1) gives numeratorParts 1
        // and denominatorParts 2, so the arrays have lengths 1 and 3.
        if(pos > 0 && numeratorParts == 0 && denominatorParts > 0)
        {
            needHack = true;
            numeratorParts++;
            denominatorParts++;
        }

        // if we have an empty denominator or numerator, create length 0 arrays
        int denominatorLen = 0;
        int numeratorLen = 0;

        if(denominatorParts > 0)
        {
            //we have twice the entries on display to account for multiplies between
            //components
            denominatorLen = (denominatorParts * 2 -1);
        }
        if(numeratorParts > 0)
        {
            //we have twice the entries on display to account for multiplies between
            //components
            numeratorLen = (numeratorParts * 2 -1);
        }


        MathML[] numeratorArray = new MathML[numeratorLen];
        MathML[] denominatorArray = new MathML[denominatorLen];

        // These start at 3 and are raised to the largest DagBuilder.getDagLength seen. They are
        // set to 4 once a side has more than one operand. The numerator is wrapped only above 4,
        // but the denominator is wrapped at 4, so a denominator with several factors is always
        // wrapped when parentheses are needed.
        int numerPrecedence = 3;
        int denomPrecedence = 3;
        int nArrayIndex = 0;
        int dArrayIndex = 0;
        int currentLen;
        Dag currentDag;
        Dag mulexp;

        //special case: if the negative powers where at the start, we just set the numerator or
        //denominator manually, as they will be the correct values
        if (needHack)
        {
            //the first node tells us this:
            mulexp = dag.getChild(0);
            //our numerator and denominator
            Dag numeratorDag = mulexp.getChild(0);
            Dag denominatorDag = mulexp.getChild(1);
            currentLen = DagBuilder.getDagLength(numeratorDag);
            if (currentLen > numerPrecedence)
            {
                numerPrecedence = currentLen;
            }

            currentLen = DagBuilder.getDagLength(denominatorDag);
            if (currentLen > denomPrecedence)
            {
                denomPrecedence = currentLen;
            }

            //numerator and denominator are filled without parentheses
            fillOperand(numeratorDag, numeratorArray, doc, mc, nArrayIndex, false);
            nArrayIndex++;
            fillOperand(denominatorDag, denominatorArray, doc, mc, dArrayIndex, false);
            dArrayIndex++;
        }
        for(int i = pos; i < numLen; i += 2)
        {
            //our numerator and denominator (including their entries in the array)
            currentDag = dag.getChild(i);
            Dag negexp = dag.getChild(i + 1);

            //update our precendences
            currentLen = DagBuilder.getDagLength(currentDag);
            if(negexp.equals(DagConstants.MINUS_ONE))
            {
                if (currentLen > denomPrecedence)
                {
                    denomPrecedence = currentLen;
                }
                // The indexes go 0, 1, 3, 5. After the first slot, a call with index k writes the
                // sign at k and the operand at k + 1, so the next free index is k + 2. Example for
                // 3 parts: calls at 0, 1 and 3 fill slots 0, 1–2 and 3–4.
                fillOperand(currentDag, denominatorArray, doc, mc, dArrayIndex, denominatorParts > 1);
                dArrayIndex += (dArrayIndex == 0) ? 1 : 2; //if it is the first expression, we only need one space
            }
            else
            {
                if (currentLen > numerPrecedence)
                {
                    numerPrecedence = currentLen;
                }
                fillOperand(currentDag, numeratorArray, doc, mc, nArrayIndex, numeratorParts > 1);
                nArrayIndex += (nArrayIndex == 0) ? 1 : 2; //if it is the first expression, we only need one space
            }
        }

        // More than one filled slot means the side is shown with multiplication signs.
        if (nArrayIndex > 1) numerPrecedence = 4;
        if (dArrayIndex > 1) denomPrecedence = 4;

        // set up our expression groups which will represent our expressions
        if (dArrayIndex > 0)
        {
            try
            {
                denominator = new ExpressionGroup(doc, denominatorArray);
                denominator.setDagProvider(this);
            }
            catch (InvalidModelInitException e)
            {
                ExceptionDialog.report(e);
            }

            if (nArrayIndex > 0)
            {
                // This placeholder is kept if the constructor below throws, so setDagProvider
                // still has a node to work on.
                numerator = new ExpressionGroup(doc);
                try
                {
                    numerator = new ExpressionGroup(doc, numeratorArray);
                }
                catch (InvalidModelInitException e)
                {
                    ExceptionDialog.report(e);
                }
                numerator.setDagProvider(this);
            }
            else
            {
                // without numerator factors, the numerator shows a single 1
                numerator = DagMathBuilder.createIdentifierEntity(doc, "1", mc);
            }

            //now that we have the operands as expression groups, set up the parentheses.
            if(mc.needsParentheses())
            {
                if (numerPrecedence>4)
                {

                    // A single numerator operand is wrapped only when its DAG length exceeds 4.
                    numerator = DagMathBuilder.wrapInParentheses(numerator, mc);
                }

                if (denomPrecedence>=4)
                {

                    denominator = DagMathBuilder.wrapInParentheses(denominator, mc);
                }
            }

            //We now *FINALLY* can put them together.
            if(mc.needsParentheses())
            {
                // When parentheses are needed, a linear form is built instead of a MathFraction.
                // Both forms convert back through pairDagConverter, not through this class.
                resultNode = IdentifierEntity.DefaultRenderer.create(doc, numerator, denominator, mc);
                resultNode.setDagProvider(pairDagConverter);
            }
            else
            {
                //no parenthesis, just make a fraction.
                resultNode = new MathFraction(doc, numerator, denominator, mc);
                resultNode.setDagProvider(pairDagConverter);
            }
        }
        else
        {
            // without a denominator the product is a single expression group
            try
            {
                numerator = new ExpressionGroup(doc, numeratorArray);
                numerator.setDagProvider(this);
                // Several operands set the precedence to exactly 4, so only a single long operand
                // is wrapped here.
                if (numerPrecedence > 4)
                {
                    resultNode = DagMathBuilder.wrapInParentheses(numerator, mc);
                    resultNode.setDagProvider(this);
                }
                else
                {
                    resultNode = numerator;
                }
            }
            catch (InvalidModelInitException e)
            {
                ExceptionDialog.report(e);
            }
        }

        //if the DAG we were passed has a separate prefix, put it in front with a multiplication sign.
        if(pos != 0 && !needHack)
        {
            MathML multSpacer = null;
            Dag nonProductPart = dag.getChild(0);
            MathML priorExpression = DagMathBuilder.renderInternal(doc, nonProductPart, mc);
            MathML[] multContents = new MathML[3];
            multContents[0] = priorExpression;

            // The sign is "*" when parentheses are needed, a visible dot only between two MN
            // nodes, and an invisible times otherwise.
            if(mc.needsParentheses())
            {
                multContents[1] = DagMathBuilder.createConstantEntity(doc, "*", mc);
            }
            else if(priorExpression.getType() == ModelType.MN &&
                    resultNode.getType() == ModelType.MN)
            {
                multContents[1] = DagMathBuilder.createConstantEntity(doc, "&sdot;", mc);
            }
            else
            {
                multContents[1] = DagMathBuilder.createConstantEntity(doc, "&InvisibleTimes;", mc);
            }

            multContents[2] = resultNode;
            try
            {
                multSpacer = new ExpressionGroup(doc, multContents);
            }
            catch (InvalidModelInitException e)
            {
                ExceptionDialog.report(e);
            }

            resultNode = multSpacer;
            resultNode.setDagProvider(this);
        }

        // Labelling comes last so the label covers the whole result, prefix included.
        if(mc.shouldLabel(resultNode, dag))
        {
            resultNode = mc.labelFor(resultNode, dag);
        }

        return resultNode;
    }

    /**
     * Helper method to manage the filling of an operand in the array correctly
     * @param currentDag the Dag of the subexpression to fill
     * @param target the array to fill
     * @param doc the document
     * @param mc the math context
     * @param index the slot of the operand; later operands get a multiplication sign in front of them
     * @param terms whether an additive operand needs parentheses
     */
    public void fillOperand(Dag currentDag, MathML[] target, DocumentModel doc,
            MathContext mc, int index, boolean terms)
            throws NoWriteAccessException, NoReadAccessException
    {
        //handle case where not the first
        if (index > 0)
        {
            // For every slot after the first, the operand goes to index + 1 and its sign to index,
            // so the caller must advance by 2.
            MathML operand1 = DagMathBuilder.renderInternal(doc, currentDag, mc);

            // In a product any additional terms are separated by spaces and thus need to be parenthesised if they're additive
            if (terms && DagPrecedence.hasPrecedenceAt(currentDag, 4, 0))
            {
                operand1 = DagMathBuilder.wrapInParentheses(operand1, mc);
            }
            target[index+1] = operand1;

            if(mc.needsParentheses())
            {
                target[index] = DagMathBuilder.createConstantEntity(doc, "*", mc);
            }
            else if (isPlainOperand(target[index +1]))
            {
                target[index] = DagMathBuilder.createConstantEntity(doc, "&sdot;", mc);
            }
            else
            {
                target[index] = DagMathBuilder.createConstantEntity(doc, "&InvisibleTimes;", mc);
            }
        }
        //otherwise, just fill the first slot
        else
        {
            MathML operand1 = DagMathBuilder.renderInternal(doc, currentDag, mc);

            // In a product any additional terms are separated by spaces and thus need to be parenthesised if they're additive
            if (terms)
            {
                DagBuilder.getDagLength(currentDag);
                if (DagPrecedence.hasPrecedenceAt(currentDag, 4, 0))
                {
                    operand1 = DagMathBuilder.wrapInParentheses(operand1, mc);
                }
            }
            target[index] = operand1;
        }
    }

    /**
     * Returns <code>true</code> if the specified expression is of type MN and
     * is not rendered by a function renderer; such an operand gets a visible
     * multiplication dot in front of it.
     *
     * @param m the expression.
     * @return <code>true</code> if the operand takes a multiplication dot.
     */
    private boolean isPlainOperand(MathML m)
    {
        if (m.getType() != ModelType.MN)
        {
            return false;
        }
        // An MN node without a DagProvider counts as plain and gets the dot.
        DagProvider dp = m.getDagProvider();

        if (dp == null)
        {
            return true;
        }
        return (!(dp instanceof IdentifierEntity.FunctionRenderer));
    }

    /**
     * Creates a DAG that represents the expression tree. Will return <code>null</code>
     * in cases where this is not possible.
     *
     * @param m the expression whose DAG to retrieve.
     * @return the DAG representing the expression, or <code>null</code> if no such DAG can be created.
     */
    public Dag toDag(MathML m) throws NoReadAccessException
    {
        // Used for ExpressionGroups laid out as operand, sign, operand, ... An odd count of
        // non-empty children is required; an even count returns null.
        Dag d = null;
        CompositeModel msuper = (CompositeModel)m;
        int size = msuper.getChildCount();

        // Leave out the empty children.
        int evenAdjustedSize = size - MathTreeUtils.countEmptyChildren(msuper);

        if(evenAdjustedSize % 2 == 1)
        {
            // one slot for each operand and one for its exponent
            int dSize = evenAdjustedSize + 1;
            Dag[] expSeqSlots = new Dag [dSize];

            for(int i = 0, di = 0; i < dSize; i+=2)
            {
                // Skip leading position children.
                MathML arg = (MathML)msuper.getChild(i);
                if (MathTreeUtils.isLeadingPosition(arg))
                {
                    // i-- together with the loop's += 2 advances by one. This steps over the
                    // placeholder and keeps the operands on the right children.
                    i--;
                    continue;
                }

                expSeqSlots[di] = (arg == null ? null : arg.toDag());
                expSeqSlots[di + 1] = DagConstants.ONE;

                di += 2;
            }

            MathDags.replaceNulls(expSeqSlots);
            d = Dag.create(14, expSeqSlots, null, false);
        }

        return d;
    }
}
