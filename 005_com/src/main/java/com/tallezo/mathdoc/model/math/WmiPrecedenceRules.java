package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;

import java.util.HashMap;

/**
 * Decides whether a child expression must be bracketed under a parent by comparing integer
 * precedences. All members are static, and a higher number binds more tightly than a lower one.
 */
public class WmiPrecedenceRules
{

    /**
     * Any rule value other than this one is treated as greater-or-equal by the integer comparison
     * below.
     */
    public static final int PRECEDENCE_RULE_GREATER = 0;

    /**
     * returns true if the precedence value of the first argument is
     * greater than or equal to the precedence value of the second.
     * Typically, most of the time you will want a rule of
     * greater-than, for the following reasons:
     * 1) add(3,2)*4 is different than 3+2*4
     * 2) 1/add(3,2) is different from 1/3+2
     * The exception to this is left-to-right operators, such as the
     * power operator. Some examples:
     * power(exp(x), y) is different than exp(x)^y
     * a^b^c is different from a^(b^c)
     */
    public static final int PRECEDENCE_RULE_GREATER_EQUAL = 1;

    /**
     * hash table whose keys are strings that correspond to format
     * strings, and value objects that correspond to the default
     * precedence for that format string, overriding the default
     * precedence table
     */
    private static HashMap<String,Integer> PRECEDENCE_TABLE = new HashMap<String,Integer>();
    
    /**
     * Add entries that override to the precedence table.
     */
    static{
        // the units notation has weird precedence, lower than binary
        // minus.  To format units correctly, we need to set the
        // precedence of units low enough, so that capital M kg: 
        // means capitalMkg.  I think 5 is low enough.
        PRECEDENCE_TABLE.put(".n", new Integer(5));
        
    }

    /**
     * Holds no state; every method is static.
     */
    public WmiPrecedenceRules()
    {

    }

    /**
     * Test case:
     * (1+2)/add(1,2)
     * here the add is first 'simplified' to a 3, but instead of
     * the brackets around the (1+2) being removed, they are not in
     * place.  As a result
     * 1+2/3 is rendered instead
     * This illustrates a need for two different bracketing rules.
     * When rendering, you can use the 'greater than' rule because
     * you don't need to re-associate parsed expressions, however
     * You need to be stricter when parsing input.
     * If a and b and c are symbols,
     * then a^b^c will perform incorrectly if you use 'greater than'
     * instead of 'greater than or equals to'
     */
    public static boolean areBracketsRequired(Dag parentCtx, Dag childCtx)
    {
        // Uses the strict greater-than rule, so a child of equal precedence renders without
        // brackets.
        return WmiPrecedenceRules
            .areBracketsRequired(parentCtx, childCtx, PRECEDENCE_RULE_GREATER);
    }

    /**
     * The child's precedence is taken from DagBuilder with fresh default print options on each
     * call.
     */
    public static boolean areBracketsRequired(Dag parentCtx, Dag childCtx, int rule)
    {

        // Create child formatinfo to get xlation options
        WmiLPrintOptions childFormatInfo = new WmiLPrintOptions();

        // get precedence of child
        int childPrecedence = DagBuilder.getPrecedence(
            childCtx, childFormatInfo);

        return WmiPrecedenceRules.areBracketsRequired(parentCtx, childPrecedence, rule);
    }

    /**
     * Same as above with a pre-computed value for the child precedence
     * 
     * @param parentCtx
     * @param childPrecedence
     * @param rule
     */
    public static boolean areBracketsRequired(Dag parentCtx, int childPrecedence, int rule)
    {
        // see if this is a function with a precedence option. If so
        // then override
        int preSetPrec = WmiPrecedenceRules.getPrecedenceOverride(parentCtx);

        // get the precedence from the context of the units operator if
        // necessary
        int unitsPrec = WmiPrecedenceRules.getUnitsPrecedence(parentCtx);

        // choose highest
        int parentPrecedence = (preSetPrec > unitsPrec) ? preSetPrec : unitsPrec;

        // get parent precedence
        int precedenceFomDagBuilder = DagBuilder.getPrecedence(parentCtx,
            new WmiLPrintOptions());

        // The parent precedence is the largest of the override, the units precedence and the
        // DagBuilder value. The first two default to 1, so they can only raise the result. For
        // example, override 5, units 1 and DagBuilder 3 give 5, while DagBuilder 8 gives 8.
        parentPrecedence = (precedenceFomDagBuilder > parentPrecedence) ? precedenceFomDagBuilder
            : parentPrecedence;

        // now perform test
        return WmiPrecedenceRules.areBracketsRequired(parentPrecedence, childPrecedence,
            rule);
    }

    /**
     * With parent 10 and child 10, the greater rule gives false and any other rule gives true.
     * With parent 11 and child 10, both rules give true.
     */
    public static boolean areBracketsRequired(
        int parentPrecedence,
        int childPrecedence,
        int rule)
    {
        boolean result = false;

        if (rule == PRECEDENCE_RULE_GREATER)
        {
            result = parentPrecedence > childPrecedence;
        }
        else
        {
            result = parentPrecedence >= childPrecedence;
        }
        return result;
    }

    /**
     * Check if the specified Dag is a function AND if it contains a precedence
     * option.  If it does, return the corresponding precedence value,
     * or 1 by default
     */
    private static int getPrecedenceOverride(Dag dag)
    {
        // The result is 1 for non-functions, for functions without a precedence equation, and for
        // precedence values that are not in the table.
        int result = 1;
        if (DagUtil.isFunction(dag))
        {
            // Child 1 of the function is scanned entry by entry, and only equations are
            // considered.
            Dag options = dag.getChild(1);
            int length = options.getLength();
            Dag option, lhs, rhs;
            for (int i = 0; i < length; i++)
            {
                option = options.getChild(i);
                if(DagUtil.isEquation(option)){
                    lhs = option.getChild(0);
                    // Only the first equation whose left side is named precedence is used. The
                    // scan ends there even when its value has no table entry.
                    if (DagUtil.isNameNamed(lhs, "precedence"))
                    {
                        rhs = option.getChild(1);
                        String formatData = rhs.getData();
                        // Right-hand data with no table entry, including null data, leaves the
                        // default of 1.
                        Integer precIn = WmiPrecedenceRules.PRECEDENCE_TABLE.get(formatData);
                        if(null!=precIn){
                            result = precIn.intValue();
                        }
                        
                        return result;
                    }
                }
            }
        }
        return result;
    }

    /**
     * For a unit notated expression, it is necessary to get
     * the precedence of the first item before the '::'
     */
    private static int getUnitsPrecedence(Dag dag)
    {

        // The default of 1 applies to anything that is not a call to a function named Unit.
        int unitsPrecedence = 1;

        if (DagUtil.isFunctionNamed(dag, "Unit"))
        {
            // Descends through nested expression sequences by their first element. An empty
            // sequence stops the descent, and its own precedence is then used.
            Dag numberExpr = dag.getChild(1);

            while (DagUtil.isExpSeq(numberExpr) && numberExpr.getLength() > 0)
            {
                numberExpr = numberExpr.getChild(0);
            }
            if (numberExpr != null)
            {
                unitsPrecedence = DagBuilder.getPrecedence(numberExpr, new WmiLPrintOptions());
            }
        }
        return unitsPrecedence;
    }
}
