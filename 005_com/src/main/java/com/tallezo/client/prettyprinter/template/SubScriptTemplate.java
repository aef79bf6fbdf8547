/*
 * Builds the layout for a subscript Dag whose child 0 is the base and child 1 the subscript,
 * returning null when it has fewer than two children. When the formatter does not lay this Dag out
 * inline and is not inside a procedure, base and subscript go into a positional box placed by the
 * SUBSCRIPT_10 anchor, with the subscript laid out one superscript level deeper. Otherwise the
 * result is a flat row of base, notation box 22, subscript and notation box 23.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class SubScriptTemplate {

    /**
     * Created on the first inline subscript and then shared by the open and close brace boxes of
     * every later one.
     */
    private static SelectionData braceSD = null;

    public static LayoutBox apply(LayoutFormatter formatter, Dag subDag) {
        LayoutBox result = null;

        if (subDag.getLength() > 1) {

            // Used only by the positional branch; the inline branch replaces it with an
            // InlineSubScriptLayoutBox.
            result = new DefaultLayoutBox(2);

            Dag lhs = subDag.getChild(0); // use this for our brackets
            Dag rhs = subDag.getChild(1);

            if (!formatter.useInLine(subDag)
                    && !formatter.isInProc()) {
                // use our positional knowledge to lay this box out

                LayoutBox subscriptLayoutBox = BracketTemplate.apply(formatter, DagBuilder.createLayout(formatter, lhs), lhs, 2);

                result.addChild(subscriptLayoutBox);

                // Lay out the subscript at superscript depth
                formatter.incSuperscriptCount();
                result.addChild(DagBuilder.createLayout(formatter, rhs));
                formatter.decSuperscriptCount();

                // Lastly, set up our anchors
                result.addLayoutAnchor(LayoutAnchor.SUBSCRIPT_10);

                // Selection uses the standard north-south order and an east-west order built from
                // the two children just added.
                SelectionData sd = new SelectionData(1);
                sd.setStandardNorthSouthArray();
                sd.setStandardEastWestArray(result);
                result.setSelectionData(sd);
            } else {
                // inline: the base followed by the subscript in braces
                if (braceSD == null) {
                    braceSD = new StandardSelectionData(2);
                    braceSD.setContextHelpAvailable(false);
                }

                LayoutBox subscriptLayoutBox = BracketTemplate.apply(formatter, DagBuilder.createLayout(formatter, lhs), lhs, 2);

                LayoutBox openBraceLayoutBox = NotationLayoutBox.createNotationBox(formatter, 22);
                LayoutBox closeBraceLayoutBox = NotationLayoutBox.createNotationBox(formatter, 23);

                openBraceLayoutBox.setSelectionData(braceSD);
                closeBraceLayoutBox.setSelectionData(braceSD);

                // In the inline form the subscript keeps the caller's superscript depth.
                LayoutBox subLayoutBox = DagBuilder.createLayout(formatter, rhs);;
                result = new InlineSubScriptLayoutBox(subscriptLayoutBox, openBraceLayoutBox, subLayoutBox, closeBraceLayoutBox);
            }
        }

        return result;
    }

    static class InlineSubScriptLayoutBox extends InlineLayoutBox {
            InlineSubScriptLayoutBox(LayoutBox subscriptLayoutBox,
                                     LayoutBox openBraceLayoutBox,
                                     LayoutBox subLayoutBox,
                                     LayoutBox closeBraceLayoutBox) {

                super(4);
                addChild(subscriptLayoutBox);
                addChild(openBraceLayoutBox);
                addChild(subLayoutBox);
                addChild(closeBraceLayoutBox);
            }

        InlineSubScriptLayoutBox() {}
    }
}
