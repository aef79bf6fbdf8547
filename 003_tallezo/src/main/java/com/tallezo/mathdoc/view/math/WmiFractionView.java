/*
 * Lays out a fraction from two child views, child 0 as numerator and child 1 as denominator,
 * either stacked over a horizontal bar or side by side around a slanted bar. The bar itself is
 * drawn by the inner _WmiFractionBarView. layoutView runs layoutStackOrInline, which reads
 * alignment, thickness and bevel attributes plus font metrics, lays out both children, positions
 * them with configureViewsForFraction or configureViewsForBevelled, and then rebuilds the caret
 * navigation links. The bar is created on first layout and reads the owner's thickness, stroke and
 * colour fields when it paints, so addNavigationLinks and doImplicitLinebreak need a prior layout.
 * When a fraction must break across lines, doImplicitLinebreak turns it into a bevelled form, an
 * inline sequence, or a leading 1/denominator followed by the numerator.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.controller.format.WmiFormatMathRationalAlignCommand$1;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.FractionAttributeSet;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathScriptNode;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.WmiViewlessPositionMarker;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;

public class WmiFractionView extends WmiArrayCompositeView implements WmiTraversableView {
    /**
     * Shared default strokes for the bar; mediumStroke and thickStroke both have width 2.
     */
    private static final Stroke thinStroke = new BasicStroke((float)0.5);
    private static final Stroke normalStroke = new BasicStroke((float)1);
    private static final Stroke mediumStroke = new BasicStroke((float)2);
    private static final Stroke thickStroke = new BasicStroke((float)2);
    private static final Stroke thickestStroke = new BasicStroke((float)3);
    /**
     * Indexed by mapAlignment's result: 0 centre, 1 left, 2 right.
     */
    private static final WmiFractionView$WmiAlignCalculation[] alignCalculations = new WmiFractionView$WmiAlignCalculation[]{new WmiFractionView$WmiCenterAlignment(), new WmiFractionView$WmiLeftAlignment(), new WmiFractionView$WmiRightAlignment()};
    /**
     * Set from the style's foreground colour on every layout and read by the bar when it paints.
     */
    private Color barColor;
    /**
     * Comes from the fraction attributes and defaults to 1. A value of 0 or less suppresses both
     * the bar line and the extra width padding.
     */
    private int barThickness;
    /**
     * Null means the bar picks a zoom- and print-dependent default stroke at draw time.
     */
    private Stroke barStroke;
    /**
     * Space between the numerator's bottom and the baseline, recomputed on each layout as 35% of
     * the font's minimum height.
     */
    private int fractionGap;
    private boolean bevelled;
    /**
     * Null until the first layout; the same instance is reused afterwards, so its bevelled flag
     * carries over between layouts.
     */
    _WmiFractionBarView bar;

    public WmiFractionView(ModelNode model, WmiMathDocumentView documentView) {
        super(model, documentView);
        this.barColor = null;
        this.barThickness = 1;
        this.barStroke = null;
        this.fractionGap = 0;
        this.bevelled = false;
        this.bar = null;
        this.bevelled = false;
    }

    public void layoutView() throws NoReadAccessException {
        // Skips the work while the cached layout is still valid. Children are validated before
        // this view's own geometry is computed from their sizes.
        if (!this.isLayoutValid()) {
            this.validateChildren();
            this.layoutStackOrInline();
            super.layoutView();
        }

    }

    private void layoutStackOrInline() {
        try {
            ModelNode model = this.getModel();
            // Created lazily so that draw, navigation and line breaking all share one bar view.
            if (this.bar == null) {
                this.bar = new _WmiFractionBarView(model, this.getDocumentView());
            }

            AttributeSet3 attributes = model.getAttributes();
            // Attributes that are not a TextStyle fall back to the default style for fonts and
            // colour.
            TextStyle style = attributes instanceof TextStyle ? (TextStyle)attributes : TextStyle.DEFAULT;
            int numeratorAlignment = 0;
            int denominatorAlignment = 0;
            boolean useBevel = false;
            int zoomFactor = this.getCorrectedZoomFactor();
            // Without fraction attributes, both alignments stay centred, no bevel is used, and
            // barThickness and barStroke keep their previous values.
            if (attributes instanceof WmiFormatMathRationalAlignCommand$1) {
                FractionAttributeSet fractionAttributes = (WmiFormatMathRationalAlignCommand$1)attributes;
                String numeratorAlign = (String)fractionAttributes.getValue("numalign");
                String denominatorAlign = (String)fractionAttributes.getValue("denomalign");
                numeratorAlignment = this.mapAlignment(numeratorAlign);
                denominatorAlignment = this.mapAlignment(denominatorAlign);
                this.barThickness = fractionAttributes.getLineThickness();
                useBevel = fractionAttributes.isBevelled();
                // Thickness 1 keeps the default stroke. Any other thickness gets an explicit
                // stroke, one unit wider above 250% zoom; for example, thickness 3 at 300% zoom
                // becomes a stroke of 4.
                if (this.barThickness != 1) {
                    int strokeWidth = this.barThickness;
                    if (zoomFactor > 250) {
                        ++strokeWidth;
                    }

                    this.barStroke = new BasicStroke((float)strokeWidth);
                } else {
                    this.barStroke = null;
                }
            }

            boolean printView = this.getDocumentView().isPrintView();
            FontMetricsCache metrics = FontManager.getGlyphInfo(FontManager.getCachedFont(style, zoomFactor, printView));
            int minimumHeight = metrics.getMetric(5, printView);
            int padding = metrics.getMetric(2, printView);
            // For example, a minimum height of 20 gives a gap of round(7.0) = 7.
            this.fractionGap = Math.round((float)minimumHeight * 0.35F);
            WmiPositionedView numerator = (WmiPositionedView)this.getChild(0);
            // Both children are laid out here because the configure methods read their widths,
            // heights and baselines.
            numerator.layoutView();
            WmiPositionedView denominator = (WmiPositionedView)this.getChild(1);
            denominator.layoutView();
            if (useBevel) {
                this.configureViewsForBevelled(numerator, this.bar, denominator);
            } else {
                this.configureViewsForFraction(numerator, this.bar, denominator, numeratorAlignment, denominatorAlignment, minimumHeight, padding);
            }

            this.barColor = new Color(style.getForeground());
            this.addNavigationLinks();
        } catch (NoReadAccessException exception) {
            // A read-access failure is reported, and the layout is left as far as it got.
            ExceptionDialog.report(exception);
        }

    }

    private void configureViewsForBevelled(WmiPositionedView numerator, WmiPositionedView barView, WmiPositionedView denominator) {
        // The bevelled height is the taller of the two children.
        this.height = numerator.getHeight();
        if (this.height < denominator.getHeight()) {
            this.height = denominator.getHeight();
        }

        barView.setHeight(this.height);
        // The slanted bar is half as wide as the fraction is tall.
        int barWidth = this.height / 2;
        barView.setWidth(barWidth);
        numerator.setHorizontalOffset(0);
        int numeratorWidth = numerator.getWidth();
        // Two units of space go on each side of the bar, which accounts for the extra 4 in the
        // width. For example, numerator 30 wide, denominator 20 wide and height 24 give a bar 12
        // wide at x = 32, the denominator at x = 46, and a total width of 66.
        barView.setHorizontalOffset(numeratorWidth + 2);
        denominator.setHorizontalOffset(numeratorWidth + barWidth + 4);
        this.width = 4 + numerator.getWidth() + barWidth + denominator.getWidth();
        // Both children are shifted down so that their baselines line up on the deeper of the two.
        this.baseline = numerator.getBaseline();
        if (denominator.getBaseline() > this.baseline) {
            this.baseline = denominator.getBaseline();
        }

        numerator.setVerticalOffset(this.baseline - numerator.getBaseline());
        denominator.setVerticalOffset(this.baseline - denominator.getBaseline());
        // The bar's baseline equals this.baseline, so its vertical offset comes out as zero.
        int barBaseline = numerator.getBaseline() > denominator.getBaseline() ? numerator.getBaseline() : denominator.getBaseline();
        barView.setBaseline(barBaseline);
        barView.setVerticalOffset(this.baseline - barView.getBaseline());
        ((_WmiFractionBarView)barView).setBevelled(true);
    }

    private void configureViewsForFraction(WmiPositionedView numerator, WmiPositionedView barView, WmiPositionedView denominator, int numeratorAlignment, int denominatorAlignment, int minimumHeight, int padding) {
        int numeratorWidth = numerator.getWidth();
        int denominatorWidth = denominator.getWidth();
        int numeratorHeight = numerator.getHeight();
        int denominatorHeight = denominator.getHeight();
        // Clamping the numerator height keeps a short numerator from pulling the bar up against
        // it.
        if (numeratorHeight < minimumHeight) {
            numeratorHeight = minimumHeight;
        }

        if (numeratorWidth > denominatorWidth) {
            this.width = numeratorWidth;
        } else {
            this.width = denominatorWidth;
        }

        // A visible bar widens the fraction by a third of the padding, plus a full padding when
        // either child is itself a fraction. For example, widths 40 and 25 with padding 9 and no
        // nesting give a width of 40 + 3 = 43.
        if (this.barThickness > 0) {
            this.width += padding / 3;
            if (this.fractionPadding(numerator) || this.fractionPadding(denominator)) {
                this.width += padding;
            }
        }

        // With centring in that example, the numerator sits at (43 - 40) / 2 = 1 and the
        // denominator at (43 - 25) / 2 = 9.
        numerator.setHorizontalOffset(alignCalculations[numeratorAlignment].calculateHOffset(this.width, numeratorWidth));
        denominator.setHorizontalOffset(alignCalculations[denominatorAlignment].calculateHOffset(this.width, denominatorWidth));
        this.baseline = numeratorHeight + this.fractionGap;
        // When either child is a phantom, the fraction follows the numerator's own baseline
        // instead of sitting on the bar.
        if (numerator instanceof WmiMathPhantomView || denominator instanceof WmiMathPhantomView) {
            this.baseline = numerator.getBaseline();
        }

        barView.setHorizontalOffset(0);
        // The bar sits one unit below the numerator, and the denominator starts right after the
        // bar's thickness.
        barView.setVerticalOffset(numeratorHeight + 1);
        barView.setWidth(this.width);
        barView.setHeight(this.barThickness);
        int denominatorOffset = numeratorHeight + this.barThickness + 2 - 1;
        denominator.setVerticalOffset(denominatorOffset);
        ((_WmiFractionBarView)barView).setBevelled(false);
        // The total height runs from the top of the numerator to the bottom of the denominator.
        this.height = denominatorOffset + denominatorHeight;
    }

    private boolean fractionPadding(WmiPositionedView view) {
        // Only a nested fraction counts as needing extra padding.
        boolean nested = false;
        if (view instanceof WmiFractionView) {
            nested = true;
        }

        return nested;
    }

    private int mapAlignment(String alignment) {
        // Any string other than "left" or "right" maps to centred. The argument must be non-null,
        // since equals is called on it.
        int index = 0;
        if (alignment.equals("left")) {
            index = 1;
        } else if (alignment.equals("right")) {
            index = 2;
        }

        return index;
    }

    public void addNavigationLinks() {
        WmiPositionedView numerator = (WmiPositionedView)this.getChild(0);
        WmiPositionedView denominator = (WmiPositionedView)this.getChild(1);
        // The bevelled and stacked layouts link the numerator and denominator to each other
        // through different direction codes and clear the others. The fraction's own negative
        // codes choose which child is entered. Reads bar, so it runs only after layout has created
        // it.
        if (this.bar.isBevelled()) {
            numerator.setNextView(denominator, 3);
            numerator.setNextView((WmiPositionedView)null, 1);
            denominator.setNextView(numerator, 2);
            denominator.setNextView((WmiPositionedView)null, 0);
            this.setNextView((WmiPositionedView)null, -2);
            this.setNextView((WmiPositionedView)null, -1);
            this.setNextView(numerator, -4);
            this.setNextView(denominator, -3);
        } else {
            numerator.setNextView(denominator, 1);
            numerator.setNextView((WmiPositionedView)null, 3);
            numerator.setNextView((WmiPositionedView)null, 2);
            denominator.setNextView(numerator, 0);
            denominator.setNextView((WmiPositionedView)null, 2);
            denominator.setNextView((WmiPositionedView)null, 3);
            this.setNextView(numerator, -2);
            this.setNextView(denominator, -1);
            this.setNextView(numerator, -4);
            this.setNextView(denominator, -3);
        }

    }

    public WmiPositionedView getViewForNavigation(int direction, Point point) {
        WmiPositionedView nextView = this.getNextView(direction);
        // With no explicit link in that direction, the child nearest the point is used.
        if (nextView == null) {
            nextView = this.getNearestChildView(point);
        }

        return nextView;
    }

    protected int getCorrectedZoomFactor() throws NoReadAccessException {
        // Starts from the view's zoom and reduces it when the fraction lies in a script position.
        int zoomFactor = this.getZoomFactor();
        ModelNode model = this.getModel();

        // Walk up through enclosing script nodes; reduce the zoom once one of them requires it
        for(ModelNode parent = model.getParent(); parent instanceof MathScriptNode; parent = model.getParent()) {
            // The walk climbs only while parents are script nodes. The 0.8 reduction is applied at
            // most once, however deep the nesting; for example, a zoom of 150 becomes 120.
            if (((MathScriptNode)parent).isScriptChild(model)) {
                zoomFactor = Math.round((float)zoomFactor * 0.8F);
                break;
            }

            model = parent;
        }

        return zoomFactor;
    }

    public void draw(Graphics graphics, WmiRenderPath path, Rectangle clip) {
        // Children are painted by the superclass; the bar is then painted in this view's
        // coordinate space, and pop restores the path offset.
        super.draw(graphics, path, clip);
        path.push(this.getHorizontalOffset(), this.getVerticalOffset());
        if (this.bar != null) {
            this.bar.draw(graphics, path, clip);
        }

        path.pop();
    }

    public _WmiFractionBarView getBar() {
        return this.bar;
    }

    public void setPositionMarker(int offset) {
        // The caret is placed on this fraction's boundary at the given offset.
        WmiMathCaret.setBoundaryCaret(this, offset);
    }

    public WmiPositionedView getNearestChildView(Point point) {
        return this.getNearestChildView(point, 1);
    }

    public int getTraversalType() {
        return 6;
    }

    public int getOffset(Point point) {
        return 0;
    }

    public int getTraversableCount() {
        // Only the numerator and denominator can be traversed; the bar is not counted.
        return 2;
    }

    public boolean isRepeatable() {
        return false;
    }

    public int doImplicitLinebreak(WmiParagraphView paragraph, int position, int breakWidth, int mode) throws NoReadAccessException {
        // Returns 0 when nothing changed, 1 after restructuring, or whatever the replacement
        // inline view reports.
        int result = 0;
        // An already bevelled fraction is swapped in its parent for an inline sequence of padded
        // numerator, bar and padded denominator, which then breaks on its own. Nothing happens if
        // this view is not found in its parent.
        if (this.bar.isBevelled()) {
            WmiInlineView inlineView = this.convertToInline();
            WmiCompositeView parentView = this.getParentView();
            int index = parentView.indexOf(this);
            if (index >= 0) {
                parentView.replaceChild(inlineView, index);
                inlineView.setParentView(parentView);
                result = inlineView.doImplicitLinebreak(paragraph, position, breakWidth, mode);
            }
        } else if (mode != 0 || this.getWidth() > breakWidth) {
            WmiPositionedView numerator = (WmiPositionedView)this.getChild(0);
            WmiPositionedView denominator = (WmiPositionedView)this.getChild(1);
            boolean leadingRational = false;
            // Chooses the leading-rational form when the denominator is under half the break width
            // and the numerator is composite. For example, with a break width of 200, an 80-wide
            // denominator qualifies because 80 < 100.
            if (denominator.getWidth() < 0.5F * (float)breakWidth && numerator instanceof WmiCompositeView) {
                leadingRational = true;
            }

            if (leadingRational) {
                if (areBracketsRequired(numerator.getModel())) {
                    this.addBrackets(numerator);
                }

                WmiInlineView inlineView = this.convertToLeadingRationalInline();
                if (inlineView != null) {
                    result = 1;
                }
            } else {
                if (areBracketsRequired(numerator.getModel())) {
                    numerator = this.addBrackets(numerator);
                }

                if (areBracketsRequired(denominator.getModel())) {
                    denominator = this.addBrackets(denominator);
                }

                // Otherwise the fraction is re-laid in place as bevelled, with brackets where
                // required. The bar is flagged bevelled, so later calls take the inline branch.
                this.configureViewsForBevelled(numerator, this.bar, denominator);
                result = 1;
            }
        }

        return result;
    }

    private WmiInlineView convertToInline() throws NoReadAccessException {
        // The inline view takes over this fraction's model and its bar view; the children are
        // wrapped so that their vertical placement relative to the fraction's baseline is kept.
        ModelNode model = this.getModel();
        WmiMathDocumentView documentView = this.getDocumentView();
        WmiInlineView inlineView = new WmiInlineView(model, documentView);
        inlineView.releaseObserver();
        WmiPositionedView numerator = (WmiPositionedView)this.getChild(0);
        WmiPositionedView denominator = (WmiPositionedView)this.getChild(1);
        inlineView.appendView(this.createPaddedView(numerator));
        inlineView.appendView(this.bar);
        inlineView.appendView(this.createPaddedView(denominator));
        inlineView.layoutView();
        return inlineView;
    }

    /**
     * Turns n/d into (1/d) followed by n, where the 1 uses the font style named on the enclosing
     * MATH node, if any. The inline view replaces this fraction in its parent.
     */
    private WmiInlineView convertToLeadingRationalInline() throws NoReadAccessException {
        ModelNode model = this.getModel();
        AttributeSet3 attributes = model.getAttributes();
        WmiMathDocumentView documentView = this.getDocumentView();
        DocumentModel documentModel = (DocumentModel)documentView.getModel();
        WmiInlineView inlineView = new WmiInlineView(model, documentView);
        inlineView.releaseObserver();
        WmiPositionedView numerator = (WmiPositionedView)this.getChild(0);
        WmiPositionedView denominator = (WmiPositionedView)this.getChild(1);
        ModelNode mathNode = MathTreeUtils.findAncestorWithTag(model, ModelType.MATH);
        AttributeSet3 mathAttributes = null;
        if (mathNode != null) {
            mathAttributes = mathNode.getAttributes();
        }

        String fontStyleName = null;
        if (mathAttributes != null) {
            fontStyleName = (String)mathAttributes.getValue("font_style_name");
        }

        MathContext context = new MathContext(documentModel.getElement(fontStyleName));
        IdentifierEntity one = new IdentifierEntity(documentModel, "1", "1", context);
        WmiPositionedView oneView = new WmiMathTextView(one, documentView);
        oneView.setParentView(this);
        oneView.layoutView();
        boolean printView = this.getDocumentView().isPrintView();
        int zoomFactor = this.getCorrectedZoomFactor();
        // As in layout, attributes that are not a TextStyle fall back to the default style.
        TextStyle style = attributes instanceof TextStyle ? (TextStyle)attributes : TextStyle.DEFAULT;
        FontMetricsCache metrics = FontManager.getGlyphInfo(FontManager.getCachedFont(style, zoomFactor, printView));
        int minimumHeight = metrics.getMetric(5, printView);
        int padding = metrics.getMetric(2, printView);
        // The numerator slot is given the "1", and the fraction is re-laid as a stacked, centred 1
        // over the denominator with fresh metrics.
        this.replaceChild(oneView, 0);
        this.markInvalid(1);
        this.configureViewsForFraction(oneView, this.bar, denominator, 0, 0, minimumHeight, padding);
        WmiCompositeView parentView = this.getParentView();
        int index = parentView.indexOf(this);
        // Only when this fraction is found in its parent do it and the original numerator move
        // into the inline view, which then takes the fraction's place.
        if (index >= 0) {
            inlineView.appendView(this);
            inlineView.appendView(numerator);
            this.setParentView(inlineView);
            numerator.setParentView(inlineView);
            parentView.replaceChild(inlineView, index);
            inlineView.setParentView(parentView);
        }

        inlineView.layoutView();

        // Invalidates every ancestor up to the enclosing paragraph so that the new widths are laid
        // out again; this assumes such a paragraph view exists above.
        for(WmiCompositeView ancestor = inlineView.getParentView(); !(ancestor instanceof WmiParagraphView); ancestor = ancestor.getParentView()) {
            ancestor.markInvalid(1);
        }

        return inlineView;
    }

    private WmiInlineView createPaddedView(WmiPositionedView view) throws NoReadAccessException {
        WmiInlineView paddedView = new WmiInlineView(view.getModel(), view.getDocumentView());
        paddedView.releaseObserver();
        paddedView.appendView(view);
        int fractionBaseline = this.getBaseline();
        int verticalOffset = view.getVerticalOffset();
        int viewBaseline = view.getBaseline();
        // The adjustment keeps the child's baseline where it sat inside the fraction. For example,
        // a fraction baseline of 30 with the numerator at offset 0 and baseline 12 gives 18.
        int adjustment = fractionBaseline - verticalOffset - viewBaseline;
        paddedView.setBaselineAdjustment(adjustment);
        paddedView.layoutView();
        return paddedView;
    }

    /**
     * Draws the fraction line and acts as a read-only caret stop. Its thickness, stroke and colour
     * come from the owning fraction.
     */
    public class _WmiFractionBarView extends WmiGenericView implements WmiPositionedView {
        private boolean bevelled = false;
        private final WmiFractionView owner;

        public _WmiFractionBarView(ModelNode model, WmiMathDocumentView documentView) {
            super(model, documentView);
            this.owner = WmiFractionView.this;
        }

        public Dimension getSize() {
            // The height reported here is the owner's bar thickness rather than this view's own
            // height field.
            return new Dimension(this.width, this.owner.barThickness);
        }

        public void setBevelled(boolean bevelled) {
            this.bevelled = bevelled;
        }

        public boolean isBevelled() {
            return this.bevelled;
        }

        public void addTraversableLinks() {
        }

        /**
         * Paints the bar in the owner's colour, then repaints it in the highlight colour wherever
         * it crosses the selection. Colour and stroke are restored afterwards.
         */
        public void draw(Graphics graphics, WmiRenderPath path, Rectangle clip) {
            Graphics2D graphics2D = null;
            if (graphics instanceof Graphics2D) {
                graphics2D = (Graphics2D)graphics;
            }

            Color originalColor = graphics.getColor();
            Color color = this.owner.barColor;
            WmiSelection selection = path.getSelection();
            WmiHighlightPainter painter = null;
            if (selection != null) {
                painter = selection.getSelectionHighlighter();
            }

            Rectangle[] highlights = null;
            graphics.setColor(color);
            // The 2-unit shift here and the 4-unit shorter line leave a margin at each end of the
            // bar's box.
            int x = this.getHorizontalOffset() + path.getHorizontalOffset() + 2;
            int y = this.getVerticalOffset() + path.getVerticalOffset();
            if (painter != null) {
                highlights = painter.intersect(x + path.getHorizontalShift(), y + path.getVerticalShift(), this.width, this.height);
            }

            WmiMathDocumentView documentView = this.getDocumentView();
            if (this.owner.barThickness > 0) {
                Stroke originalStroke = null;
                if (graphics2D != null) {
                    originalStroke = graphics2D.getStroke();
                    WmiPositionMarker positionMarker = documentView.getPositionMarker();
                    int zoomFactor = this.getZoomFactor();
                    // When the caret sits on the bar and nothing is selected, the bar is drawn
                    // thick (thickest above 250% zoom). Otherwise the explicit stroke wins, then
                    // medium above 250%, thin when printing, and normal in all other cases.
                    if (positionMarker != null && positionMarker.getView() == this && documentView.getSelection() == null) {
                        graphics2D.setStroke(zoomFactor > 250 ? WmiFractionView.thickestStroke : WmiFractionView.thickStroke);
                    } else if (this.owner.barStroke != null) {
                        graphics2D.setStroke(this.owner.barStroke);
                    } else {
                        graphics2D.setStroke(zoomFactor > 250 ? WmiFractionView.mediumStroke : (this.getDocumentView().isPrintView() ? WmiFractionView.thinStroke : WmiFractionView.normalStroke));
                    }
                }

                int lineLength = this.getWidth() - 4;
                // A zero-length bar still gets a short line of 5 units scaled by zoom; for
                // example, 10 units at 200% zoom.
                if (lineLength == 0) {
                    lineLength = (int)((float)(5 * documentView.getZoomFactor()) / 100.0F);
                }

                // A bevelled bar runs from bottom-left to top-right across the bar's box; a
                // stacked bar is a horizontal line along its top.
                if (this.bevelled) {
                    graphics.drawLine(x, y + this.getHeight(), x + lineLength, y);
                } else {
                    graphics.drawLine(x, y, x + lineLength, y);
                }

                if (highlights != null) {
                    graphics.setColor(this.getDocumentView().getColor(3));

                    for(int index = 0; index < highlights.length; ++index) {
                        Rectangle clipBounds = graphics.getClipBounds();
                        // Each highlight rectangle clips a redraw of the same line, and the
                        // previous clip is restored before the next rectangle.
                        graphics.clipRect(highlights[index].x - path.getHorizontalShift(), highlights[index].y - path.getVerticalShift(), highlights[index].width, highlights[index].height);
                        if (this.bevelled) {
                            graphics.drawLine(x, y + this.getHeight(), x + lineLength, y);
                        } else {
                            graphics.drawLine(x, y, x + lineLength, y);
                        }

                        graphics.setClip(clipBounds);
                    }
                }

                if (graphics2D != null) {
                    graphics2D.setStroke(originalStroke);
                }
            }

            graphics.setColor(originalColor);
        }

        public void setPositionMarker(int offset) {
            // Puts the caret on the bar itself, using a read-only marker fixed at offset 0 whose
            // bounds are the bar's absolute rectangle.
            WmiMathDocumentView documentView = this.getDocumentView();
            if (documentView != null) {
                WmiPositionMarker marker = new WmiViewlessPositionMarker() {
                    private _WmiFractionBarView bar;
                    private boolean visible = false;

                    {
                        this.bar = _WmiFractionBarView.this;
                    }

                    public Rectangle getBounds() {
                        Rectangle bounds = null;
                        if (this.bar != null) {
                            Point absoluteOffset = WmiViewUtil.getAbsoluteOffset(this.bar);
                            bounds = new Rectangle(absoluteOffset.x, absoluteOffset.y, this.bar.getWidth(), this.bar.getHeight());
                        }

                        return bounds;
                    }

                    public ModelPosition getModelPosition() {
                        ModelPosition position = null;
                        if (this.bar != null) {
                            ModelNode model = this.bar.getModel();
                            position = new ModelPosition(model, this.getOffset());
                        }

                        return position;
                    }

                    public WmiViewPath getViewPath() throws NoReadAccessException {
                        return this.bar != null ? new WmiViewPath(this.bar) : null;
                    }

                    public void hide() {
                        this.visible = false;
                        this.repaint();
                    }

                    public boolean isVisible() {
                        return this.visible;
                    }

                    public void paint(Graphics graphics) {
                    }

                    public void resync() throws NoReadAccessException {
                        this.show();
                    }

                    public void show() {
                        this.visible = true;
                        if (this.bar != null) {
                            WmiMathDocumentView barDocumentView = this.bar.getDocumentView();
                            if (barDocumentView != null) {
                                barDocumentView.setFocusedView(this.bar);
                            }
                        }

                        this.repaint();
                    }

                    public void updateMarkerPosition(ModelNode model, int offset) throws NoReadAccessException {
                    }

                    public WmiPositionedView getView() {
                        return this.bar;
                    }

                    public int getOffset() {
                        return 0;
                    }

                    public boolean isReadOnly() throws NoReadAccessException {
                        return true;
                    }

                    // The repaint area is one unit larger than the bounds on every side.
                    protected void repaint() {
                        if (this.bar != null) {
                            WmiMathDocumentView barDocumentView = this.bar.getDocumentView();
                            Rectangle bounds = this.getBounds();
                            barDocumentView.repaint(bounds.x - 1, bounds.y - 1, bounds.width + 2, bounds.height + 2);
                        }

                    }
                };
                // The marker is installed and announced before being shown, and showing it gives
                // the bar keyboard focus.
                documentView.setPositionMarker(marker);
                documentView.notifyMarkerPositionChanged();
                marker.show();
            } else {
                ExceptionDialog.report(new Exception("unable to find document view"));
            }

        }

        public boolean isNavagableView() {
            return false;
        }

        public int doImplicitLinebreak(WmiParagraphView paragraph, int position, int breakWidth, int mode) throws NoReadAccessException {
            int result = 0;
            // When the bar ends before the break width, the paragraph is split just after the bar
            // and 2 is returned. Otherwise only a nonzero positive mode hands the work to the
            // superclass.
            if (position + this.getWidth() < breakWidth) {
                WmiCompositeView parentView = this.getParentView();
                int index = parentView.indexOf(this);
                if (index >= 0) {
                    paragraph.split(parentView, index + 1, 0);
                    result = 2;
                }
            } else if (mode > 0) {
                result = super.doImplicitLinebreak(paragraph, position, breakWidth, mode);
            }

            return result;
        }
    }
}
