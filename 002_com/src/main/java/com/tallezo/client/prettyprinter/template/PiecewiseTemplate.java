/*
 * Lays out a piecewise call as a left brace, a one-unit gap and a grid with one row per argument.
 * Each row holds the argument's first child, an empty spacer and its second child. The grid gets
 * custom selection traversal arrays, and the brace is created against the grid. The three pieces
 * are chained left to right. If the result is not narrower than the formatter's safe break width,
 * the generic function-call layout of rootDag is returned instead; with zero arguments the result
 * is null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.MatrixLayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class PiecewiseTemplate implements SpecialFunctionTemplate {

    /**
     * One selection-data instance with context help disabled, shared by every brace this class
     * creates.
     */
    private final static SelectionData braceSD;

    static {
        braceSD = new StandardSelectionData(4);
        braceSD.setContextHelpAvailable(false);
    }

    public LayoutBox apply(LayoutFormatter formatter, Dag rootDag, Dag[] args) {
        LayoutBox layout = null;

        // args must be non-null here; an empty array skips everything and returns null.
        int nArgs = args.length;
        if (nArgs > 0) {
            MatrixLayoutBox matrix;
            layout = new DefaultLayoutBox(3);
            matrix = new MatrixLayoutBox(nArgs, 3, 1);
            matrix.setJustification(1);

            for (int i = 0; i < nArgs; i++) {
                Dag piecewiseElement = args[i];

                LayoutBox condition = DagBuilder.createLayout(formatter, piecewiseElement.getChild(0));
                LayoutBox empty = new DefaultLayoutBox();
                // The spacer fills the middle column with the formatter's column-separator width,
                // so it separates the two real entries of each row.
                empty.setSize(formatter.getColumnSeparator(), 0.0);
                LayoutBox function = DagBuilder.createLayout(formatter, piecewiseElement.getChild(1));

                matrix.addChild(condition);
                matrix.addChild(empty);
                matrix.addChild(function);
            }

            SelectionData sd = new SelectionData(3);
            int nSubElem = matrix.numChildren();
            // The loop below reduces remainder to nSubElem mod 3; only a count that is a whole
            // number of three-entry rows gets the custom traversal.
            int remainder = nSubElem;

            while (remainder >= 3) {
                remainder -= 3;
            }

            if (remainder == 0) { // still follows the normal grid pattern
                int[] columnTraversal = new int[(nSubElem / 3) * 2];
                // Each of the three grid columns gets n slots plus a -10 terminator, so n rows
                // give 3(n+1) entries. For column i, slot i*(n+1)+j holds child index i+3j; for
                // n=2 this yields [0,3,-10,1,4,-10,2,5,-10].
                int[] ewTraversal = new int[(nSubElem / 3 + 1) * 3];

                for (int i = 0; i < 3; i++) {
                    for (int j = 0; j < nSubElem / 3; j++) {
                        ewTraversal[i * (1 + nSubElem / 3) + j] = i + 3 * j;
                    }
                }

                // terminators after each of the three columns
                int term3 = 2 * (nSubElem / 3) + 1;
                // Terminator slots sit at n, 2n+1 and 3n+2 (nSubElem+2); for n=2 these are 2, 5
                // and 8.
                int term4 = nSubElem / 3;
                ewTraversal[nSubElem + 2] = -10;
                ewTraversal[term3] = -10;
                ewTraversal[term4] = -10;

                for (int i = 0; i < columnTraversal.length / 2; i++) {
                    // Each row contributes the pair (3i, 3i+2), its first and third children,
                    // skipping the spacer; for n=2 this gives [0,2,3,5].
                    columnTraversal[2 * i] = i * 2 + i;
                    columnTraversal[2 * i + 1] = i * 2 + i + 2;
                }

                sd.setTraversalEastWest(columnTraversal);
                sd.setTraversalNorthSouth(ewTraversal);
            } else { // bizarre piecewise function layout
                sd.setStandardEastWestArray(matrix);
                sd.setStandardNorthSouthArray();
            }
            matrix.setSelectionData(sd);

            LayoutBox gap = new DefaultLayoutBox();
            gap.setSize(1.0, 0.0);

            ResizableNotationBox lbrace = new ResizableNotationBox(formatter, 93, 0, matrix);
            lbrace.setSelectionData(braceSD);

            // don't use the default baseline.
            lbrace.setBaselineAdjustment(true);
            // The fudge factor is one third of the font height at size 1.
            lbrace.setBaselineFudgeFactor(formatter.getFontHeight(1) / 3.0);

            layout.addChild(lbrace);
            layout.addChild(gap);
            layout.addChild(matrix);
            layout.addLayoutAnchor(new LayoutAnchor(0, LayoutVector.EAST, 1, LayoutVector.WEST));
            layout.addLayoutAnchor(new LayoutAnchor(1, LayoutVector.EAST, 2, LayoutVector.WEST));
            layout.applyLayout();
            // With a J2D formatter and no installed symbol font, the adjusted baseline is dropped:
            // the brace is centred at half its height, and the whole layout takes that baseline.
            if (formatter instanceof J2DFormatter && !NotationLayoutBox.useInstalledSymbolFont()) {
                lbrace.setBaselineAdjustment(false);
                lbrace.setBaseline(lbrace.getHeight() / 2.0);
                layout.setBaseline(lbrace.getBaseline());
            }

            // if the layout fits within the safe break width we keep it,
            // otherwise, we fall back on a plain function template call layout.
            if (layout.getWidth() < formatter.getSafeBreakWidth()) {
                sd = new SelectionData(1);
                // East-west order visits the brace (0), then the grid (2); after the -10
                // terminator comes the gap (1).
                int[] traversal = {0, 2, -10, 1};
                sd.setStandardNorthSouthArray();
                sd.setTraversalEastWest(traversal);
                layout.setSelectionData(sd);
                layout.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
            } else {
                // fall back on the standard function dag layout
                layout = FunctionDagFactory.createGenericLayout(formatter, rootDag);
            }

        }

        return layout;
    }
}
