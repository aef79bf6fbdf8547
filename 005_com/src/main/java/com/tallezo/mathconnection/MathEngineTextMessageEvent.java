package com.tallezo.mathconnection;

/**
 * MathEngine text message event.
 */
public class MathEngineTextMessageEvent
extends MathEngineMessageEvent
{
    ///Text message is primarily used for feedback notification from the math engine.
    public static final int MESSAGE_TYPE_MISCELLANEOUS = 0;

    /**
     * Only one type exists, so the only accepted value is 0. A new type must extend
     * LAST_MESSAGE_TYPE, or the constructor assertion rejects it.
     */
    private static final int FIRST_MESSAGE_TYPE = MESSAGE_TYPE_MISCELLANEOUS;
    private static final int LAST_MESSAGE_TYPE  = MESSAGE_TYPE_MISCELLANEOUS;

    private int type;
    
    /**
     * MathEngineTextMessageEvent objects should be descriptive.
     */
    public MathEngineTextMessageEvent(MathEngine con, int t, String msg)
    {
        super(con, msg);

        assert((t >= FIRST_MESSAGE_TYPE) && (t <= LAST_MESSAGE_TYPE));

        type = t;

    }

    public int getTextMessageType() {
        return(type);
    }
}
