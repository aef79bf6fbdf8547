/*
 * Base operator renderer that gives each hook of WmiOperatorRenderer a neutral default, so a
 * subclass need only supply draw and override what it changes. The overloads of applyRenderer and
 * layoutView that take an index drop it and call the single-argument forms, so overriding the
 * short form covers both call paths. The defaults report no kerning, no extra space above or
 * below, and a stretchy operator.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * The recommended base class for operator renderers.
 */
public abstract class WmiAbstractOperatorRenderer implements WmiOperatorRenderer {

    /**
     * The position in the parent is ignored; the result is whatever the one-argument overload
     * returns, which is true unless a subclass overrides it.
     */
    public boolean applyRenderer(WmiMathOperatorView view, int rendererIndexInParent) throws WmiNoReadAccessException {
        return applyRenderer(view);
    }

    /**
     * Returns true if the renderer is able to report all relevant state from the view
     * it is operating on without having to perform computations.
     */
    public boolean isLayoutOnly() {
        return false;
    }


    /**
     * Re-lays out every positioned sibling of the view, skipping null children and the view
     * itself; a view with no parent is left untouched.
     */
    protected void layoutSiblings(WmiMathOperatorView view) throws WmiNoReadAccessException {
        WmiCompositeView p = view.getParentView();
        if (p != null) {
            int count = p.getChildCount();
            for (int i = 0; i < count; i++) {
                WmiView v = p.getChild(i);
                if (v != null && v != view && v instanceof WmiPositionedView) {
                    ((WmiPositionedView)v).layoutView();
                }
            }
        }
    }

    public boolean applyRenderer(WmiMathOperatorView view) throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Keeps the point size of the view's own font but takes the font from WmiFontResolver, so a
     * 12-point view yields a 12-point operator font.
     */
    protected Font getFont(WmiMathOperatorView view) {
        return WmiFontResolver.getOperatorRendererFont(view.getFont().getSize());
    }

    public abstract void draw(Graphics g, WmiRenderContext rc, Rectangle r, WmiMathOperatorView view);

    public void layoutView(WmiMathOperatorView view, int rendererIndexInParent) throws WmiNoReadAccessException {
        layoutView(view);
    }

    public int computePreKernAdjustment(WmiMathOperatorView view) {
        return 0;
    }

    public boolean forcePreKernAdjustment(WmiMathOperatorView view) {
        return false;
    }

    public int computePostKernAdjustment(WmiMathOperatorView view) {
        return 0;
    }

    public boolean forcePostKernAdjustment(WmiMathOperatorView view) {
        return false;
    }

    public int computeSpaceAbove(WmiMathOperatorView view) {
        return 0; 
    }

    public int computeSpaceBelow(WmiMathOperatorView view) {
        return 0;
    }

    public boolean isStretchy() {
        return true;
    }

    /**
     * Empty by default, so layout through either overload does nothing unless a subclass overrides
     * this method.
     */
    public void layoutView(WmiMathOperatorView view) throws WmiNoReadAccessException {}

}
