package com.tallezo.mathconnection;

/**
 * Interface MathEngineCallbackData defines a java interface which represents
 * the optional data bundle that arrives along with a callback from the math
 * engine.
 * 
 */
public interface MathEngineCallbackData {
}
