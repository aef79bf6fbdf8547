/*
 * Lays out a factorial call as its argument followed by a "!" box, and returns null when there is
 * no first argument. The argument is bracketed as BracketTemplate decides, then wrapped with the
 * ancestor array {1,0} relative to the call dag.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class FactorialTemplate implements SpecialFunctionTemplate {

    /**
     * One selection data object shared by every "!" box built here.
     */
    private static final SelectionData factSD;
    static {
        factSD = new StandardSelectionData(4);
    }

    public LayoutBox apply(LayoutFormatter fmt, Dag dag, Dag[] args) {
        FactorialLayoutBox fact = null;
        int[] paren_ad = new int[] {1,0};

        if (args.length > 0 && args[0] != null) {
            LayoutBox bang = NotationLayoutBox.createCustomBox(fmt, "!");
            bang.setSelectionData(factSD);

            Dag arg = args[0];

            // if we are an atomic expression, we don't need brackets
            // we get some logic for free by calling the brackets
            // regardless of anything, and letting the bracket
            // template figure out what's needed.
            LayoutBox arg_l = DagBuilder.createLayout(fmt, arg);
            arg_l = BracketTemplate.apply(fmt, arg_l, arg, 3);
            arg_l = AncestorArrayLayoutBox.wrapWithAncestorData(arg_l, dag, paren_ad);

            fact = new FactorialLayoutBox(arg_l, bang);
        }

        return fact;
    }

    /**
     * Inline row holding the argument and then the "!" box; the empty constructor adds no
     * children.
     */
    static class FactorialLayoutBox extends InlineLayoutBox
    {

        FactorialLayoutBox(LayoutBox arg, LayoutBox fact)
        {
            super(2);

            addChild(arg);
            addChild(fact);
        }
        FactorialLayoutBox ()
        {
        }
    }

}//class FactorialTemplate
