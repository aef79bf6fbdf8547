/*
 * Turns a series Dag, given as the expression, the variable and the order, into a layout box that
 * shows the expression followed by an O(...) order term. apply first builds the order term. It
 * uses the variable, raised to the order through PowerDagFactory unless the order is 1.
 * BracketTemplate wraps it, and it goes after an "O" box in a SeriesOrderLayoutBox. apply then
 * joins the expression box and that order box in a SeriesLayoutBox, with a notation box between
 * them when the expression is a non-empty branch.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.PowerDagFactory;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * Adapts the Dag for the series function to something easier to use
 * for layout routines.
 */

public class SeriesTemplate implements SpecialFunctionTemplate {

    /**
     * Shared by the order term of every series this class lays out; its context help is switched
     * off once, when the class loads.
     */
    private static final SelectionData orderSD = new StandardSelectionData(2);

    static {
        orderSD.setContextHelpAvailable(false);
    }

    /**
     * Returns null unless rest holds exactly three Dags, read as expression, variable and order in
     * that order.
     */
    public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag[] rest) {
        LayoutBox result = null;

        if ((rest != null) && (rest.length == 3)) {
            Dag expr = rest[0];
            Dag variable = rest[1];
            Dag order = rest[2];
            Dag orderExpr = variable;

            // The order Dag's data is read as an integer. For example, an order of 3 with variable
            // x yields the Dag PowerDagFactory builds from x and 3, while an order of 1 leaves x
            // as it is.
            Integer temp = new Integer(order.getData());
            if (temp.intValue() != 1) {
                // order 1 needs no exponent on the variable
                orderExpr = PowerDagFactory.create(variable, order);
            }


            LayoutBox vbox = DagBuilder.createLayout(formatter, orderExpr);
            LayoutBox lbox = BracketTemplate.apply(formatter, vbox, orderExpr, -1);

            LayoutBox obox = NotationLayoutBox.createCustomBox(formatter, "O");
            LayoutBox orderBox = new SeriesOrderLayoutBox(obox, lbox);
            orderBox.setSelectionData(orderSD);

            // A BranchDag with at least one child gets a three-child box with notation box 1
            // between the expression and the order term; a leaf or an empty branch gets two
            // children.
            if ((expr instanceof BranchDag) && (((BranchDag)expr).getLength() > 0)) {
                // General case where we have:
                // expr + expr + expr ... + MFENCED(...) + O(...)

                LayoutBox exprBox = DagBuilder.createLayout(formatter, expr);
                LayoutBox mBox = NotationLayoutBox.createNotationBox(formatter, 1);
                result = new SeriesLayoutBox(exprBox, mBox, orderBox);
            } else {
                // We treat this case as a one-element list (despite this is not
                // technically true).

                LayoutBox exprBox = DagBuilder.createLayout(formatter, expr);
                result = new SeriesLayoutBox(exprBox, orderBox);
            }
            // Unlike orderSD, which is shared, each series box gets its own selection data object.
            result.setSelectionData( new StandardSelectionData(2));
        }

        return result;
    }

    /**
     * Lays out the order term O(...) inline, with its own line breaker.
     */
    static class SeriesOrderLayoutBox extends InlineLayoutBox {

        SeriesOrderLayoutBox(LayoutBox omicron,
                             LayoutBox orderBox) {
            super(2);
            addChild(omicron);
            addChild(orderBox);

            setLineBreaker(LineBreakerFactory.newLineBreaker(5));
        }

        SeriesOrderLayoutBox() {}
    }


    static class SeriesLayoutBox extends InlineLayoutBox {
        SeriesLayoutBox(LayoutBox expr,
                        LayoutBox mBox,
                        LayoutBox orderBox) {

            super(3);
            addChild(expr);
            addChild(mBox);
            addChild(orderBox);
        }


        SeriesLayoutBox(LayoutBox expr,
                        LayoutBox orderBox) {
            super(2);
            addChild(expr);
            addChild(orderBox);
        }

        SeriesLayoutBox() {}
    }
}
