package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * The WmiMathTextView is an extension of the WmiTextView. At this point,
 * the additional support is principally focussed on the proper rendering
 * of the caret. This implementation differs from the parent WmiTextView
 * by displaying the caret as an 'upright' line, which corresponds to
 * typical mathematical typesetting.
 * 
 */
public class WmiMathTextView extends WmiTextView {

    public WmiMathTextView(WmiModel model, WmiMathDocumentView root) {
        super(model, root);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTextView#setPositionMarker(int)
     */
    public void setPositionMarker(int offset) {
        
     // lock for read
        if (!WmiModelLock.readLock(getModel(), true)) {
            // If the read lock cannot be taken, the caret is left where it was. Once the lock is
            // taken, the finally block always releases it.
            return;
        }
        
        try {
            // -1 stands for the last position
            if(offset == -1){
                offset = getTraversableCount();
            }
            
            WmiMathDocumentView documentView = getDocumentView();
            // Views that are not navigable, or that have no document view, leave the caret
            // untouched and log nothing.
            if (documentView != null && isNavagableView()) {
                WmiCaret caret = documentView.getCaret();
                boolean caretCreated = false;
                if(! (caret instanceof WmiMathCaret)){
                    // Need a different caret
                    caret = new WmiMathCaret(documentView);
                    caretCreated = true;
                }
                
                WmiScrollableContainerView enclosing = 
                        WmiViewUtil.findEnclosingContainer(this);
                // Call the superclass method to get the upright bounds
                int[] uprightBounds = super.getCaretBounds(enclosing, offset);
                
                if(caret instanceof WmiMathCaret){
                    ((WmiMathCaret)caret).setUprightPosition(uprightBounds[0], uprightBounds[2]);
                }
                
                // Fetch our positionMarker. This basically returns a set of top-level
                // coordinates for the top of this View and its bottom.
                int[] caretBounds = getCaretBounds(offset);
                
                // Use the larger of the two right bounds
                caretBounds[2] = caretBounds[2] > uprightBounds[2] ? caretBounds[2] : uprightBounds[2];
                
                // Causes caret to store-away the above that we've got for top and bottom.
                caret.updateCaretBounds(enclosing, caretBounds[0], caretBounds[1], caretBounds[2], 
                        caretBounds[3]);
                
                // Tells the caret we're giving it to its actual View (the one we're calling this
                // method on) and also where exactly within that View it should be (the offset).
                caret.updateView(this, offset);
                
                // A newly created math caret is handed to the document view only after its bounds
                // and view have been set.
                if(caretCreated){
                    documentView.setPositionMarker(caret);
                }
    
                // This repaints the thing.
                caret.show();
            }
        } catch ( WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally {
             WmiModelLock.readUnlock(getModel());
        }
    }
    
    /**
     * Will get the top and bottom coordinates for the face of an upright
     * caret placed just before the character given by the offset. The
     * left and right bounds are those of this View relative to the
     * enclosing container.
     *  
     * @param offset
     * @return the bounds
     * @throws WmiNoReadAccessException 
     */
    public int[] getCaretBounds(int offset) throws WmiNoReadAccessException{
        
        WmiScrollableContainerView enclosingView = WmiViewUtil.findEnclosingContainer(this);
        
        // Without an enclosing container all four bounds are 0.
        if(enclosingView != null){
            
            // The below is a correction necessary to deal with the parent
            // LayoutIntervals in MathView.
            Point relativeLocation = WmiViewUtil.getRelativeOffset(this, enclosingView);
            
            // Returns the 'real' caret spot. We only want the y coordinates.
            int[] properBounds = super.getCaretBounds(enclosingView, offset);
            
            // Indices 0 and 2 hold left and right and are overwritten here; only 1 and 3 are kept
            // from the superclass. A relative x of 40 and a width of 20 give a left of 40 and a
            // right of 60.
            properBounds[0] = relativeLocation.x;
            properBounds[2] = relativeLocation.x + this.getWidth();
            
            return properBounds;
        }
        else return new int[]{0,0,0,0};
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTextView#createViewFragment(int, int)
     */
    public WmiView createViewFragment(int startOffset, int endOffset) throws WmiNoReadAccessException {
        // Fragments of this view are math fragments, so they too get the upright math caret.
        return new WmiMathTextFragmentView(getModel(), getDocumentView(), startOffset, endOffset);
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiTextView#getCorrectedZoomFactor()
     */
    public int getCorrectedZoomFactor() throws WmiNoReadAccessException{
        
        return getCorrectedZoomFactor(this);
    }

    /**
     * Calculates the zoom factor of the given view, taking into account script size
     * @return the corrected zoom factor
     * @throws WmiNoReadAccessException 
     */
    public static int getCorrectedZoomFactor(WmiPositionedView view) throws WmiNoReadAccessException {
        
        WmiMathDocumentView documentView = view.getDocumentView();
        int factor = view.getZoomFactor();
        
        WmiModel model = view.getModel();
        WmiModel parent = model.getParent();
        // The walk ends at the first non-math ancestor, and a null parent also ends it, leaving
        // the factor unchanged.
        while(parent instanceof WmiMathModel){
            
            WmiMathModel parentModel = (WmiMathModel)parent;
            // Only the first math ancestor that puts the child on this path into script size
            // scales the zoom, and only once, so nested scripts are not reduced again.
            if(parentModel.useScriptSize(model)){
                
            	// Scale by the enclosing MathStyleModel if there is one,
            	// otherwise the default 0.8f is used.
            	WmiMathStyleModel mathStyle = 
            			(WmiMathStyleModel)WmiModelSearcher.findFirstAncestor(parentModel,
                        WmiModelSearcher.matchModelTag(WmiModelTag.MATH_STYLE));
                if(mathStyle != null ){
                    // The nearest MATH_STYLE ancestor supplies the scale, with 0.8 passed as its
                    // default. Without such an ancestor the factor is 0.8, so 100 becomes 80 and
                    // 15 becomes 12.
                    factor = Math.round(factor * 
                    		WmiMathInlineView.calculateScaleFactor(
                    		(WmiMathStyleModel.WmiMathStyleAttributeSet)mathStyle.getAttributesForRead(), 0.8f, documentView));
                } else {
                    factor = Math.round(factor * 0.8f);
                }
                break;
            }
            
            model = parent;
            parent = model.getParent();
        }
        return factor;
    }
    
    /**
     * sets the height of this view based on a default font
     * @throws WmiNoReadAccessException
     */
    public static void setDefaultHeight(WmiPositionedView view) throws WmiNoReadAccessException{
        
        WmiModel model = view.getModel();
        WmiAttributeSet attributes = model != null ? model.getAttributesForRead() : null;
        // A null model, or attributes that are not font attributes, leave the baseline and height
        // as they were.
        if(attributes instanceof WmiFontAttributeSet){
            WmiFontAttributeSet fontAttrSet = (WmiFontAttributeSet)attributes;
            // The corrected zoom is used so that script-size text gets a baseline and height
            // measured at its reduced size.
            int zoomFactor = getCorrectedZoomFactor(view);
            WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(
                    WmiFontResolver.getFont(fontAttrSet, zoomFactor, false));
            view.setBaseline(metrics.getFontProperty(3));
            view.setHeight(metrics.getFontProperty(5));
        }
    }
    
    public int doImplicitLinebreak(WmiParagraphView pView, int remainingWidth, int indentWidth, int indentLevel) 
    		throws WmiNoReadAccessException {
    	// Only indented math text is broken implicitly. At indent level 0 the method returns 0 and
    	// does nothing.
    	if (indentLevel > 0) {
    		return super.doImplicitLinebreak(pView, remainingWidth, indentWidth, indentLevel);
    	}
    	return 0;
    }
    
    /**
     * This method makes a line break for a WmiMathTextView
     * assuming all these fields are forced breaks (\)
     * 
     * @param pView paragraph view of this field
     * @param offset start offset
     * @param endOffset test to break at most after endOffset
     * @return continue or stop of this layout parents
     * @throws WmiNoReadAccessException 
     */
    public int doForcedLinebreak(WmiParagraphView pView, int offset, int endOffset) throws WmiNoReadAccessException{
        boolean subLayout = false;
        
        WmiMathDocumentView documentView = getDocumentView();
        WmiMathContext context = getContext();
        WmiMathTokenModel backslashModel = WmiMathFactory.createMathOperatorToken(
                (WmiMathDocumentModel) documentView.getModel(), "\\", context);
        WmiMathOperatorView opView = new WmiMathOperatorView(backslashModel, documentView);
        opView.layoutView();
        // quick hack to get the width
        
        int backslashWidth = opView.getWidth();
        
        // The x passed to getOffset is the span between the two arguments less the backslash
        // width. For example, 300 - 100 - 12 = 188, so the backslash still fits after the first
        // part.
        int newOffset = getOffset(new Point((endOffset-offset) - backslashWidth, 0));
        // A result of 0 means no split point was found, so the view is left whole and 0 is
        // returned.
        if( newOffset > 0 ) {
            subLayout = true;
            // too long; so break the field
            WmiTextView[] newViews = WmiMathTextFragmentView.splitMathTextView(this, newOffset, 0);
            WmiCompositeView pViewpView = getParentView();
            // Without a parent nothing is inserted, but 2 is still returned because subLayout was
            // already set.
            int index = pViewpView == null ? -1 : pViewpView.indexOf(this);
            if( index >= 0 ) {
                pViewpView.replaceChild(newViews[0], index);
                newViews[0].setParentView(pViewpView);
                pViewpView.insertView(opView, index+1);
                pViewpView.insertView(newViews[1], index+2);
       
                pViewpView.markInvalid(1);
                ((WmiPositionedView)pViewpView).layoutView();
                // The parent is laid out before the paragraph splits it just before the second
                // part, which leaves the backslash at the end of the first line.
                pView.split(pViewpView, index+2, 0);
                subLayout = true;
                // The new fragments have replaced this view in the parent, so it is released only
                // after they are in place.
                release();   // release since we have new views now
            }
        }
        int ok = subLayout ? 2 : 0;
        return ok;
    }

    private WmiMathContext getContext() throws WmiNoReadAccessException{
        WmiMathContext context = null;
        
        // Look for any math ancestors. 
        WmiView mathAncestor = WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(
                WmiModelTag.MATH));
        // Font attributes come from the nearest MATH-tagged ancestor, and only when its model is a
        // math wrapper. In any other case the context is built from null.
        if(mathAncestor != null && mathAncestor.getModel() instanceof WmiMathWrapperModel){
            
            WmiAttributeSet mathAtts = mathAncestor.getModel().getAttributesForRead();
            if(mathAtts instanceof WmiFontAttributeSet){
                context = new WmiMathContext((WmiFontAttributeSet)mathAtts);
            }
        }
        // ended up with no context? better make a default one then
        if(context == null){
            context = new WmiMathContext(null);
        }
        return context;
    }
}
