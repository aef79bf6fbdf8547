/*
 * Relational builders share precedence rule 1 and, by default, the "=" operator; each nested
 * subclass overrides the operator text and reports its own Dag type.
 */
package com.tallezo.mathdoc.model.math;

public abstract class WmiRelationalBuilder extends WmiBinaryOperatorBuilder
{
    public static final String EQUALS_OPERATOR = "=";
    /**
     * Entity form of not-equals; the inequality builder switches to NOT_EQUALS_IN_PROC when the
     * context uses proc rules.
     */
    public static final String NOT_EQUALS_OPERATOR = "&ne;";
    public static final String NOT_EQUALS_IN_PROC = "<>";

    public static final String LESS_THAN_OPERATOR = "<";

    public static final String LESS_THAN_OR_EQUAL_TO_OPERATOR = "&le;";
    public static final String LESS_THAN_OR_EQUAL_IN_PROC = "<=";

    protected String getOperator(WmiMathContext context)
    {
        return EQUALS_OPERATOR;
    }

    protected int getPrecedenceRule()
    {
        return 1;
    }

    /**
     * Extends the less-than builder rather than the base, yet overrides both the operator and the
     * Dag type.
     */
    public static class WmiLessThanEqualsBuilder extends WmiLessThanBuilder
    {
        protected String getOperator(WmiMathContext context)
        {
            // With proc rules on, a <= b is written with the two-character text; otherwise the
            // entity form is used.
            return (context.useProcRules()) ? LESS_THAN_OR_EQUAL_IN_PROC : LESS_THAN_OR_EQUAL_TO_OPERATOR; 
        }

        public int getDagType(){
            return 22;
        }

    }

    public static class WmiLessThanBuilder extends WmiRelationalBuilder
    {
        protected String getOperator(WmiMathContext context)
        {
            // Unlike the other relations here, this text does not depend on proc rules.
            return LESS_THAN_OPERATOR;
        }

        public int getDagType(){
            return 23;
        }

    }

    public static class WmiInequalityBuilder extends WmiRelationalBuilder
    {
        protected String getOperator(WmiMathContext context)
        {
            return (context.useProcRules()) ? NOT_EQUALS_IN_PROC: NOT_EQUALS_OPERATOR;
        }

        public int getDagType(){
            return 21;
        }

    }

    public static class WmiEquationBuilder extends WmiRelationalBuilder
    {
        protected String getOperator(WmiMathContext context)
        {
            return EQUALS_OPERATOR;
        }

        public int getDagType(){
            return 20;
        }
    }
}
