package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * This class renders the unary minus/negation operator.
 * 
 * 
 */
public class WmiUnaryMinusRenderer extends WmiAbstractOperatorRenderer  {
    /**
     * Width of the unary minus sign relative to its text layout width.
     */
    private static final float WIDTH_ASPECT_RATIO = 0.7f;
    
    /**
     * Aspect ratio, relative to the view width, to clip the sign to.
     */
    private static final float CLIP_ASPECT_RATIO = 0.8f;
    
    
    /**
     * @return <code>true</code> if the operator's semantic label is the unary minus label
     */
    public boolean applyRenderer(WmiMathOperatorView view, int rendererFlags) throws WmiNoReadAccessException {
        boolean applies = false;
        
        String label = ((WmiMathOperatorModel)view.getModel()).getSemanticLabel();
        // Only this exact label applies. A null label gives false because equals is called on the
        // literal.
        if ("&uminus0;".equals(label)) {
            applies = true;
        }
        
        return applies;
    }    

    /**
     * @return False because the underlying minus sign doesn't stretch.
     */
    public boolean isStretchy() {
        return false;
    }

    public void layoutView(WmiMathOperatorView view, int rendererFlags) throws WmiNoReadAccessException {
        WmiTextLayout layout = view.getLayout();
        int origHeight = layout.getHeight();
        int origWidth = layout.getWidth();
        
        // The view is narrowed to 70% of the layout width, so a width of 10 becomes 7. The height
        // is not stretched.
        view.setWidth(Math.round(WIDTH_ASPECT_RATIO * origWidth));
        view.setStretchHeight(origHeight);
    }
    
    
    /**
     * Draws the text clipped to a fraction of the view width.
     */
    public void draw(Graphics graphics, WmiRenderContext context, Rectangle clipRect, WmiMathOperatorView view) {
        Rectangle origClip = graphics.getClipBounds();
        
        int hOffset = context.getHorizontalOffset();
        int vOffset = context.getVerticalOffset();
        hOffset += view.getHorizontalOffset();
        // The clip origin includes the view's own offsets, so it starts at the view's top-left
        // corner.
        vOffset += view.getVerticalOffset();
        
        // cloneGCForClip is called twice and must give the same answer both times. Otherwise a
        // copy might go undisposed, or the caller's clip might never be restored.
        if (context.cloneGCForClip()) {
            graphics = graphics.create();
        }
        // The clip covers 80% of the already narrowed width: a view width of 7 gives round(5.6) =
        // 6 pixels, about 56% of the original text.
        graphics.clipRect(hOffset, vOffset, Math.round(CLIP_ASPECT_RATIO*view.getWidth()), view.getHeight());
        // drawText draws the full text; the clip trims its right side.
        view.drawText(graphics, context, clipRect);
        if (context.cloneGCForClip()) {
            graphics.dispose();
        } else {
            // Without a copy, the caller's graphics carried the narrowed clip, so the saved bounds
            // are put back.
            graphics.setClip(origClip);
        }
    }
}
