package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Rectangle;

/**
 * This is a row view that lays out its children centered horizontally
 * with a little bit of padding around them.
 **/
public class PenCenteredRowView extends WmiRowView
{
	/**
	 * The size of the horizontal padding around the children of this view.
	 **/
	private static final int DEFAULT_HORIZONTAL_GAP = 5;
	
	/**
	 * The size of the vertical padding around the children of this view.
	 **/
	private static final int DEFAULT_VERTICAL_GAP = 5;

	/**
	 * horizontalGap is added to each child's centred x offset. verticalGap is placed above each
	 * child and once more below the last one.
	 */
	private int horizontalGap;
	private int verticalGap;
	
	public PenCenteredRowView(WmiModel model, WmiMathDocumentView documentView)
	{ //2D
		this(model, documentView, null);
	}

	public PenCenteredRowView(WmiModel model, WmiMathDocumentView documentView, String layoutType)
	{ //2D
		this(model, documentView, layoutType, DEFAULT_HORIZONTAL_GAP, DEFAULT_VERTICAL_GAP);
	} //2D
	
	public PenCenteredRowView(WmiModel model, WmiMathDocumentView documentView, int horizontalGap, int verticalGap)
	{ //2D
		this(model, documentView, null, horizontalGap, verticalGap);
	}

	public PenCenteredRowView(WmiModel model, WmiMathDocumentView documentView, String layoutType, int horizontalGap, int verticalGap)
	{ //2D
		super(model, documentView, layoutType);
		
		this.horizontalGap = horizontalGap;
		this.verticalGap = verticalGap;
	} //2D
	
    public void layoutView() throws WmiNoReadAccessException
	{ //2D
    	WmiPositionedView parent = (WmiPositionedView)this.getParentView();
    	// The parent must be a positioned view, or the cast fails.
    	int parentWidth = parent.getWidth();
    	boolean doDefaultLayout = true;
    	
    	// If the doc view is showing, center within its visible width.
    	// If it is not showing and this is not a mac, then skip the layout.
    	if (parent instanceof WmiMathDocumentView)
    	{ //2D
    		WmiMathDocumentView docView = (WmiMathDocumentView)parent;
    		
    		if (docView.isShowing())
    		{ //2D
    			Rectangle visibleRegion = docView.getVisibleRegion();
    			
    			if (visibleRegion != null)
    			{ //2D
    				// Centring follows the visible width of the document, not its full width.
    				parentWidth = visibleRegion.width;
    			} //2D
    		} //2D
    		else if (!RuntimePlatform.isMac())
    		{ //2D
    			// On a hidden non-Mac document view, layout is skipped entirely. super.layoutView
    			// is not called, and earlier offsets and height are kept.
    			doDefaultLayout = false;
    		} //2D
    	} //2D

		if (doDefaultLayout)
		{ //2D
	    	super.layoutView();
	    	
	    	int currentY = 0;
	    	for (int i = 0; i < this.length; ++i)
			{ //2D
				WmiPositionedView childView = (WmiPositionedView)children[i];
				// A null child is skipped and adds no gap.
				if (childView == null)
				{ //2D
					continue;
				} //2D
				int childWidth = childView.getWidth();
				int offsetX = 0;
					
				// Center the child horizontally.
				if (childWidth < parentWidth)
				{ //2D
					// Children at least as wide as the parent start at the gap. For example,
					// parent 400 and child 100 give offset 150, then 155 with gap 5.
					offsetX = (parentWidth - childWidth) / 2;
				} //2D
				
				childView.setHorizontalOffset(offsetX + horizontalGap);
				
				childView.getVerticalOffset();
				childView.setVerticalOffset(currentY + verticalGap);
				
				// Move below this child for the next one
				currentY += verticalGap + childView.getHeight();
			} //2D
	    	
	    	// The height is the sum of child heights plus one gap per child plus one. For example,
	    	// children of 20 and 30 with gap 5 sit at y 5 and 30, giving a height of 65.
	    	this.height = currentY + verticalGap;
		} // if do default layout
	} //2D
}
