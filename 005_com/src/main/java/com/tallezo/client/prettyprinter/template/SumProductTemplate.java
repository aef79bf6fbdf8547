/*
 * Lays out a sum or product Dag as a notation glyph, chosen by the type passed to the constructor,
 * with optional limits, followed by the summand. apply asks getSumLayoutBuilder for a builder
 * matched to the shape of rest, and each builder does all its work in its constructor. It lays out
 * rest[0] as the function box and builds the glyph box. It then attaches limit boxes to the glyph
 * at a raised superscript depth, sets its selection traversal, and joins the two in a
 * SumProdLayoutBox. That box's applyLayout places the function beside the glyph.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

public class SumProductTemplate implements
        SpecialFunctionTemplate {

    /**
     * Passed to NotationLayoutBox.createNotationBox to pick the glyph; SumTemplate passes 89.
     */
    private int notationType;

    /**
     * Coordinates given to LayoutVector for the anchor of the "to" limit in formatters other than
     * TTYFormatter.
     */
    private static final double NOTATION_TOP = 0.2;
    private static final double NOTATION_CENTER = 0.5;

    /**
     * Created by the first glyph built, then shared by every glyph of every sum or product,
     * whatever its notationType.
     */
    private static SelectionData notationSD = null;

    SumProductTemplate(int type) {
        notationType = type;
    }

    /**
     * With two entries, the builder depends on rest[1]. Type 20 whose child 1 is type 35 gives
     * RangeLayoutBuilder, other type-20 Dags give ExprLayoutBuilder, and type 8 gives
     * NameLayoutBuilder. A single entry gives NoArgsLayoutBuilder. Any other shape, including a
     * null rest, yields null.
     */
    public SumLayoutBuilder getSumLayoutBuilder(LayoutFormatter formatter,
                                                Dag topLevelDag,
                                                Dag[] rest) {
        SumLayoutBuilder result = null;

        Dag term = null;
        Dag range = null;
        Dag from = null;
        if ((rest != null) && (rest.length == 2)) {
            term = rest[1];
        }

        if (term != null) {
            if (term.getType() == 20) {
                from = term.getChild(0);
                range = term.getChild(1);
                if (range.getType() == 35) {
                    Dag low = range.getChild(0);
                    Dag high = range.getChild(1);
                    boolean hasCompoundBound = false;
                    if ((low.getType() > 19) || (high.getType() > 19)) {
                        hasCompoundBound = true;
                    }

                    result = new RangeLayoutBuilder(formatter, topLevelDag, rest);
                } else {
                    result = new ExprLayoutBuilder(formatter, topLevelDag, rest);
                }
            } else if (term.getType() == 8) {
                boolean isAtomic = false;
                if (term.getType() <= 19) {
                    isAtomic = true;
                }

                // we are summing over all of our possible variables
                result = new NameLayoutBuilder(formatter, topLevelDag, rest);
            }
        } else if ((rest != null) && (rest.length == 1)) {
            // no args is implied
            result = new NoArgsLayoutBuilder(formatter, topLevelDag, rest);
        }

        return result;
    }

    /**
     * Returns null whenever getSumLayoutBuilder finds no matching builder.
     */
    public LayoutBox apply(LayoutFormatter formatter,
                           Dag topLevelDag,
                           Dag[] rest) {
        LayoutBox result = null;

        SumLayoutBuilder slb = getSumLayoutBuilder(formatter, topLevelDag, rest);
        if (slb != null) {
            result = slb.getBox();
        }

        return result;
    }

    /**
     * Inner rather than static so that buildNotationBox can read the enclosing template's
     * notationType. Subclasses build their box in the constructor and only hand it out through
     * getBox.
     */
    private abstract class SumLayoutBuilder {

        protected LayoutFormatter formatter = null;

        /**
         * Path from the top-level Dag to the function, stored on the function box by
         * wrapWithAncestorData.
         */
        protected int[] funcPath =  { 1, 0 };

        protected SumLayoutBuilder(LayoutFormatter formatter) {
            super();
            this.formatter = formatter;
        }

        /**
         * The function is laid out, tagged with its ancestor path, then passed through
         * BracketTemplate with the value 4.
         */
        public LayoutBox buildFunctionBox(Dag topLevel, Dag functionDag) {
            LayoutBox functionBox = DagBuilder.createLayout(formatter, functionDag);
            functionBox = AncestorArrayLayoutBox.wrapWithAncestorData(functionBox,
                    topLevel, funcPath);
            return BracketTemplate.apply(formatter, functionBox, functionDag, 4);
        }

        /**
         * The glyph becomes child 0 of a fresh DefaultLayoutBox. Limits are later added to that
         * wrapper as children 1 and 2, and SumProdLayoutBox.applyLayout reads child 0 back as the
         * glyph. The right side bearing is set after resizeNotationBox, e.g. a bearing multiplier
         * of 2 gives 6.
         */
        public LayoutBox buildNotationBox() {
            NotationLayoutBox sigmaBox = NotationLayoutBox.createNotationBox(formatter, notationType);
            if (notationSD == null) {
                notationSD = new StandardSelectionData(4);
                notationSD.setContextHelpAvailable(false);
            }
            sigmaBox.setSelectionData(notationSD);

            // notation glyphs don't have any side bearings so we add a little space here
            formatter.resizeNotationBox(sigmaBox);
            LayoutBox defBox = new DefaultLayoutBox();
            sigmaBox.setRightSideBearing(3 * formatter.getBearingMultiplier());
            defBox.addChild(sigmaBox);
            return defBox;
        }

        /**
         * North-south order over the wrapper's children. When a "to" limit exists as child 2, the
         * order is {2, 0, 1}: that limit first, then the glyph, then the lower limit. Otherwise it
         * is {0, 1}, used even when no limit was added.
         */
        public void buildNotationTraversal(LayoutBox notationBox, boolean isRangeTraversal) {


            int[] traversal = null;

            if (isRangeTraversal) {
                traversal =  new int[3];
                traversal[0] = 2;
                traversal[1] = 0;
                traversal[2] = 1;
            } else {
                traversal =  new int[2];
                traversal[0] = 0;
                traversal[1] = 1;
            }

            SelectionData sd = new SelectionData(1);
            sd.setTraversalNorthSouth(traversal);
            sd.setStandardEastWestArray(notationBox);
            notationBox.setSelectionData(sd);
        }



        public abstract LayoutBox getBox();
    }

    /**
     * Used when rest holds only the function, so the glyph carries no limits.
     */
    private class NoArgsLayoutBuilder extends SumLayoutBuilder {

        private LayoutBox box = null;

        private NoArgsLayoutBuilder(LayoutFormatter formatter,
                                    Dag topLevelDag,
                                    Dag[] rest) {
            super(formatter);

            LayoutBox functionBox = buildFunctionBox(topLevelDag, rest[0]);

            LayoutBox sigmaBox = buildNotationBox();
            buildNotationTraversal(sigmaBox, false);

            box = new SumProdLayoutBox(sigmaBox, functionBox, formatter);
        }

        public LayoutBox getBox() {
            return box;
        }

    }

    /**
     * Used when rest[1] is type 8; the whole of rest[1] becomes the glyph's single limit, at path
     * {1, 1}.
     */
    private class NameLayoutBuilder extends SumLayoutBuilder {

         private LayoutBox box = null;

        protected int[] fromPath = {1, 1};


        private NameLayoutBuilder(LayoutFormatter formatter,
                                  Dag topLevelDag,
                                  Dag[] rest) {
            super(formatter);

            Dag from = rest[1];

            LayoutBox functionBox = buildFunctionBox(topLevelDag, rest[0]);

            LayoutBox sigmaBox = buildNotationBox();

            // The depth is raised only while the limit is laid out and is restored before the
            // anchor and SumProdLayoutBox are made.
            formatter.incSuperscriptCount();
            addFromBox(sigmaBox, topLevelDag, from);
            formatter.decSuperscriptCount();

            sigmaBox.addLayoutAnchor(LayoutAnchor.OVER_01);

            buildNotationTraversal(sigmaBox, false);

            box = new SumProdLayoutBox(sigmaBox, functionBox, formatter);

        }

        /**
         * The limit box is laid out and wrapped first, but added as child 1 only when fromDag is
         * non-null, which it is whenever getSumLayoutBuilder chose this builder.
         */
        public void addFromBox(LayoutBox sigmaBox,
                               Dag topLevelDag,
                               Dag fromDag) {

            LayoutBox fromBox = DagBuilder.createLayout(formatter, fromDag);
            fromBox = AncestorArrayLayoutBox.wrapWithAncestorData(fromBox,
                    topLevelDag, fromPath);

            if (fromDag != null) {
                sigmaBox.addChild(fromBox);
            }
        }

        public LayoutBox getBox() {
            return box;
        }

    }

    /**
     * Used when rest[1] is type 20 but its child 1 is not type 35; like NameLayoutBuilder, it
     * shows all of rest[1] as the one limit.
     */
    private class ExprLayoutBuilder extends SumLayoutBuilder {

         private LayoutBox box = null;

        protected int[] fromPath = {1, 1};


        private ExprLayoutBuilder(LayoutFormatter formatter,
                                  Dag topLevelDag,
                                  Dag[] rest) {
            super(formatter);

            Dag from = rest[1];

            LayoutBox functionBox = buildFunctionBox(topLevelDag, rest[0]);

            LayoutBox sigmaBox = buildNotationBox();

            formatter.incSuperscriptCount();
            addFromBox(sigmaBox, topLevelDag, from);
            formatter.decSuperscriptCount();

            sigmaBox.addLayoutAnchor(LayoutAnchor.OVER_01);

            buildNotationTraversal(sigmaBox, false);

            box = new SumProdLayoutBox(sigmaBox, functionBox, formatter);

        }

        public void addFromBox(LayoutBox sigmaBox,
                               Dag topLevelDag,
                               Dag fromDag) {

            LayoutBox fromBox = DagBuilder.createLayout(formatter, fromDag);
            fromBox = AncestorArrayLayoutBox.wrapWithAncestorData(fromBox,
                    topLevelDag, fromPath);

            if (fromDag != null) {
                sigmaBox.addChild(fromBox);
            }
        }

        public LayoutBox getBox() {
            return box;
        }

    }

    /**
     * Used when rest[1] is type 20 with a type-35 child 1: child 0 is the variable and child 1
     * holds the from and to bounds.
     */
    private class RangeLayoutBuilder extends SumLayoutBuilder {

        private LayoutBox box = null;

        /**
         * These paths follow that nesting: the variable is child 0 of rest[1], and the bounds are
         * children 0 and 1 of its child 1.
         */
        protected int[] varPath = {1, 1, 0};
        protected int[] fromPath = {1, 1, 1, 0};
        protected int[] toPath = {1, 1, 1, 1};


        private RangeLayoutBuilder(LayoutFormatter formatter,
                                   Dag topLevelDag,
                                   Dag[] rest) {
            super(formatter);

            Dag rangeDag = rest[1];

            Dag variable = rangeDag.getChild(0);

            Dag boundsDag = rangeDag.getChild(1);
            Dag from = boundsDag.getChild(0);
            Dag to   = boundsDag.getChild(1);

            LayoutBox functionBox = buildFunctionBox(topLevelDag, rest[0]);

            LayoutBox sigmaBox = buildNotationBox();

            formatter.incSuperscriptCount();
            addFromBox(sigmaBox, topLevelDag, variable, from);
            formatter.decSuperscriptCount();

            sigmaBox.addLayoutAnchor(LayoutAnchor.OVER_01);

            // addToBox raises and restores the depth itself, and puts the to part at child 2.
            addToBox(sigmaBox, topLevelDag, to);

            buildNotationTraversal(sigmaBox, (to != null) );

            box = new SumProdLayoutBox(sigmaBox, functionBox, formatter);

        }

        /**
         * With TTYFormatter the to box is placed by the UNDER_02 anchor. Other formatters place it
         * by an anchor built from NOTATION_CENTER, NOTATION_TOP, child 2 and SOUTH. A null toDag
         * adds nothing.
         */
        public void addToBox(LayoutBox sigmaBox,
                             Dag topLevelDag,
                             Dag toDag) {
            if(toDag != null) {
               formatter.incSuperscriptCount();

               LayoutBox toBox = DagBuilder.createLayout(formatter, toDag);
               toBox = AncestorArrayLayoutBox.wrapWithAncestorData(toBox, topLevelDag, toPath);
               sigmaBox.addChild(toBox);

               if (formatter instanceof TTYFormatter) {
                   sigmaBox.addLayoutAnchor(LayoutAnchor.UNDER_02);
               } else {
                   sigmaBox.addLayoutAnchor(new LayoutAnchor(0,
                           new LayoutVector(NOTATION_CENTER,NOTATION_TOP),
                           2,
                           LayoutVector.SOUTH));
               }

               formatter.decSuperscriptCount();
            }
        }

        /**
         * With a from part the new child is a SumProdFromLayoutBox of variable, equalsBox and
         * from; without one it is the variable alone. Both boxes are laid out before that check.
         */
        public void addFromBox(LayoutBox sigmaBox,
                               Dag topLevelDag,
                               Dag varDag,
                               Dag fromDag) {
            LayoutBox varBox = DagBuilder.createLayout(formatter, varDag);
            varBox = AncestorArrayLayoutBox.wrapWithAncestorData(varBox,
                    topLevelDag, varPath);

            LayoutBox fromBox = DagBuilder.createLayout(formatter, fromDag);
            fromBox = AncestorArrayLayoutBox.wrapWithAncestorData(fromBox,
                    topLevelDag, fromPath);


            if (fromDag != null) {
                LayoutBox equalsBox = NotationLayoutBox.createNotationBox(formatter, 5);
                // One new selection object per call, shared by equalsBox and the row that holds
                // it.
                SelectionData sd = new StandardSelectionData(16);
                sd.setContextHelpAvailable(false);
                equalsBox.setSelectionData(sd);

                LayoutBox fromLayoutBox = new SumProdFromLayoutBox(varBox, equalsBox, fromBox);
                fromLayoutBox.setSelectionData(sd);

                sigmaBox.addChild(fromLayoutBox);
            } else {
                sigmaBox.addChild(varBox);
            }
        }

        public LayoutBox getBox() {
            return box;
        }

    }

    /**
     * Holds the glyph wrapper as child 0 and the function as child 1. functionSpace is the gap
     * between them: 3 for any formatter but TTYFormatter, which keeps the default 0.
     */
    static class SumProdLayoutBox extends InlineLayoutBox {

        private static LineBreaker lb = null;
        private static final double BASELINE_ADJUST = 0.65;
        private double functionSpace;

        static {
            lb = LineBreakerFactory.newLineBreaker(14);
        }

        SumProdLayoutBox(LayoutBox lhs,
                LayoutBox rhs, LayoutFormatter formatter) {
            super(2);
            addChild(lhs);
            addChild(rhs);
            if (!(formatter instanceof TTYFormatter)) {
                functionSpace = 3;
            }
        }

        SumProdLayoutBox() {}

        // The line breaker is fixed; setting another one is ignored
        public void setLineBreaker(LineBreaker lb) {}

        public LineBreaker getLineBreaker() {
            return lb;
        }

        /**
         * Both children are laid out first because their sizes set the offset. The function's y
         * offset is 0.65 of the glyph's height plus the glyph's y origin minus the function's
         * baseline. For example, height 20, y origin 0 and baseline 12 give 13 - 12 = 1. The
         * function then sits at (wrapper width + functionSpace, 1), and the wrapper's baseline
         * becomes 13. computeSize runs last so the size reflects the moved children.
         */
        public void applyLayout() {
            if(!isLayoutValid()) {
                setOrigin(0,0);

                LayoutBox notationBox = getChild(0);
                LayoutBox functionBox = getChild(1);

                if(!notationBox.isLayoutValid()) {
                    notationBox.applyLayout();
                }

                if(!functionBox.isLayoutValid()) {
                    functionBox.applyLayout();
                }

                LayoutBox detailBox = notationBox.getChild(0);
                double detailHeight = detailBox.getHeight();
                double detailYorig  = detailBox.getYorig();
                double baseline     = functionBox.getBaseline();
                double sigmaYOffset = BASELINE_ADJUST*detailHeight + detailYorig - baseline;

                functionBox.setOrigin(notationBox.getWidth() + functionSpace, sigmaYOffset);
                notationBox.setBaseline(sigmaYOffset + baseline);

                computeSize();
            }
        }
    }

    static class SumProdFromLayoutBox extends InlineLayoutBox {

        private static LineBreaker lb = null;

        static {
            // Made once at class load and shared by every variable, equals and from row.
            lb = LineBreakerFactory.newLineBreaker(13);
        }

        SumProdFromLayoutBox(LayoutBox var,
                LayoutBox equals, LayoutBox equalExpr) {
            super(3);
            addChild(var);
            addChild(equals);
            addChild(equalExpr);
        }

        SumProdFromLayoutBox() {

        }

        // The line breaker is fixed; setting another one is ignored
        public void setLineBreaker(LineBreaker lb) {}

        public LineBreaker getLineBreaker() {
            return lb;
        }
    }
}
