/*
 * Abstract BinaryOperator subclass that adds no members of its own.
 */
package com.tallezo.mathdoc.model.math;

public abstract class MathLayoutBase extends BinaryOperator {

}
