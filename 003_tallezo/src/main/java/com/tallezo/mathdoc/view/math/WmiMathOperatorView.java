/*
 * Lays out and draws a single operator glyph within a formula. A renderer is looked up per
 * operator text in static tables, and when it accepts the view it takes over layout, drawing,
 * caret geometry, kerning and vertical spacing. layoutView finds the renderer for the current text
 * and lets it accept or decline through applyRenderer. It then adds em-based padding from the math
 * font attributes, unless neighbouring views or an over/under position suppress it. A parent can
 * later re-lay out stretchy operators at a vertical offset, or push a stretch height or width that
 * overrides the measured size until invalidate clears it. Large operators get a doubled zoom and a
 * baseline raised by a tenth of their height, and the line-break hooks keep separators on the
 * earlier line.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommandFontAttributes;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.NumericUnit;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.renderers.WmiAngleBracketRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiBaselineProvider;
import com.tallezo.mathdoc.view.math.renderers.WmiBraceRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyAccentRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyArrowRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyBraceRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiIntegralRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiLimitRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiOperatorRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiParenRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiSquareBracketRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiUnaryMinusRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiVerticalOffsetProvider;
import com.tallezo.util.RuntimePlatform;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The operator view displays single operators within a formula.
 *
 */
public class WmiMathOperatorView extends WmiMathTextView {
    /*
     * Hashtable that stores all the rederers for operators See
     * WmiOperatorRenderer interface for more information about
     * writing new renderers.
     */

    static private HashMap operatorRenderers = null;
    /**
     * Alternative renderer table that getRenderer uses only when isMac() is false but Mac
     * behaviour is in effect. It is built only in the non-Mac branch of the static block and holds
     * just the overbar accent and "lim", so it stays null on a Mac.
     */
    static private HashMap fallbackRenderers = null;
    /**
     * Maps a space name to its parsed NumericUnit and is shared by every view. It is initialised
     * here, textually before the static block, so the map already exists when that block adds the
     * seven default names.
     */
    static private HashMap namedDimensions = new HashMap();

    /**
     * The renderer applied to this view, or null for plain text drawing by the superclass. It is
     * the shared instance from a table, so every view with the same text gets the same object. It
     * is set by initializeRenderer and cleared when applyRenderer declines or resetRenderer runs.
     */
    private WmiOperatorRenderer renderer = null;
    /**
     * Pixel padding on the left, worked out by addPadding and possibly raised for a minus before a
     * fraction. Its value is 0 when padding is suppressed or the attribute amount is not positive.
     */
    private int leftPadding = 0;
    /**
     * Pixel padding on the right, worked out by addPadding. Its value is 0 when a neighbour
     * suppresses it or the attribute amount is not positive.
     */
    private int rightPadding = 0;

    /**
     * Starts at 0 in the constructor and is set to minus the left padding whenever addPadding adds
     * left padding.
     */
    private int underlineHorizontalOffset;
    private int underlineHorizontalEndOffset;

    /**
     * Holds the exact operator strings treated as stretchy. resetStretchy and isStretchyOp consult
     * it, and isLargeOp uses it to exclude these strings from large-operator handling.
     */
    static private HashSet stretchyOperators = null;

    /**
     * A parent pushes this stretched height in; 0 means none. getHeight uses it only while it
     * exceeds the measured height, and invalidate resets it.
     */
    private int stretchHeight = 0;
    /**
     * A parent pushes this stretched width in; 0 means none. getWidth uses it only while it
     * exceeds the measured width, and invalidate resets it.
     */
    private int stretchWidth = 0;

    /**
     * Constructs a new math operator view
     *
     * @param model the model associated with this view
     * @param pv the parent view's context
     */
    public WmiMathOperatorView(ModelNode model, WmiMathDocumentView pv) {
        // Any renderer, padding or stretch state is set up later by layoutView or by the parent,
        // not here.
        super(model, pv);
        this.underlineHorizontalOffset = 0;
    }

    /**
     * Lays out the view, applies the operator renderer if there is one
     * and adds the padding around the operator.
     *
     * @throws NoReadAccessException if the read lock could not be acquired
     */
    public void layoutView() throws NoReadAccessException {
        
        // The whole body runs only while the layout is invalid. This is why resetRenderer marks
        // the view invalid before it calls layoutView again.
        if (!isLayoutValid()) {

            // Large operators move their baseline by 10% of their height.
            if (this.isLargeOp()) {
                // The provider goes in before the superclass layout so that getBaseline already
                // answers through it. Its baseline is the original baseline minus ten percent of
                // the height.
                this.baselineProvider = largeOpBaselineProvider;
            }
            
            // The superclass lays out the text glyphs first, and the renderer and the padding
            // below work from that result.
            super.layoutView();
            // The text is read once here and used for both padding special cases further down.
            String text = this.getText();

            // The renderer is looked up again on every layout pass, which replaces any earlier
            // one. If the text changed, the view picks up the matching renderer, or null when the
            // new text has no table entry.
            this.initializeRenderer();

            if (this.renderer != null) {
                // Offset 0 is used for the ordinary pass. layoutStretchView repeats the same
                // accept-then-layout sequence later with a real vertical offset.
                int offset = 0;
                // applyRenderer lets the renderer decline this particular view. In that case the
                // field is cleared, and drawing, caret and hit-testing fall back to the plain text
                // paths of the superclass.
                if (this.renderer.applyRenderer(this, offset)) {
                    this.renderer.layoutView(this, offset);
                } else {
                    this.renderer = null;
                }
            }

            // We usually add padding around operators to give
            // them more space. The exception is when we're using the
            // unary minus as there's no chance it will ever be
            // used as a binary minus
            boolean omitPadding = false;
            // Padding is omitted only when the text is U+2212 and the model's entity is
            // "&uminus0;", so any other U+2212 still gets padding. The cast assumes that a view
            // showing U+2212 always has a WmiMathOperatorModel.
            if (text.equals("\u2212")) {
                if ("&uminus0;".equals(((WmiMathOperatorModel)this.getModel()).getEntity())) {
                    omitPadding = true;
                }
            }

            if (!omitPadding) {
                // addPadding runs after the renderer decision because it checks this.renderer: the
                // neighbour-based suppression applies only to views without a renderer.
                this.addPadding();
            }
            
            
            // For a minus sign which is followed by a stacked fraction,
            // we add a little bit of space on the left.
            if (text.equals("&minus;") &&
                (this.getNextView(2) instanceof WmiFractionView)) 
            {
                // The extra left space is 2% of the zoom factor, rounded. At zoom 100 that adds
                // round(2.0) = 2 pixels and at zoom 150 it adds round(3.0) = 3, on top of whatever
                // addPadding set.
                this.leftPadding += Math.round(0.02f * this.getZoomFactor());
            }
        }
    }

    /**
     * If this view is stretchy, reset the renderer
     *
     * @throws NoReadAccessException if the read lock could not be acquired
     */
    public void resetStretchy() throws NoReadAccessException {
        // Resets only operators listed in the stretchy set. Other operators keep their renderer,
        // and resetRenderer itself does nothing when no renderer is applied.
        String text = this.getText();
        // The membership test is on the exact text string, so an operator text of several
        // characters must match an entry in full.
        if (stretchyOperators.contains(text)) {
            this.resetRenderer();
        }
    }

    /**
     * Remove any renderer applied to this view
     *
     * @throws NoReadAccessException
     */
    public void resetRenderer() throws NoReadAccessException {
        // The view is re-laid out only when a renderer was applied. A view already on its plain
        // text path is left untouched.
        if (this.renderer != null) {
            this.renderer = null;
            // The view must be marked invalid before layoutView, which returns at once while its
            // layout is still valid. The effect is a fresh unstretched pass: layoutView looks up
            // the same table renderer again and applies it at offset 0.
            this.markInvalid(1);
            this.layoutView();
        }
    }

    /**
     * Lays out the view if it is stretchy.
     *
     * @param verticalOffset the offset above the baseline
     * @return true if the stretched layout succeeds
     * @throws NoReadAccessException if a read lock could not be obtained
     */
    public boolean layoutStretchView(int verticalOffset) throws NoReadAccessException {
        // Returns true only when a stretchy renderer exists and accepts the view at this vertical
        // offset. A missing renderer, a non-stretchy one or a refusal gives false.
        boolean layed = false;
        // The renderer is looked up again, so a non-stretchy renderer found here stays assigned to
        // the view even though no stretched layout happens.
        this.initializeRenderer();
        if (this.renderer != null && this.renderer.isStretchy()) {
            if (this.renderer.applyRenderer(this, verticalOffset)) {
                // The flag is set before the renderer lays out, so a true result means the
                // renderer accepted the view at this offset.
                layed = true;
                this.renderer.layoutView(this, verticalOffset);
            } else {
                // A refusal clears the renderer, as in layoutView, and the view reverts to plain
                // text behaviour.
                this.renderer = null;
            }
        }

        return layed;
    }

    /**
     * Initializes the right renderer for this operator view.
     */
    protected void initializeRenderer() throws NoReadAccessException {
        // This assigns whatever getRenderer finds, including null for texts that have no table
        // entry.
        this.renderer = getRenderer(this.getText());
    }

    /**
     * Fetch the renderer for the appropriate operator
     * @param text text to map into an operator renderer
     * @return found renderer
     */
    public static WmiOperatorRenderer getRenderer(String text)
    {
        // Returns the shared table instance for the exact text, or null when the chosen table has
        // no such key.
        WmiOperatorRenderer renderer = null;
        // The fallback table is used only on a non-Mac platform running with Mac behaviour. In
        // every other case the full table is used.
        if (!RuntimePlatform.isMac() && RuntimePlatform.usesMacBehavior()) {
            renderer = (WmiOperatorRenderer)WmiMathOperatorView.fallbackRenderers.get(text);
        }
        else {
            renderer = (WmiOperatorRenderer)WmiMathOperatorView.operatorRenderers.get(text);
        }
        
        return renderer;
    }
    
    /**
     * Used by large operators, which are drawn at a larger size.
     */
    public int getCorrectedZoomFactor() throws NoReadAccessException {
        // For ordinary operators the corrected zoom is the superclass value unchanged.
        int zoomFactor = super.getCorrectedZoomFactor();
        // Large operators are drawn 2 times larger than normal.
        if (this.isLargeOp()) {
            // The zoom doubles and is rounded, so 100 becomes 200 and 75 becomes 150.
            zoomFactor = Math.round(zoomFactor * 2.0f);
        }
        return zoomFactor;
    }

    /**
     * Predicate to determine if this particular operator is a large operator
     *
     * @return true if operator is of this type
     */
    protected boolean isLargeOp() throws NoReadAccessException {
        // The large flag is read from the model's attributes, not from the view's font attributes.
        AttributeSet3 fontAttrs = this.getModel().getAttributes();
        boolean largeOp = false;
        if (fontAttrs instanceof WmiInsertGenericMathCommandFontAttributes) {
            WmiInsertGenericMathCommandFontAttributes mathFontAttrs = (WmiInsertGenericMathCommandFontAttributes)fontAttrs;
            // A view counts as large only when its attributes are
            // WmiInsertGenericMathCommandFontAttributes with the large-operator flag and its text
            // is not stretchy. A stretchy string such as a registered integral is never treated as
            // large, even if flagged.
            largeOp = mathFontAttrs.isLargeOperator() && !stretchyOperators.contains(this.getText());
        }
        return largeOp;
    }

    /**
     * Determine if this operator is stretchy
     *
     * @return true if operator is of stretchy nature
     * @throws NoReadAccessException
     */
    public boolean isStretchyOp() throws NoReadAccessException {
        // This depends only on the text, not on whether a renderer is currently applied.
        return stretchyOperators.contains(this.getText());
    }

    /**
     * Kern adjustment is disabled for operators.
     */
    public boolean enableKernAdjust() {
        // This returns false in every case, so computePreKernAdjustment and
        // computePostKernAdjustment give 0 for every operator view. The force methods still ask
        // the renderer.
        boolean enableKernAdjust = false;
        return enableKernAdjust;
    }

    /**
     * @return Returns the underlineHorizontalOffset.
     */
    public int getUnderlineHorizontalOffset() {
        return this.underlineHorizontalOffset;
    }

    /**
     * @return Returns the underlineHorizontalEndOffset.
     */
    public int getUnderlineHorizontalEndOffset() {
        return this.underlineHorizontalEndOffset;
    }

    /**
     * Set the height if the operator is being stretched vertically
     *
     * @param height desired height the view needs to be stretched
     * to.
     */
    public void setStretchHeight(int height) throws NoReadAccessException {
        // Only the first nonzero height is kept until invalidate resets the field to 0. For
        // example, setting 40 and then 60 leaves 40. Passing 0 leaves the field at 0, so the next
        // call still takes effect.
        if (this.stretchHeight == 0) {
            this.stretchHeight = height;
        }
    }

    /**
     * Get the stretched height of the object
     *
     * @return int that represents the stretched height.
     */
    public int getStretchHeight(){
        return this.stretchHeight;
    }

    /**
     * Set the width if the operator is being stretched horizontally.
     *
     * @param width desired width the element needs to be stretched
     * to
     */
    public void setStretchWidth(int width) throws NoReadAccessException {
        // Unlike the height, the width is overwritten on every call, so the last value pushed
        // wins.
        this.stretchWidth = width;
    }

    /**
     * Get the stretched width of the object
     *
     * @return int representing the stretched width
     */
    public int getStretchWidth(){
        return this.stretchWidth;
    }

    /**
     * Retrieves the height of the view. This method returns either the
     * default height or a stretched height if one has been set for the view.
     *
     * @return height the vertical span in pixels
     */
    public int getHeight() {
        // The stretched height wins only when it is positive and greater than the measured height
        // field. With height 20, a stretch of 35 returns 35, while a stretch of 15 falls through
        // to the superclass.
        if (this.stretchHeight > 0 && this.stretchHeight > this.height) {
            return this.stretchHeight;
        }
        return super.getHeight();
    }

    /**
     * Retrieves the width of the minimum enclosing rectangle surrounding
     * the view
     *
     * @return width the horizontal span in pixels
     */
    public int getWidth() {
        // The same rule applies to width, and the measured width already includes any padding
        // addPadding added. With width 12, a stretch of 30 returns 30 and a stretch of 10 returns
        // the superclass width.
        if (this.stretchWidth > 0 && this.stretchWidth > this.width) {
            return this.stretchWidth;
        }
        return super.getWidth();
    }

    /**
     * Get the padding on the left hand side
     *
     * @return int representing the padding amount
     */
    public int getLeftPadding(){
        return this.leftPadding;
    }

    /**
     * Get the padding on the right hand side
     *
     * @return int representing the padding amount
     */
    public int getRightPadding(){
        return this.rightPadding;
    }

    /**
     * Invalidates view cache.
     *
     * @see WmiView#invalidate(int)
     */
    public void invalidate(int level) {
        // The stretch sizes are cleared together with the superclass cache. Without this,
        // setStretchHeight would ignore the height a parent pushes during the next layout.
        super.invalidate(level);
        this.stretchHeight = 0;
        this.stretchWidth = 0;
    }

    /**
     * Passing null restores the superclass baseline in getBaseline.
     */
    public void setBaselineProvider(WmiBaselineProvider provider) {
        this.baselineProvider = provider; 
    }
    
    /**
     * This returns the baseline to use for the current context 
     */
    public int getBaseline() { 
        
        // A provider, when set, fully replaces the superclass calculation. The large-operator
        // provider itself reads getOriginalBaseline so that it does not call back into this
        // method.
        if (this.baselineProvider != null) {
            int baseline = this.baselineProvider.calculateBaseline(this);
            return baseline;
        }
        
        int baseline = super.getBaseline();
        return baseline;
    }
    
    /**
     * Passing null restores the superclass vertical offset in getVerticalOffset.
     */
    public void setVerticalOffsetProvider(WmiVerticalOffsetProvider provider) {
        this.verticalOffsetProvider = provider;
    }
    
    public int getVerticalOffset() {
        
        // A provider, when set, fully replaces the superclass vertical offset.
        if (this.verticalOffsetProvider != null) {
            int verticalOffset = this.verticalOffsetProvider.calculateVerticalOffset(this);
            return verticalOffset;
        }
        
        int verticalOffset = super.getVerticalOffset();
        return verticalOffset;
    }
    
    /**
     * Bypasses any vertical offset provider, so a provider can build on the unmodified value
     * without recursing into getVerticalOffset.
     */
    public int getOriginalVerticalOffset() {
        int verticalOffset = super.getVerticalOffset();
        return verticalOffset;
    }

    /**
     * Bypasses any baseline provider. WmiLargeOpBaselineProvider relies on it to avoid infinite
     * recursion through getBaseline.
     */
    protected int getOriginalBaseline() {
        int baseline = super.getBaseline();
        return baseline;
    }
    
    /**
     * Draws the current view. Overrides WmiMathTextView's method in order
     * to draw the operator using a custom renderer when appropriate.
     *
     * @param graphics the graphics object to draw in
     * @param perspective the render path
     * @param visibleRegion the visible region
     */
    public void draw(Graphics graphics, WmiRenderPath perspective, Rectangle visibleRegion) {
        
        // A renderer that is layout-only shapes metrics but leaves drawing to the ordinary text
        // path. Only renderers that draw replace the glyph.
        if ((this.renderer != null) && !this.renderer.isLayoutOnly()) {
        
            this.renderer.draw(graphics, perspective, visibleRegion, this);
        
        } else {
        
            super.draw(graphics, perspective, visibleRegion);
        }
    }

    /**
     * A renderer can call this to have the plain glyph text drawn. It goes straight to the
     * superclass draw, because calling this class's draw would dispatch back into renderer.draw.
     */
    public void drawText(Graphics graphics, WmiRenderPath perspective, Rectangle visibleRegion) {
        super.draw(graphics, perspective, visibleRegion);
    }

    /**
     * @return true if a renderer has been applied to this view
     */
    public boolean hasRenderer() {
        // This reflects the current field, so it turns false after applyRenderer declines or
        // resetRenderer runs.
        return this.getRenderer() != null;
    }

    /**
     * @return the appropriate renderer for this view
     */
    public WmiOperatorRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * get the offset along the X axis from the origin of the view
     * to a particular index within the range covered by this view.
     *
     * @param index an index within the model associated with this view
     * @return the offset
     * @see WmiView#getHorizontalOffset
     */
    public int getHorizontalOffset(int index) {
        // The horizontal offset is the caret position at the leading edge of the index.
        return this.getCaretPosition(index, true);
    }

    /**
     * @param index the index into the model
     * @param leadingEdge true is the leading edge should be considered
     * @return the x position in pixels
     */
    protected int getCaretPosition(int index, boolean leadingEdge) {
        int result;
        // With any renderer, including a layout-only one, the operator counts as one indivisible
        // unit. Only index 0 at the leading edge sits at x = 0, and every other index or edge sits
        // at the full width, including any stretch or padding.
        if (this.renderer != null) {
            if ( !((index == 0) && leadingEdge) ) {
                // For index 0 with a trailing edge, or any index above 0, the caret sits at
                // getWidth(), for example 24 when the stretched width is 24.
                result = this.getWidth();
            } else {
                result = 0;
            }
        } else {
            result = super.getCaretPosition(index, leadingEdge);
        }
        return result;
    }

    /**
     * @param index the index into the model
     * @return the bounding rectangle for the caret
     */
    public int[] getCaretBounds(int index) throws NoReadAccessException {
        int[] result;
        // The superclass handles views with no renderer or a layout-only one. A drawing renderer
        // gets a box covering the whole view.
        if ( (this.renderer == null) || this.renderer.isLayoutOnly()) {
            result = super.getCaretBounds(index);
        } else {
            // The enclosing scroll container decides which coordinate space the caret box uses.
            WmiScrollableContainerView ancestor = WmiViewUtil.findEnclosingContainer(this);
            result = new int[4];
            WmiMathDocumentView container = this.getDocumentView();
            Point p = WmiViewUtil.getAbsoluteOffset(this);
            // if we ran into an ancestor that scrolls, adjust the coordinates
            // Otherwise, then the position scrolling is kept relative to the
            // document
            if ((ancestor != null) && (ancestor != container)) {
                Point adjust = WmiViewUtil.getAbsoluteOffset(ancestor);
                p.x -= adjust.x;
                p.y -= adjust.y;
            }
            result[0] = p.x;
            result[1] = p.y;
            // The box uses the raw width and height fields rather than getWidth and getHeight, so
            // stretch sizes are not included here.
            result[2] = result[0] + this.width;
            result[3] = result[1] + this.height;
        }
        return result;
    }

    /**
     * Retrieves the index into the contained model at a specified
     * point within this view.
     *
     * @param where a Point within this view as defined by its bounding box.
     * @return an offset into the model from <CODE>where</CODE>
     */
    public int getOffset(Point where) {
        int offset = 0;
        // With a renderer, a click maps to offset 0 on the left half and 1 on the right half. For
        // width 20, x = 9 gives 0 and x = 10 gives 1. This test applies even when the renderer is
        // layout-only, unlike getCaretBounds.
        if (this.renderer != null) {
            if (where.x >= (this.getWidth() / 2)) {
                offset = 1;
            }
        } else {
            offset = super.getOffset(where);
        }
        return offset;
    }

    /**
     * Sets the left and right padding for this view to allot room on either side
     * of this simple text operator view.
     *
     * @throws NoReadAccessException if the read lock could not be acquired
     */
    private void addPadding() throws NoReadAccessException {

        // Over and under parts of an over/under construct get no padding, and the method returns
        // before either padding field is touched.
        try {
            if( this.isOverUnderElement() ) {
                return;
            }
        } catch (NoReadAccessException nre) {
            // If read access fails, the error is reported and padding continues as though the view
            // were not an over/under part.
            ExceptionDialog.report(nre);
        }

        // Both sides start enabled. With a renderer applied, the neighbour checks below are
        // skipped, and only the attribute amounts decide.
        boolean addLeftPadding = true;
        boolean addRightPadding = true;

        if (this.renderer == null) {
            WmiView previousSibling = null;
            WmiView nextSibling = null;
            // Neighbours are looked at only under an inline parent. A first child has no previous
            // sibling and a last child no next one, so padding stays allowed on that outer side.
            WmiCompositeView p = this.getParentView();
            if (p instanceof WmiInlineView) {
                int ndx = p.indexOf(this);
                if (ndx > 0) {
                    previousSibling = p.getChild(ndx - 1);
                }
                if (ndx < p.getChildCount() - 1) {
                    nextSibling = p.getChild(ndx + 1);
                }
            } else {
                // Under any other kind of parent, a view without a renderer gets no padding on
                // either side.
                addLeftPadding = false;
                addRightPadding = false;
            }
            // no padding next to another operator
            if (previousSibling instanceof WmiMathOperatorView) {
                addLeftPadding = false;
            }

            // A previous space with positive width already separates the views. Its width is read
            // as it stands, without re-laying it out.
            if (previousSibling instanceof WmiMathSpaceView) {
                WmiMathSpaceView space = (WmiMathSpaceView)previousSibling;
                if (space.getWidth() > 0) {
                    addLeftPadding = false;
                }
            }

            if (nextSibling instanceof WmiMathOperatorView) {
                addRightPadding = false;
            }

            if (nextSibling instanceof WmiMathSpaceView) {
                WmiMathSpaceView space = (WmiMathSpaceView)nextSibling;
                // The following space is laid out first when its layout is invalid, so the width
                // test uses a current value.
                if (!space.isLayoutValid()) {
                    space.layoutView();
                }
                if (space.getWidth() > 0) {
                    addRightPadding = false;
                }
            }
        }

        // The padding amounts come from the math font attributes

        float leftPaddingAmount = 0;
        float rightPaddingAmount = 0;

        boolean omitDefaultPadding = false;
        TextStyle attrs = this.getFontAttributes();
        if (attrs instanceof WmiInsertGenericMathCommandFontAttributes) {
            AttributedMathNode mathFontAttrs = (WmiInsertGenericMathCommandFontAttributes)attrs;
            leftPaddingAmount = mathFontAttrs.getLeftSpace();
            rightPaddingAmount = mathFontAttrs.getRightSpace();
            // Flag 16384 in the attributes sets omitDefaultPadding, which makes the multiplier 1
            // below, so the amounts are rounded as raw pixels instead of being scaled by the
            // em-size.
            omitDefaultPadding = mathFontAttrs.hasFlag(16384);
        }
        
        // -- get the print-view state and the em-size of the current font

        WmiMathDocumentView docView = getDocumentView();
        // A missing document view counts as screen, not print, when the font metric is chosen.
        boolean isPrintView = docView != null ? docView.isPrintView() : false;

        // If any link in the chain is missing (layout, font or glyph info), fontMetrics is null
        // and the multiplier drops to 1.
        FontRun fontRun = getLayout();
        Font font = fontRun != null ? fontRun.getFont2() : null;
        FontMetricsCache fontMetrics = font != null ? FontManager.getGlyphInfo(font) : null;

        // use the em-size of the font, or a factor of 1 if the default padding
        // has been omitted or no metrics are available
        int emSize = (fontMetrics != null && !omitDefaultPadding) ? fontMetrics.getMetric( 3, isPrintView ) : 1;
        
        // -- now use the em-size to turn the padding into pixels
        
        if ((leftPaddingAmount > 0) && addLeftPadding) {
            // The padding is added to the width so that the caret, hit testing and the parent
            // layout all include the space. The underline offset is moved left by the same amount.
            this.leftPadding = Math.round(leftPaddingAmount * emSize);
            this.width += this.leftPadding;
            this.underlineHorizontalOffset = -1*this.leftPadding;
        } else {
            // Clearing the field here drops any padding left from an earlier pass when the amount
            // is 0 or the side is suppressed.
            this.leftPadding = 0;
        }

        if ((rightPaddingAmount > 0) && addRightPadding) {
            // For example, a right space of 0.2778 at em 18 gives round(5.0004) = 5, and the width
            // grows by 5.
            this.rightPadding = Math.round(rightPaddingAmount * emSize );
            this.width += this.rightPadding;
        } else {
            // Clearing the field here drops any right padding left from an earlier pass when it is
            // now suppressed.
            this.rightPadding = 0;
        }
    }

    /**
     * This method returns if this node is the over or under part of an
     * OverElement, UnderElement or UnderOverElement. In this case no
     * default padding is applied.
     *
     * @return  - true if the node is used under conditions outlined in the heading, false otherwise.
     * @throws NoReadAccessException
     */
    private boolean isOverUnderElement() throws NoReadAccessException {
        // node is the view compared against the construct's children. It starts as this view and
        // may be replaced by its wrapper below.
        WmiCompositeView parent = this.getParentView();
        WmiView node = this;
        // When the parent is an inline view with exactly two children, the first of them an empty
        // placeholder, that wrapper is compared against the construct's children instead. It then
        // stands in for this view, and the search moves up one level.
        if( parent instanceof WmiMathInlineView &&
            parent.getChildCount() == 2 && MathTreeUtils.isEmptyPlaceholder(parent.getChild(0).getModel()) ) {
            node = parent;
            parent = parent.getParentView();
        }

        // Return false if parent isn't a node we are interested in
        if( parent instanceof WmiOverView ) {
            return ((WmiOverView) parent).getChild(1) == node;
        } else if( parent instanceof WmiUnderView ) {
            return ((WmiUnderView) parent).getChild(1) == node;
        } else if( parent instanceof WmiUnderOverView ) {
            return (((WmiUnderOverView) parent).getChild(2) == node ||
                    ((WmiUnderOverView) parent).getChild(1) == node);
        } else
            return false;
    }

    /*
     * The HashMap (hash table) for the existing renderers.
     * If a new renderer is implemented and needs to be saved,
     * it should be added to this hash table upon creation call.
     */
    static {
        // Runs once when the class loads and fills the tables keyed by the exact operator text.
        // Each renderer instance is then shared by every view showing that text, and a key
        // registered twice keeps the later renderer.
        WmiMathOperatorView.operatorRenderers = new HashMap();

        // The open parenthesis applies only the inherited scaling to its outline.
        WmiParenRenderer openParen =
        new WmiParenRenderer() {
            /**
             * Stretch glyph under the applied algorithm
             *
             * @param matrix coordinates that neet to be stretched
             * @param heightRatio the factor by which to stretch this
             * particular paren
             * @param placeholderHeight the space in which this glyph
             * needs to be applied
             * @param stretchRulesRef the algorithm that needs to be applied
             * to this glyph
             */
            protected void morphGlyph(float[][] matrix,
                                      float heightRatio,
                                      int placeholderHeight,
                                      int[] stretchRulesRef) {
                this.applyScaling(matrix, heightRatio, placeholderHeight, stretchRulesRef);
            }
        };

        // The key is the single character "(", matched exactly against the view text.
        WmiMathOperatorView.operatorRenderers.put("(", openParen);

        // Initialize the close parenthesis renderer
        WmiParenRenderer closeParen =
        new WmiParenRenderer() {
            /**
             * Stretch glyph under given rules
             *
             * @param matrix coordinates of the glyph
             * @param heightRatio the factor by which to stretch this
             * particular parenthesis
             * @param placeholderHeight the space that this 'glyph'
             * needs
             * @param stretchRulesRef the algorithm that is used to
             * stretch this path
             */
            protected void morphGlyph(float[][] matrix,
                                      float heightRatio,
                                      int placeholderHeight,
                                      int[] stretchRulesRef) {
                // The closing parenthesis uses the same scaling as the opening one and then turns
                // the result by 180 degrees. The stretch rules therefore act on the unrotated
                // outline.
                this.applyScaling(matrix, heightRatio, placeholderHeight, stretchRulesRef);
                this.rotate180(matrix); // rotate there paren 180 degrees
            }
        };

        // add the close paren to the hashmap
        WmiMathOperatorView.operatorRenderers.put(")", closeParen);

        // initialize the left curly brace renderer
        WmiBraceRenderer openCurly =
        new WmiBraceRenderer() {
            // The brace is stretched at the scaled font's size using the inherited stretch rules.
            protected void morphGlyph(float[][] matrix, Font scaledFont,
                                      int stretchAmount) {
                this.stretchScale(matrix, scaledFont.getSize2D(), stretchAmount,
                        this.getStretchRules());
            }

            // Forcing kern adjustment before an opening brace comes through
            // forcePreKernAdjustment, even though computePreKernAdjustment returns 0 while
            // enableKernAdjust is false.
            public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
                return true;
            }
        };
        WmiMathOperatorView.operatorRenderers.put("{", openCurly);

        // initialize the right curly brace renderer.  This
        // curly brace is just a normal one that has been
        // rotated.
        WmiBraceRenderer closeCurly =
        new WmiBraceRenderer() {
            protected void morphGlyph(float[][] matrix, Font scaledFont,
                                      int stretchAmount) {
                // first just treat it like any other brace
                // that needs to be stretched
                this.stretchScale(matrix, scaledFont.getSize2D(), stretchAmount,
                              this.getStretchRules());
                // The closing brace is stretched exactly like the opening one and then turned by
                // 180 degrees, so the stretch rules act on unrotated coordinates.
                this.rotate180(matrix);
                
            }
            /**
             * Affect the kern adjustment after this paren
             *
             * @return boolean true to signify that this paren participates
             * in kern adjustment
             */
            public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
                // The closing brace forces kern adjustment only after itself, which mirrors the
                // opening brace forcing it before.
                return true;
            }
        };
        // The key is the single character "}", matched exactly against the view text.
        WmiMathOperatorView.operatorRenderers.put("}", closeCurly);

        // initialize the unary minus renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2212",
                new WmiUnaryMinusRenderer());

        // Add the integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u222b",
                new WmiIntegralRenderer());

        // Add the contour integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u222e",
                new WmiIntegralRenderer() {

            // Each integral variant reuses the WmiIntegralRenderer stretching and drawing logic
            // and only supplies its own outline and stretch-rule tables. These static final arrays
            // are shared by every view that uses this renderer.
            private static final float[][] glyphOutline = {{0.47835055F, 0.5F}, {0.47835055F, 0.5917525F, 0.41649488F, 0.6603093F},
                    {0.3546392F, 0.72886604F, 0.26391754F, 0.73814434F},
                    {0.2474227F, 0.8525773F, 0.21340209F, 0.91237116F}, {0.16391753F, 1.0F, 0.068041235F, 1.0F},
                    {0.04329897F, 1.0F, 0.02216495F, 0.98298967F}, {0.00103093F, 0.96597934F, 0.00103093F, 0.9412371F},
                    {0.00103093F, 0.92371136F, 0.014948457F, 0.90979385F},
                    {0.028865982F, 0.8958763F, 0.046391755F, 0.8958763F},
                    {0.06701031F, 0.8958763F, 0.08608249F, 0.9298969F},
                    {0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
                    {0.18350518F, 0.96391755F, 0.19072166F, 0.7340206F},
                    {0.10721649F, 0.71752584F, 0.05360825F, 0.65103096F}, {0.0F, 0.5845361F, 0.0F, 0.5F},
                    {0.0F, 0.40618557F, 0.06391753F, 0.33711338F}, {0.12783505F, 0.26804122F, 0.22164951F, 0.26185566F},
                    {0.2360825F, 0.14639172F, 0.26391754F, 0.09072163F}, {0.30824745F, 0.0F, 0.40000004F, 0.0F},
                    {0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
                    {0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
                    {0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
                    {0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
                    {0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
                    {0.2917526F, 0.04639175F, 0.2876289F, 0.26597938F},
                    {0.37113404F, 0.2824742F, 0.4247423F, 0.34896907F}, {0.47835055F, 0.41546392F, 0.47835055F, 0.5F},
                    new float[0], {0.4247423F, 0.5F}, {0.4247423F, 0.4371134F, 0.38608247F, 0.38659796F},
                    {0.3474227F, 0.33608246F, 0.28659797F, 0.32061857F},
                    {0.28350517F, 0.36804125F, 0.27938145F, 0.4628866F},
                    {0.27835053F, 0.53608245F, 0.2701031F, 0.6835052F},
                    {0.33711344F, 0.672165F, 0.38092786F, 0.6201031F}, {0.4247423F, 0.56804127F, 0.4247423F, 0.5F},
                    new float[0], {0.214433F, 0.31649485F}, {0.14536084F, 0.32474226F, 0.09948454F, 0.37731957F},
                    {0.05360825F, 0.4298969F, 0.05360825F, 0.5F}, {0.05360825F, 0.5628866F, 0.09226806F, 0.61340207F},
                    {0.13092783F, 0.66391754F, 0.1917526F, 0.6793815F},
                    {0.19896908F, 0.4628866F, 0.214433F, 0.31649485F}, new float[0]};

            // The stretch-rule table goes with the outline above and is returned to the base
            // renderer through getStretchRules.
            private static final int[] stretchRules = {0, 0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 6, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            // The same array object is returned on every call, so any change to it would affect
            // every view that uses this renderer.
            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            // The same array object is returned on every call, so any change to it would affect
            // every view that uses this renderer.
            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the surface integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u222f",
                new WmiIntegralRenderer() {

            // The surface integral supplies its own outline, with the same inherited stretching
            // and drawing logic.
            private static final float[][] glyphOutline = {{0.7340206F, 0.5F}, {0.7340206F, 0.66288656F, 0.5216495F, 0.7195876F},
                    {0.5072165F, 0.8412371F, 0.47319588F, 0.9051547F}, {0.42371136F, 1.0F, 0.32371137F, 1.0F},
                    {0.2989691F, 1.0F, 0.27783507F, 0.98298967F}, {0.25670105F, 0.96597934F, 0.25670105F, 0.9412371F},
                    {0.25670105F, 0.92371136F, 0.2706186F, 0.90979385F},
                    {0.2845361F, 0.8958763F, 0.30206186F, 0.8958763F}, {0.3226804F, 0.8958763F, 0.3417526F, 0.9298969F},
                    {0.36082476F, 0.96391755F, 0.38144332F, 0.96391755F},
                    {0.43917528F, 0.96391755F, 0.44639176F, 0.7340206F},
                    {0.4061856F, 0.73917526F, 0.36701035F, 0.73917526F},
                    {0.31649485F, 0.73917526F, 0.26494846F, 0.7309278F},
                    {0.24948455F, 0.8484536F, 0.21546394F, 0.90927833F}, {0.1659794F, 1.0F, 0.068041235F, 1.0F},
                    {0.04329897F, 1.0F, 0.02216495F, 0.98298967F}, {0.00103093F, 0.96597934F, 0.00103093F, 0.9412371F},
                    {0.00103093F, 0.92371136F, 0.014948457F, 0.90979385F},
                    {0.028865982F, 0.8958763F, 0.046391755F, 0.8958763F},
                    {0.06701031F, 0.8958763F, 0.08608249F, 0.9298969F},
                    {0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
                    {0.18453608F, 0.96391755F, 0.19072166F, 0.7134021F}, {0.0F, 0.65360826F, 0.0F, 0.5F},
                    {0.0F, 0.33402064F, 0.21958764F, 0.2783505F}, {0.23402062F, 0.15567009F, 0.25979385F, 0.0979381F},
                    {0.30515465F, 0.0F, 0.40000004F, 0.0F}, {0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
                    {0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
                    {0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
                    {0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
                    {0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
                    {0.2917526F, 0.04639175F, 0.2876289F, 0.26597938F},
                    {0.32783505F, 0.26082474F, 0.36701035F, 0.26082474F},
                    {0.4216495F, 0.26082474F, 0.47628868F, 0.2701031F},
                    {0.49072164F, 0.15154639F, 0.5175258F, 0.09484537F}, {0.5618557F, 0.0F, 0.65567017F, 0.0F},
                    {0.7309278F, 0.0F, 0.7309278F, 0.065979354F}, {0.7309278F, 0.081443295F, 0.7170103F, 0.094329864F},
                    {0.7030928F, 0.10721651F, 0.6886598F, 0.10721651F},
                    {0.6701031F, 0.10721651F, 0.6489691F, 0.07680413F},
                    {0.6278351F, 0.04639175F, 0.60824746F, 0.04639175F},
                    {0.5474227F, 0.04639175F, 0.5422681F, 0.28659794F}, {0.7340206F, 0.34639177F, 0.7340206F, 0.5F},
                    new float[0], {0.6804124F, 0.5F}, {0.6804124F, 0.385567F, 0.5412372F, 0.3402062F},
                    {0.53814435F, 0.4484536F, 0.5278351F, 0.66494846F}, {0.6804124F, 0.61958766F, 0.6804124F, 0.5F},
                    new float[0], {0.4701031F, 0.3226804F}, {0.41958767F, 0.31443298F, 0.36701035F, 0.31443298F},
                    {0.32577324F, 0.31443298F, 0.28659797F, 0.31958762F},
                    {0.28350517F, 0.3670103F, 0.27938145F, 0.4628866F},
                    {0.27835053F, 0.5350515F, 0.2701031F, 0.6783505F}, {0.3175258F, 0.685567F, 0.36701035F, 0.685567F},
                    {0.40824747F, 0.685567F, 0.4474227F, 0.6804124F},
                    {0.45463923F, 0.46701032F, 0.4701031F, 0.3226804F}, new float[0], {0.21340209F, 0.33402064F},
                    {0.05360825F, 0.37731957F, 0.05360825F, 0.5F}, {0.05360825F, 0.614433F, 0.19278353F, 0.6597938F},
                    {0.19896908F, 0.4690722F, 0.21340209F, 0.33402064F}, new float[0]};

            // This is the stretch-rule table for the surface integral outline, returned through
            // getStretchRules.
            private static final int[] stretchRules = {0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 0, 1,
                    1, 1, 1, 1, 1, 1, 6, 0, 0, 1, 1, 1, 1, 1, 1, 1, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0};

            // Returns the shared static outline, not a copy.
            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }
            // Returns the shared static rule table, not a copy.
            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the volume integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2230",
                new WmiIntegralRenderer() {

            // The volume integral supplies its own outline, with the same inherited stretching and
            // drawing logic.
            private static final float[][] glyphOutline = {{0.9896908F, 0.5F}, {0.9896908F, 0.6608248F, 0.7783505F, 0.7134021F},
                    {0.76391757F, 0.8371134F, 0.7309278F, 0.9020619F}, {0.68041235F, 1.0F, 0.57938147F, 1.0F},
                    {0.55463916F, 1.0F, 0.5335052F, 0.98298967F}, {0.5123712F, 0.96597934F, 0.5123712F, 0.9412371F},
                    {0.5123712F, 0.92371136F, 0.5262887F, 0.90979385F}, {0.5402062F, 0.8958763F, 0.557732F, 0.8958763F},
                    {0.57835054F, 0.8958763F, 0.5974227F, 0.9298969F},
                    {0.6164949F, 0.96391755F, 0.6371134F, 0.96391755F},
                    {0.69587636F, 0.96391755F, 0.70206195F, 0.72783506F},
                    {0.6257732F, 0.73814434F, 0.51958764F, 0.73917526F},
                    {0.50309277F, 0.85360825F, 0.4690722F, 0.9134021F}, {0.4195876F, 1.0F, 0.32371137F, 1.0F},
                    {0.2989691F, 1.0F, 0.27783507F, 0.98298967F}, {0.25670102F, 0.96597934F, 0.25670102F, 0.9412371F},
                    {0.25670102F, 0.92371136F, 0.2706186F, 0.90979385F},
                    {0.2845361F, 0.8958763F, 0.30206186F, 0.8958763F}, {0.3226804F, 0.8958763F, 0.3417526F, 0.9298969F},
                    {0.36082473F, 0.96391755F, 0.38144332F, 0.96391755F},
                    {0.43917528F, 0.96391755F, 0.44639176F, 0.73917526F},
                    {0.34226808F, 0.7371134F, 0.26597938F, 0.7247423F},
                    {0.2505155F, 0.84432995F, 0.21649484F, 0.9072165F}, {0.16701032F, 1.0F, 0.068041235F, 1.0F},
                    {0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
                    {0.0010309274F, 0.96597934F, 0.0010309274F, 0.9412371F},
                    {0.0010309274F, 0.92371136F, 0.014948451F, 0.90979385F},
                    {0.028865978F, 0.8958763F, 0.04639175F, 0.8958763F},
                    {0.067010306F, 0.8958763F, 0.08608247F, 0.9298969F},
                    {0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
                    {0.18350515F, 0.96391755F, 0.1917526F, 0.70721656F}, {0.0F, 0.65257734F, 0.0F, 0.5F},
                    {0.0F, 0.33711338F, 0.2185567F, 0.28556702F}, {0.23298968F, 0.1587629F, 0.2587629F, 0.1010309F},
                    {0.30309278F, 0.0F, 0.40000004F, 0.0F}, {0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
                    {0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
                    {0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
                    {0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
                    {0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
                    {0.29175258F, 0.04639175F, 0.2876289F, 0.27216494F},
                    {0.3659794F, 0.26185566F, 0.47731963F, 0.26082474F},
                    {0.4917526F, 0.14536078F, 0.51958764F, 0.08969069F}, {0.5639176F, 0.0F, 0.65567017F, 0.0F},
                    {0.7309278F, 0.0F, 0.7309278F, 0.065979354F}, {0.7309278F, 0.081443295F, 0.7170104F, 0.094329864F},
                    {0.7030928F, 0.10721651F, 0.6886599F, 0.10721651F},
                    {0.6701031F, 0.10721651F, 0.6489691F, 0.07680413F},
                    {0.6278351F, 0.04639175F, 0.60824746F, 0.04639175F},
                    {0.5474227F, 0.04639175F, 0.54329896F, 0.26082474F},
                    {0.6515464F, 0.2628866F, 0.7309278F, 0.27731958F},
                    {0.7453609F, 0.1546392F, 0.77216506F, 0.09690724F}, {0.8164948F, 0.0F, 0.91134024F, 0.0F},
                    {0.9865979F, 0.0F, 0.9865979F, 0.065979354F}, {0.9865979F, 0.081443295F, 0.9726805F, 0.094329864F},
                    {0.9587629F, 0.10721651F, 0.94433F, 0.10721651F},
                    {0.9257733F, 0.10721651F, 0.90463924F, 0.07680413F},
                    {0.8835052F, 0.04639175F, 0.8639175F, 0.04639175F},
                    {0.8030928F, 0.04639175F, 0.79793817F, 0.29175258F}, {0.9896908F, 0.34742266F, 0.9896908F, 0.5F},
                    new float[0], {0.9360825F, 0.5F}, {0.9360825F, 0.3824742F, 0.7969073F, 0.3402062F},
                    {0.7938144F, 0.4484536F, 0.78350526F, 0.66391754F}, {0.9360825F, 0.6226804F, 0.9360825F, 0.5F},
                    new float[0], {0.7257732F, 0.32474226F}, {0.65773195F, 0.31443298F, 0.5628866F, 0.31443298F},
                    {0.5422681F, 0.31443298F}, {0.5391753F, 0.36391753F, 0.5350516F, 0.4628866F},
                    {0.53402066F, 0.5371134F, 0.5257732F, 0.685567F}, {0.5515464F, 0.685567F},
                    {0.643299F, 0.685567F, 0.7030928F, 0.6783505F}, {0.71030927F, 0.46804124F, 0.7257732F, 0.32474226F},
                    new float[0], {0.47113407F, 0.31443298F}, {0.4371134F, 0.31443298F},
                    {0.34639177F, 0.31443298F, 0.28659794F, 0.3216495F},
                    {0.28350517F, 0.36907217F, 0.27938145F, 0.4628866F},
                    {0.27835053F, 0.5340206F, 0.27113402F, 0.67628866F},
                    {0.33711338F, 0.685567F, 0.42680413F, 0.685567F}, {0.4474227F, 0.685567F},
                    {0.45463917F, 0.46391755F, 0.47113407F, 0.31443298F}, new float[0], {0.21340206F, 0.33505154F},
                    {0.053608246F, 0.37525776F, 0.053608246F, 0.5F},
                    {0.053608246F, 0.61649483F, 0.1927835F, 0.6597938F},
                    {0.19896908F, 0.47010309F, 0.21340206F, 0.33505154F}, new float[0]};

            // This is the stretch-rule table for the volume integral outline, returned through
            // getStretchRules.
            private static final int[] stretchRules = {0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 3, 3, 3,
                    3, 3, 3, 3, 3, 7, 0, 0, 1, 1, 1, 1, 1, 1, 1, 6, 0, 1, 1, 1, 1, 1, 1, 1, 6, 0, 1, 1, 1, 1, 1, 1, 1,
                    6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            // Returns the shared static outline, not a copy.
            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            // Returns the shared static rule table, not a copy.
            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the clockwise contour integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2232",
                new WmiIntegralRenderer() {

            // The clockwise contour integral supplies its own outline and rule table, with
            // stretching and drawing inherited.
            private static final float[][] glyphOutline = {{0.57113403F, 0.44948453F},
                    {0.5237114F, 0.4886598F, 0.48865983F, 0.5371134F},
                    {0.47731963F, 0.5525774F, 0.46391755F, 0.5814433F},
                    {0.44948453F, 0.61340207F, 0.44226807F, 0.6257732F},
                    {0.38144332F, 0.7257732F, 0.26391754F, 0.73814434F},
                    {0.2474227F, 0.8525773F, 0.21340206F, 0.91237116F}, {0.16391753F, 1.0F, 0.068041235F, 1.0F},
                    {0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
                    {0.0010309274F, 0.96597934F, 0.0010309274F, 0.9412371F},
                    {0.0010309274F, 0.92371136F, 0.014948451F, 0.90979385F},
                    {0.028865978F, 0.8958763F, 0.04639175F, 0.8958763F},
                    {0.067010306F, 0.8958763F, 0.08608247F, 0.9298969F},
                    {0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
                    {0.18350515F, 0.96391755F, 0.19072166F, 0.7340206F},
                    {0.10824742F, 0.71649486F, 0.05412371F, 0.65051544F}, {0.0F, 0.5845361F, 0.0F, 0.5F},
                    {0.0F, 0.40618557F, 0.063917525F, 0.33762887F},
                    {0.12783507F, 0.26907218F, 0.22164948F, 0.26185566F},
                    {0.2371134F, 0.14639172F, 0.26391754F, 0.09072163F}, {0.30824742F, 0.0F, 0.40000004F, 0.0F},
                    {0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
                    {0.47525775F, 0.080412365F, 0.46185568F, 0.09381444F},
                    {0.44845363F, 0.10721651F, 0.4329897F, 0.10721651F},
                    {0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
                    {0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
                    {0.29175258F, 0.04639175F, 0.2876289F, 0.26597938F},
                    {0.36391753F, 0.2814433F, 0.41649488F, 0.33917525F},
                    {0.4690722F, 0.3969072F, 0.47731963F, 0.4742268F},
                    {0.52680415F, 0.4402062F, 0.57113403F, 0.4195876F}, new float[0], {0.42268044F, 0.47319588F},
                    {0.414433F, 0.4185567F, 0.3773196F, 0.3768041F},
                    {0.3402062F, 0.33505154F, 0.28659794F, 0.32061857F},
                    {0.28350517F, 0.36804125F, 0.27938145F, 0.4628866F},
                    {0.27835053F, 0.53608245F, 0.2701031F, 0.68247426F},
                    {0.32371137F, 0.6731959F, 0.36494848F, 0.635567F}, {0.4061856F, 0.5979382F, 0.4195876F, 0.5453608F},
                    {0.41340205F, 0.5175258F, 0.33195877F, 0.44948453F}, {0.33195877F, 0.4195876F},
                    {0.3835052F, 0.44329897F, 0.42268044F, 0.47319588F}, new float[0], {0.214433F, 0.31649485F},
                    {0.14536083F, 0.32577318F, 0.09948454F, 0.37783504F},
                    {0.053608246F, 0.4298969F, 0.053608246F, 0.5F}, {0.053608246F, 0.5628866F, 0.09226804F, 0.6128866F},
                    {0.13092783F, 0.66288656F, 0.1917526F, 0.6793815F},
                    {0.19896908F, 0.4628866F, 0.214433F, 0.31649485F}, new float[0]};

            // This is the stretch-rule table for the clockwise contour integral outline.
            private static final int[] stretchRules = {0, 0, 0, 0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1,
                    6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            // Returns the shared static outline, not a copy.
            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the anticlockwise contour integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2233",
                new WmiIntegralRenderer() {

            // The anticlockwise contour integral supplies its own outline and rule table, with
            // stretching and drawing inherited.
            private static final float[][] glyphOutline = {{0.57113403F, 0.5804123F},
                    {0.52680415F, 0.55979383F, 0.47731963F, 0.5257732F},
                    {0.46804124F, 0.6092784F, 0.40773195F, 0.6695876F},
                    {0.3474227F, 0.72989696F, 0.26391754F, 0.73814434F},
                    {0.2474227F, 0.8525773F, 0.21340206F, 0.91237116F}, {0.16391753F, 1.0F, 0.068041235F, 1.0F},
                    {0.04329897F, 1.0F, 0.02216495F, 0.98298967F},
                    {0.0010309274F, 0.96597934F, 0.0010309274F, 0.9412371F},
                    {0.0010309274F, 0.92371136F, 0.014948451F, 0.90979385F},
                    {0.028865978F, 0.8958763F, 0.04639175F, 0.8958763F},
                    {0.067010306F, 0.8958763F, 0.08608247F, 0.9298969F},
                    {0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
                    {0.18350515F, 0.96391755F, 0.19072166F, 0.7340206F},
                    {0.10824742F, 0.71649486F, 0.05412371F, 0.65051544F}, {0.0F, 0.5845361F, 0.0F, 0.5F},
                    {0.0F, 0.40618557F, 0.063917525F, 0.33762887F},
                    {0.12783507F, 0.26907218F, 0.22164948F, 0.26185566F},
                    {0.2371134F, 0.14639172F, 0.26391754F, 0.09072163F}, {0.30824742F, 0.0F, 0.40000004F, 0.0F},
                    {0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
                    {0.47525775F, 0.080412365F, 0.46185568F, 0.09381444F},
                    {0.44845363F, 0.10721651F, 0.4329897F, 0.10721651F},
                    {0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
                    {0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
                    {0.29175258F, 0.04639175F, 0.2876289F, 0.26597938F},
                    {0.38969076F, 0.28659794F, 0.44226807F, 0.3742268F},
                    {0.44536084F, 0.38041237F, 0.46804124F, 0.42886597F},
                    {0.4948454F, 0.48659796F, 0.57113403F, 0.5505155F}, new float[0], {0.42268044F, 0.52680415F},
                    {0.3835052F, 0.556701F, 0.33195877F, 0.5804123F}, {0.33195877F, 0.5505155F},
                    {0.41340205F, 0.4824742F, 0.4195876F, 0.45463917F},
                    {0.40721652F, 0.40618557F, 0.37113404F, 0.36958763F},
                    {0.33505157F, 0.3329897F, 0.28659794F, 0.32061857F},
                    {0.28350517F, 0.36804125F, 0.27938145F, 0.4628866F},
                    {0.27835053F, 0.53608245F, 0.2701031F, 0.68247426F},
                    {0.328866F, 0.672165F, 0.37113404F, 0.62886596F},
                    {0.41340205F, 0.585567F, 0.42268044F, 0.52680415F}, new float[0], {0.214433F, 0.31649485F},
                    {0.14536083F, 0.32577318F, 0.09948454F, 0.37783504F},
                    {0.053608246F, 0.4298969F, 0.053608246F, 0.5F}, {0.053608246F, 0.5628866F, 0.09226804F, 0.6128866F},
                    {0.13092783F, 0.66288656F, 0.1917526F, 0.6793815F},
                    {0.19896908F, 0.4628866F, 0.214433F, 0.31649485F}, new float[0]};

            // This is the stretch-rule table for the anticlockwise contour integral outline.
            private static final int[] stretchRules = {0, 0, 0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 6,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the circulation function renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2a10",
                new WmiIntegralRenderer() {

            // The circulation function integral supplies its own outline and rule table, with
            // stretching and drawing inherited.
            private static final float[][] glyphOutline = {{0.4742268F, 0.065979354F},
                    {0.4742268F, 0.081443295F, 0.46030927F, 0.094329864F},
                    {0.44639176F, 0.10721651F, 0.43195876F, 0.10721651F},
                    {0.41340205F, 0.10721651F, 0.39226806F, 0.07680413F},
                    {0.37113404F, 0.04639175F, 0.3515464F, 0.04639175F},
                    {0.29072165F, 0.04639175F, 0.28659794F, 0.2783505F},
                    {0.33195877F, 0.29793814F, 0.36082473F, 0.33917525F},
                    {0.37010312F, 0.31443298F, 0.38865983F, 0.26494843F}, {0.40721652F, 0.26494843F},
                    {0.41237116F, 0.47525775F}, {0.39175257F, 0.47525775F},
                    {0.3628866F, 0.3402062F, 0.28556702F, 0.30412373F},
                    {0.28247425F, 0.35670105F, 0.27835053F, 0.4628866F},
                    {0.27731958F, 0.5443299F, 0.26701033F, 0.70515466F},
                    {0.3742268F, 0.6907217F, 0.38969076F, 0.5443299F}, {0.41237116F, 0.5443299F},
                    {0.4082474F, 0.6185567F, 0.372165F, 0.6670103F}, {0.3329897F, 0.7195876F, 0.26391754F, 0.73195875F},
                    {0.24845362F, 0.8484536F, 0.214433F, 0.91030926F}, {0.16494846F, 1.0F, 0.067010306F, 1.0F},
                    {0.04226804F, 1.0F, 0.02113402F, 0.98298967F}, {0.0F, 0.96597934F, 0.0F, 0.9412371F},
                    {0.0F, 0.92371136F, 0.013917526F, 0.90979385F},
                    {0.027835052F, 0.8958763F, 0.045360826F, 0.8958763F},
                    {0.065979384F, 0.8958763F, 0.08505155F, 0.9298969F},
                    {0.10412372F, 0.96391755F, 0.12474228F, 0.96391755F},
                    {0.18247424F, 0.96391755F, 0.18969072F, 0.73195875F},
                    {0.11237113F, 0.71752584F, 0.062886596F, 0.6474227F},
                    {0.015463918F, 0.5804123F, 0.015463918F, 0.5F},
                    {0.015463918F, 0.41237113F, 0.07216495F, 0.3402062F},
                    {0.13402061F, 0.2628866F, 0.21958764F, 0.26494843F},
                    {0.23402062F, 0.14948452F, 0.2618557F, 0.09175257F}, {0.30618557F, 0.0F, 0.39896908F, 0.0F},
                    {0.4742268F, 0.0F, 0.4742268F, 0.065979354F}, new float[0], {0.21649484F, 0.29175258F},
                    {0.15773197F, 0.3010309F, 0.12886599F, 0.3597938F},
                    {0.10618556F, 0.4072165F, 0.10618556F, 0.4742268F}, {0.10618556F, 0.5350515F},
                    {0.10618556F, 0.5845361F, 0.12680413F, 0.6268041F},
                    {0.14948454F, 0.6742268F, 0.19072166F, 0.69381446F},
                    {0.19793814F, 0.4515464F, 0.21649484F, 0.29175258F}, new float[0]};

            // This is the stretch-rule table for the circulation function outline.
            private static final int[] stretchRules = {1, 1, 1, 1, 1, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 3, 3, 3, 3, 3,
                    3, 7, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the clockwise integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2231",
                new WmiIntegralRenderer() {

            // The clockwise integral supplies its own outline and rule table, with stretching and
            // drawing inherited.
            private static final float[][] glyphOutline = {{0.61958766F, 0.5257732F}, {0.50206184F, 0.67010313F},
                    {0.47525775F, 0.67010313F}, {0.34948453F, 0.5257732F}, {0.34948453F, 0.50206184F},
                    {0.4628866F, 0.5701031F}, {0.45670104F, 0.50412375F, 0.41288662F, 0.4541237F},
                    {0.36907217F, 0.40412372F, 0.30412373F, 0.38969073F},
                    {0.30103093F, 0.4917526F, 0.29793814F, 0.59484535F},
                    {0.29175258F, 0.74123716F, 0.26701033F, 0.8298969F},
                    {0.23298968F, 0.9494846F, 0.16391753F, 0.98556703F}, {0.13608249F, 1.0F, 0.08969073F, 1.0F},
                    {0.06494846F, 1.0F, 0.043814432F, 0.98298967F},
                    {0.022680413F, 0.96597934F, 0.022680413F, 0.9412371F},
                    {0.022680413F, 0.92371136F, 0.036597937F, 0.90979385F},
                    {0.05051546F, 0.8958763F, 0.068041235F, 0.8958763F},
                    {0.08865979F, 0.8958763F, 0.1072165F, 0.9298969F},
                    {0.12577319F, 0.96391755F, 0.14742269F, 0.96391755F},
                    {0.20515464F, 0.96391755F, 0.21237116F, 0.72783506F},
                    {0.2185567F, 0.51649487F, 0.22989692F, 0.38659796F},
                    {0.15463917F, 0.3969072F, 0.10412372F, 0.45515463F},
                    {0.053608246F, 0.51340204F, 0.053608246F, 0.58969074F}, {0.053608246F, 0.6597938F},
                    {0.0010309274F, 0.6597938F}, {0.0F, 0.58969074F, 0.0F, 0.58969074F},
                    {0.0F, 0.4886598F, 0.067010306F, 0.41494846F}, {0.13402061F, 0.3412371F, 0.23505156F, 0.33195877F},
                    {0.2505155F, 0.1814433F, 0.27216494F, 0.12164944F}, {0.31649485F, 0.0F, 0.4216495F, 0.0F},
                    {0.49690723F, 0.0F, 0.49690723F, 0.065979354F},
                    {0.49690723F, 0.081443295F, 0.4835052F, 0.094329864F},
                    {0.4701031F, 0.10721651F, 0.45463917F, 0.10721651F},
                    {0.43505156F, 0.10721651F, 0.414433F, 0.07680413F},
                    {0.39381444F, 0.04639175F, 0.3742268F, 0.04639175F},
                    {0.328866F, 0.04639175F, 0.31443298F, 0.17319587F},
                    {0.3134021F, 0.18041237F, 0.30721653F, 0.33505154F},
                    {0.39278352F, 0.3515464F, 0.4515464F, 0.41701034F},
                    {0.5103093F, 0.4824742F, 0.51649487F, 0.5690721F},
                    {0.5505155F, 0.5463917F, 0.61958766F, 0.50206184F}, new float[0]};

            // This is the stretch-rule table for the clockwise integral outline.
            private static final int[] stretchRules = {0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 0, 0, 0, 0, 0, 0,
                    0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 6, 0, 0, 0, 0};

            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the finite part integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2a0d",
                new WmiIntegralRenderer() {

            // The finite part integral supplies its own outline and rule table, with stretching
            // and drawing inherited.
            private static final float[][] glyphOutline = {{0.4742268F, 0.065979354F},
                    {0.4742268F, 0.081443295F, 0.46030927F, 0.094329864F},
                    {0.44639176F, 0.10721651F, 0.43195876F, 0.10721651F},
                    {0.41340205F, 0.10721651F, 0.39226806F, 0.07680413F},
                    {0.37113404F, 0.04639175F, 0.3515464F, 0.04639175F},
                    {0.30824742F, 0.04639175F, 0.29381445F, 0.1597938F},
                    {0.2886598F, 0.19587627F, 0.28556702F, 0.3072165F},
                    {0.28247425F, 0.3618557F, 0.27835053F, 0.47216496F}, {0.41134024F, 0.47216496F},
                    {0.41134024F, 0.5278351F}, {0.27731958F, 0.5278351F},
                    {0.2731959F, 0.6907217F, 0.25670102F, 0.77938145F},
                    {0.22474226F, 0.94329894F, 0.14123712F, 0.98556703F}, {0.11340207F, 1.0F, 0.067010306F, 1.0F},
                    {0.04226804F, 1.0F, 0.02113402F, 0.98298967F}, {0.0F, 0.96597934F, 0.0F, 0.9412371F},
                    {0.0F, 0.92371136F, 0.013917526F, 0.90979385F},
                    {0.027835052F, 0.8958763F, 0.045360826F, 0.8958763F},
                    {0.065979384F, 0.8958763F, 0.08505155F, 0.9298969F},
                    {0.10412372F, 0.96391755F, 0.12474228F, 0.96391755F},
                    {0.18247424F, 0.96391755F, 0.18969072F, 0.72783506F},
                    {0.1927835F, 0.60618556F, 0.19690722F, 0.5278351F}, {0.06494846F, 0.5278351F},
                    {0.06494846F, 0.47216496F}, {0.20103092F, 0.47216496F},
                    {0.20927836F, 0.34226802F, 0.22371136F, 0.23608245F}, {0.25567013F, 0.0F, 0.39896908F, 0.0F},
                    {0.4742268F, 0.0F, 0.4742268F, 0.065979354F}, new float[0]};

            // This is the stretch-rule table for the finite part integral outline.
            private static final int[] stretchRules = {1, 1, 1, 1, 1, 1, 1, 6, 0, 0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 0, 0,
                    1, 1, 1, 0};

            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // Add the quaternion integral renderer
        WmiMathOperatorView.operatorRenderers.put(
                "\u2a16",
                new WmiIntegralRenderer() {

            // The quaternion integral supplies its own outline and rule table, with stretching and
            // drawing inherited.
            private static final float[][] glyphOutline = {{0.47835055F, 0.73917526F}, {0.26391754F, 0.73917526F},
                    {0.2474227F, 0.85360825F, 0.21340209F, 0.9134021F}, {0.16391753F, 1.0F, 0.068041235F, 1.0F},
                    {0.04329897F, 1.0F, 0.02216495F, 0.98298967F}, {0.00103093F, 0.96597934F, 0.00103093F, 0.9412371F},
                    {0.00103093F, 0.92371136F, 0.014948457F, 0.90979385F},
                    {0.028865982F, 0.8958763F, 0.046391755F, 0.8958763F},
                    {0.06701031F, 0.8958763F, 0.08608249F, 0.9298969F},
                    {0.10515464F, 0.96391755F, 0.12577319F, 0.96391755F},
                    {0.18350518F, 0.96391755F, 0.19072166F, 0.73917526F}, {0.0F, 0.73917526F}, {0.0F, 0.26082474F},
                    {0.22164951F, 0.26082474F}, {0.2360825F, 0.14536078F, 0.26391754F, 0.08969069F},
                    {0.30824745F, 0.0F, 0.40000004F, 0.0F}, {0.47525775F, 0.0F, 0.47525775F, 0.065979354F},
                    {0.47525775F, 0.081443295F, 0.46134022F, 0.094329864F},
                    {0.4474227F, 0.10721651F, 0.4329897F, 0.10721651F},
                    {0.414433F, 0.10721651F, 0.39329898F, 0.07680413F},
                    {0.372165F, 0.04639175F, 0.35257733F, 0.04639175F},
                    {0.2917526F, 0.04639175F, 0.2876289F, 0.26082474F}, {0.47835055F, 0.26082474F}, new float[0],
                    {0.4247423F, 0.685567F}, {0.4247423F, 0.31443298F}, {0.28659797F, 0.31443298F},
                    {0.28350517F, 0.36391753F, 0.27938145F, 0.4628866F},
                    {0.27835053F, 0.5371134F, 0.2701031F, 0.685567F}, new float[0], {0.21546394F, 0.31443298F},
                    {0.05360825F, 0.31443298F}, {0.05360825F, 0.685567F}, {0.1917526F, 0.685567F},
                    {0.19896908F, 0.46391755F, 0.21546394F, 0.31443298F}, new float[0]};

            // This is the stretch-rule table for the quaternion integral outline.
            private static final int[] stretchRules = {0, 0, 3, 3, 3, 3, 3, 3, 3, 3, 7, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 6, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

            protected float[][] getGlyphOutline() {
                return glyphOutline;
            }

            protected int[] getStretchRules() {
                return stretchRules;
            }
        });

        // double integral
        WmiMathOperatorView.operatorRenderers.put("\u222c",
               new WmiIntegralRenderer() {

                   // The double integral keeps the inherited outline and only changes the number
                   // of copies to 2.
                   public int glyphCopies() {
                      return 2;
                   }
               });

       // triple integral
       WmiMathOperatorView.operatorRenderers.put("\u222d",
              new WmiIntegralRenderer() {

                  // The triple integral keeps the inherited outline and only changes the number of
                  // copies to 3.
                  public int glyphCopies() {
                      return 3;
                  }
              });

       // overbar
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0xAF),
               new WmiHorizontalStretchyAccentRenderer(String.valueOf((char)0xAF)));
       // circumflex
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x5E),
               new WmiHorizontalStretchyAccentRenderer(String.valueOf((char)0x5E)));
       // tilde
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x7E),
               new WmiHorizontalStretchyAccentRenderer(String.valueOf((char)0x7E)));

       // leftarrow
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x2190),
               new WmiHorizontalStretchyArrowRenderer((char)0x2190));
       // rightarrow
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x2192),
               new WmiHorizontalStretchyArrowRenderer((char)0x2192));
       // leftrightarrow
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x2194),
               new WmiHorizontalStretchyArrowRenderer((char)0x2194));
       // harpoons
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21c0),
               new WmiHorizontalStretchyArrowRenderer((char)0x21c0));
       // Each arrow entry gets its own WmiHorizontalStretchyArrowRenderer, built from the same
       // code point that serves as its key.
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21c1),
               new WmiHorizontalStretchyArrowRenderer((char)0x21c1));
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21bc),
               new WmiHorizontalStretchyArrowRenderer((char)0x21bc));
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21bd),
               new WmiHorizontalStretchyArrowRenderer((char)0x21bd));
       // overline
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x305),
               new WmiHorizontalStretchyArrowRenderer((char)0x305));
       // equilibrium harpoons
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21cc),
               new WmiHorizontalStretchyArrowRenderer((char)0x21cc));
       // Both equilibrium harpoon code points get separate renderer instances rather than sharing
       // one.
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21cb),
               new WmiHorizontalStretchyArrowRenderer((char)0x21cb));
       // double arrow
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21d0),
               new WmiHorizontalStretchyArrowRenderer((char)0x21d0));
        // Every arrow here is horizontal, and none of these keys is in the stretchy set.
        // resetStretchy therefore never resets them, although they may still report stretchy
        // through the renderer itself.
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21d2),
                new WmiHorizontalStretchyArrowRenderer((char)0x21d2));
        // triple arrows
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21da),
                new WmiHorizontalStretchyArrowRenderer((char)0x21da));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21db),
                new WmiHorizontalStretchyArrowRenderer((char)0x21db));
        // negated arrows
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x219a),
                new WmiHorizontalStretchyArrowRenderer((char)0x219a));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x219b),
                new WmiHorizontalStretchyArrowRenderer((char)0x219b));
        // paired arrows
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21c7),
                new WmiHorizontalStretchyArrowRenderer((char)0x21c7));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21c9),
                new WmiHorizontalStretchyArrowRenderer((char)0x21c9));
        // opposing arrows
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21c6),
                new WmiHorizontalStretchyArrowRenderer((char)0x21c6));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21c4),
                new WmiHorizontalStretchyArrowRenderer((char)0x21c4));
        // double left right arrow and negated double arrows
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21d4),
                new WmiHorizontalStretchyArrowRenderer((char)0x21d4));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21cf),
                new WmiHorizontalStretchyArrowRenderer((char)0x21cf));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21cd),
                new WmiHorizontalStretchyArrowRenderer((char)0x21cd));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21ce),
                new WmiHorizontalStretchyArrowRenderer((char)0x21ce));
        // mapsto
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21a6),
                new WmiHorizontalStretchyArrowRenderer((char)0x21a6));
        // The two mapsto code points are registered separately, each with its own renderer.
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x2905),
                new WmiHorizontalStretchyArrowRenderer((char)0x2905));
        // twoheadarrow
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x219e),
                new WmiHorizontalStretchyArrowRenderer((char)0x219e));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21a0),
                new WmiHorizontalStretchyArrowRenderer((char)0x21a0));
        // arrows with tail
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21a2),
                new WmiHorizontalStretchyArrowRenderer((char)0x21a2));
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x21a3),
                new WmiHorizontalStretchyArrowRenderer((char)0x21a3));

       // wedge and circumflex accents
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x22C0),
               new WmiHorizontalStretchyAccentRenderer((char)0x22C0));
       // These accents use the WmiHorizontalStretchyAccentRenderer constructor that takes a char,
       // while the earlier overbar, circumflex and tilde entries use the one that takes a String.
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x2227),
               new WmiHorizontalStretchyAccentRenderer((char)0x2227));
       WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0x2C6),
               new WmiHorizontalStretchyAccentRenderer((char)0x2C6));

        // Overbrace
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0xFE37),
                new WmiHorizontalStretchyBraceRenderer(String.valueOf((char)0xFE37)));
        // Underbrace
        WmiMathOperatorView.operatorRenderers.put(String.valueOf((char)0xFE38),
                new WmiHorizontalStretchyBraceRenderer(String.valueOf((char)0xFE38)));

        // The key is the three-character string "lim", so only a view whose whole text is "lim"
        // gets the limit renderer.
        WmiMathOperatorView.operatorRenderers.put("lim", new WmiLimitRenderer());

        // A single vertical bar renderer is created once and then shared under four keys.
        WmiSquareBracketRenderer leftBar = new WmiSquareBracketRenderer() {
            protected float[][] getGlyphOutline() {
                return WmiSquareBracketRenderer.VERT_BAR_OUTLINE;
            }

            protected int[] getStretchRules() {
                return WmiSquareBracketRenderer.VERT_BAR_STRETCH;
            }

            // The bar forces kern adjustment on both sides, unlike the braces, which each force
            // only one side.
            public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
                return true;
            }

            public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
                return true;
            }
        };
        // The four registrations that follow all point to the same renderer object. Only "|" and
        // U+2223 also appear in the stretchy set.
        WmiMathOperatorView.operatorRenderers.put("|", leftBar);
        WmiMathOperatorView.operatorRenderers.put("\u2223", leftBar);
        WmiMathOperatorView.operatorRenderers.put("\u23a2", leftBar);
        WmiMathOperatorView.operatorRenderers.put("\u23a5", leftBar);

        // The double vertical bar gets its own renderer, which forces kern adjustment on both
        // sides like the single bar.
        WmiMathOperatorView.operatorRenderers.put("\u2225",
                new WmiSquareBracketRenderer() {
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.DOUBLE_VERT_BAR_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.DOUBLE_VERT_BAR_STRETCH;
                    }

                    public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
                        return true;
                    }

                    public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
                        return true;
                    }
                });

        // 'Double Vertical Line' (0x2016) uses a double vertical bar
        WmiMathOperatorView.operatorRenderers.put("\u2016",
                new WmiSquareBracketRenderer() {
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.DOUBLE_VERT_BAR_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.DOUBLE_VERT_BAR_STRETCH;
                    }

                    public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
                        return true;
                    }

                    public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
                        return true;
                    }
                });

        // This entry uses the top ceiling outline and leaves isRightBracket at its inherited
        // value.
        WmiMathOperatorView.operatorRenderers.put("\u2308",
                new WmiSquareBracketRenderer() {
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.TOP_CEILING_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.TOP_CEILING_STRETCH;
                    }
                });

        // This entry uses the bottom ceiling outline and overrides isRightBracket to return true.
        WmiMathOperatorView.operatorRenderers.put("\u2309",
                new WmiSquareBracketRenderer() {
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.BOTTOM_CEILING_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.BOTTOM_CEILING_STRETCH;
                    }

                    protected boolean isRightBracket() {
                        return true;
                    }
                });

        // This entry uses the bottom ceiling outline without the right-bracket override.
        WmiMathOperatorView.operatorRenderers.put("\u230a",
                new WmiSquareBracketRenderer() {
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.BOTTOM_CEILING_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.BOTTOM_CEILING_STRETCH;
                    }
                });

        // This entry uses the top ceiling outline and sets isRightBracket to true.
        WmiMathOperatorView.operatorRenderers.put("\u230b",
                new WmiSquareBracketRenderer() {
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.TOP_CEILING_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.TOP_CEILING_STRETCH;
                    }

                    protected boolean isRightBracket() {
                        return true;
                    }
                });

        // white square brackets
        WmiMathOperatorView.operatorRenderers.put("\u27e6",
                new WmiSquareBracketRenderer() {

                    // The white brackets share the plain square bracket outline but use their own
                    // stretch rules and a bracket shift factor of 0.2.
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.SQUARE_BR_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.WHITE_SQUARE_BR_STRETCH;
                    }

                    protected float getBracketShiftFactor() {
                        return 0.2f;
                    }
                });

        WmiMathOperatorView.operatorRenderers.put("\u27e7",
                new WmiSquareBracketRenderer() {

                    // The right white bracket differs from the left one only by isRightBracket
                    // returning true.
                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.SQUARE_BR_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.WHITE_SQUARE_BR_STRETCH;
                    }

                    protected boolean isRightBracket() {
                        return true;
                    }

                    protected float getBracketShiftFactor() {
                        return 0.2f;
                    }
                });

        // Both "[" and "]" use the same left bracket outline, and only isRightBracket sets them
        // apart.
        WmiMathOperatorView.operatorRenderers.put("[",
                new WmiSquareBracketRenderer() {

                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.LEFT_SQUARE_BR_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.SQUARE_BR_STRETCH;
                    }
                });

        // The closing bracket reuses the left outline, and isRightBracket below marks it as the
        // right-hand member.
        WmiMathOperatorView.operatorRenderers.put("]",
                new WmiSquareBracketRenderer() {

                    protected float[][] getGlyphOutline() {
                        return WmiSquareBracketRenderer.LEFT_SQUARE_BR_OUTLINE;
                    }

                    protected int[] getStretchRules() {
                        return WmiSquareBracketRenderer.SQUARE_BR_STRETCH;
                    }

                    protected boolean isRightBracket() {
                        return true;
                    }
                });

        // add angle brackets
        WmiMathOperatorView.operatorRenderers.put("\u2329",
                new WmiAngleBracketRenderer('\u2329'));
        // Each angle bracket gets a renderer built from its own character, the same one used as
        // its key.
        WmiMathOperatorView.operatorRenderers.put("\u232a",
                new WmiAngleBracketRenderer('\u232a'));
        WmiMathOperatorView.operatorRenderers.put("\u300a",
                new WmiAngleBracketRenderer('\u300a'));
        WmiMathOperatorView.operatorRenderers.put("\u300b",
                new WmiAngleBracketRenderer('\u300b'));

        // On platforms other than the Mac, a reduced set of renderers is kept for
        // use when Mac behaviour is in effect.
        if (!RuntimePlatform.isMac()) {
            // Mac behaviour is switched on only while the two fallback renderers are built, and is
            // always switched off afterwards, whatever it was before. Any platform queries made
            // during their construction therefore see Mac behaviour.
            RuntimePlatform.setMacOverride(true);
            WmiMathOperatorView.fallbackRenderers = new HashMap();

            WmiMathOperatorView.fallbackRenderers.put(String.valueOf((char)0xAF),
                    new WmiHorizontalStretchyAccentRenderer(String.valueOf((char)0xAF)));
            // The fallback table has only these two keys, so under Mac behaviour on other
            // platforms every other operator draws as plain text.
            WmiMathOperatorView.fallbackRenderers.put("lim", new WmiLimitRenderer());

            RuntimePlatform.setMacOverride(false);
        }

        // This set drives resetStretchy, isStretchyOp and the exclusion in isLargeOp. It is
        // separate from renderer.isStretchy, which layoutStretchView checks, and some keys in the
        // renderer table, such as the arrows, accents, U+2016 and two of the bar codes, are not in
        // it.
        WmiMathOperatorView.stretchyOperators = new HashSet();
        WmiMathOperatorView.stretchyOperators.add("(");
        WmiMathOperatorView.stretchyOperators.add(")");
        WmiMathOperatorView.stretchyOperators.add("{");
        WmiMathOperatorView.stretchyOperators.add("}");
        WmiMathOperatorView.stretchyOperators.add("[");
        WmiMathOperatorView.stretchyOperators.add("]");
        WmiMathOperatorView.stretchyOperators.add("|");
        WmiMathOperatorView.stretchyOperators.add("\u2223");
        WmiMathOperatorView.stretchyOperators.add("\u2225");
        WmiMathOperatorView.stretchyOperators.add("\u222b");
        WmiMathOperatorView.stretchyOperators.add("\u222e");
        WmiMathOperatorView.stretchyOperators.add("\u222f");
        WmiMathOperatorView.stretchyOperators.add("\u2230");
        WmiMathOperatorView.stretchyOperators.add("\u2232");
        WmiMathOperatorView.stretchyOperators.add("\u2233");
        WmiMathOperatorView.stretchyOperators.add("\u2a10");
        WmiMathOperatorView.stretchyOperators.add("\u2231");
        WmiMathOperatorView.stretchyOperators.add("\u2a0d");
        WmiMathOperatorView.stretchyOperators.add("\u2a16");
        WmiMathOperatorView.stretchyOperators.add("\u222c");
        WmiMathOperatorView.stretchyOperators.add("\u222d");
        WmiMathOperatorView.stretchyOperators.add("\u2308");
        WmiMathOperatorView.stretchyOperators.add("\u2309");
        WmiMathOperatorView.stretchyOperators.add("\u230a");
        WmiMathOperatorView.stretchyOperators.add("\u230b");
        WmiMathOperatorView.stretchyOperators.add("\u27e6");
        WmiMathOperatorView.stretchyOperators.add("\u27e7");
        WmiMathOperatorView.stretchyOperators.add("\u2329");
        WmiMathOperatorView.stretchyOperators.add("\u232a");
        WmiMathOperatorView.stretchyOperators.add("\u300a");
        WmiMathOperatorView.stretchyOperators.add("\u300b");

        // named operator space dimensions
        namedDimensions.put("veryverythinmathspace", NumericUnit.parse("0.0555556em", null));
        namedDimensions.put("verythinmathspace", NumericUnit.parse("0.111111em", null));
        namedDimensions.put("thinmathspace", NumericUnit.parse("0.166667em", null));
        namedDimensions.put("mediummathspace", NumericUnit.parse("0.222222em", null));
        namedDimensions.put("thickmathspace", NumericUnit.parse("0.277778em", null));
        namedDimensions.put("verythickmathspace", NumericUnit.parse("0.333333em", null));
        namedDimensions.put("veryverythickmathspace", NumericUnit.parse("0.388889em", null));
    }

    /**
     * Adds or replaces a named width in the static map, so the change applies to every view in the
     * process. The value goes through the same NumericUnit.parse call as the defaults.
     */
    public static void updateOperatorSpaceDimension(String name, String value) {
        namedDimensions.put(name, NumericUnit.parse(value, null));
    }

    /**
     * Returns null for a name that was never registered.
     */
    public static NumericUnit getNamedDimension(String name) {
        return (NumericUnit)namedDimensions.get(name);
    }

    /**
     * Raises large operators. There is one shared instance, largeOpBaselineProvider, and the
     * private constructor keeps other code from creating more.
     */
    private static class WmiLargeOpBaselineProvider implements WmiBaselineProvider {
        
        private WmiLargeOpBaselineProvider() {
            
        }
        
        public int calculateBaseline(WmiMathOperatorView parent) {
            
            // The offset is minus ten percent of getHeight(), so a pushed stretch height changes
            // it too.
            float offset = -0.1f * parent.getHeight();
            // The cast truncates toward zero. With an original baseline of 30 and a height of 45,
            // the offset is -4.5 and the result is (int) 25.5 = 25.
            return (int) (parent.getOriginalBaseline() + offset);
        }
        
    }

    // Optional provider that overrides the computed baseline.
    private WmiBaselineProvider baselineProvider = null;

    /**
     * When set, it replaces the superclass vertical offset in getVerticalOffset; null means no
     * override.
     */
    private WmiVerticalOffsetProvider verticalOffsetProvider = null;

    /**
     * This shared instance is assigned to every large operator in layoutView. Its field
     * initialiser runs after the static block, which does not use it.
     */
    public static final WmiBaselineProvider largeOpBaselineProvider = new WmiLargeOpBaselineProvider();
    
    public int computePostKernAdjustment() {
        // Stays 0 in every case here, because enableKernAdjust returns false and the renderer or
        // superclass branch never runs.
        int adjust = 0;
        if (this.enableKernAdjust()) {
            if (this.hasRenderer()) {
                adjust = this.renderer.computePostKernAdjustment(this);
            } else {
                adjust = super.computePostKernAdjustment();
            }
        }

        return adjust;
    }

    public int computePreKernAdjustment() {
        // Like the post adjustment, this stays 0 because enableKernAdjust returns false.
        int adjust = 0;
        if (this.enableKernAdjust()) {
            if (this.hasRenderer()) {
                adjust = this.renderer.computePreKernAdjustment(this);
            } else {
                adjust = super.computePreKernAdjustment();
            }
        }

        return adjust;
    }

    public boolean forcePostKernAdjustment() {
        // Forcing is decided by the renderer alone, independent of enableKernAdjust. It is false
        // when no renderer is applied.
        boolean force = false;
        if (this.hasRenderer()) {
            force = this.renderer.forcePostKernAdjustment(this);
        }

        return force;
    }

    public boolean forcePreKernAdjustment() {
        // Returns false without a renderer. Otherwise the renderer decides; for example, the
        // opening brace and the bars return true.
        boolean force = false;
        if (this.hasRenderer()) {
            force = this.renderer.forcePreKernAdjustment(this);
        }

        return force;
    }

    /**
     * Compute how much space to add above this view
     *
     * @see com.tallezo.mathdoc.view.WmiView#computeSpaceAbove()
     */
    public int computeSpaceAbove() {
        int spaceAbove;

        // Any applied renderer decides the space above, including a layout-only one.
        if (this.hasRenderer()) {
            WmiOperatorRenderer renderer = this.getRenderer();
            spaceAbove = renderer.computeSpaceAbove(this);
        } else {
            spaceAbove = super.computeSpaceAbove();
        }

        return spaceAbove;
    }

    /**
     * Compute how much space to add below this view
     *
     * @see com.tallezo.mathdoc.view.WmiView#computeSpaceBelow()
     */
    public int computeSpaceBelow() {
        int spaceBelow;

        // Any applied renderer decides the space below, including a layout-only one.
        if (this.hasRenderer()) {
            WmiOperatorRenderer renderer = this.getRenderer();
            spaceBelow = renderer.computeSpaceBelow(this);
        } else {
            spaceBelow = super.computeSpaceBelow();
        }

        return spaceBelow;
    }
    
    public int doImplicitLinebreak(WmiParagraphView parent, int offset,
            int availWidth, int p) throws NoReadAccessException {
        int retVal = 0;
        // A result of -1 means there is no breakpoint here, so neither split condition holds and
        // nothing happens.
        int splitIndex = this.getSplitIndex(offset, availWidth, p);
        // The split happens when the index is positive, or when it is 0 and this view is not at
        // the start of the line.
        if ((splitIndex > 0)
                || ((splitIndex == 0) && !parent.isStartOfLine(this))) {
            WmiCompositeView context = this.getParentView();
            String text = this.getText();
            // Trimming is requested only when the whole text is a single space.
            boolean trim = ((text != null) && text.equals(" ")) ? true : false;
            parent.split(context, splitIndex, trim);
            // Returns 2 when a split was made and 0 otherwise.
            retVal = 2;
        }
        return retVal;
    }
    
    public int doExplicitLinebreak(WmiParagraphView context)
            throws NoReadAccessException {
        // Operator views never start an explicit break; they always return 0.
        return 0;
    }

    public int doForcedLinebreak(WmiParagraphView context, int offset, int p) throws NoReadAccessException {
        // Operator views never start a forced break; they always return 0.
        return 0;
    }
    
    public boolean hasGoodBreakpoint(int offset, int availWidth, int p) throws NoReadAccessException {
        // A breakpoint counts as good whenever getSplitIndex finds an index, which includes index
        // 0.
        return (this.getSplitIndex(offset, availWidth, p) >= 0);
    }
    
    /* A separator (comma, semi-colon, colon or exclamation mark) is kept on the
     * preceding line when breaking the line.
     * returns -1 if there is not a breakpoint.
     */
    private int getSplitIndex(int offset, int availWidth, int p) throws NoReadAccessException {
        // Returns the index in the parent at which to split, or -1. A separator that still fits
        // adds one, so it stays on the earlier line.
        boolean ok = false;
        int splitOffset = 0;
        int breakChar = 0;
        String text = this.getText();
        if (text != null) {
            if (text.length() > 0) {
                // An empty text leaves breakChar at 0, so it is neither a separator nor a space.
                breakChar = text.charAt(0);
            }
            boolean isSeparator = (breakChar == ';') ||
            (breakChar == ':') || (breakChar == ',') || (breakChar == '!');
            // A separator that reaches or passes availWidth takes this branch. For example, offset
            // 95 plus width 6 against availWidth 100 gives 101, which is at least 100.
            if (isSeparator && ((offset + this.getWidth()) >= availWidth)) {
                // separator is on the end of line
                if (p == 2) {
                    // Only when p is 2 may the split fall just before the overflowing separator,
                    // at its own index. Any other p gives -1.
                    WmiCompositeView parent = this.getParentView();
                    splitOffset = parent.indexOf(this);
                    ok = (splitOffset >= 0);
                }
            } else  {
                // Empty text gives no breakpoint unless p is at least 2.
                if ((text.length() == 0) && (p < 2)) {
                    ok = false;
                } else if ((breakChar == ' ') && (p < 1)) {
                    ok = false;
                } else {
                    WmiCompositeView parent = this.getParentView();
                    // For example, with parent children [a, ",", b] and the comma at index 1
                    // fitting on the line, the index becomes 2, so the comma stays with a.
                    splitOffset = parent.indexOf(this);
                    if (splitOffset >= 0) {
                        ok = true;
                        if (isSeparator) {
                            splitOffset++; // include the separator on the line
                        }
                    }
                }
            }
        }
        if (!ok) {
            // A null text, a refused case or a missing index in the parent all end here.
            splitOffset = -1; // no good breakpoint found
        }
        return splitOffset;
    }
}
