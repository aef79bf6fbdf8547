/*
 * Groups the logical binary operator builders. Each nested subclass of WmiBinaryOperatorBuilder
 * supplies only its operator text, its dag type code and whether the operator gets space padding.
 * Laying out the operands is left to the base builder. Implies alone varies its text and padding
 * with the context and overrides the precedence rule.
 */
package com.tallezo.mathdoc.model.math;

public abstract class WmiLogicalBuilder extends WmiBinaryOperatorBuilder
{

    public final static String AND_OPERATOR = "and";
    public final static String OR_OPERATOR = "or";
    public final static String XOR_OPERATOR = "xor";
    /**
     * Implies has two spellings: this named entity when proc rules are off, and the plain word
     * IMPLIES_IN_PROC when context.useProcRules() holds.
     */
    public final static String IMPLIES_OPERATOR = "&DoubleRightArrow;";
    public final static String IMPLIES_IN_PROC = "implies";


    public static class WmiXorBuilder extends WmiLogicalBuilder
    {

        protected String getOperator(WmiMathContext context)
        {
            return XOR_OPERATOR;
        }


        public int getDagType()
        {
            return 27;
        }


        /**
         * Xor, or and and pad whatever the context; only implies makes padding depend on it.
         */
        protected boolean addMSpacePadding(WmiMathContext context)
        {
            return true;
        }
    }

    public static class WmiOrBuilder extends WmiLogicalBuilder
    {

        protected String getOperator(WmiMathContext context)
        {
            return OR_OPERATOR;
        }


        public int getDagType()
        {
            return 26;
        }


        protected boolean addMSpacePadding(WmiMathContext context)
        {
            return true;
        }
    }

    public static class WmiAndBuilder extends WmiLogicalBuilder
    {

        protected String getOperator(WmiMathContext context)
        {
            return AND_OPERATOR;
        }


        public int getDagType()
        {
            return 24;
        }


        protected boolean addMSpacePadding(WmiMathContext context)
        {
            return true;
        }
    }

    public static class WmiImpliesBuilder extends WmiLogicalBuilder
    {

        protected String getOperator(WmiMathContext context)
        {
            return context.useProcRules() ? IMPLIES_IN_PROC: IMPLIES_OPERATOR;
        }


        /**
         * Only implies overrides the precedence rule; the other three keep the base builder's
         * rule.
         */
        protected int getPrecedenceRule()
        {
            return 1;
        }


        public int getDagType()
        {
            return 28;
        }


        protected boolean addMSpacePadding(WmiMathContext context)
        {
            // pad only inside a proc
            return context.isInProc();
        }
    }
}
