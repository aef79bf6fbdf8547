/*
 * Row view that stacks its children top to bottom with vertical padding before each one and
 * centres each child horizontally in the available width. That width is the parent's, replaced by
 * the visible region's width when the parent is a document view that is showing. For a document
 * view that is not showing, layout is skipped except on Mac, leaving positions and height
 * untouched.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.util.RuntimePlatform;

import java.awt.Rectangle;

/**
 * This is a row view that centers its children horizontally within the width
 * of its parent and stacks them vertically with padding.
 */
public class PenCenteredRowView extends WmiRowView {
    private int horizontalPadding;
    private int verticalPadding;
    
    public PenCenteredRowView(ModelNode model, WmiMathDocumentView documentView) {
        // Without a name or padding, both paddings default to 5 pixels.
        this(model, documentView, null, 5, 5);
    }

	public PenCenteredRowView(ModelNode model, WmiMathDocumentView documentView, String name) {
        this(model, documentView, name, 5, 5);
	}

    public PenCenteredRowView(ModelNode model, WmiMathDocumentView documentView, String name, int hPadding,
            int vPadding) {
		super(model, documentView, name);
		this.horizontalPadding = hPadding;
		this.verticalPadding = vPadding;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.view.WmiRowView#layoutView()
	 */
	public void layoutView() throws NoReadAccessException {
        WmiPositionedView parent = (WmiPositionedView) this.getParentView();
        boolean layout = true;
        int parentWidth = parent.getWidth();
        if (parent instanceof WmiMathDocumentView) {
            WmiMathDocumentView parentDocView = (WmiMathDocumentView) parent;
            if (parentDocView.isShowing()) {
				Rectangle visRegion = parentDocView.getVisibleRegion();
            	// Only determine a parent width if we can find a visible region
            	if (visRegion != null) {    
					// The visible region width wins over the parent's full width, so content
					// centres in what is on screen.
					parentWidth = visRegion.width;
            	}
            } else if (!RuntimePlatform.isMac()){
            	// With layout false, neither the base layout nor the child positioning below runs.
            	layout = false;
            }
        }
        if (layout) {
            super.layoutView();
            int maxWidth = 0;
            int yOffset = 0;
            for (int i = 0; i < this.childCount; i++) {
                WmiPositionedView child = (WmiPositionedView) this.children[i];
                if (child != null) {
                    maxWidth = child.getWidth();
                    int xOffset = 0;
                    if (parentWidth > maxWidth) {
                        // With a parent width of 600 and a child width of 200, the offset is 200,
                        // and the padding brings the child to 205; a child at least as wide as the
                        // parent gets offset 0 and sits at the padding.
                        xOffset = (parentWidth - maxWidth) / 2;
                    }
                    child.setHorizontalOffset(xOffset + this.horizontalPadding);
                    child.getVerticalOffset();
                    yOffset = yOffset + this.verticalPadding;
                    child.setVerticalOffset(yOffset);
                    // With padding 5 and child heights 30 and 40, the children sit at y=5 and
                    // y=40, yOffset ends at 80, and the row's height becomes 85 after the bottom
                    // padding.
                    yOffset = yOffset + child.getHeight();
                } 
            }
            // add in the padding above and below the child
            this.height = yOffset + this.verticalPadding;
        }
	}	
}
