/*
 * Message-only engine exception; MathEngine.disconnect declares it as its one checked failure.
 */
package com.tallezo.mathconnection;

public class DisconnectedException extends MathEngineException {
  public DisconnectedException(String message) {
    super(message);
  }
}
