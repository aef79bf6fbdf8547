package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMstyleImportAction$1;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.MathRowModel;
import com.tallezo.mathdoc.model.math.NamedEntity;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * Text run inside math. The caret spans the full width of this view, the zoom is reduced inside
 * size-reducing parents, and a forced line break splits the run around a backslash operator.
 */
public class WmiMathTextView extends WmiTextView
{
    /**
     * Default constructor
     * 
     * @param model
     * @param documentView
     */
    public WmiMathTextView(ModelNode model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    /**
     * Creates a caret for a given position within this view.
     * 
     * @param position - the position within the view that the caret will be placed.
     * @see WmiCaret
     */
    public void setPositionMarker(int position)
    {
        // If the read lock cannot be taken, nothing is done and no caret is shown. The finally
        // block is only reached after a successful acquire.
        if (!ModelLock.acquireRead(getModel(), true))
            return;
        try {
            // -1 means "end of view", mapped to the traversable count.
            if (position == -1) {
                position = getTraversableCount();
            }
            WmiMathDocumentView docView = getDocumentView();
            if (docView != null) {
                boolean newCaret = false;
                WmiCaret caret = docView.getCaret();
                // An existing caret is reused only if it is a WmiMathCaret. A new one is installed
                // in the document view only after its bounds and view are set.
                if (!(caret instanceof WmiMathCaret)) {
                    caret = new WmiMathCaret(docView);
                    newCaret = true;
                }
                WmiScrollableContainerView scrollableContainer = WmiViewUtil.findEnclosingContainer(this);
                
                // Bounds of the position itself, as measured by the text view
                int[] positionBounds = super.getCaretBounds(scrollableContainer, position);
                
                // The upright position is taken from the text bounds of the position
                if (caret instanceof WmiMathCaret) {
                    ((WmiMathCaret) caret).setUprightPosition(positionBounds[0], positionBounds[2]);
                }
                
                // Bounds spanning the whole width of the math view
                int[] expandedBounds = getCaretBounds(position);
                
                int line1End = positionBounds[2];
                
                // The caret ends at the larger right edge, so it is never narrower than the text.
                // Example: text end 120, view end 100 gives 120.
                int line2End = expandedBounds[2] > line1End ? expandedBounds[2] : line1End; 
                // Use the larger of the two end points for the caret
                caret.updateCaretBounds(scrollableContainer, expandedBounds[0], expandedBounds[1], line2End, expandedBounds[3]);

                caret.updateView(this, position);
                if (newCaret) {
                    docView.setPositionMarker(caret);
                }
                // Showing comes last, so the caret is drawn with its final bounds and view.
                caret.show();
            } else {
                ExceptionDialog.report(new Exception("unable to find document view"));
            }
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } finally {
            ModelLock.releaseRead(getModel());
        }
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTextView#getCaretBounds(int)
     */
    public int[] getCaretBounds(int position) throws NoReadAccessException
    {
        WmiScrollableContainerView scrollableContainer = WmiViewUtil.findEnclosingContainer(this);
        Point adjustedOrigin = WmiViewUtil.getRelativeOffset(this, scrollableContainer);
        // Indices 0 and 2 are the left and right x. They are replaced by this view's edges
        // relative to the scrollable container. Example: origin x 40, width 60 gives 40..100.
        int bounds[] = super.getCaretBounds(scrollableContainer, position);
        
        // use the start and end points of the math view as the start and end for the caret
        bounds[0] = adjustedOrigin.x;
        bounds[2] = adjustedOrigin.x + getWidth();
        return bounds;
    }
    
    public WmiView createViewFragment(int startPosition, int noTraversables) throws NoReadAccessException
    {
        return new WmiMathTextFragmentView(getModel(), getDocumentView(), startPosition, noTraversables);
    }

    public int getCorrectedZoomFactor() throws NoReadAccessException
    {
        return getCorrectedZoomFactor(this);
    }

    /**
     * Walks up through MathModel ancestors. The first one that reduces its child's size scales the
     * zoom once: by the enclosing mstyle's factor, or by 0.8 when there is none. Example: zoom 100
     * gives 80. Deeper nesting is not compounded.
     */
    public static int getCorrectedZoomFactor(WmiPositionedView pView) throws NoReadAccessException
    {
        WmiMathDocumentView mathDoc = pView.getDocumentView();
        int result = pView.getZoomFactor();
        
        ModelNode child = pView.getModel();
        ModelNode parent = child.getParent();
        while (parent instanceof MathModel) {
            if (((MathModel) parent).reducesChildSize(child))
            {
                MathRowModel mstyle = (MathRowModel) MathTreeUtils.findAncestorWithTag(parent, ModelType.MSTYLE);
                if (mstyle != null){
                    WmiMathMLPresentationMstyleImportAction$1 mstyleAtts = (WmiMathMLPresentationMstyleImportAction$1) mstyle.getAttributesForRead();
                    float currentScale = 0.8f;
                    float scaleFactor = WmiMathInlineView.calculateScaleFactor(mstyleAtts, currentScale, mathDoc);
                    result = Math.round(result * scaleFactor);
                }
                else {
                    result = Math.round(result * 0.8f);
                }
                // Only the first reducing ancestor applies.
                break;
            }
            child = parent;
            parent = child.getParent();
        }
        return result; 
    }
    
    /**
     * Baseline and height change only when the model's attributes are a TextStyle. Otherwise they
     * are left as they are.
     */
    public static void setDefaultHeight(WmiPositionedView pView) throws NoReadAccessException
    {
        ModelNode model = pView.getModel();
        AttributeSet3 attr = model != null ? model.getAttributesForRead() : null;
        if (attr instanceof TextStyle) {
            int zoomAdjustment = getCorrectedZoomFactor(pView);
            FontMetricsCache font = FontManager.getGlyphInfo(FontManager.getCachedFont((TextStyle)attr, zoomAdjustment, false));
            pView.setBaseline(font.getCurrentMetric(3));
            pView.setHeight(font.getCurrentMetric(5)); // height should be font "height"
        }
    }

    /**
     * The math text view is only broken implicitly when there is a positive residual.
     */
    public int doImplicitLinebreak(WmiParagraphView pview, int startOffset, int segmentCount, int residual)
            throws NoReadAccessException
    {
        // A residual of zero or less never breaks the view; 0 is returned.
        return residual > 0 ? super.doImplicitLinebreak(pview, startOffset, segmentCount, residual) : 0;
    }

    /**
     * Handles the case where the math content needs to be wrapped because the newline attribute
     * was on.  The math content has to be broken into two pieces around the backslash math operator,
     * since the math operator is a single character, and thus not breakable under normal processing.
     */
    public int doForcedLinebreak(WmiParagraphView pview, int startOffset, int segmentCount) throws NoReadAccessException
    {
        boolean paragraphModified = false;
        WmiMathDocumentView docView = getDocumentView();
        NamedEntity entity = DagMathBuilder.createConstantEntity((DocumentModel)docView.getModel(), "\\", getContext());
        WmiMathOperatorView breakIndicator = new WmiMathOperatorView(entity, docView);
        breakIndicator.layoutView();
        
        // Room left for math text after reserving the backslash indicator. Example: segmentCount
        // 300, startOffset 100, indicator width 10 gives 190.
        int breakPoint = segmentCount - startOffset - breakIndicator.getWidth();
        
        // Forced linebreaks shortcut this part of the algorithm, so we need to do that ourselves.
        int breakPosInMath = getOffset(new Point(breakPoint, 0));
        
        // An offset of 0 means nothing fits before the break, so this view is left whole.
        if (breakPosInMath > 0){
            paragraphModified = true;
            WmiTextView[] views = WmiMathTextFragmentView.splitMathTextView(this, breakPosInMath, 0);
            WmiCompositeView rowView = getParentView();
            int rowViewIndex = (rowView != null) ?  rowView.indexOf(this) : -1;
            if (rowViewIndex >= 0){
                // Form a sequence: <math part 1><expr><math part 2>, and release this view.
                rowView.replaceChild(views[0], rowViewIndex);
                views[0].setParentView(rowView);
                // The row becomes part 1, the backslash, then part 2, at consecutive indices.
                rowView.insertView(breakIndicator, rowViewIndex+1);
                rowView.insertView(views[1], rowViewIndex+2);

                // The layout caches get reset here (we inserted views, we need a fresh layout cache).
                rowView.markInvalid(1);
                
                // This updates the layout cache immediately
                ((WmiPositionedView) rowView).layoutView();

                // Again, we constructed a sequence. 
                pview.split(rowView, rowViewIndex+2, 0);
                
                paragraphModified = true;
                // Released only after the two fragments have replaced it in the row.
                this.release();
            }
        }
        // 2 signals the paragraph was changed; 0 signals no break.
        return paragraphModified ? 2 : 0;
    }
    
    /**
     * Uses the style of the nearest MATH ancestor when it is a MathExpression with a TextStyle.
     * Otherwise a context with a null style is built. Never returns null.
     */
    private MathContext getContext() throws NoReadAccessException
    {
        MathContext context = null;
        WmiView mathView = WmiViewUtil.findAncestorOfTag(this, ModelType.MATH);
        if (mathView != null && mathView.getModel() instanceof MathExpression)
        {
            AttributeSet3 atts = mathView.getModel().getAttributesForRead();
            if (atts instanceof TextStyle)
            {
                context = new MathContext((TextStyle)atts);
            }
        }
        if (context == null)
        {
            context = new MathContext(null);
        }
        return context;
    }
}
