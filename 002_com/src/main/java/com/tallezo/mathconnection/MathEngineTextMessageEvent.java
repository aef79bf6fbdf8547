package com.tallezo.mathconnection;

import com.tallezo.debug.Debug;

/**
 * The <code>MathEngineTextMessageEvent</code> class represents informational 
 * textual messages which come from the engine.  These miscellaneous textual 
 * messages can be processed by engine interfaces, as well are relayed to the 
 * client.  The client may choose to ignore the output provided by this message
 * stream.
 *
 * @note
 * Instances of this object are immutable.
 * Since this is an immutable object, these is no use of <code>preconditions</code>
 * or <code>postconditions</code> for the accessor methods.
 */
public class MathEngineTextMessageEvent extends MathEngineMessageEvent {
    //
    //  Public instance constants
    //
    public static final int MESSAGE_TYPE_MISCELLANEOUS = 0;

    /**
     * The valid range holds a single value, so 0 is the only accepted type. Adding a type requires
     * moving LAST_MESSAGE_TYPE to it.
     */
    private static final int FIRST_MESSAGE_TYPE = MESSAGE_TYPE_MISCELLANEOUS;
    private static final int LAST_MESSAGE_TYPE = MESSAGE_TYPE_MISCELLANEOUS;

    //
    //  Private instance variables
    //
    private int type;

    //
    //  Public instance constructors
    //
    /**
     * @preconditions
     *   server instanceof MathEngine
     *   type >= FIRST_MESSAGE_TYPE &&
     *     type <= LAST_MESSAGE_TYPE
     *   message != null
     */
    public MathEngineTextMessageEvent(MathEngine server,
      int type, String message) {
        // The message text is kept by the superclass; this class adds only the message type.
        super(server, message);

        Debug.assertion(type >= FIRST_MESSAGE_TYPE &&
          type <= LAST_MESSAGE_TYPE);

        this.type = type;
    }

    //
    //  Public instance method (accessor methods)
    //
    public int getTextMessageType() {
        return this.type;
    }
}
