package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.DelimiterWrapper;
import com.tallezo.client.prettyprinter.template.ScriptLayoutBuilder;
import com.tallezo.client.prettyprinter.template.PairTemplate;
import com.tallezo.client.prettyprinter.template.DivideLayout;

/**
 * Factory for power (exponentiation) dags. The first child is the base and
 * the second child is the exponent.
 */
public class PowerDagFactory extends AbstractBinopDagFactory
{
    /**
     * Builds a power dag with operator code 13, the value getOperatorCode returns. The base is
     * child 0 and the exponent is child 1, which is the order layout reads them in.
     */
    public static Dag createPower(Dag base, Dag power)
    {
        return Dag.create(13, new Dag[]{base, power}, null, false);
    }


    public int getOperatorCode()
    {
        return 13;
    }


    public String getOperatorText(WmiLPrintOptions options)
    {
        return "^";
    }


    public boolean hasCountPrefix()
    {
        return false;
    }


    public int getPriority()
    {
        return 3;
    }


    /**
     * Build the operator shape used for this operator.
     *
     * @param context A renderer-specific PrintContext object in which the
     *                pretty-printer is nested.
     * @return the shape for the power operator.
     */
    public BracketShape buildPrettyPrinter(PrintContext context)
    {
        return BracketShape.create(context, 51);
    }


    /**
     * Determine if a power operator needs to be enclosed in parentheses. This is
     * required if the print width of the node reaches the operator's priority.
     *
     * @param dag     The subtree being printed.
     * @param options The print options
     * @return <code>true</code> if parens must be used.
     */
    public boolean needsParens(Dag dag, WmiLPrintOptions options)
    {
        // Parentheses are used once the print width reaches the priority of 3. A width of 2 prints
        // bare and a width of 3 does not.
        return DagBuilder.getDagPrintWidth(dag, options) >= getPriority();
    }


    /**
     * This method is called to generate a pretty-printer template to use to layout
     * this dag. Therefore, the implementation is concerned with two issues:
     * <ol>
     *   <li>Should parens be used on either side of the operator?</li>
     *   <li>Will the operator fit into the available space?</li>
     * </ol>
     */
    public Node2 layout(PrintContext context, Dag dag)
    {
        int operator = getOperatorCode();

        Node2 ctnr;
        // This plain operator box is returned unchanged when the dag does not have exactly two
        // children.
        Node2 op = new CompositeBox2(DagBuilder.OPCODE_NAMES[operator], 2);

        if (dag.getChildCount() == 2) {
            Dag base = dag.getChild(0);
            Dag power = dag.getChild(1);

            // A constant exponent in a top-level block context goes to the script layout. Every
            // other case renders the base and exponent explicitly below.
            if (DagUtil.isConstantM(power) && context.isBlock() && !context.isNested()) {

                op = ScriptLayoutBuilder.build(op, context, dag);

            } else {

                Node2 basePrinter = DagBuilder.renderSubDag(context, base);
                // A group is entered only when not already nested, and exited only if it was
                // entered here, so the calls stay balanced. The same flag is passed as needParens,
                // so an exponent rendered outside any nesting may get the N/M division layout and
                // is not wrapped.
                boolean subContextCreated = !context.isNested();
                if (subContextCreated) {
                    context.enterGroup();
                }
                // parens are never needed around the exponent if we're
                // rendering in 2d.

                // Note that buildExponent also handles the case of exponents of the form x^(a/b),
                // where a division layout may be used in 2d
                Node2 pwr = buildExponent(context, dag, power, subContextCreated);

                if (subContextCreated) {
                    context.exitGroup();
                }

                // Create a total box containing both the base and the power.
                // The exponent will be placed just after the base,
                ctnr = PairTemplate.createPair(context, basePrinter, pwr);

                // lay out the components, so I know how high to make things
                ctnr.layout();
                // The comparison is strict, so a pair exactly as wide as the available space falls
                // to the inline layout. For example, width 80 against 80 available goes inline.
                if (ctnr.getWidth() < context.getAvailableWidth()) {

                    // if the entire expression should fit on one line (measured in
                    // 2d), then use an exponential layout
                    ctnr.setLineBreaker(LineBreakerFactory.getBreaker(5));
                    op = ctnr;

                } else {

                    // if we can't fit on one line, then use a 1d layout where
                    // everything is placed on one line, separated by '^'
                    Node2 inlinePower = new SelectionBox("inline-power");
                    // The inline form has three children in order: the wrapped base, the shape 52
                    // separator, and the wrapped exponent.
                    inlinePower.addChild(DelimiterWrapper.wrapIfDeeper(context, basePrinter, base,
                                                                       3, 0));
                    inlinePower.addChild(BracketShape.create(context, 52));
                    // The exponent is rebuilt with needParens true, so buildExponent does no
                    // wrapping of its own. The wrapping is applied once, on the next child added.
                    pwr = buildExponent(context, dag, power, true);
                    // The expression is already in the correct subscripting
                    // context, so the exponent is wrapped directly.
                    inlinePower.addChild(DelimiterWrapper.wrapIfDeeper(context, pwr, power, 3, 0));
                    inlinePower.setLineBreaker(LineBreakerFactory.getBreaker(9));
                    op = inlinePower;

                }
            }
        }

        return op;

    }


    /**
     * Create a pretty-printer template for the exponent. This is mostly just a
     * wrapper for DagBuilder.renderSubDag(), but there are two cases where the
     * exponent needs special processing.
     *
     * <ol>
     *   <li>If needParens is set and the exponent is of the form N/M, where the
     *       labels of N and M have up to 2 characters, then a local division
     *       layout is built.</li>
     *   <li>If needParens is not set, the rendered exponent is wrapped in
     *       delimiters where its depth requires them.</li>
     * </ol>
     *
     * @param context       a renderer-specific PrintContext object in which the
     *                     pretty-printer is nested.
     * @param dag           the expression being displayed
     * @param power         the exponent expression
     * @param needParens    false if the exponent must be wrapped in delimiters
     * @return the pretty-printer knows how to render the exponent expression.
     */
    protected Node2 buildExponent(PrintContext context, Dag dag, Dag power,
                                     boolean needParens)
    {
        Node2 pwr = null;
        boolean exponentDone = false;
        
        // Only a type-3 exponent with needParens set is considered for the local division layout.
        // Type 3 is the operator code of RationalDagFactory.
        if (needParens && power.getType() == 3) {
            Dag numerator = power.getChild(0);
            Dag denominator = power.getChild(1);
            // Both labels must be at most 2 characters long. "1" over "2" or "12" over "5" get the
            // division layout, but "123" over "4" falls through to plain rendering.
            if (numerator.getLabel().length() <= 2 && denominator.getLabel().length() <= 2) {
                
                Node2 numballSel = DagBuilder.renderSubDag(context, numerator);
                // Each rendered part and the division box are tied back to their own dags.
                numballSel.setDag(numerator);
                Node2 denomSel = DagBuilder.renderSubDag(context, denominator);
                denomSel.setDag(denominator);
                
                pwr = DivideLayout.buildDivideWithBrackets(context, numballSel, denomSel,
                		9);
                pwr.setDag(power);
                exponentDone = true;
                
            }
        }
        
        // This is reached for any exponent not handled above. The result is wrapped only when
        // needParens is false.
        if (!exponentDone) {
        	pwr = DagBuilder.renderSubDag(context, power);
        	if (!needParens) {
        		// Wrap pwr (the pretty print rendering), but pass in power (the
        		// Dag) since that is the node we want to display
        		pwr = DelimiterWrapper.wrapIfDeeper(context, pwr, power,
                    3,
                    0);
        	}
        }
        
        return pwr;
    }


}
