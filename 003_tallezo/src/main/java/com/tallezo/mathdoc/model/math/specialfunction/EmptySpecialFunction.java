/*
 * Declares a public class with no fields or methods.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

public class EmptySpecialFunction
{
}
