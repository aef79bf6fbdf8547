package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Implements behaviour common to many renderers.  
 */

public abstract class WmiAbstractOperatorRenderer implements WmiOperatorRenderer {
    /**
     * Operator renderers default to taking part in drawing as well as layout.
     */
    public boolean isLayoutOnly() {
        return false;
    }
    

    /**
     * Helper function for rendering behaviours that affect a view's siblings,
     * but not the view itself.  
     */
    protected void layoutSiblings(WmiMathOperatorView view) throws NoReadAccessException {
        // Lays out every positioned sibling under the same parent, skipping the view itself and
        // null children. A view with no parent leaves everything untouched, and siblings that are
        // not positioned views are never laid out here.
        WmiView siblingView;
        WmiCompositeView parent = view.getParentView();
        
        if(parent != null) {
            int count = parent.getChildCount();
            for(int n = 0; n < count; n++) {
                siblingView = parent.getChild(n);
                if(siblingView != null && siblingView != view && siblingView instanceof WmiPositionedView) {
                    ((WmiPositionedView)siblingView).layoutView();
                }
            }
        }
    }

    
    /** 
     * Helper function for determining the font that will be used to draw or size
     * the specified operator.  
     */
    protected Font getFont(WmiMathOperatorView view) {
        // Only the size comes from the view's font. Family and style are always those of the plain
        // font, so bold or italic on the operator does not reach the glyph.
        return FontManager.getPlainFont(view.getFont().getSize());        
    }


    // These are basic attributes of the renderer abstraction that most renderers will
    // want to overide
    /** 
     * Does this renderer describe a stretchy operator, or one that always uses the 
     * same shape regardless of what it encloses
     */
    public boolean isStretchy() {
        return true;
    }
    
    /** 
     * Changes in allocated height will affect layout of this renderer 
     */
    public boolean applyRenderer(WmiMathOperatorView view) throws NoReadAccessException {
        return true;
    }    

    // default adjustments
    public int computeSpaceAbove(WmiMathOperatorView view) {
        return 0;
    }
    
    public int computeSpaceBelow(WmiMathOperatorView view) {
        return 0;
    }
    
    public int computePreKernAdjustment(WmiMathOperatorView view) {        
        return 0;
    }

    public int computePostKernAdjustment(WmiMathOperatorView view) {
        return 0;
    }

    public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
        return false;
    }

    public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
        // Subclasses may want to override this
        return false;
    }
    
    // If the layout state of a stretchy operator depends on the allocated height,
    // it needs to override either applyRenderer(WmiMathOperatorView) to return false, or
    // applyRenderer(WmiMathOperatorView, int) to test if a renderer uses a particular 
    // allocated height
    public boolean applyRenderer(WmiMathOperatorView view, int height) throws NoReadAccessException {
        // By default the allocated height is ignored, so overriding only the one-argument form
        // gives the same answer for every height.
        return applyRenderer(view);
    }
    public void layoutView(WmiMathOperatorView view) throws NoReadAccessException {
    }

    /**
     * The height is dropped here. Renderers that size to the allocation must override this form,
     * as the bracket renderer does.
     */
    public void layoutView(WmiMathOperatorView view, int height) throws NoReadAccessException {
        layoutView(view);
    }

    public abstract void draw(Graphics g, WmiRenderPath path, Rectangle allocation, WmiMathOperatorView view);
}
