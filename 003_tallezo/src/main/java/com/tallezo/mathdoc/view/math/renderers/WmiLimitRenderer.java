/*
 * Lays out an operator view by setting its height to its current baseline and draws nothing;
 * isLayoutOnly reports true.
 */
package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

import java.awt.Graphics;
import java.awt.Rectangle;

public class WmiLimitRenderer extends WmiAbstractOperatorRenderer
{

    public boolean isLayoutOnly()
    {
        return true;
    }

    public void layoutView(WmiMathOperatorView view)
        throws NoReadAccessException
    {
        view.setHeight(view.getBaseline());
    }

    /**
     * Empty, so the view takes up space but paints nothing.
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle rectangle, WmiMathOperatorView view)
    {
    }
}
