package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

/**
 * Places an operator vertically in place of its own layout, for operators whose position
 * depends on the views around them.
 */
public interface WmiVerticalOffsetProvider
{
    /**
     * @param view the operator being placed
     * @return the vertical offset of the operator within its parent
     */
    public int calculateVerticalOffset(WmiMathOperatorView view);
}
