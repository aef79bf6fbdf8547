/*
 * Listener type with no methods, passed to MathEngine.addListener.
 */
package com.tallezo.mathconnection;

public interface MathEngineListener {

}
