/*
 * Declares what a math operator view needs from a renderer. applyRenderer reports whether the
 * renderer fits a view, layoutView sizes the view, and draw paints it inside a clip rectangle
 * along a render path. The remaining methods report kerning adjustments before and after, whether
 * that kerning is forced, extra space above and below, whether the renderer only lays out, and
 * whether it stretches.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Interface that classes implementing classes must implement if they wish
 * to render math operator views.
 *
 */
public interface WmiOperatorRenderer {

    public abstract void draw(Graphics g,
                              WmiRenderPath renderPath,
                              Rectangle clipRect,
                              WmiMathOperatorView view);

    public abstract void layoutView(WmiMathOperatorView view, int mathRendererType) throws NoReadAccessException;
    public abstract boolean applyRenderer(WmiMathOperatorView view, int mathRenderererType) throws NoReadAccessException;


    public abstract boolean isLayoutOnly();

    public abstract int computePostKernAdjustment(WmiMathOperatorView view);
    public abstract int computePreKernAdjustment(WmiMathOperatorView view);

    public abstract int computeSpaceAbove(WmiMathOperatorView view);
    public abstract int computeSpaceBelow(WmiMathOperatorView view);

    public abstract boolean forcePreKernAdjustment(WmiMathOperatorView view);
    public abstract boolean forcePostKernAdjustment(WmiMathOperatorView view);

    public abstract boolean isStretchy();

}
