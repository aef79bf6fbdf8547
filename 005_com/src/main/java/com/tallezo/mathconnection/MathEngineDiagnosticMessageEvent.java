package com.tallezo.mathconnection;

/**
 * Class MathEngineDiagnosticMessageEvent defines a MathEngineEvent representing
 * a diagnostic message event from a math engine
 * 
 */
public class MathEngineDiagnosticMessageEvent extends MathEngineMessageEvent {
    /**
     * The message is stored as given, so it may be null.
     */
    public MathEngineDiagnosticMessageEvent(MathEngine engine, String message) {
        super(engine, message);
    }
}
