package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTextFragmentView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;

/**
 * A text view fragment for math. Normal WmiTextFragmentView's will get a regular (outline)
 * caret. This class is necessary, so we can get a WmiMathCaret
 * 
 */
public class WmiMathTextFragmentView extends WmiTextFragmentView {

    /**
     * @param model
     * @param root
     * @param startOffset
     * @param endOffset
     * @throws WmiNoReadAccessException 
     */
    public WmiMathTextFragmentView(WmiModel model, WmiMathDocumentView root, int startOffset, int endOffset) throws WmiNoReadAccessException {
        super(model, root, startOffset, endOffset);
    }

    /**
     * @param model
     * @param root
     * @param startOffset
     * @throws WmiNoReadAccessException 
     */
    public WmiMathTextFragmentView(WmiModel model, WmiMathDocumentView root, int startOffset) throws WmiNoReadAccessException {
        super(model, root, startOffset);
    }

    /**
     * 
     * @param view
     * @param root
     * @throws WmiNoReadAccessException 
     */
    public WmiMathTextFragmentView(WmiTextView view, WmiMathDocumentView root) throws WmiNoReadAccessException {
        super(view, root);
    }

	public void setPositionMarker(int offset) {
		try {
			WmiMathDocumentView documentView = getDocumentView();
			if (documentView != null) {
				WmiCaret caret = documentView.getCaret();
				boolean caretCreated = false;
				// A caret of any other kind is replaced by a new math caret. That caret is
				// registered with the document view only after its bounds and view have been set.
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
		        int[] caretBounds = getCaretBounds(enclosing, offset);
		        
		        // Use the larger of the two right bounds
		        caretBounds[2] = caretBounds[2] > uprightBounds[2] ? caretBounds[2] : uprightBounds[2];
		        
		        // Causes caret to store-away the above that we've got for top and bottom.
		        caret.updateCaretBounds(enclosing, caretBounds[0], caretBounds[1], caretBounds[2], 
		        		caretBounds[3]);
		        
		        // Tells the caret we're giving it to its actual View (the one we're calling this
		        // method on) and also where exactly within that View it should be (the offset).
		        caret.updateView(this, offset);
		        
		        if(caretCreated){
		            documentView.setPositionMarker(caret);
		        }

		        // This repaints the thing.
		        caret.show();
			}
			else {
				// With no document view the caret is left as it was and the failure is only
				// logged.
				WmiErrorLog.log(new Exception("unable to find document view"));
			}
		} catch (WmiNoReadAccessException exception) {
			WmiErrorLog.log(exception);
		}
	}

	
    /**
     * Calculates the zoom factor of this view, taking into account if this view is in a subscript of
     * super script range
     * 
     * @return the correct zoom factor of this view
     * @throws WmiNoReadAccessException 
     */
	public int getCorrectedZoomFactor() throws WmiNoReadAccessException{
        int factor = getZoomFactor();
        
        WmiModel model = getModel();
        WmiModel parent = model.getParent();
        // The walk ends at the first ancestor that is not a math model, and a null parent also
        // ends it, leaving the factor unchanged.
        while(parent instanceof WmiMathModel){
            
            WmiMathModel parentMath = (WmiMathModel)parent;
            if(parentMath.useScriptSize(model)){
                // Only the first math ancestor that puts its child on this path into script size
                // scales the zoom, and only once, so nested scripts are not reduced again. For
                // example, 100 becomes 80 and 15 becomes 12.
                factor = Math.round(factor * 0.8f);
                break;
            }
            
            model = parent;
            parent = model.getParent();
        }
        return factor;
    }
	
	 /**
     * makes a line break for this field and sub fields in it, 
     * assuming all these fields are forced breaks (\)
     * 
     * @param pView paragrah view of this field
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
        // This operator view is laid out to measure the backslash, and it is also the view
        // inserted between the two parts when a split happens.
        WmiMathOperatorView opView = new WmiMathOperatorView(backslashModel, documentView);
        opView.layoutView();
        // quick hack to get the width
        
        int backslashWidth = opView.getWidth();
        
        // The x passed to getOffset is the span between the two arguments less the width of the
        // backslash that will end the line. For example, 300 - 100 - 12 = 188, so the backslash
        // still fits after the first part.
        int newOffset = getOffset(new Point((endOffset-offset) - backslashWidth, 0));
        // A result of 0 means no split point was found, so the view is left whole and 0 is
        // returned.
        if( newOffset > 0 ) {
            subLayout = true;
            // too long; so break the field
            WmiTextView[] newViews = splitMathTextView(this, newOffset, 0);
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
                // The parent is laid out before the paragraph splits it at index+2. The split
                // comes just before the second part, which leaves the backslash at the end of the
                // first line.
                pView.split(pViewpView, index+2, 0);
                subLayout = true;
                // The new fragments have replaced this view in the parent, so it is released only
                // after they are in place.
                release();   // release since we have new views now
            }
        }
        // The result is 2 whenever newOffset was positive and 0 otherwise.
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
    
    /**
     * Splits the given view into two at the given offset, with the given
     * number of characters in the separator (e.g. if you're splitting
     * before a newline character and you want to exclude it, use 1).
     * This exists because it's easy enough to use a view to split
     * another, but not so easy to split a view in half. If other view
     * types need to so that, this can be generalised.
     *  
     * @param textView
     * @param offset
     * @param removedCount
     * @return split views
     * @throws WmiNoReadAccessException 
     */
    public static WmiTextView[] splitMathTextView(WmiTextView textView, int offset, int removedCount) throws WmiNoReadAccessException{
        // create a fragment, then split it later
        WmiMathDocumentView docView = textView.getDocumentView();
        WmiMathTextFragmentView first = new WmiMathTextFragmentView(textView, docView);
        // The split is applied to a fresh fragment built from textView rather than to textView's
        // own fields.
        WmiMathTextFragmentView second = first.splitFragmentView(offset, removedCount);
        
        // zero-width layouts cause problems with carets
        
        WmiTextLayout secondLayout = second != null ? second.getLayout() : null;
        if(secondLayout != null && secondLayout.getWidth() == 0){
            second.layout = null;
         }

        WmiTextView[] views = new WmiTextView[2];
        views[0] = first;
        views[1] = second;
        
        first.markInvalid(1);
        second.markInvalid(1);
        
        return views;
    }

    /**
     * Splits the present view into two views, updating internal
     * state.
     * @param offset
     * @param removedCount the number of characters in the text range that
     * will be excluded between the two views (e.g. if you're breaking
     * up a word into two and removing the space in between, set this
     * parameter to 1)
     * @return the new WmiTextView
     * @throws WmiNoReadAccessException 
     */
    private WmiMathTextFragmentView splitFragmentView(int offset, int removedCount) throws WmiNoReadAccessException{
        WmiMathTextFragmentView newFragment = new WmiMathTextFragmentView(this, getDocumentView());
        
        // The layout is split at the same relative offset. When there is no layout, the new
        // fragment gets none either.
        newFragment.layout = layout != null ? layout.splitLayout(offset, removedCount) : null;
        
        // Offsets are inclusive and offset counts from startOffset. With startOffset 10, offset 4
        // and removedCount 1, this view ends at 13, the new fragment starts at 15, and character
        // 14 belongs to neither.
        endOffset = startOffset + offset - 1;
        
        newFragment.startOffset = endOffset + removedCount + 1;
        
        newFragment.markInvalid(1);
        this.markInvalid(1);
        
        return newFragment;
    }
}
