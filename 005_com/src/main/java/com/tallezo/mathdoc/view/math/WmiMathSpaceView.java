/*
 * Lays out a space element and handles line breaking at it. Its box comes from the width, height
 * and depth attributes, scaled by the view's zoom, and its linebreak attribute decides whether it
 * can be navigated and whether a line may or must break there. Layout sets the canNavigate flag,
 * which the navigation queries read later, so their answers hold only after layoutView has run.
 * Line breaking enters in two ways: through the paragraph hooks, which split the parent composite
 * at this view's index, or through the static breakAtAllNewlines pair. That pair first collects
 * candidate spaces through nested math inline views, then splits at each one and adjusts the
 * indentation of the new line.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiTraversableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * View for whitespace elements. If the width of the WmiMathSpaceView is 0 and it is
 * not a linebreaking space, this "whitespace" will be ignored in terms of navigation.
 */

public class WmiMathSpaceView extends WmiGenericView implements WmiTraversableView {

    /**
     * List of the procedure separators used within Maple procs
     */
    private static final HashSet<String> PROC_BREAKS = new HashSet<String>();
    static{
        // Only these linebreak values make a space a candidate for breakAtAllNewlines. Of them,
        // only "newline" also breaks in doExplicitLinebreak, and only the two indent variants
        // change the indent level in adjustIndentation.
        PROC_BREAKS.add("increaseindentnewline");
        PROC_BREAKS.add("indentingnewline");
        PROC_BREAKS.add("decreaseindentnewline");
        PROC_BREAKS.add("newline");
        PROC_BREAKS.add("firstprocnewline");
    }

    /**
     * Starts true, so the view reports itself navigable until layout decides otherwise; layoutView
     * only ever clears it and never sets it back.
     */
    private boolean  canNavigate = true;
    
    public WmiMathSpaceView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * Recomputes the box only when layout is invalid. super.layoutView runs first, so the generic
     * view state is in place before the size fields are overwritten.
     */
    @Override
    public void layoutView() throws WmiNoReadAccessException {
        if (!isLayoutValid()) {
            super.layoutView();
            WmiMathSpaceModel model = (WmiMathSpaceModel) getModel();
            WmiMathSpaceModel.WmiMathSpaceAttributeSet attributes = (WmiMathSpaceModel.WmiMathSpaceAttributeSet) model.getAttributes();
            // The zoom is a percentage, so each pixel dimension is multiplied by it and then
            // divided by 100.
            int zoom = getZoomFactor();
            boolean isPrintView = getDocumentView().isPrintView();

            // Set the dimensions of the bounding box, scaled by the zoom.
            this.width = Math.round(WmiMathViewUtil.getPixelValueForDimension(attributes.getWidth(), attributes, isPrintView) * zoom / 100);

            // The integer division truncates before rounding, e.g. a 15 pixel height at zoom 150
            // gives 15*150/100 = 22. The height above the baseline becomes the baseline, and the
            // depth is added below it.
            int h = Math.round(WmiMathViewUtil.getPixelValueForDimension(attributes.getHeight(), attributes, isPrintView) * zoom / 100);
            int d = Math.round(WmiMathViewUtil.getPixelValueForDimension(attributes.getDepth(), attributes, isPrintView)  * zoom / 100);
            this.baseline = h;
            this.height = h + d;

            // If neither height nor depth is set, use the default height
            if (height == 0) {
                // A space with zero height and zero depth falls back to the height that
                // WmiMathTextView.setDefaultHeight assigns, instead of keeping an empty box.
                WmiMathTextView.setDefaultHeight(this);
            }
            
            // Zero-width spaces that are not linebreaking spaces are not navigable.
            if(width == 0 && !MathTokenizer.isLinebreakingMSpace(model)){
            	// Linebreaking spaces stay navigable even at zero width; this flag also switches
            	// the results of getTraversalType and isRepeatable.
            	canNavigate = false;
            }
        }
    }

    @Override
    public boolean isNavagableView() {
    	// Reflects the result of the last layout; before any layout it is true.
    	return canNavigate;
    }
    
    /**
     * Returns true if this is a space that is safe to remove when it is
     * deleted.
     * @return true
     */
    public boolean isDeletableSpace(){
    	// Unconditional, whatever the model's attributes are.
    	return true;
    }

    @Override
    public void setPositionMarker(int x) {
        // x picks an edge: 0 puts the caret at the left edge and any other value at the right
        // edge, e.g. x=5 on a 12 pixel wide space puts it at p.x+12.
        try {
            WmiMathDocumentView docView = getDocumentView();
            if(docView != null) {
                WmiScrollableContainerView containerView = WmiViewUtil.findEnclosingContainer(this);
                Point p = WmiViewUtil.containerRelativeOffset(this, containerView); // parent-relative absolute location

                // find the location where it should be painted. -1 is treated as position 1
                if (x == -1) {
                    x = 1;
                }
                int relativePosition = x == 0 ? 0 : getWidth();

                WmiCaret caret = getDocumentView().getCaret();
                boolean newCaret = false;
                // Only a WmiMathCaret supports setUprightPosition, so any other caret is replaced
                // by a fresh one.
                if (!(caret instanceof WmiMathCaret)) {
                    // make a new caret
                    caret = new WmiMathCaret(getDocumentView());
                    newCaret = true;
                }
                int absX = p.x;

                // The caret bounds cover the whole space box in container coordinates, while the
                // upright position pins the caret to one edge.
                caret.updateCaretBounds(containerView, p.x, p.y, p.x + getWidth(), p.y + getHeight());
                ((WmiMathCaret)caret).setUprightPosition(absX + relativePosition, absX + relativePosition);
                
                // A new caret is registered with the document view only after it has been bound to
                // this view and position.
                caret.updateView(this, x);
                if (newCaret) {
                    // register the new caret with the document view
                    getDocumentView().setPositionMarker(caret);
                }
                caret.show();
            } else {
                // Without a document view the caret is not placed; the failure is only logged.
                WmiErrorLog.log(new Exception("unable to find document view"));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    @Override
    public int getTraversalType() {
    	// Follows canNavigate, so its value changes only after layoutView has run.
    	return canNavigate ? 2 : 8;
    }
    
    // this is not navigable
    @Override
    public int getOffset(Point location) {
        return 0;
    }

    // since we are not navigable, zero size
    @Override
    public int getTraversableCount() {
        return 0;
    }

    @Override
    public boolean isRepeatable() {
        return canNavigate;
    }

    @Override
    public int doExplicitLinebreak(WmiParagraphView view) throws WmiNoReadAccessException {
        // Stays 0, meaning no break, unless the linebreak attribute is exactly "newline"; in that
        // case the parent is split at this view and 2 is returned.
        int insertMode = 0;
        
        WmiModel model = getModel();
        WmiAttributeSet attr = (model == null) ? null : model.getAttributesForRead();
        if (attr instanceof WmiMathSpaceModel.WmiMathSpaceAttributeSet){
        	String linebreak = ((WmiMathSpaceModel.WmiMathSpaceAttributeSet) attr).getLinebreak();

            if ("newline".equals(linebreak)){
            	WmiCompositeView parent = getParentView();
            	view.split(parent, parent.indexOf(this), 1);
            	// start on a new line
            	insertMode = 2;
            }
        }
        return insertMode;
    }

    @Override
    public int doForcedLinebreak(WmiParagraphView view, int pageRemaining,
			int featureSize) throws WmiNoReadAccessException {
    	// Splits at this view's index in its parent unconditionally and ignores pageRemaining and
    	// featureSize.
    	WmiCompositeView parent = getParentView();
    	view.split(parent, parent.indexOf(this), 1);
    	// start on a new line
    	return 2;
	}

	@Override
	public int doImplicitLinebreak(WmiParagraphView view, int pageRemaining,
			int extraWidth, int lineWidth) throws WmiNoReadAccessException {
        int insertMode = 0;
        // Breaks only at good break spaces. The remaining space and line width are not consulted
        // here, and extraWidth is passed on as the feature size.
        if (isGoodBreakSpace(this)) {
        	insertMode = doForcedLinebreak(view, pageRemaining, extraWidth);
        }
        return insertMode;
    }

    @Override
    public boolean hasGoodBreakpoint(int pageRemaining, int line, int lineWidth)
    		throws WmiNoReadAccessException {
    		// All three arguments are ignored; the answer depends only on the linebreak attribute.
    		return isGoodBreakSpace(this);
    }

	public static boolean isGoodBreakSpace(WmiMathSpaceView view) throws WmiNoReadAccessException {
		WmiModel model = view.getModel();
		WmiAttributeSet attr = (model == null) ? null : model.getAttributesForRead();
		boolean isGoodBreakSpace = false;
		if (attr instanceof WmiMathSpaceModel.WmiMathSpaceAttributeSet){
			String linebreak = ((WmiMathSpaceModel.WmiMathSpaceAttributeSet) attr).getLinebreak();
	        // For example "newline" gives true, while null, "", "badbreak" and "nobreak" give
	        // false.
	        if (linebreak != null && linebreak.length() > 0 &&
	        		!linebreak.equals("badbreak") && !linebreak.equals("nobreak")){
	        	isGoodBreakSpace = true;
	        }
		}
        return isGoodBreakSpace;
	}

	public static boolean isCandidateExplicitBreakSpace(WmiMathSpaceView view) throws WmiNoReadAccessException {
		WmiModel model = view.getModel();
		WmiAttributeSet attr = (model == null) ? null : model.getAttributesForRead();

		boolean isBreakByParentProc = false;
		if (attr instanceof WmiMathSpaceModel.WmiMathSpaceAttributeSet){
			String linebreak = ((WmiMathSpaceModel.WmiMathSpaceAttributeSet) attr).getLinebreak();
			// A null linebreak is not in the set, so it yields false.
			if (PROC_BREAKS.contains(linebreak)){
				isBreakByParentProc = true;
	        }
		}
        return isBreakByParentProc;
	}

	public static boolean breakAtAllNewlines(WmiParagraphView parentParagraph,
			WmiCompositeView container, int maxWidth) throws WmiNoReadAccessException {
		boolean breaksInserted = false;
		List<WmiMathSpaceView> spaceViewsToBreakAt = breakAtAllNewlines(parentParagraph, container, maxWidth, null);
		// The collector creates the list only when adding to it, so a non-null list means at least
		// one candidate was found.
		if (spaceViewsToBreakAt != null){
			breaksInserted = true;
			int numSpaces = spaceViewsToBreakAt.size();
			for (int i = 0; i < numSpaces; i++){
				WmiMathSpaceView breakThis = spaceViewsToBreakAt.get(i);
				// The parent and index are looked up again for each space, because earlier splits
				// may have moved views; a space no longer found in a parent is skipped.
				WmiCompositeView containerView = breakThis.getParentView();
            	int breakChildIndex = (containerView == null) ? -1 : containerView.indexOf(breakThis);
				if (breakChildIndex >= 0){
					WmiView lineBreakView = parentParagraph.split(containerView, breakChildIndex, 1);
					// The view returned by the split gets the indentation change that matches this
					// space's linebreak kind.
					breakThis.adjustIndentation(lineBreakView);
				}
			}
		}
		return breaksInserted;
	}
	
	public static List<WmiMathSpaceView> breakAtAllNewlines(WmiParagraphView parentParagraph,
			WmiCompositeView container, int maxWidth, List<WmiMathSpaceView> spaceViewsToBreakAt)
			throws WmiNoReadAccessException {
		
		int numChildViews = container.getChildCount();
		// The container is assumed to be a WmiPositionedView. Nested views are searched only when
		// it is wider than maxWidth, e.g. width 500 with maxWidth 400 searches child math inline
		// views, while width 300 checks only direct children.
		boolean containerTooBig = ((WmiPositionedView) container).getWidth() > maxWidth;
		
		for (int i = 0; i < numChildViews; i++){
			WmiView childView = container.getChild(i);
            if (childView instanceof WmiMathSpaceView) {
            	WmiMathSpaceView spaceView = (WmiMathSpaceView) childView;
            	if (isCandidateExplicitBreakSpace(spaceView)){
                	if (spaceViewsToBreakAt == null){
                		// The list is created lazily and shared down the recursion, so null means
                		// no candidate was found; spaces are added in depth-first document order.
                		spaceViewsToBreakAt = new ArrayList<WmiMathSpaceView>();
                	}
                	spaceViewsToBreakAt.add(spaceView);
                }
            }
            else if (containerTooBig){
            	// only math inline views are searched for further math space views
            	if (childView instanceof WmiMathInlineView){
	            	// Only WmiMathInlineView children are descended into, and each applies the
	            	// same width test to its own children.
	            	WmiInlineView childInline = (WmiInlineView) childView; 
	                spaceViewsToBreakAt = breakAtAllNewlines(parentParagraph, childInline, maxWidth, spaceViewsToBreakAt);
            	}
            }
        }
		return spaceViewsToBreakAt;
	}
	
	private void adjustIndentation(WmiView lineBreakView) throws WmiNoReadAccessException {
		if (lineBreakView instanceof WmiParagraphView.WmiParagraphInlineView){
			WmiParagraphView.WmiParagraphInlineView paragraphInline = (WmiParagraphView.WmiParagraphInlineView) lineBreakView;
			WmiModel model = getModel();
			WmiAttributeSet attr = (model == null) ? null : model.getAttributesForRead();
			if (attr instanceof WmiMathSpaceModel.WmiMathSpaceAttributeSet){
				String linebreak = ((WmiMathSpaceModel.WmiMathSpaceAttributeSet) attr).getLinebreak();
				// Other proc break kinds leave the indent level unchanged.
				if (linebreak.equals("increaseindentnewline")){
					paragraphInline.incrementIndentLevel();
				}else if(linebreak.equals("decreaseindentnewline")){
					paragraphInline.decrementIndentLevel();
				}
			}
			
		}
	}

}
