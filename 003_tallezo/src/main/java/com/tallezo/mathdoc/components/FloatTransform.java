/*
 * Identity float mapping that NumberSpinner runs on its value after each arrow step, so an
 * overriding subclass can reshape stepped values.
 */
package com.tallezo.mathdoc.components;

public class FloatTransform {

    public float apply(float value)
    {
        return value;
    }
}
