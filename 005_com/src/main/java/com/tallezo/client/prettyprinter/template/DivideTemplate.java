/*
 * Builds a division layout from two child layouts, either stacked with a resizable bar or inline
 * with a division symbol. apply reads the option bits and the formatter's procedure flag to choose
 * the symbol and a pair of anchors, and it adds brackets only in the inline form. reallyApply
 * assembles the box as symbol, numerator and denominator, then sets line breaking and caret
 * traversal according to the anchors. The symbol boxes of all divisions share one selection data
 * object, which is created on first use.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.ProdDagFactory;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class DivideTemplate
{

    /**
     * Option bits for apply, combined with |; LAYOUT_STACK is zero and so means that none of the
     * other bits is set.
     */
    public static final int LAYOUT_STACK = 0x000;
    public static final int LAYOUT_INLINE = 0x001;
    public static final int BRACKET_NUMERATOR = 0x002;
    public static final int BRACKET_DENOMINATOR = 0x004;
    public static final int LAYOUT_RATIONAL = 0x008;

    /**
     * Caret traversal orders over the three children. Horizontal layouts use EXIT_TRAVERSAL
     * north-south and EW_TRAVERSAL east-west, while stacked ones use NS_TRAVERSAL for both.
     */
    private static final int[] NS_TRAVERSAL = {1,2,-10,0};
    private static final int[] EXIT_TRAVERSAL = {-10};
    private static final int[] EW_TRAVERSAL = {1,0,2,-10};
    private static SelectionData divideSD = null;

    public static LayoutBox apply(LayoutFormatter fmt, LayoutBox num, LayoutBox den)
    {
        return apply(fmt, num, den, LAYOUT_STACK);
    }

    public static LayoutBox apply(LayoutFormatter fmt, LayoutBox num, LayoutBox den, int opts)
    {
        LayoutBox outsideBracket = null, sym;
        LayoutAnchor prevAnchor, nextAnchor;
        // Both parts get line breaker type 10 first, and any part that is bracketed below is
        // switched to type 1.
        num.setLineBreaker(LineBreakerFactory.newLineBreaker(10));
        den.setLineBreaker(LineBreakerFactory.newLineBreaker(10));
        int divSym;

        // calculate inline rendering
        if (fmt.isInProc() || (opts & LAYOUT_INLINE) != 0) {

            // The bracket bits take effect only in the inline form and are ignored when stacking;
            // opts 0x005 brackets just the denominator and uses symbol 108.
            if ((opts & BRACKET_NUMERATOR) != 0) {
                num = BracketTemplate.apply(fmt, num, 91, 92);
                num.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
            }
            if ((opts & BRACKET_DENOMINATOR) != 0) {
                den = BracketTemplate.apply(fmt, den, 91, 92);
                den.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
            }

            // Symbol 19 is used whenever the formatter is in a procedure, even without
            // LAYOUT_RATIONAL.
            if (fmt.isInProc() || (opts & LAYOUT_RATIONAL) != 0)
                divSym = 19;
            else
                divSym = 108;

            prevAnchor = LayoutAnchor.RIGHTOF_01;
            nextAnchor = LayoutAnchor.LEFTOF_02;
        }
        else {
            // Stacked form: resizable symbol 98, which also makes reallyApply use line breaker
            // type 5 instead of 6.
            divSym = 98;
            prevAnchor = LayoutAnchor.UNDER_01;
            nextAnchor = LayoutAnchor.OVER_02;
        }

        return reallyApply(fmt, num, den, divSym, prevAnchor, nextAnchor);
    }

    public static LayoutBox reallyApply(LayoutFormatter fmt, LayoutBox num, LayoutBox den,
                                        int divSym, LayoutAnchor prevAnchor, LayoutAnchor nextAnchor)
    {
        LayoutBox div = new DefaultLayoutBox("divide", 3);
        LayoutBox exponent;
        // The combined dag is num times den to the power -1, and it is set only when both parts
        // carry a dag.
        if (num.getDag() != null && den.getDag() != null)
            div.setDag(ProdDagFactory.create(num.getDag(), 1, den.getDag(), -1));
        exponent = null;
        int breakType = 6;
        // Symbol 19 is a fixed notation box; any other symbol is resized against num and den, with
        // 98 passing 1 and the others 0 as the third argument.
        if (divSym == 19) {
            exponent = NotationLayoutBox.createNotationBox(fmt, divSym);
        } else if (divSym == 98) {
            exponent = new ResizableNotationBox(fmt, divSym, 1, num, den);
            breakType = 5;
            ((ResizableNotationBox)exponent).setBaselineAdjustment(true);
        } else {
            exponent = new ResizableNotationBox(fmt, divSym, 0, num, den);
            ((ResizableNotationBox)exponent).setBaselineAdjustment(true);
        }
        // Created on the first call, then reused for every divide symbol.
        if (divideSD == null) {
            divideSD = new StandardSelectionData(4);
            divideSD.setContextHelpAvailable(false);
        }
        exponent.setSelectionData(divideSD);
        // Side bearings are added only for the stacked anchor pair, each scaled by the formatter's
        // bearing multiplier.
        if (nextAnchor == LayoutAnchor.OVER_02 &&
            prevAnchor == LayoutAnchor.UNDER_01) {
            exponent.setLeftSideBearing(1.0*fmt.getBearingMultiplier());
            exponent.setRightSideBearing(1.0*fmt.getBearingMultiplier());
        }

        div.addChild(exponent);
        div.addChild(num);
        div.addChild(den);

        div.addLayoutAnchor(prevAnchor);
        div.addLayoutAnchor(nextAnchor);

        div.setLineBreaker(LineBreakerFactory.newLineBreaker(breakType));
        SelectionData selectData = new SelectionData(1);
        // The layout counts as horizontal only for the exact inline anchor pair; any other pair
        // passed to reallyApply gets the stacked traversal.
        boolean horizontal = (prevAnchor == LayoutAnchor.RIGHTOF_01 &&
                              nextAnchor == LayoutAnchor.LEFTOF_02);
        int [] nsTraverse = (horizontal) ? EXIT_TRAVERSAL : NS_TRAVERSAL;
        int [] ewTraverse = (horizontal) ? EW_TRAVERSAL : NS_TRAVERSAL;
        selectData.setTraversalNorthSouth(nsTraverse);
        selectData.setTraversalEastWest(ewTraverse);
        selectData.setFirstCaretPosition(1);
        div.setSelectionData(selectData);
        return div;
    }

}//class DivideTemplate
