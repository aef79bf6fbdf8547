package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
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

/**
 * A fraction has exactly two children, numerator at index 0 and denominator at index 1. The bar
 * view is kept apart in the bar field and is not a child.
 */
public class WmiFractionView extends WmiArrayCompositeView implements WmiTraversableView
{
    private final static int ALIGN_CENTER = 0;
    
    private final static int ALIGN_LEFT = 1;

    private final static int ALIGN_RIGHT = 2;

    private final static Stroke DEFAULT_PRINT_STROKE = new BasicStroke(0.5f);

    private final static Stroke DEFAULT_STROKE = new BasicStroke(1.0f);

    private final static Stroke ZOOM_STROKE = new BasicStroke(2.0f);

    private final static Stroke MARKER_STROKE = new BasicStroke(2.0f);

    private final static Stroke ZOOM_MARKER_STROKE = new BasicStroke(3.0f);

    /**
     * The array order must match ALIGN_CENTER, ALIGN_LEFT and ALIGN_RIGHT, because those constants
     * index it directly.
     */
    private final static WmiAlignCalculation[] ALIGNMENT_CALCULATORS = { new WmiCenterAlignment(),
            new WmiLeftAlignment(), new WmiRightAlignment() };

    public static final int FRACTION_VIEW_SIZE = 2;

    public static final int NUMERATOR_INDEX = 0;

    public static final int DENOMINATOR_INDEX = 1;

    
    private final static int BEVELLED_PADDING_TERM = 2;
    
    private final static int FRACTION_VERTICAL_PADDING_TERM = 1;
    
    private final static int FRACTION_HORIZONTAL_PADDING_TERM = 2;

    private final static float BASELINE_SCALE_FACTOR = 0.35f;
    
    /**
     * Zoom factors are percentages, so 100 is unscaled, as the division by 100 when sizing an
     * empty bar shows. Above 250 the strokes are drawn thicker.
     */
    private final static int THRESHOLD_ZOOM_FACTOR = 250;
    
    private final static int EMPTY_FRACTION_BAR_WIDTH = 5;
    
    /**
     * The denominator must be narrower than this fraction of the justified paragraph width for a
     * leading-rational conversion.
     */
    private final static float LEADING_RATIONAL_CONVERT_THRESHOLD = 0.50f;
    
    // Color used to draw the fraction bar when the foreground layer (layer 2) is active
    private Color foreground = null;

    // Background color of the fraction
    private Color background = null;

    // The thickness of the fraction bar, set from the attributes
    private int linethickness = 1;

    // The stroke used for a non-standard line thickness, or null for the default strokes
    private Stroke lineStroke = null;

    // The shift of the baseline below the numerator
    private int baselineShift = 0;

    /**
     * The bar is created lazily on the first layout or passed to the private constructor, and then
     * reused across layouts.
     */
    WmiFractionBarView bar = null;

    /**
     * Create a new WmiFractionView that is associated with the given model and document.
     * 
     * @param model
     *            The model for the fraction view.
     * @param documentView
     *            The document view that contains this fraction view.
     */
    public WmiFractionView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Create a new WmiFractionView that is associated with the given model, and document view, and
     * contains the given view components.
     * 
     * @param model
     *            The model for the fraction view.
     * @param numerator
     *            The numerator view to include within the fraction.
     * @param bar
     *            The fraction bar view.
     * @param denominator
     *            The denominator view to include within the fraction.
     * @param documentView
     *            The document view that contains this fraction view.
     */
    private WmiFractionView(WmiModel model, WmiView numerator, WmiView bar, WmiView denominator,
        WmiMathDocumentView documentView)
    {
        super(model, documentView);
        // The children are filled directly and length is set to 2, so the composite treats both as
        // present.
        this.children = new WmiView[FRACTION_VIEW_SIZE];
        this.children[NUMERATOR_INDEX] = numerator;
        this.children[DENOMINATOR_INDEX] = denominator;
        // The bar argument must be a WmiFractionBarView or null. A null bar is created during the
        // next layout.
        this.bar = (WmiFractionBarView)bar;

        this.length = FRACTION_VIEW_SIZE;
    }

    /**
     * Lay out the fraction view.
     * 
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException
    {
        // The children must be validated and laid out before this view positions them, since the
        // positioning reads their sizes and baselines.
        if (!isLayoutValid()) {
            this.validateChildren();
            this.layoutStackOrInline();
            super.layoutView();
        }
    }

    /**
     * Lay out the numerator, bar and denominator either stacked or bevelled, depending on the
     * fraction attributes.
     */
    private void layoutStackOrInline()
    {
        try{
            WmiModel model = this.getModel();
            if (this.bar == null)
                this.bar = new WmiFractionBarView(model, this.getDocumentView());
            
            // Set up variables used in layout
            WmiAttributeSet attrs = model.getAttributesForRead();
            // Models whose attributes are not font attributes are laid out with the default font
            // attributes.
            WmiFontAttributeSet fontAttrs = attrs instanceof WmiFontAttributeSet ? (WmiFontAttributeSet)attrs : 
                WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES;
            int numAlign = ALIGN_CENTER;
            int denomAlign = ALIGN_CENTER;
            boolean isBevelled = false;
            int correctedZoomFactor = getCorrectedZoomFactor();
    
            // If we have fraction attributes, we adjust our fraction layout parameters from them
            if (attrs instanceof WmiFractionModel.WmiFractionAttributeSet) {
                WmiFractionModel.WmiFractionAttributeSet fractionAttrs = (WmiFractionModel.WmiFractionAttributeSet)attrs;
                String numalign = (String)fractionAttrs.getAttribute("numalign");
                String denomalign = (String)fractionAttrs.getAttribute("denomalign");
    
                numAlign = this.mapAlignment(numalign);
                denomAlign = this.mapAlignment(denomalign);
                this.linethickness = fractionAttrs.getLineThickness();
                isBevelled = fractionAttrs.isBevelled();
    
                // Set the correct line style for any non-standard line thickness
                // We bump up the line width if we are above the font zoom threshold
                if (linethickness != 1) {
                    // Above the zoom threshold the stroke is one unit thicker: thickness 3 at zoom
                    // 300 gives a 4-unit stroke. Thickness 1 resets lineStroke to null so the bar
                    // falls back to the shared default strokes. Without fraction attributes,
                    // lineStroke and linethickness keep their values from the previous layout.
                    int thickness = linethickness;
                    if (correctedZoomFactor > THRESHOLD_ZOOM_FACTOR) {
                        thickness++;
                    }
                    lineStroke = new BasicStroke(thickness);
                }
                else {
                    lineStroke = null;
                }
            }
            boolean isPrintView = getDocumentView().isPrintView();
            WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(WmiFontResolver.getFont(fontAttrs, correctedZoomFactor, isPrintView));
            int fontHeight = metrics.getFontProperty(5, isPrintView);
            int fontDepth = metrics.getFontProperty(2, isPrintView);
    
            // Compute baseline shift using the font size, instead of using the current full height.
            baselineShift = Math.round((fontHeight * BASELINE_SCALE_FACTOR));
    
            // Get the numerator view and lay it out
            WmiPositionedView numeratorView = (WmiPositionedView)this.getChild(WmiFractionView.NUMERATOR_INDEX);
            numeratorView.layoutView();
    
            // Get the denominator view and lay it out
            WmiPositionedView denomView = (WmiPositionedView)this.getChild(WmiFractionView.DENOMINATOR_INDEX);
            denomView.layoutView();
    
    
            if (isBevelled) {
                configureViewsForBevelled(numeratorView, bar, denomView);
            }
            else {
                configureViewsForFraction(numeratorView, bar, denomView, numAlign, denomAlign, fontHeight, fontDepth);
            }
    
            // Set the appropriate colors
            this.foreground = new Color(fontAttrs.getForeground());
            this.background = new Color(fontAttrs.getBackground());

            addNavigationLinks();
        }
        catch (WmiNoReadAccessException e) {
            // A read-access failure is only logged. The fields set before the failure keep their
            // new values.
            WmiErrorLog.log(e);
        }
    }

    /**
     * Bevelled layout: height is the taller child's height and the bar width is half that height.
     * For example, numerator width 10, denominator width 8 and height 20 give a bar width of 10.
     * The bar then sits at 12, the denominator at 24, and the total width is 32.
     */
    private void configureViewsForBevelled(WmiPositionedView numeratorView, WmiPositionedView bar,
            WmiPositionedView denomView)
    {
        // determine the height to be the largest of the numerator and denominator
        height = numeratorView.getHeight();
        if (height < denomView.getHeight())
            height = denomView.getHeight();
        bar.setHeight(height);
        int setd = height / 2;
        bar.setWidth(setd);

        // arrange the three views horizontally
        numeratorView.setHorizontalOffset(0);
        int numWidth = numeratorView.getWidth();
        bar.setHorizontalOffset(numWidth + BEVELLED_PADDING_TERM);
        denomView.setHorizontalOffset(numWidth + setd + BEVELLED_PADDING_TERM * 2);
        width = numWidth + setd + denomView.getWidth() + BEVELLED_PADDING_TERM * 2;

        // The baseline is the larger child baseline. Each child is shifted down so all baselines
        // line up, and the bar's baseline equals it, so the bar's vertical offset is 0.
        baseline = numeratorView.getBaseline();
        if (baseline < denomView.getBaseline())
            baseline = denomView.getBaseline();
        numeratorView.setVerticalOffset(baseline - numeratorView.getBaseline());
        denomView.setVerticalOffset(baseline - denomView.getBaseline());
        bar.setBaseline(numeratorView.getBaseline() > denomView.getBaseline() ? numeratorView
                .getBaseline() : denomView.getBaseline());
        bar.setVerticalOffset(baseline - bar.getBaseline());

        ((WmiFractionBarView)bar).setBevelled(true);
    }

    /**
     * Stacked layout example: numerator width 30, denominator width 20, fontDepth 6. The width is
     * 30 + 6/3 = 32, or 38 if either child is itself a fraction. Centered offsets are then
     * (38-30)/2 = 4 and (38-20)/2 = 9. No padding is added when the line thickness is 0 or less.
     */
    private void configureViewsForFraction(WmiPositionedView numeratorView, WmiPositionedView bar,
            WmiPositionedView denomView, int numAlign, int denomAlign, int fontHeight, int fontDepth)
    {
        int numeratorWidth = numeratorView.getWidth();
        int denomWidth = denomView.getWidth();
        int numViewHeight = numeratorView.getHeight();
        int denomViewHeight = denomView.getHeight();

        // Make sure that we are at least as tall as the ascent of our current font
        if (numViewHeight < fontHeight) {
            // We're not as tall as this height, so push us down so that we sit with the baseline
            numViewHeight = fontHeight;
        }

        // Compute our height and width -- the width is the maximum width of the numerator and
        // denominator
        if (numeratorWidth > denomWidth) {
            width = numeratorWidth;
        }
        else {
            width = denomWidth;
        }
        if (linethickness > 0) {
            // Add a small amount of horizontal padding
            width += fontDepth / 3;
            if (this.fractionPadding(numeratorView) || this.fractionPadding(denomView)) {
                // Add extra padding if we have nested fractions.
                width += fontDepth;
            }
        }

        // Set the offsets of both component views, assigning correct horizontal offsets according
        // to the current alignment specification
        numeratorView.setHorizontalOffset(ALIGNMENT_CALCULATORS[numAlign].calculateHOffset(width,
            numeratorWidth));
        denomView.setHorizontalOffset(ALIGNMENT_CALCULATORS[denomAlign].calculateHOffset(width,
            denomWidth));

        // With numViewHeight 20 and fontHeight 20, the baseline shift is round(20 * 0.35) = 7,
        // giving a baseline of 27.
        baseline = numViewHeight + baselineShift;

        if (numeratorView instanceof com.tallezo.mathdoc.view.math.WmiMathPhantomView
            || denomView instanceof com.tallezo.mathdoc.view.math.WmiMathPhantomView) {
            // Set this fraction's baseline based on the numerator
            baseline = numeratorView.getBaseline();
        }

        // The fraction bar is positioned relative to the top of this fraction view. Adjust it to
        // sit just under the top of the fraction numerator
        bar.setHorizontalOffset(0);
        // The bar sits one pixel below the numerator area, and the denominator starts at
        // numViewHeight + linethickness + 1. With numViewHeight 20 and thickness 1, the bar is at
        // 21, the denominator at 22, and the total height is 22 + the denominator height.
        bar.setVerticalOffset(numViewHeight+1);

        bar.setWidth(width);
        bar.setHeight(linethickness);

        // Position the denominator immediately under the fraction bar
        int denomVerticalOffset = numViewHeight + linethickness + 2 - 1;
        denomView.setVerticalOffset(denomVerticalOffset);

        ((WmiFractionBarView)bar).setBevelled(false);

        // The height covers the numerator, the bar and the denominator
        height = denomVerticalOffset + denomViewHeight;
    }

    /**
     * True only when the child itself is a fraction view; a fraction nested deeper inside the
     * child does not count.
     */
    private boolean fractionPadding(WmiPositionedView denomView)
    {
        boolean result = false;

        if (denomView instanceof WmiFractionView) {
            result = true;
        }

        return result;
    }

    /**
     * Only the exact lowercase strings "left" and "right" change the alignment; any other value
     * centers. A null value throws, so both attributes must be present.
     */
    private int mapAlignment(String align)
    {
        int result = ALIGN_CENTER;

        if (align.equals("left")) {
            result = ALIGN_LEFT;
        }
        else if (align.equals("right")) {
            result = ALIGN_RIGHT;
        }

        return result;
    }

    @Override
    public void addNavigationLinks()
    {
        // Bevelled and stacked layouts link the children in different directions. Each branch
        // writes null to every direction in which the other branch links a child view, so
        // switching layouts leaves no stale link behind. This must run after setBevelled, because
        // it reads bar.isBevelled().
        WmiPositionedView numView = (WmiPositionedView)this.getChild(NUMERATOR_INDEX);
        WmiPositionedView denomView = (WmiPositionedView)this.getChild(DENOMINATOR_INDEX);
        if ((bar != null) && (bar.isBevelled())) {
            numView.setNextView(denomView, 3);
            numView.setNextView(null, 1);
            denomView.setNextView(numView, 2);
            denomView.setNextView(null, 0);
            setNextView(null, -2);
            setNextView(null, -1);
            setNextView(numView, -4);
            setNextView(denomView, -3);
        }
        else {
            numView.setNextView(denomView, 1);
            numView.setNextView(null, 3);
            numView.setNextView(null, 2);
            denomView.setNextView(numView, 0);
            denomView.setNextView(null, 2);
            denomView.setNextView(null, 3);
            setNextView(numView, -2);
            setNextView(denomView, -1);
            setNextView(numView, -4);
            setNextView(denomView, -3);
        }
    }

    @Override
    public WmiPositionedView getViewForNavigation(int direction, Point from)
    {
        // When no link exists for the direction, the child nearest the given point is used.
        WmiPositionedView next = this.getNextView(direction);

        if (next == null) {
            next = this.getNearestChildView(from);
        }

        return next;
    }

    /**
     * Determine whether or not the font zoom factor needs to be corrected because the fraction view
     * is drawing in a smaller scale. If so, correct the zoom factor to the effective
     * drawing font size.
     * 
     * @return The zoom factor this fraction should be rendered at.
     */
    protected int getCorrectedZoomFactor() throws WmiNoReadAccessException
    {
        // Walks up through math ancestors. At the first one that uses script size for the path,
        // the zoom is scaled by 0.8 exactly once, so 100 becomes 80. Deeper nesting does not
        // compound the factor.
        int zoomFactor = getZoomFactor();
        WmiModel model = getModel();
        WmiModel parent = model.getParent();
        while (parent instanceof WmiMathModel) {
            if (((WmiMathModel)parent).useScriptSize(model)) {
                zoomFactor = Math.round((zoomFactor * 0.8f));
                break;
            }

            model = parent;
            parent = model.getParent();
        }

        return zoomFactor;
    }

    @Override
    public void draw(Graphics g, WmiRenderContext context, Rectangle bounds)
    {
        super.draw(g, context, bounds);

        // This calls the draw() method of the fraction bar which draws the fraction bar that
        // separates the numerator and denominator of the rational expression.
        context.push(getHorizontalOffset(), getVerticalOffset());
        if (bar != null)
            bar.draw(g, context, bounds);

        context.pop();
    }

    public WmiFractionBarView getBar()
    {
        return bar;
    }

    @Override
    public void setPositionMarker(int distance)
    {
        WmiMathCaret.setBoundaryCaret(this, distance);
    }

    @Override
    public WmiPositionedView getNearestChildView(Point from)
    {
        return getNearestChildView(from, 1);
    }

    /**
     * @see com.tallezo.mathdoc.view.WmiTraversableView#getTraversalType()
     */
    @Override
    public int getTraversalType()
    {
        return 6;
    }
    
    @Override
    public int getOffset(Point pt)
    {
        return 0;
    }
    
    @Override
    public int getTraversableCount()
    {
        // The numerator and the denominator.
        return 2;
    }
    
   /**
    * @see com.tallezo.mathdoc.view.WmiTraversableView#isRepeatable()
     */
    @Override
    public boolean isRepeatable()
    {
        return true;
    }
    

    /**
     * Bevelled fractions are swapped in the parent for an inline num/bar/denom view, and that view
     * then does the break. A stacked fraction is converted only when testLine is non-zero or the
     * fraction is wider than the line. It becomes a leading rational when the denominator is
     * narrow and the numerator is composite; otherwise it is re-laid out bevelled in place. The
     * result is 1 when converted and 0 when nothing changed.
     */
    @Override
    public int doImplicitLinebreak(WmiParagraphView paragraphView, int currentXOffset, int paragraphJustifiedWidth, int testLine)
        throws WmiNoReadAccessException
    {
        int result = 0;
        if ((bar != null) && (bar.isBevelled())) {
            WmiInlineView inlineview = convertToInline();
            WmiCompositeView parent = getParentView();
            int index = parent.indexOf(this);
            if (index >= 0) {
                parent.replaceChild(inlineview, index);
                inlineview.setParentView(parent);
                result = inlineview.doImplicitLinebreak(paragraphView, currentXOffset, paragraphJustifiedWidth, testLine);
            }
        }
        else if ((testLine != 0) || (this.getWidth() > paragraphJustifiedWidth)) {// not bevelled and line test does not fit
            WmiPositionedView numView = (WmiPositionedView)this.getChild(NUMERATOR_INDEX);
            WmiPositionedView denomView = (WmiPositionedView)this.getChild(DENOMINATOR_INDEX);
            boolean showAsLeadingRational = false;
            // For example, with a justified width of 400 the denominator must be narrower than
            // 200.
            if (denomView.getWidth() < LEADING_RATIONAL_CONVERT_THRESHOLD * paragraphJustifiedWidth)
                if (numView instanceof WmiCompositeView)
                    showAsLeadingRational = true;
            if (showAsLeadingRational) {
                WmiModel num = numView.getModel();
                if (areBracketsRequired(num))
                    addBrackets(numView);
                WmiInlineView inlineView = convertToLeadingRationalInline();
                if (inlineView != null)
                    result = 1;
            }
            else {
                WmiModel num = numView.getModel();
                if (areBracketsRequired(num))
                    numView = addBrackets(numView);
                num = denomView.getModel();
                if (areBracketsRequired(num))
                    denomView = addBrackets(denomView);
                configureViewsForBevelled(numView, bar, denomView);
                result = 1;
            }
        }
        return result;
    }

    /**
     * Make an inline view that is structured like num/denom
     * 
     * @throws WmiNoReadAccessException
     */
    private WmiInlineView convertToInline() throws WmiNoReadAccessException
    {
        WmiModel model = this.getModel();
        WmiMathDocumentView documentView = this.getDocumentView();
        WmiInlineView inlineView = new WmiInlineView(model, documentView);

        inlineView.releaseObserver();

        WmiPositionedView numView = (WmiPositionedView)this.getChild(NUMERATOR_INDEX);
        WmiPositionedView denomView = (WmiPositionedView)this.getChild(DENOMINATOR_INDEX);
        // The children are wrapped so they keep their vertical placement. The bar is appended as
        // is.
        inlineView.appendView(createPaddedView(numView));
        inlineView.appendView(bar);
        inlineView.appendView(createPaddedView(denomView));
        inlineView.layoutView();
        return inlineView;
    }

    /**
     * Create an inline view where the numerator is placed to the right of a fraction with 1 as
     * numerator
     * 
     * @throws WmiNoReadAccessException
     */
    private WmiInlineView convertToLeadingRationalInline() throws WmiNoReadAccessException
    {
        // Replaces the numerator with a laid-out "1", stacks it over the denominator, then puts
        // this fraction followed by the old numerator into a new inline view. That inline view
        // takes this view's place in the parent.
        int fontHeight;
        int fontDepth;
        WmiPositionedView one = null;

        WmiModel model = this.getModel();
        WmiAttributeSet attrs = model.getAttributesForRead();
        
        WmiMathDocumentView documentView = this.getDocumentView();
        WmiMathDocumentModel docModel = (WmiMathDocumentModel)documentView.getModel();
        WmiInlineView inlineView = new WmiInlineView(model, documentView);
        inlineView.releaseObserver();
        WmiPositionedView numView = (WmiPositionedView)this.getChild(NUMERATOR_INDEX);
        WmiPositionedView denomView = (WmiPositionedView)this.getChild(DENOMINATOR_INDEX);

        WmiModel modelParent = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

        WmiAttributeSet modelParentAttrs = modelParent != null ? modelParent.getAttributesForRead() : null;
        String styleName = modelParentAttrs != null ?
            (String)modelParentAttrs.getAttribute("font_style_name") :
            null;
        WmiMathContext context = new WmiMathContext(docModel.getFontStyle(styleName));

        WmiNumericModel oneModel = new WmiNumericModel(docModel, "1", "1", context);
        one = new WmiMathTextView(oneModel, documentView);
        one.setParentView(this);
        one.layoutView();

        // simulate layout
        boolean isPrintView = getDocumentView().isPrintView();
        int correctedZoomFactor = getCorrectedZoomFactor();
        // Unlike layoutStackOrInline there is no fallback here, so the model attributes must be a
        // WmiFontAttributeSet.
        WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(WmiFontResolver.getFont((WmiFontAttributeSet)attrs, correctedZoomFactor, isPrintView));
        fontHeight = metrics.getFontProperty(5, isPrintView);
        fontDepth = metrics.getFontProperty(2, isPrintView);

        // replace the numerator with 1
        this.replaceChild(one, NUMERATOR_INDEX);
        this.markInvalid(1);
        // and then re-layout the remaining views.
        configureViewsForFraction(one, bar, denomView, ALIGN_CENTER, ALIGN_CENTER, fontHeight, fontDepth);

        // replace this view with the new inline
        WmiCompositeView parent = this.getParentView();
        int index = parent.indexOf(this);
        // When this view is not among the parent's children, nothing is appended or replaced, and
        // an empty inline view is still laid out and returned.
        if (index >= 0) {
            inlineView.appendView(this);
            inlineView.appendView(numView);
            this.setParentView(inlineView);
            numView.setParentView(inlineView);

            parent.replaceChild(inlineView, index);
            inlineView.setParentView(parent);
        }
        inlineView.layoutView();
        WmiCompositeView ancestor = inlineView.getParentView();
        // Ancestors are invalidated up to the enclosing paragraph only. The loop stops at a
        // WmiParagraphView and nothing else, so the inline view must sit inside one.
        while (!(ancestor instanceof WmiParagraphView)) {
            ancestor.markInvalid(1);
            ancestor = ancestor.getParentView();
        }

        return inlineView;
    }

    private WmiInlineView createPaddedView(WmiPositionedView view) throws WmiNoReadAccessException
    {
        WmiInlineView inline = new WmiInlineView(view.getModel(), view.getDocumentView());
        inline.releaseObserver();
        inline.appendView(view);
        // Keeps the child at its stacked vertical position relative to the fraction baseline. For
        // example, baseline 27, child offset 22 and child baseline 15 give an adjustment of -10.
        inline.setBaselineAdjustment(this.getBaseline() - view.getVerticalOffset() - view.getBaseline());
        inline.layoutView();

        return inline;
    }

    /**
     * A read-only marker fixed on the bar at offset 0 that paints nothing itself. Showing it makes
     * the bar the document's focused view.
     */
    static protected class FractionBarMarker extends WmiViewlessPositionMarker
    {

        private WmiFractionBarView view;

        private boolean visible = false;

        protected FractionBarMarker(WmiFractionBarView view)
        {
            this.view = view;
        }

        @Override
        public Rectangle getBounds()
        {
            Rectangle ret = null;

            if (this.view != null) {
                // The bounds are in absolute document coordinates, and null when the marker has no
                // view.
                Point pt = WmiViewUtil.getAbsoluteOffset(this.view);
                ret = new Rectangle(pt.x, pt.y, this.view.getWidth(), this.view.getHeight());
            }
            return ret;
        }

        @Override
        public WmiModelPosition getModelPosition()
        {
            WmiModelPosition ret = null;

            if (this.view != null) {
                WmiModel model = this.view.getModel();
                ret = new WmiModelPosition(model, this.getOffset());
            }

            return ret;
        }

        @Override
        public WmiViewPath getViewPath() throws WmiNoReadAccessException
        {
            WmiViewPath ret = null;

            if (this.view != null) {
                ret = new WmiViewPath(this.view);
            }

            return ret;
        }

        @Override
        public void hide()
        {
            this.visible = false;
            this.repaint();
        }

        @Override
        public boolean isVisible()
        {
            return this.visible;
        }

        @Override
        public void paint(Graphics g)
        {
            // Nothing to do here.
        }

        @Override
        public void resync() throws WmiNoReadAccessException
        {
            this.show();
        }

        @Override
        public void show()
        {
            this.visible = true;

            if (this.view != null) {
                // Tell the document view that the fraction bar is the focused view.
                WmiMathDocumentView docView = this.view.getDocumentView();
                if (docView != null) {
                    docView.setFocusedView(this.view);
                }
            }
            this.repaint();
        }

        @Override
        public void updateMarkerPosition(WmiModel parent, int offset)
            throws WmiNoReadAccessException
        {
            // This marker is always fixed
        }

        @Override
        public WmiPositionedView getView()
        {
            return this.view;
        }

        @Override
        public int getOffset()
        {
            return 0;
        }

        @Override
        public boolean isReadOnly() throws WmiNoReadAccessException
        {
            return true;
        }

        protected void repaint()
        {
            if (this.view != null) {
                WmiMathDocumentView mathDocView = this.view.getDocumentView();
                Rectangle bounds = this.getBounds();
                mathDocView.repaint(bounds.x - 1, bounds.y - 1, bounds.width + 2, bounds.height + 2);
            }
        }

    }

    /**
     * Inline view made of a fraction, an invisible times operator and a copy of the top view.
     */
    public static class LeadingRationalView extends WmiInlineView{
        /**
         * Lays out a fraction with the whole part over a copy of the bottom, then an
         * invisible-times operator, then a copy of the top. A read-access failure is swallowed and
         * leaves the view empty or partly filled.
         */
        @SuppressWarnings("unused")
        public LeadingRationalView(WmiModel model, WmiView top, WmiView bar, WmiView bottom, WmiMathDocumentView docView)
        {
            super(model, docView);
            
            try {
                WmiFractionModel fractionModel = WmiFractionModel.createDenominatorModel((WmiFractionModel)model);
                WmiModel whole = fractionModel.getChild(0);
                WmiView wholeView = new WmiMathTextView(whole, docView);
                WmiView newFractionView = new WmiFractionView(fractionModel, wholeView, bar.copyView(), bottom.copyView(), docView);
                
                appendView(newFractionView);
                appendView(this.constructInvisibleTimes(top));
                appendView(top.copyView());
            }
            catch(WmiNoReadAccessException ex) {}
        }
        
        /**
         * Retrieve the width of the third child of the leading view.
         * 
         * @return
         *      Width of that child.
         */
        public int getLeadWidth()
        {
            WmiCompositeView denomInLead = (WmiCompositeView)this.getChild(0);

            return (((WmiPositionedView)this.getChild(2)).getWidth());
        }
        
        private WmiView constructInvisibleTimes(WmiView view) throws WmiNoReadAccessException
        {
            
            WmiModel model = view.getModel();
            // The top view's model attributes must be a WmiFontAttributeSet.
            WmiFontAttributeSet fontAttrs = (WmiFontAttributeSet)model.getAttributes();
            WmiMathContext context = new WmiMathContext(fontAttrs);
            WmiMathOperatorModel opModel = new WmiMathOperatorModel(model.getDocument(), "&InvisibleTimes;", "&InvisibleTimes;", context, model.getParent());
            
            return new WmiMathOperatorView(opModel, view.getDocumentView());
        }
        
        /**
         * The children are placed left to right. With widths 20, 3 and 15 they sit at 0, 20 and
         * 23, for a total width of 38.
         */
        @Override
        public void layoutView() throws WmiNoReadAccessException
        {
            super.layoutView();
            
            //Let us modify the characteristics of the inlineview.
            height = 0;
            
            //Layout our children
            WmiPositionedView v1 = (WmiPositionedView)this.getChild(0);
            WmiPositionedView v2 = (WmiPositionedView)this.getChild(1);
            WmiPositionedView v3 = (WmiPositionedView)this.getChild(2);
            
            int w1 = v1.getWidth();
            v1.setVerticalOffset(0);
            v1.setHorizontalOffset(0);
            int w2 = v2.getWidth();
            v2.setHorizontalOffset(w1);
            v3.setHorizontalOffset(w1 + w2);
            
            width = w1 + w2;
            width += v3.getWidth();
        }
    }

    /**
     * Non-static, so it reads the enclosing fraction's linethickness, lineStroke and colors.
     */
    public class WmiFractionBarView extends WmiGenericView implements WmiPositionedView
    {
        private boolean bevelled = false;

        public WmiFractionBarView(WmiModel model, WmiMathDocumentView docView)
        {
            super(model, docView);
        }

        @Override
        public Dimension getSize()
        {
            return new Dimension(width, linethickness);
        }

        public void setBevelled(boolean b)
        {
            this.bevelled = b;
        }

        public boolean isBevelled()
        {
            return bevelled;
        }

        public void addTraversableLinks()
        {
        }

        /**
         * Draw the fraction bar. If necessary, draw the bar according to the specified line
         * thickness. If the line thickness is zero, don't draw the bar at all.
         * 
         * @param g
         *            The graphics context for drawing
         * @param context
         *            The render context holding this fraction's offsets.
         * @param bounds
         *            The bounds to draw.
         */
        @Override
        public void draw(Graphics g, WmiRenderContext context, Rectangle bounds)
        {
            Graphics2D g2d = g instanceof Graphics2D ? (Graphics2D)g : null;
            Color saveColor = g.getColor();
            // The bar is stroked only while the foreground layer is active. The selection overlay
            // below is drawn regardless of the layer.
            boolean isActive = context.isLayerActive(2); // foreground
            Color paintColor = isActive ? foreground : background;
            WmiSelection selection = context.getSelection();
            WmiHighlightPainter selectionHighlighter = selection != null ? selection.getSelectionHighlighter() : null;
            Rectangle[] selRects = null;
            
            g.setColor(paintColor);

            // The fraction bar is positioned relative to the top of this fraction view,
            // starting 2 pixels in from its left edge.
            int xOffset = this.getHorizontalOffset() + context.getHorizontalOffset() + 2;
            int yOffset = this.getVerticalOffset() + context.getVerticalOffset();
 
            if (selectionHighlighter != null) {
                selRects = selectionHighlighter.intersect(xOffset + context.getHorizontalShift(), yOffset + context.getVerticalShift(), width, height);
            }
            WmiMathDocumentView docView = this.getDocumentView();
            if (linethickness > 0) {
                // If the linethickness has been set, set the line style accordingly

                Stroke oldStroke = null;
                if (g2d != null) {
                    oldStroke = g2d.getStroke();
                    WmiPositionMarker marker = docView.getPositionMarker();
                    int curZoomFactor = this.getZoomFactor();
                    // The thicker marker stroke applies only while the document marker is on this
                    // bar and there is no selection.
                    if (marker != null && marker.getView() == this && (docView.getSelection() == null)) {
                        // If we are drawing the fraction bar marker, bump the line thickness slightly
                        g2d.setStroke((curZoomFactor > THRESHOLD_ZOOM_FACTOR) ? ZOOM_MARKER_STROKE: MARKER_STROKE);
                    }
                    else if (lineStroke != null) {
                        g2d.setStroke(lineStroke);
                    }
                    else {
                        // Use a thicker line above the zoom threshold, and a thinner line
                        // for print views.
                        g2d.setStroke((curZoomFactor > THRESHOLD_ZOOM_FACTOR) ? ZOOM_STROKE :
                            (getDocumentView().isPrintView() ? DEFAULT_PRINT_STROKE : DEFAULT_STROKE));
                    }
                }

                // Removes the 2-pixel inset on each side, so a bar of width 38 draws a 34-pixel
                // line. Only an exact 0 width is replaced with the minimum: at zoom 150 that is
                // (int)(5 * 150 / 100.0) = 7.
                int adjustedWidth = getWidth() - 4;  // account for fraction bar padding
                // give an empty fraction bar a minimal width
                if (adjustedWidth == 0) {
                    adjustedWidth = (int)(EMPTY_FRACTION_BAR_WIDTH * docView.getZoomFactor() / 100.0f);
                }
                if (bevelled) {
                    // draw the line diagonally in case of bevelled fraction
                    if (isActive)
                        g.drawLine(xOffset, yOffset + getHeight(), xOffset + adjustedWidth, yOffset);
                }
                else {
                    if (isActive)
                        g.drawLine(xOffset, yOffset, xOffset + adjustedWidth, yOffset);
                }
                if (selRects != null) {
                    g.setColor(getDocumentView().getColor(3));
                    Rectangle clipRect;
                    for (int i = 0; i < selRects.length; i++) {

                        // The clip is restored after each rectangle, so the rectangles never
                        // narrow one another cumulatively. Each redraw in the selection color
                        // shows only inside its own rectangle.
                        clipRect = g.getClipBounds();
                        g.clipRect(selRects[i].x - context.getHorizontalShift(), selRects[i].y - context.getVerticalShift(), selRects[i].width,
                                selRects[i].height);
                        if (bevelled) {
                            g.drawLine(xOffset, yOffset + getHeight(), xOffset + adjustedWidth, yOffset);
                        }
                        else {
                            g.drawLine(xOffset, yOffset, xOffset + adjustedWidth, yOffset);
                        }
                        g.setClip(clipRect);
                    }
                }
                if (g2d != null) {
                    g2d.setStroke(oldStroke);
                }

            }
            // The color is restored even when the line thickness is 0 and nothing was drawn.
            g.setColor(saveColor);
        }

        /**
         * The new marker replaces the document's marker, and listeners are notified before it is
         * shown.
         */
        @Override
        public void setPositionMarker(int distance)
        {
            // We will create a simple, non-navigable position marker for the fraction bar
            // and we will simply say that the bar is to be focused
            WmiMathDocumentView docView = this.getDocumentView();
            if (docView != null) {
                WmiPositionMarker marker = new FractionBarMarker(this);
                docView.setPositionMarker(marker);
                docView.notifyMarkerPositionChanged();
                marker.show();
            }
            else {
                WmiErrorLog.log(new Exception("unable to find document view"));
            }

        }

        @Override
        public boolean isNavagableView()
        {
            return false;
        }

        /**
         * If the bar ends before the justified width, the parent is split just after the bar and 2
         * is returned. For example, offset 380, width 15 and justified width 400 give 395, so the
         * split happens. Otherwise the call defers to the superclass only when testLine is
         * positive, and returns 0 if not.
         */
        @Override
        public int doImplicitLinebreak(WmiParagraphView paragraphView, int currentXOffset, int paragraphJustifiedWidth,
                int testLine) throws WmiNoReadAccessException
        {
            int result;
            // If we still have enough room
            if (currentXOffset + this.getWidth() < paragraphJustifiedWidth) {
                // Split the parent at the next offset to force the
                // rest onto the next line.
                WmiCompositeView parent = this.getParentView();
                int index = parent.indexOf(this);
                if (index >= 0) {
                    paragraphView.split(parent, index + 1, 0);
                    result = 2;
                }
                else {
                    result = 0;
                }

            }
            else if (testLine > 0) {
                result = super.doImplicitLinebreak(paragraphView, currentXOffset, paragraphJustifiedWidth, testLine);
            }
            else {
                result = 0;
            }

            return result;

        }

    }

    /**
     * Returns a child's offset within the available width. With 38 and 30, center gives 4 and
     * right gives 8. Center rounds down: 38 and 31 give 3.
     */
    private static interface WmiAlignCalculation
    {

        public int calculateHOffset(int availableWidth, int viewWidth);

    }

    private static class WmiCenterAlignment implements WmiAlignCalculation
    {
        @Override
        public int calculateHOffset(int availableWidth, int viewWidth)
        {
            return (availableWidth - viewWidth) / 2;
        }

    }

    private static class WmiLeftAlignment implements WmiAlignCalculation
    {
        @Override
        public int calculateHOffset(int availableWidth, int viewWidth)
        {
            return 0;
        }

    }

    private static class WmiRightAlignment implements WmiAlignCalculation
    {
        @Override
        public int calculateHOffset(int availableWidth, int viewWidth)
        {
            return availableWidth - viewWidth;
        }

    }

}
