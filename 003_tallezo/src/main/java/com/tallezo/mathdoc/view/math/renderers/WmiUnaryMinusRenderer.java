/*
 * Renders an operator whose model name matches one exact string, narrower than its font run.
 * Layout sets the view width to 70% of the run's advance and the stretch height to the run's
 * height, and drawing clips the text to the left 80% of that width.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontRun;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Graphics;
import java.awt.Rectangle;

public class WmiUnaryMinusRenderer extends WmiAbstractOperatorRenderer
{

    public boolean applyRenderer(WmiMathOperatorView wmiMathOperatorView, int w) throws NoReadAccessException
    {
        WmiMathOperatorModel operatorModel = (WmiMathOperatorModel)wmiMathOperatorView.getModel();
        String name = operatorModel.getName();
        boolean applies = false;
        if ("&uminus0;".equals(name))
        {
            applies = true;
        }
        return applies;
    }

    public boolean isStretchy()
    {
        return false;
    }

    public void layoutView(WmiMathOperatorView wmiMathOperatorView, int w) throws NoReadAccessException
    {
        WmiFontRun layout = wmiMathOperatorView.getLayout();
        int height = layout.getHeight();
        // Example: an advance of 10 gives Math.round(7.0f) = 7, and an advance of 3 gives
        // Math.round(2.1f) = 2.
        int width = Math.round(layout.getAdvance() * 0.7f);

        wmiMathOperatorView.setWidth(width);
        wmiMathOperatorView.setStretchHeight(height);
    }

    public void draw(final Graphics graphics, final WmiRenderPath renderPath, final Rectangle clipArea, final WmiMathOperatorView wmiMathOperatorView)
    {
        final Rectangle oldClip = graphics.getClipBounds();

        int x = renderPath.getHorizontalOffset() + wmiMathOperatorView.getHorizontalOffset();
        int y = renderPath.getVerticalOffset() + wmiMathOperatorView.getVerticalOffset();

    //  Clip drawing to the left part of the operator's width
        Graphics clippedGraphics = graphics;
        // With a cloned context the clip stays off the caller's Graphics. Otherwise it is narrowed
        // in place and must be restored after drawing.
        if (renderPath.cloneGCForClip())
        {
            clippedGraphics = graphics.create();
        }
        // With a width of 7 from layout, the clip keeps Math.round(5.6f) = 6 pixels starting at x,
        // cutting off the rest of the glyph.
        int width = Math.round(wmiMathOperatorView.getWidth() * 0.8f);
        clippedGraphics.clipRect(x, y, width, wmiMathOperatorView.getHeight());

        wmiMathOperatorView.drawText(clippedGraphics, renderPath, clipArea);

        if (renderPath.cloneGCForClip())
        {
            clippedGraphics.dispose();
        } else
        {
            graphics.setClip(oldClip);
        }
    }
}
