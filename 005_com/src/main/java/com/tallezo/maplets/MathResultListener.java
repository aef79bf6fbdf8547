/*
 * Callback that receives each math result event delivered to it.
 */
package com.tallezo.maplets;

public interface MathResultListener {

    public void result(MathResultEvent e);
}
