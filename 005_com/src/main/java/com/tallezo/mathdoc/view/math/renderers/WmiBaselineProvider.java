package com.tallezo.mathdoc.view.math.renderers;

import com.tallezo.mathdoc.view.math.WmiMathOperatorView;

/**
 * Gives the baseline of an operator in place of its own layout, for operators such as large
 * operators and integrals whose baseline depends on how far they are stretched.
 */
public interface WmiBaselineProvider
{
    /**
     * @param view the operator
     * @return the baseline of the operator, measured from its top
     */
    public int calculateBaseline(WmiMathOperatorView view);
}
