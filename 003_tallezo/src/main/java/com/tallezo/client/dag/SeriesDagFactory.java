package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

//==================================================================================================================
//  Description:
//  The creator and intepreter of the DAG representation of a series
//==================================================================================================================

public class SeriesDagFactory
    extends AbstractDagFactory
{

    /**
     * Reads a short integer child count, then that many children as a type 15 DAG.
     */
    public Dag read(WmiByteArrayInputStream input) throws IOException
    {
        int count = DagBuilder.readShortInteger(input);
        return readArgs(input, 15, count);
    }

    /**
     * Writes the DAG encoding; the boolean asks printBody for the count prefix that read expects.
     */
    public void print(StringBuffer buffer, Dag dag)
    {
        printBody(buffer, dag, 15, true);
    }

    /**
     * True only for a function call whose first child is labelled "O"; any other DAG gives false.
     */
    private static boolean isBigO(Dag bigO)
    {
        boolean isO = false;
        if (DagUtil.isFunctionCall(bigO) && bigO.getChildCount() > 0) {
            Dag Otag = (Dag)bigO.getChild(0);
            String label = Otag.getLabel();
            if (label != null && label.equals("O")) {
                isO = true;
            }
        }
        return isO;
    }

    /**
     * Prints series(terms+O(...),variable,order), or just the terms and variable when there is no
     * O term. When getSeriesTerms returns null the output is "series()".
     */
    public void printLinear(StringBuffer buffer, Dag dag, WmiLPrintOptions options)
    {
        Dag series_expansion = getSeriesTerms(dag);
        buffer.append("series(");
        if (series_expansion != null) {
            DagBuilder.appendDagWithOptions(buffer, series_expansion, options);
            int children = dag.getChildCount();
            Dag var = dag.getChild(0);
            Dag variable = normalize(var);
            // The order is the last child, and is only taken when the second-to-last child is an
            // O(...) call.
            Dag bigO = (hasOTerm(dag)) ? dag.getChild(children - 1) : null;
            if (bigO != null) {
                buffer.append("+O(");
                DagBuilder.appendDagWithOptions(
                    buffer,
                    Dag.create(13, new Dag[] {var,bigO},null,false),
                    options);
                buffer.append(")");
            }
            buffer.append(",");
            DagBuilder.appendDagWithOptions(buffer, variable, options);
            if (bigO != null) {
                buffer.append(",");
                DagBuilder.appendDagWithOptions(buffer, bigO, options);
            }
        }
        buffer.append(")");
    }

    /**
     * Without an O term only the rebuilt sum is rendered. With one, the sum, the first child and
     * the order go into a "_SERIES" call and are laid out together.
     */
    public Node2 layout(PrintContext context, Dag dag)
    {
        Node2 template = null;
        Dag formattingTemplate = getSeriesTerms(dag);
        if (hasOTerm(dag)) {
            Dag child0 = dag.getChild(0);
            Dag formattingDag = FunctionDagFactory.createFunctionDag("_SERIES",new Dag[]
                                                                        {
                                                                        DagBuilder.simplifyDag(formattingTemplate),
                                                                        child0, dag.getChild((dag.getChildCount()-1))
                                                                        });

            template =  DagBuilder.renderSubDag(context, formattingDag);
        } else {
            template =  DagBuilder.renderSubDag(context, formattingTemplate);
        }
        return template;
    }

    public int getPriority()
    {
        return 10;
    }

    /** Rewrites a series variable of type 16 into a sequence of its first child and an
     *  expression built from its remaining children; any other expression is returned unchanged.
     */
    public static Dag normalize(Dag dag)
    {
        Dag result = null;
        // Only type 16 variables are rewritten. A variable of any other type is returned as is, so
        // callers may always print the result.
        if (dag.getType() == 16) {
            Dag var = dag.getChild(0);
            Dag e = dag.getChild(1);

            Dag operator = null;
            Dag expr = null;
            // With exactly four children the third is the operand. A fourth child equal to ONE
            // wraps it with MINUS_ONE.
            if (dag.getChildCount()==4){
                operator = dag.getChild(2);
                if (dag.getChild(3).equals(DagConstants.ONE)) {
                    operator = Dag.create(16,
                                          new Dag[] {operator, DagConstants.MINUS_ONE},null,false);
                }
                expr = operator;
            } else {
                // With three children this array has one entry, and with two it is empty.
                int size = dag.getChildCount()-2;
                Dag[] mults = new Dag[size];
                for(int i = 0; i < size ; i ++) {
                    mults[i] = dag.getChild(i+2);
                }
                mults = new Dag[] {Dag.create(16,mults,null,false),DagConstants.MINUS_ONE};
                expr = Dag.create(16,mults,null,false);
            }
            result = Dag.create(20,new Dag[] {var,expr},null,false);
        } else {
            result = dag;
        }
        return result;
    }

    /**
     * False for null, for a single child, and whenever the second-to-last child is not an O(...)
     * call.
     */
    public static boolean hasOTerm(Dag series) {

        boolean hasOTerm = false;
        if ( series != null) {
            int count = series.getChildCount();
            if ( count > 0) {
                if ( count > 1) {
                    Dag bigO = series.getChild(count-2);
                    if (isBigO(bigO)) {
                        hasOTerm = true;
                    }
                }
            }
        }
        return hasOTerm;
    }

    /**
     * Constructs and returns a structure of the form
     * e0 + e1*x^p1 + e2 * x^p2 + e3 * x^p3 ...
     * where p1, p2 and p3 are the terms of the exponents
     * @param series a series expression
     * @return succesfully constructed series expression. Null otherwise.
     *
     */
    public static Dag getSeriesTerms(Dag series)
    {
        Dag result = null;
        try {
            // Child 0 is the expansion point. Each following (multiplier, exponent) pair becomes
            // one term.
            Dag seriesExpansion = DagBuilder.simplifyDag(series.getChild(0));
            int count = series.getChildCount();
            // The O call and its order sit at the end and are not terms.
            if (hasOTerm(series)) {
                count -= 2;
            }
            // The remaining count must be odd. For example, children x, c1, 0, c2, 1, O(..), 2
            // give 7 - 2 = 5, four slots, and pairs at 1 and 3. With an even count the last pair
            // writes past the array, and the exception below returns null.
            Dag terms[] = new Dag[(count - 1)];
            Dag sum = Dag.create(16, terms, null, false);
            // Slot i-1 receives the term and slot i its coefficient, so the sum alternates term
            // and coefficient.
            for ( int i = 1; i < count; i+=2) {
                fillTerm(series, terms, seriesExpansion, i);
            }
            result = DagBuilder.simplifyDag(sum);
        } catch (Exception ex) {
            // the terms could not be built; null is returned
        }
        return result;
    }

    /**
     * A zero exponent means a constant term. An atomic multiplier is kept whole as the
     * coefficient. A two-child type 16 multiplier gives its first child to the power product and
     * its second to the coefficient.
     */
    private static void fillTerm(Dag series, Dag terms[], Dag seriesExpansion,int i)
    {
        Dag multiplier = series.getChild(i);
        Dag exponent = series.getChild(i + 1);
        if (DagUtil.isZero(exponent)) { // term without a power of the expansion

            fillLast(multiplier, terms, i);

        } else {
            if ( DagUtil.isAtomic(multiplier)) {
                // create the power sequence
                if (DagUtil.isOne(exponent)) {
                    terms[i-1] = seriesExpansion;
                    terms[i] = multiplier;
                } else {
                    terms[i-1] = PowerDagFactory.createPower(seriesExpansion,exponent);
                    terms[i] = multiplier;
                }
            } else {
                // Base and exponent pairs: the factor to the power ONE, then the expansion to the
                // given exponent.
                Dag spower[] = new Dag[4];
                if ( (multiplier.getType() == 16) && (multiplier.getChildCount() == 2)) {
                    spower[0] = multiplier.getChild(0);
                    spower[1] = DagConstants.ONE;
                    terms[i] = multiplier.getChild(1);
                } else {
                    spower[0] = multiplier;
                    spower[1] = DagConstants.ONE;
                    terms[i] = DagConstants.ONE;
                }
                spower[2] = seriesExpansion;
                spower[3] = exponent;

                // build the product of powers and simplify it
                terms[i-1] = DagBuilder.simplifyDag(Dag.create(14,spower,null,false));
            }
        }
    }

    /**
     * Fills a term whose multiplier stands without a power of the expansion.
     * An atomic multiplier becomes the term with coefficient 1 or -1,
     * a product of two factors is split into term and coefficient.
     * @param multiplier the multiplier of the term
     * @param terms the terms of the sum being built
     * @param i the index of the coefficient in the terms
     */
    private static void fillLast(Dag multiplier, Dag[] terms, int i) {
        // A negative atomic multiplier is stored negated with coefficient -1, so -3 becomes the
        // term 3 with coefficient -1.
        if (DagUtil.isAtomic(multiplier)) {
            if (DagUtil.isNegative(multiplier)) {
                multiplier = DagUtil.negate(multiplier);
                terms[i] = DagConstants.MINUS_ONE;
            } else {
                terms[i] = DagConstants.ONE;
            }
            terms[i-1] = multiplier;
        } else {
            // A two-child type 16 multiplier splits into term and coefficient without simplifying
            // either part.
            if ( (multiplier.getType() == 16) && (multiplier.getChildCount() == 2)) {
                terms[i-1] = multiplier.getChild(0);
                terms[i] = multiplier.getChild(1);
            } else {
                terms[i-1] = DagBuilder.simplifyDag(multiplier);
                terms[i] = DagConstants.ONE;
            }
        }
    }

}
