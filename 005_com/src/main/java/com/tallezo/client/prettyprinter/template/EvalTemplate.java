/*
 * Lays out an evaluation call as the bracketed expression, a resizable evaluation notation, and
 * the equations it is evaluated at, with the equations built at raised superscript count. The
 * second argument must be a single type 20 node or a type 36 node, whose type 20 children are
 * collected; otherwise apply returns null. After layout, the box is kept only if it is narrower
 * than the formatter's safe break width. Otherwise the generic function layout of the whole dag is
 * returned.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class EvalTemplate implements SpecialFunctionTemplate {

    /**
     * Shared by every evaluation notation box built here.
     */
    private static final SelectionData evalSD;
    static {
        evalSD = new StandardSelectionData(4);
        evalSD.setContextHelpAvailable(false);
    }


    public LayoutBox apply(LayoutFormatter fmt, Dag dag, Dag[] args) {
        LayoutBox evalStar = null;
        int[] paren_ad = new int[] {1,0};
        int[] child_ad = new int[] {1,1};
        if (args == null || args.length != 2) {
            // we got our input incorrectly somehow, exit
            return null;
        }

        // first, extract the expression that we are evaluating, and the things we are evaluating at
        Dag num = args[0];
        Dag[] amounts = null;
        // Two passes over the children: the first counts the type 20 children so the array is
        // sized exactly, and the second fills it. Three children, two of them type 20, give length
        // 2, and the other child is skipped.
        if (args[1].getType() == 36) {
            int len = 0;
            Dag set = args[1];
            int len2 = set.getLength();
            for (int p = 0; p < len2; p++) {
                if (set.getChild(p).getType() == 20) len++;
            }
            amounts = new Dag[len];
            int pos = 0;
            for (int p = 0; p < len2; p++) {
                final Dag ch_p = set.getChild(p);
                if (ch_p.getType() == 20) {
                    amounts[pos++] = ch_p;
                }
            }
        }
        else if (args[1].getType() == 20) {
            amounts = new Dag[1];
            amounts[0] = args[1];
        }

        // if the arguments weren't correctly formatted, then we will not prettyprint this dag
        if (amounts != null) {
            // create the display for the superscript
            fmt.incSuperscriptCount();
            // Holds n equations plus the n - 1 notation 14 separators placed between them.
            LayoutBox equations = new InlineLayoutBox(2*amounts.length + 1);
            for (int ay = 0; ay < amounts.length; ay++) {
                // A single equation keeps the ancestor array {1,1}; when there are several, each
                // gets {1,1,ay} with its index appended.
                if (amounts.length > 1) child_ad = new int[] {1,1,ay};
                equations.addChild(AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(fmt, amounts[ay]), dag, child_ad));
                if (ay < amounts.length - 1) equations.addChild(NotationLayoutBox.createNotationBox(fmt, 14));
            }
            fmt.decSuperscriptCount();

            // the base expression
            LayoutBox expression = BracketTemplate.apply(fmt, AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(fmt, num), dag, paren_ad), num, 3);

            // now stitch together with the eval notation
            fmt.incSuperscriptCount();
            // The notation is sized against both the expression and the equations while the
            // superscript count is raised.
            LayoutBox evalLine = new ResizableNotationBox(fmt, 103, 3, expression, equations);
            evalLine.setSelectionData(evalSD);
            fmt.decSuperscriptCount();

            // put everything together!
            evalStar = new DefaultLayoutBox(3);
            evalStar.addChild(expression);
            evalStar.addChild(evalLine);
            evalStar.addChild(equations);
            evalStar.addLayoutAnchor(LayoutAnchor.TOPLEFT_01);
            evalStar.addLayoutAnchor(LayoutAnchor.BOTTOMRIGHT_21);
            // Layout is applied now so that the width is known for the fit check.
            evalStar.applyLayout();
            // A box that fits gets standard selection arrays and line breaker 5; otherwise it is
            // dropped for the generic layout.
            if (evalStar.getWidth() < fmt.getSafeBreakWidth()) {
                SelectionData selectData = new SelectionData(1);
                selectData.setStandardEastWestArray(evalStar);
                selectData.setStandardNorthSouthArray();
                evalStar.setSelectionData(selectData);
                evalStar.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
            }
            else
                evalStar = FunctionDagFactory.createGenericLayout(fmt, dag);

        }

        return evalStar;
    }
}
