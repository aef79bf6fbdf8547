package com.tallezo.mathconnection;

/**
 * MathEngine warning message event.
 */
public class MathEngineWarningMessageEvent
extends MathEngineMessageEvent
{
    ///MathEngineWarningMessageEvent objects should be descriptive.
    public MathEngineWarningMessageEvent(MathEngine con, String msg)
    {
        // Unlike text messages, warnings carry only the message and no type code.
        super(con, msg);

    }
}
