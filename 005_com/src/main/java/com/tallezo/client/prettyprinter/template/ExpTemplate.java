/*
 * Lays out an exponential call as the symbol e raised to the bracketed first argument. A power box
 * is used unless the argument is the integer literal 1, in which case only e is shown. Returns
 * null when there is no first argument, and falls back to the generic function layout when the
 * power box is not narrower than the safe break width.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.PowerLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class ExpTemplate implements SpecialFunctionTemplate {

    // Selection for the exponential - exponentials should be handled
    // as one component
    private static final SelectionData expSD;
    static {
        // Shared by every e symbol so that it is selected as a single piece.
        expSD = new StandardSelectionData(2);
        expSD.setContextHelpAvailable(false);
    }

    public LayoutBox apply(LayoutFormatter fmt, Dag dag, Dag[] args) {

        LayoutBox power = null;
        
        int[] paren_ad = new int[] {1,0};
        
        if (args.length > 0 && args[0] != null) {
            LayoutBox exp = fmt.createNotationBox(174, "e", 2);
            exp.setSelectionData(ExpTemplate.expSD);
            Dag exponent = args[0];
            fmt.incSuperscriptCount();
            // The exponent is laid out while the superscript count is raised, then bracketed as
            // BracketTemplate decides.
            LayoutBox exponentLayout = AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(fmt, exponent), dag, paren_ad);
            fmt.decSuperscriptCount();
            exponentLayout = BracketTemplate.apply(fmt, exponentLayout, exponent, 3, 0);
            // The exponent layout is built even though this literal-1 case discards it.
            if (exponent.getType() == 2 &&
                exponent.getData().equals("1")) {
                power = new InlineLayoutBox();
                power.addChild(exp);
            } else {
                power = new PowerLayoutBox(exp, exponentLayout, false, (AbstractFormatter) fmt);
                // Layout is applied first so that the width is known for the fit check.
                power.applyLayout();
                if (power.getWidth() < fmt.getSafeBreakWidth())
                    power.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
                else
                    power = FunctionDagFactory.createGenericLayout(fmt, dag);
            }
        }

        return power;
    }
}
