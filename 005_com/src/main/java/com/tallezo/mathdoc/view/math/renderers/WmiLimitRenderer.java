package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Layout-only renderer: draw does nothing, and layout just sets the operator's height.
 */
public class WmiLimitRenderer extends WmiAbstractOperatorRenderer {


    public void draw(Graphics g, WmiRenderContext context, Rectangle bounds, WmiMathOperatorView view) {
    }


    public boolean isLayoutOnly() {
        return true;
    }


    public void layoutView(WmiMathOperatorView view) throws WmiNoReadAccessException {
        // set the layout height to the baseline so the under/over gets rendered
        // all entities positioned such that their baseline is aligned will be
        // aligned, meaning that the substituted limit operators will be rendered
        // correctly.
        view.setHeight(view.getBaseline());
    }
}
