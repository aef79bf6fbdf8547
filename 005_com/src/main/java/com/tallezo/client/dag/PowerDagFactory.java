/*
 * Builds and lays out power expressions, whose dags have type 13 with a base child and an exponent
 * child. createLayout uses the root template when the exponent is one half, the formatter allows
 * root symbols and no proc is being laid out. Otherwise it places the base and a superscript
 * exponent in PowerTemplate, then measures the result. If the result is too wide, it switches to
 * an inline base-operator-exponent row whose bracketed parts can break across lines.
 * createExponent stacks a short fraction only when the exponent is a superscript.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.BracketTemplate;
import com.tallezo.client.prettyprinter.template.DivideTemplate;
import com.tallezo.client.prettyprinter.template.PowerTemplate;
import com.tallezo.client.prettyprinter.template.RootTemplate;

public class PowerDagFactory extends AbstractBinopDagFactory
{

    /**
     * Power
     */
    public static Dag create(Dag lhs, Dag rhs)
    {
        Dag[] params = new Dag[2];

        params[0] = lhs;
        params[1] = rhs;

        // The type passed here must stay equal to getType, so that created dags are handled by
        // this factory.
        return Dag.createDag(13, params, null, false);
    }


    /**
     * getType:
     *  Description:    Get the Type of this Dag.
     */
    public int getType()
    {
        return 13;
    }


    public String getStringOperator(WmiLPrintOptions options)
    {
        return "^";
    }


    public boolean isVariableLength()
    {
        return false;
    }


    public int getPrecedence()
    {
        return 3;
    }


    public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
        return NotationLayoutBox.createNotationBox(formatter, 51);
    }


    public boolean addBrackets(Dag dag, WmiLPrintOptions options)
    {
        // Equal precedence also gets brackets, so an operand at this same level of 3 is never
        // printed bare.
        if (DagBuilder.getPrecedence(dag, options) >= getPrecedence()) {
            return true;
        }
        return false;
    }

    public LayoutBox createLayout(LayoutFormatter formatter,
                                  Dag dag) {
        
        LayoutBox current = null;
        int type = getType();

        String operName = DagBuilder.ELEMENT_NAME[type];
        // This empty default box is returned unchanged when the dag does not have exactly two
        // children.
        current = new DefaultLayoutBox(operName, 2);

        // do the actual math layout creation
        if (dag.getLength() == 2) {
            // get hold of the lhs & rhs
            Dag lhs = dag.getChild(0);
            Dag rhs = dag.getChild(1);

            if (DagUtil.isOneHalf(rhs) && formatter.useRootSymbol() && !formatter.isInProc()) {
                current = RootTemplate.apply(current, formatter, dag);
            } else {
                LayoutBox rhsLayout;

                LayoutBox lhsLayout = DagBuilder.createLayout(formatter, lhs);

                // we need to check to see if we are in a proc, if we are, we drop the
                // superscripts
                boolean useSuperScript = !formatter.isInProc();

                // The increment and decrement must stay paired around building the exponent, so
                // that only its layout sees the raised superscript count.
                if (useSuperScript)
                    formatter.incSuperscriptCount();

                rhsLayout = createExponent(formatter, dag, rhs, useSuperScript);

                if (useSuperScript)
                    formatter.decSuperscriptCount();


                current = PowerTemplate.apply(formatter, lhsLayout, rhsLayout);

                // applyLayout has to run first, because getWidth is only meaningful after layout.
                current.applyLayout();
                if (current.getWidth() < formatter.getSafeBreakWidth()) {
                    current.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
                } else {
                    // The superscript result is discarded here and the exponent is rebuilt in its
                    // superscript form, then bracketed so that it breaks as one unit.
                    InlineLayoutBox tmp = new InlineLayoutBox("inline-power");

                    tmp.addChild(BracketTemplate.apply(formatter, lhsLayout, lhs, 3, 0));
                    tmp.addChild(NotationLayoutBox.createNotationBox(formatter, '4'));

                    // the exponent is rebuilt for the inline form
                    rhsLayout = createExponent(formatter, dag, rhs, true);

                    // these to children need to participate in line-breaking.
                    rhsLayout = BracketTemplate.apply(formatter, rhsLayout, rhs, 3, 0);
                    tmp.addChild(rhsLayout);

                    tmp.setLineBreaker(LineBreakerFactory.newLineBreaker(9));
                    current = tmp;
                }
            }
        }

        return current;
    }

    protected LayoutBox createExponent(LayoutFormatter formatter, Dag exp, Dag rhs, boolean superscript) {
        LayoutBox rhsLayout = null;

        boolean normalRHS = true;

        // if we are using superscript, then we can show division in the exponent.
        if (superscript && rhs.getType() == 3) {

            // check the lengths of the numerator & denominator
            if (rhs.getChild(0).getData().length() <= 2 && rhs.getChild(1).getData().length() <= 2) {
                // A fraction is stacked only when both parts have data of at most two characters:
                // 1/2 stacks, while 1/100 falls through to the normal layout.
                normalRHS = false;

                LayoutBox numerator = DagBuilder.createLayout(formatter, rhs.getChild(0));
                numerator.setDag(rhs.getChild(0));
                LayoutBox denominator = DagBuilder.createLayout(formatter, rhs.getChild(1));
                denominator.setDag(rhs.getChild(1));

                rhsLayout = DivideTemplate.apply(formatter, numerator, denominator, 9);
                rhsLayout.setDag(rhs);
            }
        }

        if (normalRHS) {
            rhsLayout = DagBuilder.createLayout(formatter, rhs);

            // Without a superscript, the exponent sits on the base line, so it is bracketed to
            // keep it grouped.
            if (!superscript) {
                rhsLayout = BracketTemplate.apply(formatter, rhsLayout, rhs, 3, 0);
            }
        }

        return rhsLayout;
    }

}
