/*
 * Builds the layout tree for an integral from its dags. apply checks the dag shapes and returns
 * null whenever a check fails. Otherwise it lays out the body, a "d" followed by a variable from
 * dags[1], the sign with optional from and to limits, and any extra integrands. Sub-layouts are
 * wrapped by AncestorArrayLayoutBox with index paths under master, so traversal can map each box
 * back into the dag. The result is an IntegralLayoutBox with the sign at child 0 and the body at
 * child 2. findLastConsecutiveIntegralBox and isFunctionBoxAnIntegral rely on that placement to
 * walk nested integrals.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.FontManager;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.awt.Font;
import java.awt.geom.AffineTransform;

/**
 * Layout Integrals
 * Lays out an integral as the integral sign (with optional limits), the integrand and the differential.
 */
public class IntegralTemplate implements SpecialFunctionTemplate {
    /**
     * Scales the overridden baseline of the integral sign in getBaseline inside apply.
     */
    private static final float INTEGRAND_BASELINE_ADJUST_FACTOR = 0.8f;

    /**
     * Shared by the "d" glyph and the integral sign, so changing it affects both; the static block
     * turns context help off once, at class load.
     */
    private static final SelectionData integralSD = new StandardSelectionData(4);
    static {
        integralSD.setContextHelpAvailable(false);
    }

    /**
     * Child index where isFunctionBoxAnIntegral looks for an IntegralLayoutBox.
     */
    public static final int LOCATION_OF_INTEGRAL_IN_ANCESTOR = 0;
    /**
     * Child index of the body inside an IntegralLayoutBox, matching the third constructor argument
     * (expr).
     */
    public static final int LOCATION_OF_FUNCTION_IN_INTEGRAL = 2;

    /**
     * These two anchors are attached only to the three-child box built when both limits exist,
     * placing the from and to layouts around the sign.
     */
    private static final LayoutAnchor INTEGRAL_FROM_ANCHOR =
            new LayoutAnchor(0, new LayoutVector(0.5, 0.9), 1, new LayoutVector(0.0, 0.0), 3);
    private static final LayoutAnchor INTEGRAL_TO_ANCHOR =
            new LayoutAnchor(0, new LayoutVector(1.1, 0.2), 2, new LayoutVector(0.0, 1.0), 3);

    /**
     * This expects dags to have the following structure:
     * dags[0] - body of the integral
     * dags[1] - the differential, or a pair of the differential and an integration range (from..to)
     * dags[{2..}] - more integrands
     */
    public LayoutBox apply(LayoutFormatter formatter, Dag master, Dag[] dags) {
        // Stays null in four cases: dags is null, dags has fewer than two entries, the formatter
        // reports isInProc, or a later shape check sets createGeneric.
        LayoutBox layout = null;
        if ((dags != null) && (dags.length >= 2) && (!formatter.isInProc())) {
            Dag differential = dags[1];
            Dag integrand = null;
            Dag fromDag = null;
            Dag toDag = null;
            boolean createGeneric = false;
            // Default ancestor path for the layout placed after "d"; it is replaced below when
            // dags[1] carries a range.
            int[] traversalPath = new int[] {
                1, 1
            };

            // A type-20 dags[1] is split: its child 0 goes after "d", and its child 1 must be type
            // 35 to supply the from and to dags. Any other type of dags[1] goes after "d" whole.
            if (differential.getType() == 20) {
                integrand = differential.getChild(0);
                Dag range = differential.getChild(1);
                if (range.getType() != 35) {
                    // Don't know what this range is. Just print the generic form.
                    createGeneric = true;
                } else {
                    fromDag = range.getChild(0);
                    toDag = range.getChild(1);
                    // The layout after "d" is now child 0 of dags[1], one level deeper, so its
                    // path gains a trailing 0.
                    traversalPath = new int[] {
                        1, 1, 0
                    };
                }
            } else {
                integrand = differential;
                traversalPath = new int[] {
                    1, 1
                };
            }

            LayoutBox[] extraIntegrands = null;
            // Extra integrands are collected only for three or more dags, starting at dags[2].
            if (dags.length > 2) {
                // More integrands were supplied. If we can't successfully pick them out, bale out.
                extraIntegrands = new LayoutBox[dags.length - 2];
                // Example: five dags give three slots filled from dags[2..4]. If dags[3] is not
                // type 8, the loop stops, createGeneric is set and apply returns null, even though
                // dags[2] was already laid out.
                for (int i = 2; i < dags.length; i++) {
                    if (dags[i].getType() == 8) {
                        extraIntegrands[i - 2] = DagBuilder.createLayout(formatter, dags[i]);
                    } else {
                        // Not safe to continue. Give up and print the generic form.
                        createGeneric = true;
                        break;
                    }
                }
            }

            if (!createGeneric) {
                // The body is laid out before it is wrapped. The wrapped box is what the sign
                // constructor and the nested-integral check below receive.
                LayoutBox integralBody = DagBuilder.createLayout(formatter, dags[0]);
                integralBody.applyLayout();
                // add AncestorArrayLayoutBox for when the integrand is traversed
                integralBody = AncestorArrayLayoutBox.wrapWithAncestorData(integralBody, master, new int[] {
                    1, 0
                });

                // Holds the "d" glyph as child 0 and the wrapped layout from dags[1] as child 1.
                LayoutBox differentialBox = new InlineLayoutBox();
                differentialBox.setSelectionData(new StandardSelectionData(1));
                LayoutBox dNotation = NotationLayoutBox.createCustomBox(formatter, "d");
                dNotation.setSelectionData(integralSD);
                differentialBox.addChild(dNotation);
                // add AncestorArrayLayoutBox for when the function is traversed
                differentialBox.addChild(AncestorArrayLayoutBox.wrapWithAncestorData(DagBuilder.createLayout(formatter,
                    integrand), master, traversalPath));
                // The differential box takes the dag of its child 1, so it maps to that dag rather
                // than to the "d" glyph.
                differentialBox.setDag(differentialBox.getChild(1).getDag());

                // The integral sign is sized differently when the body is itself an integral.
                int fontSize = isFunctionBoxAnIntegral(integralBody) ? 5 : 0;

                // With a J2DFormatter and a non-null bold font, getBaseline ignores the inherited
                // value and returns (height / 2 + the first metric of "m") * 0.8. For example,
                // height 40 and metric 5 give (20 + 5) * 0.8 = 20. In every other case the
                // inherited baseline is returned.
                ResizableNotationBox integralSym = new ResizableNotationBox(formatter, 97,
                    fontSize, integralBody) {
                    @Override
                    public double getBaseline() {
                        double baseline = super.getBaseline();
                        if (this.formatter instanceof J2DFormatter) {
                            J2DFormatter j2dFormatter = (J2DFormatter) this.formatter;
                            AffineTransform tx = j2dFormatter.getGraphicsContext().getFontRenderContext().getTransform();
                            Font f = j2dFormatter.getFont(Font.BOLD, false);
                            if (f != null) {
                                float[] m = FontManager.getFontMetrics(tx, f).getMetrics("m");
                                baseline = (getHeight() / 2.0 + m[0]) * INTEGRAND_BASELINE_ADJUST_FACTOR;
                            }
                        }

                        return baseline;
                    }
                };
                integralSym.setBaselineAdjustment(true);
                integralSym.setSelectionData(integralSD);

                LayoutBox integral = null;
                // Lays out the sign and, when image glyphs are in use, centres its baseline before
                // the sign is placed in either container.
                adjustForImageGlyphs(formatter, integralSym);

                // Limits are drawn only when the range supplied both from and to; otherwise the
                // sign sits alone in a one-child inline box.
                if ((fromDag != null) && (toDag != null)) {
                    integral = new DefaultLayoutBox(3);
                    integral.addChild(integralSym);
                    // The from and to layouts are created while the superscript count is raised.
                    // The decrement restores the count for the notation boxes created afterwards.
                    formatter.incSuperscriptCount();
                    LayoutBox child = DagBuilder.createLayout(formatter, fromDag);
                    // The range is at path {1,1,1}, child 1 of dags[1] at {1,1}, so from and to
                    // take trailing indices 0 and 1.
                    child = AncestorArrayLayoutBox.wrapWithAncestorData(child, master, new int[] {
                        1, 1, 1, 0
                    });

                    integral.addChild(child);
                    child = DagBuilder.createLayout(formatter, toDag);
                    child = AncestorArrayLayoutBox.wrapWithAncestorData(child, master, new int[] {
                        1, 1, 1, 1
                    });
                    integral.addChild(child);
                    formatter.decSuperscriptCount();

                    integral.addLayoutAnchor(INTEGRAL_FROM_ANCHOR);
                    integral.addLayoutAnchor(INTEGRAL_TO_ANCHOR);

                    // The variable is reused here as the north-south selection traversal for the
                    // limits box, not as an ancestor path.
                    traversalPath = new int[] {
                        -10, 0, -10, 2, 1, -10
                    };
                    SelectionData selData = new SelectionData(1);
                    selData.setStandardEastWestArray(integral);
                    selData.setTraversalNorthSouth(traversalPath);
                    integral.setSelectionData(selData);

                    // Repeats the glyph adjustment on the sign after the limits box has been
                    // filled.
                    adjustForImageGlyphs(formatter, integralSym);
                } else {
                    integral = new InlineLayoutBox(1);
                    integral.addChild(integralSym);
                }

                // Children in order are the sign (with any limits), a notation-76 box, the body,
                // another notation-76 box and the differential box. Index 2 must stay the body for
                // findLastConsecutiveIntegralBox.
                layout =
                        new IntegralLayoutBox(integral, NotationLayoutBox.createNotationBox(formatter, 76),
                            integralBody, NotationLayoutBox.createNotationBox(formatter, 76),
                            differentialBox);

                // Each extra integrand is preceded by a notation-14 box, so two extras add four
                // children after index 4.
                if (extraIntegrands != null) {
                    for (int i = 0; i < extraIntegrands.length; i++) {
                        layout.addChild(NotationLayoutBox.createNotationBox(formatter, 14));
                        layout.addChild(extraIntegrands[i]);
                    }
                }
            }
        }
        return layout;
    }

    /**
     * Returns null if child 0 of docLBox is not an IntegralLayoutBox. Otherwise it follows that
     * integral's body at child 2 while the body also starts with an integral. For a double
     * integral it returns the outer integral's body box, the innermost box that still starts with
     * an integral.
     */
    public static LayoutBox findLastConsecutiveIntegralBox(LayoutBox docLBox) {
        LayoutBox integralBox = null;
        if (isFunctionBoxAnIntegral(docLBox)) {
            integralBox = docLBox;
            if (isFunctionBoxAnIntegral(integralBox.getChild(0).getChild(LOCATION_OF_FUNCTION_IN_INTEGRAL))) {
                integralBox = findLastConsecutiveIntegralBox(integralBox.getChild(0).getChild(
                    LOCATION_OF_FUNCTION_IN_INTEGRAL));
            }
        }
        return integralBox;
    }

    /**
     * False for null or childless boxes; otherwise true only when child 0 is an IntegralLayoutBox.
     */
    public static boolean isFunctionBoxAnIntegral(LayoutBox docLBox) {
        boolean isBoxAnIntegral = false;
        if (docLBox != null && docLBox.numChildren() > 0) {
            isBoxAnIntegral = docLBox.getChild(LOCATION_OF_INTEGRAL_IN_ANCESTOR) instanceof IntegralLayoutBox;
        }
        return isBoxAnIntegral;
    }

    /**
     * Acts only for a J2DFormatter when the installed symbol font is not used. It lays the box out
     * and sets its baseline to half its height, so a height of 30 gives a baseline of 15.
     */
    private void adjustForImageGlyphs(LayoutFormatter formatter, LayoutBox layoutBox) {
        if ((layoutBox != null) && (formatter instanceof J2DFormatter) && !NotationLayoutBox.useInstalledSymbolFont()) {
            layoutBox.applyLayout();
            layoutBox.setBaseline(layoutBox.getHeight() / 2.0);
        }
    }

    static class IntegralLayoutBox extends InlineLayoutBox {
        /**
         * One line breaker is shared by every IntegralLayoutBox. setLineBreaker is overridden to
         * do nothing, so getLineBreaker always returns this instance.
         */
        private static LineBreaker lineBreaker = LineBreakerFactory.newLineBreaker(14);

        IntegralLayoutBox(LayoutBox limits, LayoutBox func, LayoutBox expr, LayoutBox f1, LayoutBox f2) {
            super(5);
            addChild(limits);
            addChild(func);
            addChild(expr);
            addChild(f1);
            addChild(f2);
        }

        /**
         * Creates the box with no children.
         */
        IntegralLayoutBox() {}

        @Override
        public void setLineBreaker(LineBreaker lineBreaker) {}

        @Override
        public LineBreaker getLineBreaker() {
            return lineBreaker;
        }
    }
}
