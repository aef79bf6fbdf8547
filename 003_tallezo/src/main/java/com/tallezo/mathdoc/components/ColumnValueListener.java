/*
 * Declares one callback that receives an int and a double when a value changes.
 */
package com.tallezo.mathdoc.components;

public interface ColumnValueListener
{

    public abstract void valueChanged(int i, double d);
}
