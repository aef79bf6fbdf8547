/*
 * Contract for evaluating string or math-object expressions into one target or several, and for
 * wrapping a string as a math object.
 */
package com.tallezo.maplets;

import com.tallezo.mathobject.MathObject;

public interface MathObjectEvaluator {

    public void evaluate(MathObject expr, Target[] targets);

    public void evaluate(MathObject expr, Target target);

    public void evaluate(String expr, Target[] targets);

    public void evaluate(String expr, Target target);

    public MathObject wrapExpression(String expr);
}
