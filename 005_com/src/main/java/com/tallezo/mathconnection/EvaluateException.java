/*
 * Message-only engine exception declared by every MathEngine.evaluate overload.
 */
package com.tallezo.mathconnection;

public class EvaluateException extends MathEngineException {
  public EvaluateException(String message) {
    super(message);
  }
}
