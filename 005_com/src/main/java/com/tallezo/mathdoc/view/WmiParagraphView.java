package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.math.WmiFencedView;

import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.util.ArrayList;

/**
 * Class to manage layout of paragraphs.
 *
 */
public class WmiParagraphView extends WmiLinebrokenView implements InputMethodListener
{
    private static final String DEBUG_ROW_NAME = "Row";
    /**
     * Number of passes to make in order to find a good implicit linebreak.
     */
    private static final int COST_LIMIT = 3;

    /**
     * Return value for doImplicitLinebreak() when a "good" linebreak is inserted.
     */
    public static final int GOOD_BREAK = 0;

    /**
     * Return value for doImplicitLinebreak() when a "fair" linebreak is inserted.
     * The same row is then processed again.
     */
    public static final int MID_BREAK = 1;

    /**
     * Return value for doImplicitLinebreak() when a "bad" linebreak is inserted.
     */
    public static final int BAD_BREAK = 2;

    /**
     * Scaling factor applied to the zoom factor to determine the indentation corresponding to each level.
     */
    private static final float INDENT_SCALE_FACTOR = (float) 0.2;

    /**
     * Model tags whose presence in the paragraph makes its render regions mutable.
     */
    private static final WmiModelTag[] ACCUMULATED_MATH_MODEL_TAGS = { WmiModelTag.MATH_IDENTIFIER,
        WmiModelTag.MATH,
        WmiModelTag.MATH_NUMERIC,
        WmiModelTag.MATH_TEXT,
        WmiModelTag.MATH_ERROR,
        WmiModelTag.MATH_OPERATOR,
        WmiModelTag.MATH_PADDED,
        WmiModelTag.MATH_PHANTOM,
        WmiModelTag.MATH_FENCED,
        WmiModelTag.MATH_PROXY_LABEL,
        WmiModelTag.MATH_STYLE,
        WmiModelTag.MATH_STRING,
        WmiModelTag.MATH_ROW,
        WmiModelTag.MATH_FRAC,
        WmiModelTag.MATH_SUPERSCRIPT,
        WmiModelTag.MATH_SUBSCRIPT,
        WmiModelTag.MATH_SQUARE_ROOT,
        WmiModelTag.MATH_NROOT,
        WmiModelTag.MATH_UNDER_OVER,
        WmiModelTag.MATH_SUB_SUP,
        WmiModelTag.MATH_UNDER,
        WmiModelTag.MATH_OVER,
        WmiModelTag.MATH_TABLE,
        WmiModelTag.MATH_TABLE_ROW,
        WmiModelTag.MATH_TABLE_CELL,
        WmiModelTag.MATH_ENTITY,
        WmiModelTag.MATH_GLYPH };

    /**
     * Container object for all sorts of values needed to choose a linebreak.
     *
     */
    public static final class WmiBreakInfo
    {
        public WmiPositionedView view;
        public String activeText = null;
        public int breakPoint;
        public int nextStart;
        public int width;
        public int nextWidth;
        public int breakWidth;
        public boolean explicitBreaksOnly;
        public boolean forcedBreak;
        public boolean longBreak;

        public WmiBreakInfo(boolean explicitBreaksOnly)
        {
            // update() leaves forcedBreak, breakWidth, explicitBreaksOnly and activeText
            // unchanged, so the constructor sets the first two explicitly.
            update(null, 0, -1, 0, 0, false);
            this.forcedBreak = false;
            this.breakWidth = 0;
            this.explicitBreaksOnly = explicitBreaksOnly;
        }

        public void update(WmiPositionedView view, int breakPoint, int nextStart, int width, int nextWidth,
            boolean longBreak)
        {
            this.view = view;
            this.breakPoint = breakPoint;
            this.nextStart = nextStart;
            this.width = width;
            this.nextWidth = nextWidth;
            this.longBreak = longBreak;
        }
    }

    /**
     * A row of the paragraph. It reads the enclosing paragraph's breakWidth and spaceWidth, which
     * is why it is an inner class.
     */
    public class WmiParagraphInlineView extends WmiInlineView
    {
        boolean mathMode;
        int mathIndentLevel;
        /**
         * A value of -1 means the width was never widened, and getUnadjustedWidth() then returns
         * width.
         */
        int unadjustedWidth = -1;


        public WmiParagraphInlineView(WmiModel model, WmiMathDocumentView documentView)
        {
            super(model, documentView);
            this.mathMode = false;
            this.mathIndentLevel = 0;
        }

        public String getDebugName()
        {
            return DEBUG_ROW_NAME;
        }

        /**
         * recursiveRegisterObservers() still descends into a row's children, so only the row
         * itself stays unregistered.
         */
        public void registerObserver()
        {
            // Rows do not register as observers.
        }

        public void setMathMode()
        {
            mathMode = true;
            mathIndentLevel = 0;
        }

        public void setTextMode()
        {
            mathMode = false;
            mathIndentLevel = 0;
        }

        public void incrementIndentLevel()
        {
            mathIndentLevel++;
        }

        /**
         * The level never goes below zero.
         */
        public void decrementIndentLevel()
        {
            if (mathIndentLevel > 0) {
                mathIndentLevel--;
            }
        }

        /**
         * After the split, this row stays in math mode only if some view on its first-child chain
         * has a MATH model. It then gets an indent level of at least 1. Otherwise it drops to text
         * mode with no indent.
         */
        public WmiView splitView(int offset, int direction)
        {
            WmiView tail = super.splitView(offset, direction);
            if (isMathMode()) {
                WmiView view = this;
                boolean mathShift = false;
                while (view instanceof WmiCompositeView && ((WmiCompositeView)view).getChildCount() > 0) {
                    WmiView child = ((WmiCompositeView)view).getChild(0);
                    WmiModel childModel = (child != null) ? child.getModel() : null;
                    if (childModel != null && childModel.getTag() == WmiModelTag.MATH) {
                        mathShift = true;
                    }
                    view = child;
                }
                if (mathShift) {
                    if (mathIndentLevel == 0) {
                        incrementIndentLevel();
                    }
                } else {
                    setTextMode();
                }
            }
            return tail;
        }


        /**
         * Text rows always report 0, whatever mathIndentLevel holds.
         */
        public int getIndentLevel()
        {
            return (mathMode) ? mathIndentLevel : 0;
        }

        public boolean isMathMode()
        {
            return mathMode;
        }

        /**
         * A non-empty math row narrower than the break width is widened to the full break width.
         * The natural width is kept for line breaking. Example: width 300 and breakWidth 500 give
         * width 500 and unadjustedWidth 300.
         */
        public void layoutView() throws WmiNoReadAccessException
        {
            if (!isLayoutValid()) {
                super.layoutView();
                if (mathMode && getChildCount() > 0 && width < WmiParagraphView.this.breakWidth) {
                    unadjustedWidth = width;
                    width = WmiParagraphView.this.breakWidth;
                }
            }
        }


        public void updateLayout(boolean breakpoint)
        {
            if (!isLayoutValid()) {
                super.updateLayout(breakpoint);
                // A row created at a breakpoint gets an indent level of at least 1. The level only
                // takes effect in math mode.
                if (breakpoint && mathIndentLevel == 0) {
                    mathIndentLevel = 1;
                }
                if (mathMode && getChildCount() > 0 && width < WmiParagraphView.this.breakWidth) {
                    unadjustedWidth = width;
                    width = WmiParagraphView.this.breakWidth;
                }
            }
        }

        protected int getChildShiftAdjustment()
        {
            // Example: spaceWidth 20 and indent level 2 shift the children by 40. Text rows are
            // not shifted.
            return (mathMode) ? WmiParagraphView.this.spaceWidth * mathIndentLevel : 0;
        }

        protected int getUnadjustedWidth()
        {
            return (unadjustedWidth >= 0) ? unadjustedWidth : width;
        }

    }

    private Insets insets = null;
    private int firstLineIndent = 0;
    /**
     * This stays true until setLinebreakWidth() is called. Nothing in this class sets it back.
     */
    private boolean computeBreakWidth = true;
    private int spaceWidth = 0;
    private boolean goodBreaksOnly = false;
    /**
     * Creates a paragraph view for the given model.
     * 
     * @param model 
     * @param documentView 
     */
    public WmiParagraphView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
        setParentModel(model);
    }

    public void inputMethodTextChanged(InputMethodEvent event)
    {
        // Do nothing.
    }

    public void caretPositionChanged(InputMethodEvent event)
    {
        // Do nothing.
    }

    /**
     * Ensure all correct margins and indentation is established, the line wrapping is set up
     * correctly, and the view is aligned for drawing correctly. Set the baseline and height if
     * the height is zero, which indicates that this is a blank paragraph.
     * 
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        // Order matters here. Children are rebuilt before linebreak() collects them. spaceWidth
        // and the break width are set before rows are created and broken. The insets are set
        // before the vertical and horizontal alignment that uses them.
        if (!isLayoutValid()) {
            WmiMathDocumentView documentView = getDocumentView();

            if (requiresUpdateOnLayout()) {
                deferredUpdateView();
            }
            // Example: a zoom factor of 100 gives a spaceWidth of 20 per indent level.
            spaceWidth = (int) (getZoomFactor() * INDENT_SCALE_FACTOR);
            setInsets();
            firstLineIndent = getIntAttribute("firstindent");
            setBreakWidth(getLinebreakWidth());
            boolean wrapLines = documentView.isLineWrap();
            Object linebreak = getAttribute("linebreak");
            // "newline" turns wrapping off even when the document wraps lines. "strict" turns on
            // goodBreaksOnly, and nothing in this class turns it off again.
            if ("newline".equals(linebreak)) {
                wrapLines = false;
            }
            if ("strict".equals(linebreak)) {
                goodBreaksOnly = true;
            }
            linebreak(wrapLines);
            super.layoutView();
            adjustVerticalAlignment();
            adjustAlignment(breakWidth);
            // Calculate baseline.
            baseline = computeBaseline();

            // Ensure that empty paragraphs are not zero height.
            if (height == 0) {
                WmiFontAttributeSet fontAttributes = WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES;
                int zoomFactor = getZoomFactor();
                boolean printView = (documentView == null) ? false : documentView.isPrintView();
                WmiFontMetrics fontMetrics = WmiFontResolver.getFontMetrics(WmiFontResolver.getFont(fontAttributes,
                    zoomFactor, printView));

                baseline = fontMetrics.getFontProperty(3, printView)
                    + fontMetrics.getFontProperty(0, printView);

                height = baseline + fontMetrics.getFontProperty(4, printView);
            }
        }
    }

    /**
     * Compute the baseline for this view.
     * 
     * @return the baseline for this view.
     */
    private int computeBaseline()
    {
        // Returns 0 when there are no children or when the first child is not positioned.
        int computedBaseline = 0;
        if (getChildCount() > 0) {
            WmiView view = getChild(0);
            if (view instanceof WmiPositionedView) {
                computedBaseline = ((WmiPositionedView)view).getBaseline()
                    + ((WmiPositionedView)view).getVerticalOffset();
            }
        }
        return computedBaseline;
    }
    /**
     * Setup block insets (margins).
     * 
     * @throws WmiNoReadAccessException
     *             if the insets cannot be resolved
     */
    private void setInsets() throws WmiNoReadAccessException
    {
        // Rebuilt on every layout so that attribute changes take effect.
        insets = new Insets(getSpaceAbove(), getLeftMargin(), getSpaceBelow(), getRightMargin());
    }


    /**
     * Update view.
     */
    public void updateView()
    {
        // This only invalidates the view. The children are rebuilt on the next layout when
        // requiresUpdateOnLayout() returns true.
        invalidate(1);
    }

    /**
     * Update the view and create child views as necessary.
     * 
     * @throws WmiNoReadAccessException 
     * 
     */
    public void deferredUpdateView() throws WmiNoReadAccessException
    {
        // Rebuilds the child list from the model while reusing the views of the previous layout.
        // The old views come back flattened out of the rows by extractViews(). oldIndex is a
        // permutation of those old views, and entries before mark are already matched. The search
        // starts at mark, so each old view is reused at most once. Example: with old views A, B, C
        // and models arriving in the order of C then A, oldIndex goes from 0,1,2 to 2,1,0 with
        // mark 1, then to 2,0,1 with mark 2. B is left past mark and is released below.
        WmiView[] oldViews = extractViews();
        WmiModel[] models = extractModels();

        WmiView[] views = new WmiView[models.length];

        int oldCount = (oldViews != null) ? oldViews.length : 0;
        int[] oldIndex = new int[oldCount];
        int mark = 0; // use to delimit remnants, separating matched views from unmatched ones.

        WmiViewFactory viewFactory = getViewFactory();

        for (int i = 0; i < oldCount; i++) {
            oldIndex[i] = i;
        }

        for (int i = 0; i < models.length; i++) {
            WmiModel model = models[i];
            if (model != null) {
                for (int k = mark; k < oldCount; k++) {
                    int h = oldIndex[k];
                    WmiView oldView = oldViews[h];
                    // A view is reused only when its model matches by identity and the model has a
                    // unique view observer in this document. Otherwise a fresh view is created.
                    if (oldView != null && oldView.getModel() == model &&
                            hasUniqueViewObserver(model, getDocumentView())) {
                        views[i] = oldView;
                        if (k != mark) {
                            // pull the matched view to the front of the earlier set
                            oldIndex[k] = oldIndex[mark];
                            oldIndex[mark] = h;
                        }
                        mark++;
                        break;
                    }
                }
                if (model.isVisible()) {
                    if (views[i] == null) {
                        // With no view factory the slot stays null. Null slots end up in children,
                        // and linebreak() skips them.
                        if (viewFactory != null) {
                            WmiView view;
                            // Release this document's existing observers of the model before creating a new view.
                            releaseViewObservers(model, getDocumentView());
                            view = viewFactory.createView(model, this);
                            views[i] = view;
                        }
                    }
                } else {
                    // A reused view whose model has become invisible is released here. It sits
                    // before mark, so the loop below does not release it a second time.
                    if (views[i] != null) {
                        views[i].release();
                        views[i] = null;
                    }
                }
            }
        }
        // Release old views that were not reused.

        for (int i = mark; i < oldCount; i++) {
            WmiView view = oldViews[oldIndex[i]];
            if (view != null) {
                view.release();
            }
        }

        // Update child list.

        this.length = views.length;
        this.children = new WmiView[this.length];
        System.arraycopy(views, 0, this.children, 0, this.length);
    }

    /**
     * Release view observers associated with a given document view.
     * 
     * @param model
     *            the model
     * @param documentView
     *            the document view
     */
    private static void releaseViewObservers(WmiModel model, WmiMathDocumentView documentView)
    {
        // Only observers that are views of the given document are released. Views of other
        // documents keep observing.
        WmiModelObserver observer = model.getObserver();
        while (observer != null) {
            if (observer instanceof WmiView) {
                WmiView view = (WmiView)observer;
                if (view.getDocumentView() == documentView) {
                    model.releaseObserver(observer);
                }
            }
            observer = observer.getNextObserver();
        }
    }

    /**
     * Get array of children as models.
     * 
     * @return array of models
     * 
     * @throws WmiNoReadAccessException 
     */
    protected WmiModel[] extractModels() throws WmiNoReadAccessException
    {
        ArrayList<WmiModel> models = new ArrayList<WmiModel>();

        extractModels((WmiCompositeModel)getModel(), models);
        WmiModel[] modelArray = new WmiModel[models.size()];
        models.toArray(modelArray);
        return modelArray;
    }

    /**
     * Collect all visible child models.
     * 
     * @param model
     *            the model
     * @param models
     *            the array list
     * 
     * @throws WmiNoReadAccessException 
     */
    protected void extractModels(WmiCompositeModel model, ArrayList<WmiModel> models) throws WmiNoReadAccessException
    {
        if (model != null) {
            int count = model.getChildCount();
            WmiModel child;
            for (int i = 0; i < count; i++) {
                child = model.getChild(i);
                // Only direct children of the paragraph model that are non-null and visible are
                // collected.
                if (child != null && child.isVisible()) {
                    models.add(child);
                }
            }
        }
    }

    /**
     * Extract an array of top level views, relaxing the hierarchy to cope with embedded paragraphs.
     * 
     * @return array of views
     */
    protected WmiView[] extractViews()
    {
        // Descends into rows, so views left in rows by the previous layout become candidates
        // again. Text views and views without a unique observer in this document are never offered
        // for reuse.
        ArrayList<WmiView> views = new ArrayList<WmiView>();

        extractViews(this, views);
        WmiView[] viewArray = new WmiView[views.size()];
        views.toArray(viewArray);
        return viewArray;
    }

    /**
     * Collect all views, descending into paragraph rows and skipping text views.
     * 
     * @param compositeView
     *            the view to collect from
     * @param views
     *            the array list
     */
    public static void extractViews(WmiCompositeView compositeView, ArrayList<WmiView> views)
    {
        WmiView child;
        WmiMathDocumentView documentView = compositeView.getDocumentView();

        int count = compositeView.getChildCount();

        for (int i = 0; i < count; i++) {
            child = compositeView.getChild(i);
            if (child instanceof WmiParagraphInlineView) {
                extractViews((WmiCompositeView)child, views);
            } else {
                WmiModel model = child.getModel();
                if (hasUniqueViewObserver(model, documentView) && !(child instanceof WmiTextView)) {
                    views.add(child);
                }
            }
        }
    }
    /**
     * Re-position the children according to the line-spacing value for this block.
     * 
     * 
     * @throws WmiNoReadAccessException
     */
    private void adjustVerticalAlignment() throws WmiNoReadAccessException
    {
        // Shifts row i down by the top inset plus i * spacing. The height then grows by top +
        // count * spacing + bottom. Example: top 10, spacing 5, three rows and bottom 8 give
        // shifts of 10, 15 and 20 and add 33. This relies on every child being a row, which
        // linebreak() ensures.
        final int count = getChildCount();
        int offset = (insets != null) ? insets
            .top : 0;
        int spacing;
        WmiInlineView child;
        spacing = computeLineSpacing();

        for (int i = 0; i < count; i++) {
            child = (WmiInlineView) getChild(i);
            if (offset > 0) {
                child.setVerticalOffset(child.getVerticalOffset() + offset);
            }
            offset += spacing;
        }

        offset += (insets != null) ? insets
            .bottom : 0;
        if (offset > 0) {
            height += offset;
        }
    }

    /**
     * Extract the line spacing value. If the linespacing value is not present or not positive, return 0.
     * 
     * @return spacing
     * 
     * @throws WmiNoReadAccessException
     */
    private int computeLineSpacing() throws WmiNoReadAccessException
    {
        int spacing = 0;
        float lineSpacing = 0.0f;
        Object val = getAttribute("linespacing");
        if (val instanceof Float) {
            lineSpacing = ((Float)val).floatValue();
        } else if (val != null) {
            lineSpacing = Float.parseFloat(val.toString());
        }

        if (lineSpacing > 0) {
            WmiFontAttributeSet fontAttributes = WmiFontAttributeSet.DEFAULT_FONT_ATTRIBUTES;
            int zoomFactor = getZoomFactor();
            boolean printView = getDocumentView().isPrintView();
            WmiFontMetrics fontMetrics = WmiFontResolver.getFontMetrics(WmiFontResolver.getFont(fontAttributes,
                zoomFactor, printView));

            // The result is truncated to an int. Example: linespacing 0.5 with font properties
            // summing to 16 gives 8. A non-numeric string makes Float.parseFloat throw
            // NumberFormatException.
            spacing = (int)(lineSpacing * (fontMetrics.getFontProperty(3, printView)
                + fontMetrics.getFontProperty(0, printView) + fontMetrics.getFontProperty(4, printView)));
        }
        return spacing;
    }

    /**
     * Compute the width of each row.
     * 
     * @param breakWidth
     *            width of break
     * 
     * @throws WmiNoReadAccessException
     */
    protected void adjustAlignment(int breakWidth) throws WmiNoReadAccessException
    {
        int leftIndent = getLeftIndent();
        int rightIndent = getRightIndent();
        Object val = getAttribute("alignment");
        // Values match exactly, including the spelling "centred". Anything else, null included,
        // aligns left.
        if ("right".equals(val)) {
            rightAlign(breakWidth, leftIndent, rightIndent);
        } else if ("centred".equals(val)) {
            centerAlign(breakWidth, leftIndent, rightIndent);
        } else { // default
            leftAlign(breakWidth, leftIndent, rightIndent);
        }
    }

    /**
     * Right alignment.
     * 
     * @param breakWidth
     *            width to wrap text
     * @param leftIndent
     *            amount left to indent
     * @param rightIndent
     *            amount to right to indent
     */
    protected void rightAlign(int breakWidth, int leftIndent, int rightIndent)
    {
        // The paragraph is as wide as its widest row, at least breakWidth, plus both indents. Each
        // row's right edge sits rightIndent in from the right. Example: breakWidth 400, rows of
        // 300 and 350, left 20 and right 10 give width 430 and x = 120 for the first row.
        final int count = getChildCount();
        WmiInlineView child;
        width = 0;
        for (int i = 0; i < count; i++) {
            child = (WmiInlineView) getChild(i);
            if (child.getWidth() > width) {
                width = child.getWidth();
            }
        }
        if (width < breakWidth) {
            width = breakWidth;
        }
        width += leftIndent;
        width += rightIndent;

        for (int i = 0; i < count; i++) {
            child = (WmiInlineView) getChild(i);
            child.x = width - child.width - rightIndent;
        }
    }

    /**
     * Center alignment.
     * 
     * @param breakWidth
     *            width to wrap text
     * @param leftIndent
     *            amount left to indent
     * @param rightIndent
     *            amount to right to indent
     */
    protected void centerAlign(int breakWidth, int leftIndent, int rightIndent)
    {
        // A row wider than breakWidth counts at its width minus getPadding(1) if that still
        // exceeds breakWidth, and otherwise at breakWidth. Example: with breakWidth 400, a row of
        // 420 with padding 30 counts as 400, and a row of 450 with padding 30 counts as 420.
        final int count = getChildCount();
        WmiInlineView child;
        width = 0;


        for (int i = 0; i < count; i++) {
            child = (WmiInlineView) getChild(i);
            // Clamp row widths at breakWidth, discounting right padding.
            int w = child.getWidth();
            if (w > breakWidth) {
                if (w - child.getPadding(1) > breakWidth) {
                    w = w - child.getPadding(1);
                } else {
                    w = breakWidth;
                }
            }
            if (w > width) {
                width = w;
            }
        }

        if (width < breakWidth) {
            width = breakWidth;
        }
        width += leftIndent;
        width += rightIndent;

        for (int i = 0; i < count; i++) {
            child = (WmiInlineView) getChild(i);
            // Rows are centred within breakWidth using their full width. Rows wider than that are
            // pinned to leftIndent. Example: breakWidth 400, a row of 300 and leftIndent 20 give x
            // = 70.
            child.x = (breakWidth - child.getWidth()) / 2 + leftIndent;
            if (child.x < leftIndent) {
                child.x = leftIndent;
            }
        }
    }

    /**
     * Left alignment.
     * 
     * @param breakWidth
     *            width of line
     * @param leftIndent
     *            amount left to indent
     * @param rightIndent
     *            amount to right to indent
     */
    protected void leftAlign(int breakWidth, int leftIndent, int rightIndent)
    {
        // Only the first row gets firstLineIndent, and it is not added to the paragraph width. Row
        // widths are clamped as in centerAlign().
        final int count = getChildCount();
        WmiInlineView child;
        width = 0;
        for (int i = 0; i < count; i++) {
            child = (WmiInlineView) getChild(i);
            child.x = leftIndent;
            if (i == 0) {
                child.x += firstLineIndent;
            }

            // Clamp row widths at breakWidth, discounting right padding.
            int w = child.getWidth();
            if (w > breakWidth) {
                if (w - child.getPadding(1) > breakWidth) {
                    w = w - child.getPadding(1);
                } else {
                    w = breakWidth;
                }
            }
            if (w > width) {
                width = w;
            }
        }
        if (width < breakWidth) {
            width = breakWidth;
        }
        width += leftIndent;
        width += rightIndent;
    }

    /**
     * Indicate whether to run deferredUpdateView() on the layoutView() call.
     * 
     * @return True -> run deferredUpdateView() otherwise don't run
     */
    protected boolean requiresUpdateOnLayout()
    {
        // Subclasses return false to keep the current children across layouts.
        return true;
    }

    /**
     * Get the left inset.
     * 
     * @return left inset
     */
    public int getLeftIndent()
    {
        return (insets != null) ? insets.left
            : 0;
    }

    /**
     * Get right indent
     * 
     * @return right indent
     */
    public int getRightIndent()
    {
        return (insets != null) ? insets.right
            : 0;
    }

    /**
     * Get the first line indent. 
     * @return first line indent
     */
    public int getFirstLineIndent()
    {
        return firstLineIndent;
    }

    /**
     * Get the current linebreak width for this paragraph. Unless it was set explicitly, it is computed from the
     * width constraint.
     * 
     * @return maximum line wrapping width
     */
    public int getLinebreakWidth()
    {
        int breakWidth;
        // Once setLinebreakWidth() has been called, the stored width is returned and the width
        // constraint is ignored.
        if (computeBreakWidth) {
            breakWidth = getWidthConstraint(false);
        } else {
            breakWidth = this.breakWidth;
        }
        return breakWidth;
    }

    /**
     * Explicitly set the linebreak width, so that it is no longer computed.
     *
     * @param breakWidth
     */
    public void setLinebreakWidth(int breakWidth)
    {
        setBreakWidth(breakWidth);
        this.breakWidth = breakWidth;
        computeBreakWidth = false;
    }

    /**
     * Break each row into sections which can be horizontally aligned.
     * 
     * @param implicitLinebreak
     *            true if linebreaking
     * 
     * @throws WmiNoReadAccessException
     *             if a model cannot be read.
     */
    private void linebreak(boolean implicitLinebreak) throws WmiNoReadAccessException
    {
        // Gathers every non-null child into one row, which becomes the only child, and then breaks
        // that row apart. The row is laid out first so that widths exist before any break is
        // chosen.
        int count = getChildCount();
        WmiInlineView row = createRow(getModel(), breakWidth);

        for (int i = 0; i < count; i++) {
            WmiView child = getChild(i);
            if (child != null) {
                row.appendView(child);
            }
        }

        children = new WmiView[1];
        children[0] = row;
        row.setParentView(this);
        length = 1;
        row.layoutView();
        // Observers from this document are cleared both before and after breaking. They are
        // registered only once, on the final pruned tree.
        recursiveResetObservers(this);
        doExplicitLinebreaks();
        if (implicitLinebreak) {
            doImplicitLinebreaks();
        }
        recursiveResetObservers(this);
        adjustVerticalPadding(this);
        pruneEmptyRows();
        recursiveRegisterObservers(this);

        // Remove the child shift from the inline views.

        recursiveAdjustInlines(this);

        // and finally, reset the navigation links
        resetNavigationLinks(this);
    }
    
    /**
     * Create the rows to emulate explicit line breaks.
     * 
     * @throws WmiNoReadAccessException 
     * 
     */
    private void doExplicitLinebreaks() throws WmiNoReadAccessException
    {
        int i = 0;
        WmiPositionedView view;
        while (i < getChildCount()) {
            view = (WmiPositionedView) getChild(i++);
            view.doExplicitLinebreak(this);
        }
    }

    /**
     * Create the rows to emulate implicit line breaks.
     * 
     * @throws WmiNoReadAccessException 
     * 
     */
    private void doImplicitLinebreaks() throws WmiNoReadAccessException
    {
        // Lays out rows one at a time, and the child count is reread because breaking a row may
        // insert new rows. width is the row's starting offset: firstLineIndent for the first row,
        // 0 for later ones, plus indentLevel * spaceWidth for indented math rows. Example:
        // firstLineIndent 20, indent level 1 and spaceWidth 20 give 40. A row with an unadjusted
        // width of 480 then needs breaking when breakWidth is 500.
        int i = 0;
        int width = firstLineIndent;
        WmiPositionedView view;
        while (i < getChildCount()) {
            view = (WmiPositionedView) getChild(i);
            if (view instanceof WmiParagraphInlineView) {
                int indentLevel = ((WmiParagraphInlineView)view).getIndentLevel();
                if (indentLevel > 0) {
                    width += indentLevel * spaceWidth;
                }
            }
            view.layoutView();
            int status = 0;
            int viewWidth = ((view instanceof WmiParagraphInlineView)) ? ((WmiParagraphInlineView)view).getUnadjustedWidth() : getWidth();
            
            if (view != null && viewWidth + width > breakWidth) {
                // Tries up to COST_LIMIT passes with an increasing cost argument and stops at the
                // first non-zero status. In strict mode only the first pass is made.
                for (int k = 0; k < COST_LIMIT; k++) {
                    status = view.doImplicitLinebreak(this, width, breakWidth, k);
                    if (status != 0 || goodBreaksOnly) {
                        break;
                    }
                }
                // If every pass returned 0, strict mode gives only a text view at the start of the
                // row one more attempt. Otherwise the forced linebreak is used.
                if (status == 0) {
                    if (goodBreaksOnly) {
                        WmiView target = view;
                        if (view instanceof WmiParagraphInlineView) {
                            if (((WmiParagraphInlineView)view).getChildCount() > 0) {
                                target = ((WmiParagraphInlineView)view).getChild(0);
                            }
                        }
                        if (target instanceof WmiTextView) {
                            status = ((WmiTextView)target).doImplicitLinebreak(this, width, breakWidth, 0, true);
                        }
                    } else {
                        // fall back to last-ditch algorithm
                        status = view.doForcedLinebreak(this, width, breakWidth);
                    }
                }
            }
            // On MID_BREAK neither the index nor width moves on, so the same row is processed
            // again with the current offset.
            if (status != MID_BREAK) {
                i++;
                width = 0;
            }
        }
    }

    /**
     * Recursively split the tree from the given view up to this paragraph, returning the tail segment created at
     * the top level.
     * 
     * @param view
     *            the view
     * @param offset
     *            the offset
     * @param direction
     *            the direction
     * 
     * @return the positioned view
     * 
     * @throws WmiNoReadAccessException 
     */
    public WmiView split(WmiView view, int offset, int direction) throws WmiNoReadAccessException
    {
        // Splits every ancestor from view up to this paragraph. view must lie inside this
        // paragraph. Each level is split just after the piece produced below it (offset = index +
        // 1), and the direction is 0 above the first level. The return value is the piece inserted
        // directly into this paragraph, or null when view is the paragraph itself.
        WmiCompositeView parent;
        int index;
        WmiView result = null;

        while (view != this) {
            result = null;
            parent = view.getParentView();
            index = (parent != null) ? parent.indexOf(view)
                : -1;

            if (view instanceof WmiTextView) {
                WmiTextView textView = (WmiTextView)view;
                // The head of the split text view replaces the original, which is released. The
                // tail is inserted after it further down.
                WmiTextView[] views = WmiTextFragmentView.splitTextView(textView, offset, direction);
                if (views != null && index >= 0) {
                    parent.replaceChild(views[0], index);
                    textView.release();
                    views[0].setParentView(parent);
                    result = views[1];
                    parent.markInvalid(1);
                }
            } else if (view instanceof WmiCompositeView) {
                WmiCompositeView compositeView = (WmiCompositeView) view;
                result = (WmiPositionedView) compositeView.splitView(offset, direction);

                // Pull result from compositeview.splitView() in place.
                if (index >= 0 && result != null) {
                    WmiView child = parent.getChild(index);
                    parent.replaceChild(result, index);
                    result = (WmiPositionedView) child;
                }
            }

            if (result != null && index >= 0) {
                parent.insertView(result, index + 1); // insert tailview
                parent.markInvalid(1);
            }
            // Intermediate parents are laid out again at once so that the next split up the tree
            // sees current sizes. The paragraph itself is left for the caller.
            if (parent != this) {
                ((WmiPositionedView) parent).layoutView();
            }

            // now crawl up the hierarchy
            offset = index + 1;
            view = parent;
            direction = 0;
        }
        return result;
    }

    /**
     * Prune empty rows.
     */
    private void pruneEmptyRows()
    {
        // i is not advanced after a removal because the next row moves into slot i.
        int i = 0;
        WmiView view;
        while (i < getChildCount()) {
            view = getChild(i);
            if (view instanceof WmiInlineView && isEmpty((WmiCompositeView) view)) {
                removeChild(i);
            } else {
                i++;
            }
        }
    }

    /**
     * Test for empty view by recursively descending down the tree.
     * 
     * @param rootView
     *            the rootView
     * 
     * @return true when all children are empty
     */
    private boolean isEmpty(WmiCompositeView rootView)
    {
        // A view counts as empty when every child is null or an empty inline view. A view with no
        // children is empty too, unless it is a fenced view with a bracket.
        boolean empty = true;
        final int count = rootView.getChildCount();
        WmiView view;

        for (int i = 0; i < count; i++) {
            view = rootView.getChild(i);

            if (view instanceof WmiInlineView) {
                if (!isEmpty((WmiCompositeView) view)) {
                    empty = false;
                    break;
                }
            } else if (view != null) {
                empty = false;
                break;
            }
        }

        // Do not delete empty pairs of brackets.
        if (empty && rootView instanceof WmiFencedView) {
            WmiFencedView fencedView = (WmiFencedView) rootView;
            if (fencedView.getLeftBracket() != null || fencedView.getRightBracket() != null) {
                empty = false;
            }
        }
        return empty;
    }

    /**
     * Adjust the vertical layout of inline views. Proceed from the bottom up.
     * 
     * @param parentView
     *            the parent view
     * 
     * @throws WmiNoReadAccessException 
     */
    private void adjustVerticalPadding(WmiCompositeView parentView) throws WmiNoReadAccessException
    {
        // Post-order: children are adjusted before their parent, so the parent sees final child
        // sizes. Fenced views are neither entered nor adjusted.
        int i;
        int count = parentView.getChildCount();
        WmiView child;

        for (i = 0; i < count; i++) {
            child = parentView.getChild(i);
            if (!(child instanceof WmiFencedView)) {
                if (child instanceof WmiCompositeView) {
                    adjustVerticalPadding((WmiCompositeView) child);
                }
            }
        }
        if (!(parentView instanceof WmiFencedView) && parentView instanceof WmiInlineView) {
            ((WmiInlineView) parentView).adjustVerticalLayout();
        }
    }

    /**
     * Clear the navigation links of all descendant views and rebuild them.
     * 
     * @param rootView
     *            the rootView
     */
    private void resetNavigationLinks(WmiCompositeView rootView)
    {
        // Each positioned child's links are cleared in every direction before its subtree is
        // rebuilt. The parent adds its own links only after that. A root that is not positioned is
        // left untouched, subtree included.
        if (rootView instanceof WmiPositionedView) {

            WmiPositionedView child;
            WmiView view;
            int count = rootView.getChildCount();

            for (int i = 0; i < count; i++) {
                view = rootView.getChild(i);

                if (view instanceof WmiPositionedView) {
                    child = (WmiPositionedView) view;
                    child.setNextView(null, 1);
                    child.setNextView(null, 0);
                    child.setNextView(null, 2);
                    child.setNextView(null, 3);
                    child.setNextView(null, -2);
                    child.setNextView(null, -1);
                    child.setNextView(null, -4);
                    child.setNextView(null, -3);
                }
                if (view instanceof WmiCompositeView) {
                    resetNavigationLinks((WmiCompositeView) view);
                }
            }
            ((WmiPositionedView) rootView).addNavigationLinks();
        }
    }

    /**
     * Scan the view tree, releasing all observers attached to the view document.
     * 
     * @param view
     *            the view
     */
    private static void recursiveResetObservers(WmiView view)
    {
        WmiModel model = view.getModel();
        WmiModelObserver observer;
        WmiModelObserver next;

        // First the "root" view.

        if (model != null) {
            observer = model.getObserver();
            while (observer != null) {
                // next is read before the release so the walk does not depend on the released
                // observer's link. Only views of this view's document are released.
                next = observer.getNextObserver();
                if (observer instanceof WmiView && ((WmiView) observer).getDocumentView() == view.getDocumentView())
                {
                    model.releaseObserver(observer);
                }
                observer = next;
            }
        }

        // Now all the children.
        if (view instanceof WmiCompositeView) {
            WmiCompositeView compositeView = (WmiCompositeView) view;

            final int count = compositeView.getChildCount();
            WmiView child;
            for (int i = 0; i < count; i++) {
                child = compositeView.getChild(i);
                if (child instanceof WmiModelObserver) {
                    recursiveResetObservers(child);
                }
            }

        }
    }


    /**
     * Scan the view tree, registering all observers, skipping phantom subtrees.
     * 
     * @param view
     *            the view
     */
    private static void recursiveRegisterObservers(WmiView view)
    {

        WmiModel model = view.getModel();

        // A phantom subtree is skipped entirely. A view without a model is not registered, but its
        // children still are.
        if (model == null || model.getTag() != WmiModelTag.MATH_PHANTOM) {
            if (model != null && view instanceof WmiModelObserver) {
                ((WmiModelObserver) view).registerObserver();
            }

            if (view instanceof WmiCompositeView) {
                WmiCompositeView compositeView = (WmiCompositeView) view;

                final int count = compositeView.getChildCount();
                WmiView child;
                for (int i = 0; i < count; i++) {
                    child = compositeView.getChild(i);
                    if (child instanceof WmiModelObserver) {
                        recursiveRegisterObservers(child);
                    }

                }

            }
        }
    }

    /**
     * Scan the view tree, removing the child shift of all inline views. Drawing containers are skipped.
     * 
     * @param view
     *            the view
     */
    private static void recursiveAdjustInlines(WmiView view)
    {
        WmiView child;

        // Drawing containers and everything below them keep their child shift. A parent's shift is
        // removed before its children's.
        if (view instanceof G2DDrawingContainerView) {
            return;
        }
        if (view instanceof WmiCompositeView) {
            WmiCompositeView compositeView = (WmiCompositeView) view;
            final int count = compositeView.getChildCount();

            // Remove the child shift of inline views
            if (view instanceof WmiInlineView) {
                ((WmiInlineView)view).removeChildShift();
            }

            for (int i = 0; i < count; i++) {
                child = compositeView.getChild(i);
                recursiveAdjustInlines(child);
            }
        }
    }

    /**
     * Trace up the view tree to see if this view represents the beginning of a row. This is done by looking at
     * all parents, and seeing if they are the first child of their parent.
     * 
     * @param view
     *            View to be checked
     * 
     * @return true if the view is the first element in a row element, hence it represents the beginning of a row, false
     *         otherwise.
     */
    public boolean isStartOfLine(WmiView view)
    {
        WmiCompositeView parent = view.getParentView();
        WmiView startChild = view;
        boolean start = true;

        while (parent != this) {
            // The first child is taken from getNextView(-4) when that is set, otherwise from child
            // 0. A view placed directly in the paragraph is always at the start of a line.
            WmiView firstChild = ((WmiPositionedView) parent).getNextView(-4);
            if (firstChild == null) {
                firstChild = parent.getChild(0);
            }
            if (firstChild != startChild) {
                start = false;
                break;
            }
            startChild = parent;
            parent = startChild.getParentView();
        }
        return start;
    }

    public int getSpaceAbove() throws WmiNoReadAccessException
    {
        return getIntAttribute("spaceabove");
    }

    public int getSpaceBelow() throws WmiNoReadAccessException
    {
        return getIntAttribute("spacebelow");
    }

    public int getLeftMargin() throws WmiNoReadAccessException
    {
        return getIntAttribute("leftmargin");
    }

    public int getRightMargin() throws WmiNoReadAccessException
    {
        return getIntAttribute("rightmargin");
    }

    /**
     * Convenience method to get attribute values.
     * 
     * @param attrName 
     * 
     * @return int value associated with 'attrName', or 0 if not found
     * 
     * @throws WmiNoReadAccessException
     */
    public int getIntAttribute(Object attrName) throws WmiNoReadAccessException
    {
        // A missing attribute gives 0. Other values are parsed from toString(), so "12" gives 12
        // and "1.5" throws NumberFormatException.
        int value = 0;
        Object val = getAttribute(attrName);
        if (val instanceof Integer) {
            value = ((Integer) val).intValue();
        } else if (val != null) {
            value = Integer.parseInt(val.toString());
        }
        return value;
    }

    /**
     * 
     * @param attrName 
     * 
     * @return objects attribute value
     * 
     * @throws WmiNoReadAccessException
     */
    public Object getAttribute(Object attrName) throws WmiNoReadAccessException
    {
        WmiModel model = getModel();
        WmiAttributeSet attributes = (model != null) ? model.getAttributesForRead()
            : null;
        return (attributes != null) ? attributes.getAttribute(attrName)
            : null;
    }

    /**
     * Draw the paragraph, marking the render regions mutable when it contains math.
     * 
     * @param g
     *            Graphics context
     * @param rc 
     * @param clipArea
     *            clipping area
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle clipArea)
    {
        // Both branches set the flag, so the setting from a previously drawn paragraph never
        // carries over. The whole subtree is searched on each draw while layer 1 is active.
        if (rc.isLayerActive(1)) {
            if (WmiViewSearcher.findFirstDescendantForward(this, WmiViewSearcher.matchAnyModelTag(ACCUMULATED_MATH_MODEL_TAGS)) != null) {
                rc.setRegionsMutable(true);
            } else {
                rc.setRegionsMutable(false);
            }
        }
        super.draw(g, rc, clipArea);
    }

    /**
     * 
     * @param rowModel 
     * @param rowWidth
     * 
     * @return WmiInlineView
     */
    public WmiInlineView createRow(WmiModel rowModel, int rowWidth)
    {
        // rowWidth is not used. Rows share the model passed in, which linebreak() sets to the
        // paragraph's own model.
        return new WmiParagraphInlineView(rowModel, getDocumentView());
    }
}
