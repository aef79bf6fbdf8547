/*
 * Message-only engine exception that MathEngine.restart declares alongside
 * MathEngineDisposedException.
 */
package com.tallezo.mathconnection;

public class EvaluationInProgressException extends MathEngineException {
  public EvaluationInProgressException(String message) {
    super(message);
  }
}
